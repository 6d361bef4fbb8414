/*
 * The view is inflated once, and the login button only starts LoginActivity. All state is filled
 * in onResume, so returning from login, or any other resume, shows the stored user again.
 */
package video

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.data.UserInfoStore
import com.cydarex.cydarex.R
import com.cydarex.cydarex.ui.LoginActivity

/** The third tab, the user's page: the stored user's name and coins, or a way to log in. */
class ThirdTabFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.third_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btn_login).setOnClickListener {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        val view = requireView()
        val loggedIn = UserInfoStore.isLoggedIn()
        val user = UserInfoStore.getUserInfo()
        view.findViewById<TextView>(R.id.tv_user_name).text = if (loggedIn) user.user_name else getString(R.string.guest)
        // Logged in, the coins go through the user_coins format string. Logged out, the name
        // becomes the guest text, the coins are blanked and the login button reappears.
        view.findViewById<TextView>(R.id.tv_coins).text = if (loggedIn) getString(R.string.user_coins, user.coins) else ""
        view.findViewById<View>(R.id.btn_login).visibility = if (loggedIn) View.GONE else View.VISIBLE
    }
}
