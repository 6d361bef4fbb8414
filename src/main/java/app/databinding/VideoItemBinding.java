/*
 * Abstract data binding for a layout with five typed views and one bindable VideoInfo variable.
 * The concrete subclass stores the variable through setVideoInfo, and reads it back when it writes
 * to the views. getVideo returns whatever was last stored, or null before any set. The static
 * inflate and bind overloads forward to ViewDataBinding with one fixed layout resource ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.cydarex.cydarex.entity.VideoInfo;

public abstract class VideoItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CheckBox autoPaySwitch;

    @NonNull
    public final TextView chapterText;

    /**
     * Public and not final, but VideoItemBindingImpl writes it through setVideoInfo, which also
     * marks it dirty. Assigning it directly skips that step, so the views keep their old values
     * until something else triggers a rebind.
     */
    @androidx.databinding.Bindable
    public VideoInfo videoInfo;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView vipText;

    /**
     * Views arrive by position. VideoItemBindingImpl passes bindings[4], [6], [3], [2] and [5] in
     * this order, so parameters must not be reordered without changing that call.
     */
    public VideoItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llData,
            CheckBox swAllAutoPay,
            TextView tvChapter,
            TextView tvName,
            TextView tvVideoShelfVip) {
        super(bindingComponent, root, localFieldCount);
        this.dataLayout = llData;
        this.autoPaySwitch = swAllAutoPay;
        this.chapterText = tvChapter;
        this.nameText = tvName;
        this.vipText = tvVideoShelfVip;
    }

    /**
     * VideoItemBindingImpl stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

    @Nullable
    public VideoInfo getVideo() {
        // Reads the field directly, so it reflects direct assignments as well as setVideoInfo.
        return videoInfo;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null. The result is the binding created for
        // this layout ID, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, 2131558579, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558579, null, false, component);
    }

    public static VideoItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout ID, so the view should come from that layout.
        return (VideoItemBinding) ViewDataBinding.bind(component, view, 2131558579);
    }
}
