/*
 * Holds typed references to the views of the big_image layout. The inflate overloads build the
 * view tree and pass its root to bind. bind finds the one required child by id and returns a
 * binding, or throws naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.cydarex.R;
import com.luck.picture.lib.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BigImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final PhotoView bigImage;

  @NonNull
  public final RelativeLayout bigImageContainer;

  public BigImageBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivBigImage,
      @NonNull RelativeLayout rlBigImage) {
    this.root = rootView;
    this.bigImage = ivBigImage;
    this.bigImageContainer = rlBigImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added by hand when asked, so bind always gets the
    // layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the id that failed, and the code after the block
    // puts that id in the error.
    missingId: {
      id = R.id.iv_big_image;
      PhotoView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      // The container is the root itself, so two fields share one RelativeLayout.
      RelativeLayout bigImageContainer = (RelativeLayout) rootView;

      return new BigImageBinding((RelativeLayout) rootView, bigImage, bigImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
