/*
 * Holds typed references to the open_box_dialog layout's close button, box image and coin text.
 * Inflation hands the root to bind, which looks the three children up in order and returns a
 * binding only if all exist. The first missing child ends the search, and its resource name goes
 * into the thrown exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.cydarex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenBoxDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView openBoxImage;

  @NonNull
  public final TextView coinText;

  public OpenBoxDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView imgOpenBox, @NonNull TextView tvCoin) {
    this.root = rootView;
    this.closeButton = close;
    this.openBoxImage = imgOpenBox;
    this.coinText = tvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OpenBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root as bind's input; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.open_box_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenBoxDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out names exactly the child that was absent;
    // for example, a missing img_open_box skips the tv_coin lookup.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.img_open_box;
      ImageView openBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (openBoxImage == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new OpenBoxDialogBinding((LinearLayout) rootView, closeButton, openBoxImage, coinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
