/*
 * Binds a refresh header layout rooted in a LinearLayout that contains a refresh image and a
 * header label. Inflate creates the view unattached, adds it to the parent only when asked, and
 * passes it to bind. bind finds both children in order and throws a NullPointerException naming
 * the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class RefreshHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final LinearLayout rootView;

  public RefreshHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRefresh,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.refreshImage = imgRefresh;
    this.headerText = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558685, parent, false);
    if (attachToParent) {
      // parent must be non-null here. It is also used during inflation for layout params, even
      // when the view is not attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The image is checked before the label, so if both are missing the error names the image's
    // id.
    missingId: {
      id = 2131362357;
      ImageView refreshImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      id = 2131363029;
      TextView headerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new RefreshHeaderBinding((LinearLayout) rootView, refreshImage, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
