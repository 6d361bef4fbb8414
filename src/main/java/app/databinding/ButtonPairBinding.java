/*
 * Gives typed access to the two TextViews of the button_pair layout. Both inflate overloads go
 * through bind. bind resolves the children in a fixed order and either builds the holder or throws
 * on the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cydarex.cydarex.R;

public final class ButtonPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSureAgain;

    public ButtonPairBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvSureAgain) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSureAgain = tvSureAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path, and id always holds the
        // resource of the lookup that just failed, so the message names that view.
        missingId: {
            // The cancel view's id is written here as a literal int, not an R field, and the same
            // value is stored in id so the error path can still resolve its name.
            id = 2131363004;
            TextView tvCancel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363004);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_sure_again;
            TextView tvSureAgain = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_sure_again);
            if (tvSureAgain == null) {
                break missingId;
            }
            // Reached only when both children were found; the root must be a LinearLayout or the
            // cast throws.
            return new ButtonPairBinding((LinearLayout) rootView, tvCancel, tvSureAgain);
        }
        // getResourceName turns the numeric id back into its name, so the NullPointerException
        // says which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
