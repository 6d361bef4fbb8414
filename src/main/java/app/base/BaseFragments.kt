/*
 * Base fragments that build their presenter and view binding from their own type arguments.
 * BindingFragment makes the presenter in onCreate and the binding in onCreateView, so both exist
 * by the time onViewCreated runs. There BaseVmFragment calls initAdapters and then onInit, while
 * BaseMvpFragment calls initView and then setupRefresh. BaseBindingAdapter is a RecyclerView
 * adapter that sets one variable per row on a data-binding layout.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.network.BasePresenter
import base.bindView
import base.newPresenter
import base.typeArgumentsOf

/**
 * Inflates getLayoutId(), binds it to the fragment's binding class (its static bind(View)) and makes
 * the fragment's presenter (the first type argument), attached to the fragment.
 */
abstract class BindingFragment<P : BasePresenter<*>, B : Any> : Fragment() {
    @get:JvmName("presenterField")
    lateinit var presenter: P
        /**
         * Only onCreate assigns it. Reading it before onCreate throws
         * UninitializedPropertyAccessException, as lateinit does.
         */
        private set

    /**
     * The getter is renamed on the JVM because getBinding() below has the same signature as the
     * property's default getter.
     */
    @get:JvmName("bindingField")
    lateinit var binding: B
        private set

    abstract fun getLayoutId(): Int

    fun getBinding(): B = binding

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index 0 picks P from the subclass's type arguments. The cast is unchecked, so a wrong
        // type surfaces only where presenter is used.
        presenter = newPresenter(typeArgumentsOf(this, BindingFragment::class.java)[0], this) as P
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        // Index 1 is B. The binding is made before the view is returned, so it is ready in
        // onViewCreated.
        binding = bindView(typeArgumentsOf(this, BindingFragment::class.java)[1], view) as B
        return view
    }
}

/** A fragment driven by a view model (a presenter of the fragment): initAdapters, then onInit. */
abstract class BaseVmFragment<VM : BasePresenter<*>, B : Any> : BindingFragment<VM, B>() {
    fun getViewModel(): VM = presenter

    abstract fun initAdapters()
    abstract fun onInit()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapters runs first, so the adapters already exist when onInit starts.
        initAdapters()
        onInit()
    }
}

/** A fragment with a presenter: initView, then setupRefresh. */
abstract class BaseMvpFragment<P : BasePresenter<*>, B : Any> : BindingFragment<P, B>() {
    abstract fun initView()
    open fun setupRefresh() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupRefresh()
    }
}

/** A list of data-binding rows: each row's variable variableId is set to its item, then bindItem runs. */
open class BaseBindingAdapter<T>(private val variableId: Int, private val layoutId: Int, list: List<T>) :
    RecyclerView.Adapter<BaseBindingAdapter.BindingHolder>() {
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A copy of list, so later changes to the caller's list do not reach the adapter. Edit items
     * and notify the adapter instead.
     */
    val items: MutableList<T> = ArrayList(list)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Subclasses may override bindItem to set more variables. executePendingBindings then
        // applies them at once, so the row is drawn with its data instead of a frame later.
        bindItem(holder.binding, items[position], position)
        holder.binding.executePendingBindings()
    }

    open fun bindItem(binding: ViewDataBinding, item: T, position: Int) {
        binding.setVariable(variableId, item)
    }
}
