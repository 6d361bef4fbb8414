/*
 * Binds the image_text_row layout: a FrameLayout root holding an ImageView, a LinearLayout and two
 * TextViews, exposed as final fields. The factory methods inflate the layout and hand the root to
 * bind. bind finds each child by id and builds the holder only when all four are present. It looks
 * up ll_parent, tv_money and tv_sign, the same ids MoneyRowBinding resolves, plus the image view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cydarex.cydarex.R;

public final class ImageTextRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvSign;

    public ImageTextRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
            @NonNull LinearLayout llParent, @NonNull TextView tvMoney, @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llParent = llParent;
        this.tvMoney = tvMoney;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root itself; attaching it by hand
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.image_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order, and id is updated before each one so the shared
        // error path below knows which one failed.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.ll_parent;
            // findChildViewById searches the descendants of the root, not the root itself, so
            // ll_parent and the text views may sit at any depth inside the FrameLayout.
            LinearLayout llParent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_parent);
            if (llParent == null) {
                break missingId;
            }
            id = R.id.tv_money;
            TextView tvMoney = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_money);
            if (tvMoney == null) {
                break missingId;
            }
            id = R.id.tv_sign;
            TextView tvSign = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_sign);
            if (tvSign == null) {
                break missingId;
            }
            // The cast requires a FrameLayout at the top of image_text_row; a different root type
            // throws ClassCastException.
            return new ImageTextRowBinding((FrameLayout) rootView, ivLogo, llParent, tvMoney,
                    tvSign);
        }
        // id holds only the first missing child, so a layout lacking both tv_money and tv_sign
        // reports tv_money.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
