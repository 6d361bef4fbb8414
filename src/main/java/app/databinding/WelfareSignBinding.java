/*
 * Collects the views of a welfare sign layout: two empty views, background and rule images, a sign
 * row, a WelfareSignView, and check-it and day labels. Unlike the other holders, its root is a
 * plain View, and inflate inflates the layout into the given parent and binds against that parent.
 * bind looks up the eight children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cydarex.cydarex.util.view.WelfareSignView;

public final class WelfareSignBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView ruleImage;

  @NonNull
  public final TextView checkItText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final View secondEmptyLayout;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final WelfareSignView signView;

  /**
   * Whatever view was passed to bind; after inflate this is the parent, not a view created from
   * the layout.
   */
  @NonNull
  public final View rootView;

  public WelfareSignBinding(@NonNull View rootView, @NonNull View emptyLayout,
      @NonNull View secondEmptyLayout, @NonNull ImageView imgBg, @NonNull ImageView imgRule,
      @NonNull LinearLayout llSign, @NonNull WelfareSignView signView,
      @NonNull TextView tvCheckIt, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.secondEmptyLayout = secondEmptyLayout;
    this.bgImage = imgBg;
    this.ruleImage = imgRule;
    this.signLayout = llSign;
    this.signView = signView;
    this.checkItText = tvCheckIt;
    this.dayText = tvDay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareSignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because the layout is inflated into parent, and parent then
    // becomes the binding root. A null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the children are found by
    // searching parent.
    inflater.inflate(2131558646, parent);
    return bind(parent);
  }

  @NonNull
  public static WelfareSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The eight ids are tried in a fixed sequence, and id keeps the last one tried, so the message
    // after the block names the missing view.
    missingId: {
      id = 2131362163;
      View emptyLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = 2131362164;
      View secondEmptyLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondEmptyLayout == null) {
        break missingId;
      }

      id = 2131362347;
      ImageView imgBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = 2131362358;
      ImageView imgRule = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgRule == null) {
        break missingId;
      }

      id = 2131362478;
      LinearLayout llSign = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = 2131362806;
      WelfareSignView signView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = 2131363009;
      TextView tvCheckIt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIt == null) {
        break missingId;
      }

      id = 2131363018;
      TextView tvDay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View.
      return new WelfareSignBinding(rootView, emptyLayout, secondEmptyLayout, imgBg, imgRule,
          llSign, signView, tvCheckIt, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
