/*
 * Wraps the check_row layout, a RelativeLayout with one CheckBox and four TextViews, in a holder
 * with one final field per child. inflate builds the tree, attaches it if asked, then calls bind.
 * bind resolves the five ids in the order they are declared. When several ids are absent, the
 * exception names the first of them. The holder keeps no other state and does no work after it is
 * built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cydarex.cydarex.R;

public final class CheckRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox check;

    @NonNull
    public final TextView checkText;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    public CheckRowBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox check,
            @NonNull TextView checkText, @NonNull TextView tvCancel, @NonNull TextView tvContent,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.check = check;
        this.checkText = checkText;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckRowBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so that inflate can create matching layout params; the view is
        // added to it below when attachToParent is true.
        View root = inflater.inflate(R.layout.check_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckRowBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup; for example, a layout missing only tv_content
        // gets past check, check_text and tv_cancel, then breaks out with id set to tv_content.
        missingId: {
            id = R.id.check;
            CheckBox check = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.check);
            if (check == null) {
                break missingId;
            }
            id = R.id.check_text;
            TextView checkText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.check_text);
            if (checkText == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_sure;
            TextView tvSure = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_sure);
            if (tvSure == null) {
                break missingId;
            }
            // All five lookups succeeded; the cast requires check_row's top-level element to be a
            // RelativeLayout.
            return new CheckRowBinding((RelativeLayout) rootView, check, checkText, tvCancel,
                    tvContent, tvSure);
        }
        // Callers see an unchecked NullPointerException whose text ends with the resolved resource
        // name of the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
