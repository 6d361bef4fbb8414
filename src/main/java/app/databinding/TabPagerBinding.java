/*
 * Declares the abstract data-binding base for the tab_pager layout, holding an included layout
 * binding, a TabLayout and a ViewPager2. TabBannerBinding extends it and supplies these three from
 * its mapped views. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.tab_pager, and the bind overloads in ViewDataBinding.bind. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.cydarex.cydarex.R;

public abstract class TabPagerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final  IncludedLayoutBinding includedBinding;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              IncludedLayoutBinding includedBinding,
                              TabLayout tabLayout,
                              ViewPager2 viewPager) {
        // The base constructor runs first; _localFieldCount tells ViewDataBinding how many
        // observable local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the returned root is detached and the
        // caller must attach it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, keeping one path that
        // calls inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the data-binding runtime returning a subclass of this abstract type
        // for tab_pager; a different binding type throws ClassCastException.
        return (TabPagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.tab_pager, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (TabPagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.tab_pager, null, false, component);
    }
    public static TabPagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must come from tab_pager; the layout id tells the runtime which binding class
        // to build for it.
        return (TabPagerBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.tab_pager);
    }
}
