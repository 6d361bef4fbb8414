/*
 * Holds typed references to the web_page layout: a WebView, two RelativeLayout containers and a
 * title text view under a ConstraintLayout root. Inflation passes the root to bind, which looks up
 * the four children in order. It either returns a binding or throws an exception naming the first
 * id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydarex.cydarex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout backContainer;

  @NonNull
  public final RelativeLayout webContainer;

  @NonNull
  public final TextView titleText;

  /**
   * The paypalWebview parameter fills the webView field and tvWebTitle fills titleText, so callers
   * must pass views in this order.
   */
  public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull WebView paypalWebview,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlWeb,
      @NonNull TextView tvWebTitle) {
    this.root = rootView;
    this.webView = paypalWebview;
    this.backContainer = rlBack;
    this.webContainer = rlWeb;
    this.titleText = tvWebTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflation so bind gets the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    int id;
    // id holds each lookup's id before it runs; if rl_web is absent the message names rl_web and
    // tv_web_title is never checked.
    missingId: {
      id = R.id.paypal_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.tv_web_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // backContainer and webContainer share a type, so their order here must match the
      // constructor's rlBack, rlWeb order or the fields are silently swapped.
      return new WebPageBinding((ConstraintLayout) rootView, webView, backContainer, webContainer,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
