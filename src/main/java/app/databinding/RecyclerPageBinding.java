/*
 * Pairs a LinearLayout root with a plain View and a RecyclerView found inside it. inflate builds
 * the tree detached, optionally adds it to the parent, then calls bind. bind looks up the two
 * children by numeric ID, and either returns the binding or throws NullPointerException naming the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

public final class RecyclerPageBinding implements androidx.viewbinding.ViewBinding {

    /**
     * This field is typed only as View, so callers must cast it themselves to use widget-specific
     * methods.
     */
    @NonNull
    public final View backView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootView;

    public RecyclerPageBinding(@NonNull LinearLayout rootView, @NonNull View back,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.backView = back;
        this.recyclerView = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the view is added by hand
        // after a detached inflate.
        View root = inflater.inflate(2131558495, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The plain View is checked before the RecyclerView, so when both are absent only the
            // first ID is reported.
            View back = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361919);
            if (back == null) {
                id = 2131361919;
                break missingId;
            }
            RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362728);
            if (recycler == null) {
                id = 2131362728;
                break missingId;
            }
            // The root is cast to LinearLayout without checking, so a layout with another root
            // type throws ClassCastException here.
            return new RecyclerPageBinding((LinearLayout) rootView, back, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
