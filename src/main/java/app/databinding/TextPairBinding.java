/*
 * Wraps the text_pair layout, whose root is a single TextView. bind checks the root for null and
 * stores it twice, as root and as secondaryText, so both fields point to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.cydarex.R;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView secondaryText;

  public TextPairBinding(@NonNull TextView rootView, @NonNull TextView textView22) {
    this.root = rootView;
    this.secondaryText = textView22;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.text_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup runs before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView secondaryText = (TextView) rootView;

    return new TextPairBinding((TextView) rootView, secondaryText);
  }
}
