/*
 * Binds the banner layout to typed fields. inflate builds the view tree from R.layout.banner, adds
 * it to the parent if asked, and passes the root to bind. bind looks up the one Banner child and
 * wraps it, with the root, in a holder of final fields. If the Banner is missing, it throws an
 * exception that names the resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;

import com.cydarex.cydarex.R;

public final class BannerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    public BannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so that inflate returns the inflated root
        // and not the parent, which bind needs; adding the view by hand afterwards means
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        int id = R.id.banner;
        Banner banner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.banner);
        // A null lookup means the inflated tree has no view with this id; the message carries the
        // full resource name in package:type/entry form.
        if (banner == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast needs the layout's top-level element to be a ConstraintLayout; any other root
        // type throws ClassCastException.
        return new BannerBinding((ConstraintLayout) rootView, banner);
    }
}
