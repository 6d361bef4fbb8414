/*
 * Holds typed references to 22 views of one layout on top of ViewDataBinding, and offers static
 * inflate and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind, each with the same fixed layout resource
 * ID. The overloads that take no component pass DataBindingUtil's default component.
 * FeedbackBindingImpl calls the constructor with views it has already looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

public abstract class FeedbackBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final EditText contactEdit;

    @NonNull
    public final TextView commitButton;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final ConstraintLayout imageOneLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageOneDelete;

    @NonNull
    public final ConstraintLayout imageThreeLayout;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageThreeDelete;

    @NonNull
    public final ConstraintLayout imageTwoLayout;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageTwoDelete;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final ImageView topRightImage;

    @NonNull
    public final ImageView topBackImage;

    @NonNull
    public final TextView topTitle;

    @NonNull
    public final EditText typeEdit;

    @NonNull
    public final LinearLayout typeLayout;

    /**
     * Arguments are positional, and their order differs from the field declarations, so every view
     * must sit at the same position here and in the subclass's call. etFankuiContext, etFankuitype
     * and etUserPhoneOrQq are all EditText, so swapping two of them still compiles and runs, but
     * contentEdit, typeEdit and contactEdit end up holding each other's views.
     */
    public FeedbackBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView btnAddImg,
            TextView btnFankuicommit,
            LinearLayout btnFankuitype,
            CardView cardOne,
            CardView cardTwo,
            CardView cardThree,
            EditText etFankuiContext,
            EditText etFankuitype,
            EditText etUserPhoneOrQq,
            ConstraintLayout fankuiImg1,
            ConstraintLayout fankuiImg2,
            ConstraintLayout fankuiImg3,
            ImageView itemTopBack,
            ImageView itemTopRight,
            TextView itemTopTitle,
            ImageView ivFankuiImg1,
            ImageView ivFankuiImg1Del,
            ImageView ivFankuiImg2,
            ImageView ivFankuiImg2Del,
            ImageView ivFankuiImg3,
            ImageView ivFankuiImg3Del,
            TextView tvNum) {
        // localFieldCount goes straight to ViewDataBinding for its observed-field tracking. The
        // shown subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.addImage = btnAddImg;
        this.commitButton = btnFankuicommit;
        this.typeLayout = btnFankuitype;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.contentEdit = etFankuiContext;
        this.typeEdit = etFankuitype;
        this.contactEdit = etUserPhoneOrQq;
        this.imageOneLayout = fankuiImg1;
        this.imageTwoLayout = fankuiImg2;
        this.imageThreeLayout = fankuiImg3;
        this.topBackImage = itemTopBack;
        this.topRightImage = itemTopRight;
        this.topTitle = itemTopTitle;
        this.imageOne = ivFankuiImg1;
        this.imageOneDelete = ivFankuiImg1Del;
        this.imageTwo = ivFankuiImg2;
        this.imageTwoDelete = ivFankuiImg2Del;
        this.imageThree = ivFankuiImg3;
        this.imageThreeDelete = ivFankuiImg3Del;
        this.numberText = tvNum;
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached and is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the component-taking overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource ID and returns the binding created
        // for it, cast to this type. When attachToRoot is true, root must be non-null.
        return ViewDataBinding.inflateInternal(inflater, 2131558434, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but always detached, with no parent used for layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131558434, null, false, component);
    }

    /**
     * Use this for a view that is already inflated. The lookup is keyed by this class's layout ID,
     * so the view should come from that layout.
     */
    public static FeedbackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeedbackBinding) ViewDataBinding.bind(component, view, 2131558434);
    }
}
