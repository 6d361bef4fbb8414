/*
 * Declares the data binding handles for a layout shown for one VideoInfo: three views with ids,
 * and a bindable mVideoinfo field. setVideoInfo is abstract so that the concrete subclass can both
 * store the value and mark its own views for rebinding. getVideoInfo only reads the field back.
 * Every inflate and bind overload goes through ViewDataBinding with a single layout id and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cydarex.cydarex.entity.VideoInfo;

public abstract class RankItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imgRankTop;

  @NonNull
  public final RelativeLayout rlRankOther;

  @NonNull
  public final TextView tvPos;

  /**
   * Public and not final. Assigning it directly skips setVideoInfo, so no dirty flag is set and
   * the views keep their old content until another pass runs.
   */
  @androidx.databinding.Bindable
  public VideoInfo mVideoinfo;

  public RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRankTop, RelativeLayout rlRankOther, TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRankTop = imgRankTop;
    this.rlRankOther = rlRankOther;
    this.tvPos = tvPos;
  }

  /**
   * The parameter may be null; the subclass then binds empty texts.
   */
  public abstract void setVideoInfo(@Nullable VideoInfo Videoinfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    // Returns null until a VideoInfo has been set.
    return mVideoinfo;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Reached by the three-argument overload with the default component.
    return ((RankItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558751, root, attachToRoot, component));
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((RankItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558751, null, false, component));
  }

  /**
   * Binds an existing view tree of this layout instead of inflating one.
   */
  public static RankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ((RankItemBinding)ViewDataBinding.bind(component, view, 2131558751));
  }
}
