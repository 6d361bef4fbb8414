/*
 * Holds direct references to the child views of a layout whose root is a LinearLayout: a clear
 * image, an edit field, a length label, and left, right and title labels. Both inflate overloads
 * end in bind. bind looks up each required child by id in a fixed order and either builds the
 * holder or throws, naming the first id it could not find. The fields are final and set once in
 * the constructor, so callers read them with no further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ClearEditBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editLengthText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rootView;

  public ClearEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText edit, @NonNull TextView editLength, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clearImage = clear;
    this.editText = edit;
    this.editLengthText = editLength;
    this.leftText = tvLeft;
    this.rightText = tvRight;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearEditBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params. Attaching, if asked for, happens on the next line through addView, and the
    // returned root is the inflated view either way.
    View root = inflater.inflate(2131558500, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument overload passes
      // null with false, which skips this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = 2131362034;
      ImageView clear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = 2131362145;
      EditText edit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = 2131362147;
      TextView editLength = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editLength == null) {
        break missingId;
      }

      id = 2131363032;
      TextView tvLeft = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = 2131363064;
      TextView tvRight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = 2131362994;
      TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is itself a LinearLayout. A view with a different
      // root type throws ClassCastException here, after all six lookups have succeeded.
      return new ClearEditBinding((LinearLayout) rootView, clear, edit, editLength, tvLeft,
          tvRight, tvTitle);
    }
    // Reached only through a break, so id holds the first failed lookup. For example, if the edit
    // field is absent, id is the second value assigned and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
