/*
 * Declares the data-binding base type for the jing_xuan_item layout, exposing its ImageView and
 * TextView as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind, each with that layout id. Overloads without a
 * component argument supply DataBindingUtil's default component. The class is abstract, so the
 * casts rely on the data-binding runtime returning a subclass for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cydarex.cydarex.R;

public abstract class JingXuanItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivJingXuan;
    @NonNull
    public final TextView jingXuanItemTitle;
    public JingXuanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivJingXuan,
                                  TextView jingXuanItemTitle) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the concrete
        // binding tracks; the two views are stored only after the base constructor has run.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivJingXuan = ivJingXuan;
        this.jingXuanItemTitle = jingXuanItemTitle;
    }
    @NonNull
    public static JingXuanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and the caller must add it to a
        // hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JingXuanItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JingXuanItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A ClassCastException here means the runtime produced a binding of another type for
        // jing_xuan_item.
        return (JingXuanItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.jing_xuan_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static JingXuanItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (JingXuanItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.jing_xuan_item, null, false, component);
    }
    public static JingXuanItemBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JingXuanItemBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must have been inflated from jing_xuan_item; the layout id tells the runtime
        // which binding class to build.
        return (JingXuanItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.jing_xuan_item);
    }
}
