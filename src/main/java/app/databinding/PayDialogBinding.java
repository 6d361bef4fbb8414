/*
 * Holds typed references to two TextViews under a LinearLayout root. inflate builds the tree
 * detached, adds it to the parent when asked, then calls bind. bind looks up both children by
 * numeric ID in turn, and throws NullPointerException naming the first one it does not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

public final class PayDialogBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView payText;

    @NonNull
    public final LinearLayout rootView;

    public PayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountCancel,
            @NonNull TextView tvPay) {
        this.rootView = rootView;
        this.cancelText = tvAccountCancel;
        this.payText = tvPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null or addView fails. Passing parent
        // still lets the inflater derive layout parameters.
        View root = inflater.inflate(2131558497, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayDialogBinding bind(@NonNull View rootView) {
        int id;
        // The cancel view is checked first and then the pay view. The labeled break jumps past the
        // constructor with the ID of the first view not found, so a layout lacking both reports
        // only the cancel view's ID.
        missingId: {
            TextView cancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363000);
            if (cancel == null) {
                id = 2131363000;
                break missingId;
            }
            TextView pay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363049);
            if (pay == null) {
                id = 2131363049;
                break missingId;
            }
            // The cast assumes the root is a LinearLayout. Any other root type throws
            // ClassCastException here, after both lookups have succeeded.
            return new PayDialogBinding((LinearLayout) rootView, cancel, pay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
