/*
 * Signs a user in, with the same handler behind the quick, Google and Facebook entries. The
 * account value from SignInProvider is posted, and the returned user is marked logged in, saved
 * and published to the app view model. The screen then closes. Skip just closes the screen without
 * signing in.
 */
package com.cydarex.cydarex.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.data.ApiConstants
import app.data.ServiceConfigStore
import app.data.UserInfoStore
import app.databinding.LoginBinding
import com.android.baselib.network.BasePresenter
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.UserInfo
import signin.SignInProvider

/** Sign-in: the sign-in service's account token goes to App.SignIn.Firebase, whose user is kept. */
class LoginActivity : AppCompatActivity() {
    private val presenter = BasePresenter<LoginActivity>()
    lateinit var binding: LoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        binding = DataBindingUtil.setContentView(this, R.layout.login)
        // The phone and Facebook entries are hidden when the stored configuration turns them off.
        binding.phoneLayout.visibility = if (ServiceConfigStore.isMobileLoginOff()) View.GONE else View.VISIBLE
        binding.facebookLayout.visibility = if (ServiceConfigStore.isFacebookLoginOff()) View.GONE else View.VISIBLE
        binding.googleLayout.setOnClickListener { signIn() }
        binding.facebookLayout.setOnClickListener { signIn() }
        binding.quickLayout.setOnClickListener { signIn() }
        binding.skipText.setOnClickListener { finish() }
    }

    private fun signIn() {
        presenter.call<UserInfo>(ApiConstants.SIGN_IN_FIREBASE, "account" to SignInProvider.signIn()) { activity, user ->
            user.setLogin(true)
            UserInfoStore.saveUserInfo(user)
            // Publishes the reply object itself, whereas UserViewModel publishes what the store
            // returns.
            MyApplication.getInstance().getAppViewModel().userInfo.value = user
            // activity is the attached host, so the screen closes only after a successful reply; a
            // failed call leaves it open.
            activity.finish()
        }
    }
}
