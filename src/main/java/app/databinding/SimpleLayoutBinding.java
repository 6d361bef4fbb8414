/*
 * Abstract data binding for a layout with no typed child views, so it carries only what
 * ViewDataBinding keeps for the root. Each inflate and bind overload forwards to ViewDataBinding
 * with one fixed layout resource ID. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

public abstract class SimpleLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * There are no view arguments, so a concrete binding only passes the component, the root and
     * the observed-field count through.
     */
    public SimpleLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null. The result is the binding created for
        // this layout ID, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, 2131558435, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558435, null, false, component);
    }

    public static SimpleLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout ID, so the view passed in should come from that
        // layout.
        return (SimpleLayoutBinding) ViewDataBinding.bind(component, view, 2131558435);
    }
}
