/*
 * Builds each activity's presenter and view binding by reflection from the type arguments its
 * subclass gives. typeArgumentsOf walks up the superclass chain to find those arguments.
 * newPresenter creates the first argument through its no-argument constructor and attaches the
 * activity. bindView calls the second argument's static bind. onCreate then runs the overridable
 * hooks in a fixed order, and a non-cancelable progress dialog can be shown and is closed when the
 * activity is destroyed.
 */
package base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.android.baselib.network.BasePresenter
import java.lang.reflect.ParameterizedType

/** The raw classes of the type arguments that host's class gives to its generic base class (or a subclass of it). */
fun typeArgumentsOf(host: Any, base: Class<*>): List<Class<*>> {
    var type = host.javaClass.genericSuperclass
    // Stops at the first parameterized superclass whose raw class is base or a subclass of it; for
    // Home : LoadingHost<HomePresenter, HomeBinding> the first step already matches and yields
    // those two classes.
    while (!(type is ParameterizedType && base.isAssignableFrom(type.rawType as Class<*>))) {
        // Moves one step up, taking the raw class when the current type is parameterized.
        type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
    }
    // A parameterized argument such as List<String> contributes only its raw class, List.
    return type.actualTypeArguments.map { if (it is ParameterizedType) it.rawType as Class<*> else it as Class<*> }
}

/** Makes a presenter of the class and attaches it to its host. */
@Suppress("UNCHECKED_CAST")
fun newPresenter(type: Class<*>, host: Any): BasePresenter<*> =
    (type.getDeclaredConstructor().newInstance() as BasePresenter<Any>).also { it.attach(host) }

/** Binds a view with the binding class's static bind(View). */
fun bindView(type: Class<*>, view: View): Any = type.getMethod("bind", View::class.java).invoke(null, view)!!

/**
 * Base of the app's activities: shows the layout, binds it to B (its static bind(View)), makes the
 * presenter P and attaches it to the activity, then runs the hooks in order. Also shows a loading
 * dialog.
 */
abstract class LoadingHost<P : BasePresenter<*>, B : Any>(private val layoutId: Int) : AppCompatActivity() {

    /**
     * JvmName keeps these property getters from clashing with the explicit getPresenter and
     * getBinding methods below.
     */
    @get:JvmName("presenterField")
    lateinit var presenter: P
        private set

    @get:JvmName("bindingField")
    lateinit var binding: B
        private set

    private var progressDialog: Dialog? = null

    fun getPresenter(): P = presenter
    fun getBinding(): B = binding
    open fun getLogTag(): String = javaClass.simpleName

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val types = typeArgumentsOf(this, LoadingHost::class.java)
        // The presenter exists before setContentView, so registerWithApp and every later hook can
        // use it; the binding exists only once the layout is set.
        presenter = newPresenter(types[0], this) as P
        registerWithApp()
        setContentView(layoutId)
        // Binds the layout's root, which is the first child of the system content frame that
        // setContentView just filled.
        binding = bindView(types[1], findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as B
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

    fun showProgressDialog() {
        // Repeated calls keep a single dialog, and nothing is shown once the activity is
        // finishing.
        if (progressDialog?.isShowing == true || isFinishing) return
        progressDialog = Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            show()
        }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving its window.
        dismissProgressDialog()
        super.onDestroy()
    }
}
