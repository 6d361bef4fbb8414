/*
 * Wraps a LinearLayout-rooted layout that has one required child, a close image, and exposes it as
 * a final field. Inflating calls bind, which throws a NullPointerException naming the id when the
 * image is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class CloseImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout rootView;

  public CloseImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.closeImage = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseImageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558499, parent, false);
    // The view is inflated unattached and only added to parent here, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseImageBinding bind(@NonNull View rootView) {
    int id = 2131362348;
    ImageView closeImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (closeImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires rootView itself to be a LinearLayout, otherwise the cast throws.
    return new CloseImageBinding((LinearLayout) rootView, closeImage);
  }
}
