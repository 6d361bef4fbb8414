/*
 * Binds the read_volume layout: a LinearLayout root with a nested LinearLayout and two TextViews,
 * exposed as final fields. The two inflate overloads build the tree from R.layout.read_volume and
 * pass its root to bind. bind checks the three children in order. It builds the holder when all
 * are present and otherwise throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cydarex.cydarex.R;

public final class ReadVolumeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llReadVolumeExplain;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRight;

    public ReadVolumeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llReadVolumeExplain, @NonNull TextView tvContent,
            @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.llReadVolumeExplain = llReadVolumeExplain;
        this.tvContent = tvContent;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadVolumeBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with attachToRoot false so it returns the inflated root rather than
        // the parent; the root is added by hand only when asked, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.read_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadVolumeBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so when a lookup returns null and breaks out, id
        // still identifies the view that was missing.
        missingId: {
            id = R.id.ll_read_volume_explain;
            // The lookup covers the root's whole subtree but not the root, so
            // ll_read_volume_explain may be nested at any depth.
            LinearLayout llReadVolumeExplain = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_read_volume_explain);
            if (llReadVolumeExplain == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_right;
            TextView tvRight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_right);
            if (tvRight == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed; the cast requires read_volume's
            // top-level element to be a LinearLayout.
            return new ReadVolumeBinding((LinearLayout) rootView, llReadVolumeExplain, tvContent,
                    tvRight);
        }
        // For example, a layout with ll_read_volume_explain but no tv_content stops at the second
        // step, and the message gives tv_content's full resource name.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
