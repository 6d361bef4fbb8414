/*
 * Binds the money_row layout: a FrameLayout root with a LinearLayout and two TextViews, held as
 * final fields. inflate builds and optionally attaches the tree, then bind finds the three
 * children by id. bind either returns the holder or throws an exception naming the first child it
 * could not find. The view lookups match three of ImageTextRowBinding's, without the image view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cydarex.cydarex.R;

public final class MoneyRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvSign;

    public MoneyRowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llParent,
            @NonNull TextView tvMoney, @NonNull TextView tvSign) {
        this.rootView = rootView;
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
    public static MoneyRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyRowBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false keeps the returned view the new root, which
        // bind needs; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.money_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyRowBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the one error path below; id is assigned before each
        // lookup, so it always names the step that failed.
        missingId: {
            id = R.id.ll_parent;
            // findChildViewById searches only the descendants of the root, so the root itself can
            // never match ll_parent.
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
            // The cast needs money_row's top-level element to be a FrameLayout.
            return new MoneyRowBinding((FrameLayout) rootView, llParent, tvMoney, tvSign);
        }
        // The missing id is turned back into its resource name for the message; for example, a
        // layout lacking tv_sign passes the first two steps and reports tv_sign.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
