/*
 * Declares the single feedbackType text view of the feedback_type layout for data binding. Each
 * inflate and bind overload goes through the ViewDataBinding helpers with R.layout.feedback_type.
 * The non-deprecated forms fill in the default binding component; the deprecated forms take a
 * component explicitly. Every form casts the object the helper builds back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.cydarex.R;

public abstract class FeedbackTypeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
  public final TextView feedbackType;

    public FeedbackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView fankuiType
    ) {
        // The superclass receives the component, the root and the count of observed local fields,
        // which FeedbackTypeItemBinding passes as zero.
        super(_bindingComponent, _root, _localFieldCount);
          this.feedbackType = fankuiType;
    }


    @NonNull
    public static FeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FeedbackTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FeedbackTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the object built for R.layout.feedback_type is not a
        // FeedbackTypeBinding.
        return (FeedbackTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.feedback_type, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static FeedbackTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FeedbackTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.feedback_type, null, false, component);
    }

    public static FeedbackTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static FeedbackTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated; the layout id tells the helper which layout
        // the view belongs to.
        return (FeedbackTypeBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.feedback_type);
    }
    }
