/*
 * Holds typed references to three child views of one inflated layout, with the root kept as a
 * LinearLayout. inflate builds the view tree detached, adds it to the parent itself when asked,
 * then hands it to bind. bind looks up the three required children by ID in a fixed order, so it
 * either returns a complete binding or throws. bind casts the root to LinearLayout without
 * checking, so callers must pass a view whose root is one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import com.cydarex.cydarex.R;

public final class CategoryBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final LinearLayout goChangeLayout;

    @NonNull
    public final RecyclerView jinxuanList;

    @NonNull
    public final LinearLayout rootView;

    public CategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGoChange,
            @NonNull RecyclerView rvJinxuanContent, @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.goChangeLayout = llGoChange;
        this.jinxuanList = rvJinxuanContent;
        this.categoryText = tvCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching later lets the inflater build layout parameters from it.
        // When attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.jingxuan_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its ID and breaks out of this block, which skips the
        // constructor call. For example, a layout lacking the RecyclerView stops at the second
        // check and reports that ID, without looking for the text view.
        missingId: {
            LinearLayout goChange = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_go_change);
            if (goChange == null) {
                id = R.id.ll_go_change;
                break missingId;
            }
            RecyclerView jinxuanContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rv_jinxuan_content);
            if (jinxuanContent == null) {
                id = R.id.rv_jinxuan_content;
                break missingId;
            }
            TextView category = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_category);
            if (category == null) {
                id = R.id.tv_category;
                break missingId;
            }
            return new CategoryBinding((LinearLayout) rootView, goChange, jinxuanContent, category);
        }
        // getResourceName turns the recorded numeric ID into its full resource name, so the
        // exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
