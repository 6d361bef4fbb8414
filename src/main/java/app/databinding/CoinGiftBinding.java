/*
 * Holds typed references to the coin_gift layout's close button and two text views. Inflating
 * builds the tree and passes the root to bind. bind looks up the three children in a fixed order
 * and stops at the first one absent, throwing an exception that names its resource id.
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

public final class CoinGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView getGiftText;

  public CoinGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView coinsNum, @NonNull TextView tvGetGift) {
    this.root = rootView;
    this.closeButton = close;
    this.coinsText = coinsNum;
    this.getGiftText = tvGetGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoinGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind receives the inflated root rather than
    // the parent; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.coin_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the failing child; for example,
    // if coins_text is missing the message names coins_text and tv_get_gift is never searched.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coins_text;
      TextView coinsText = ViewBindings.findChildViewById(rootView, id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.tv_get_gift;
      TextView getGiftText = ViewBindings.findChildViewById(rootView, id);
      if (getGiftText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here.
      return new CoinGiftBinding((LinearLayout) rootView, closeButton, coinsText, getGiftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
