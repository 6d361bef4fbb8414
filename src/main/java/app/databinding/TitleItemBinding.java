/*
 * Declares the data binding handle for a layout with a single TextView, exposed as titleText,
 * along with the overloads that create it. Each inflate or bind call goes through ViewDataBinding
 * with one layout id. The overloads without a component pass DataBindingUtil's default component.
 * A concrete subclass supplies titleText from its mapped views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TitleItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The parameter is named text but is stored as titleText.
   */
  public TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = text;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflater adds the layout to root.
    return ((TitleItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558590, root, attachToRoot, component));
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached.
    return ((TitleItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558590, null, false, component));
  }

  /**
   * Reuses an existing view tree of this layout rather than inflating one.
   */
  public static TitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ((TitleItemBinding)ViewDataBinding.bind(component, view, 2131558590));
  }
}
