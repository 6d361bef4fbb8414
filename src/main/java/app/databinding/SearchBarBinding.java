/*
 * Binds the search_bar layout: a ConstraintLayout root with an ImageView, a LinearLayout and a
 * TextView, exposed as final fields. inflate creates the tree from R.layout.search_bar, attaches
 * it if requested and hands the root to bind. bind looks up the three children in order. It
 * returns a holder only when all exist and otherwise throws, naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydarex.cydarex.R;

public final class SearchBarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final TextView tvSearchTip;

    public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llSearch, @NonNull TextView tvSearchTip) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.tvSearchTip = tvSearchTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root, not the parent, which bind needs;
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one shared exit; id is written before each
        // lookup so that exit knows which child was missing.
        missingId: {
            id = R.id.iv_search;
            // The search covers descendants of the root only, so each child may be nested anywhere
            // inside the ConstraintLayout.
            ImageView ivSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.ll_search;
            LinearLayout llSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_search);
            if (llSearch == null) {
                break missingId;
            }
            id = R.id.tv_search_tip;
            TextView tvSearchTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_search_tip);
            if (tvSearchTip == null) {
                break missingId;
            }
            // All three views were found; the cast needs search_bar's top-level element to be a
            // ConstraintLayout.
            return new SearchBarBinding((ConstraintLayout) rootView, ivSearch, llSearch,
                    tvSearchTip);
        }
        // For example, a layout lacking ll_search stops at the second step, and the message gives
        // ll_search's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
