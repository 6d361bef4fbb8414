package base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.android.baselib.network.BasePresenter
import java.lang.reflect.ParameterizedType

typealias BaseActivity<P, B> = LoadingHost<P, B>

/**
 * Base of the app's activities: shows the layout, binds it to B (its static bind(View)), makes the
 * presenter P and attaches it to the activity, then runs the hooks in order. Also shows a loading
 * dialog.
 */
abstract class LoadingHost<P : BasePresenter<*>, B : Any>(private val layoutId: Int) : AppCompatActivity() {

    @get:JvmName("presenterField")
    lateinit var presenter: P
        private set

    @get:JvmName("bindingField")
    lateinit var binding: B
        private set

    private var loadingDialog: Dialog? = null

    fun presenter(): P = presenter
    fun getPresenter(): P = presenter
    fun getBinding(): B = binding
    open fun getLogTag(): String = javaClass.simpleName

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val types = typeArguments()
        presenter = rawClass(types[0]).getDeclaredConstructor().newInstance() as P
        (presenter as BasePresenter<Any>).attach(this)
        registerWithApp()
        setContentView(layoutId)
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        binding = rawClass(types[1]).getMethod("bind", View::class.java).invoke(null, root) as B
        initSavedInstance(savedInstanceState)
        initData()
        initView()
        setListeners()
        onRestoreState(savedInstanceState)
        observeViewModel()
        bindAppComponents()
        onSetup(savedInstanceState)
        onSetupDone()
    }

    private fun typeArguments(): Array<java.lang.reflect.Type> {
        var type = javaClass.genericSuperclass
        while (!(type is ParameterizedType && type.rawType == LoadingHost::class.java)) {
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
        }
        return type.actualTypeArguments
    }

    private fun rawClass(type: java.lang.reflect.Type): Class<*> =
        if (type is ParameterizedType) type.rawType as Class<*> else type as Class<*>

    open fun initSavedInstance(savedInstanceState: Bundle?) {}
    open fun initData() {}
    open fun initView() {}
    open fun setListeners() {}
    open fun onRestoreState(savedInstanceState: Bundle?) {}
    open fun observeViewModel() {}
    open fun bindAppComponents() {}
    open fun registerWithApp() {}
    open fun onSetup(savedInstanceState: Bundle?) {}
    open fun onSetupDone() {}

    fun showLoading() {
        if (loadingDialog?.isShowing == true || isFinishing) return
        loadingDialog = Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            show()
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showProgressDialog() = showLoading()
    fun dismissProgressDialog() = hideLoading()
    fun showLoadingProgress() = showLoading()

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
