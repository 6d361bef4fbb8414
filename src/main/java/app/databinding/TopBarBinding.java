/*
 * Holds typed references to the top_bar layout's back image, right text and title text under a
 * ConstraintLayout root. Inflation builds the tree and passes the root to bind. bind searches the
 * three ids in order and returns a binding only when all are found; otherwise it throws naming the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydarex.cydarex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  public TopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topBarBack,
      @NonNull TextView topBarRight, @NonNull TextView topBarTitle) {
    this.root = rootView;
    this.backButton = topBarBack;
    this.rightText = topBarRight;
    this.titleText = topBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind always receives the top bar root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a missing top_bar_right gives an error naming it and
    // skips top_bar_title.
    missingId: {
      id = R.id.top_bar_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.top_bar_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new TopBarBinding((ConstraintLayout) rootView, backButton, rightText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
