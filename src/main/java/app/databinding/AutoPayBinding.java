/*
 * Holds typed references to a tab bar and a page pager from one layout, and creates that layout
 * through Android data binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The result is
 * cast to this abstract type, so the data binding library chooses the concrete class. Overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AutoPayBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TabLayout autoPayTabLayout;

  @NonNull
  public final ViewPager2 autoPayViewPager;

  /**
   * The parameter names differ in case from the fields. Each view is stored once in a final field.
   */
  public AutoPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout autoPayTablayout, ViewPager2 autoPayViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPayTabLayout = autoPayTablayout;
    this.autoPayViewPager = autoPayViewpager;
  }

  @NonNull
  public static AutoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so when it is true the inflater attaches the
    // layout to root itself. No manual addView is needed here.
    return ((AutoPayBinding)ViewDataBinding.inflateInternal(inflater, 2131558527, root, attachToRoot, component));
  }

  @NonNull
  public static AutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is inflated unattached, and its XML layout params are not
    // resolved against any parent.
    return ((AutoPayBinding)ViewDataBinding.inflateInternal(inflater, 2131558527, null, false, component));
  }

  /**
   * Wraps a view tree that was already inflated from this layout and creates no new views.
   */
  public static AutoPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoPayBinding bind(@NonNull View view, @Nullable Object component) {
    return ((AutoPayBinding)ViewDataBinding.bind(component, view, 2131558527));
  }
}
