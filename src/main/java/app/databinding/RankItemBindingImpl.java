/*
 * Fills the views of one layout from a VideoInfo: a thumbnail, the name, the description, a
 * formatted total and the score as text, plus a click handler on the root. mapBindings builds a
 * 9-slot array. Slots 1 to 5 are the views executeBindings writes, and slots 6 to 8 are the ids
 * listed in sViewsWithIds. mDirtyFlags is shared state: setVideoInfo sets 0x1 and invalidateAll
 * sets 0x2. Each executeBindings pass takes and clears the flags under a lock, rewrites the texts
 * when either bit is set, and attaches the click listener only when 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydarex.cydarex.entity.VideoInfo;

public class RankItemBindingImpl extends RankItemBinding implements callback.ClickListenerCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only slots 6 to 8, which go to the superclass fields. Slots 1 to 5, read below,
        // have no entry here, and slot 0 is the root.
        sViewsWithIds.put(2131362356, 6);
        sViewsWithIds.put(2131362716, 7);
        sViewsWithIds.put(2131363050, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView scoreText;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x2.
     */
    public long mDirtyFlags = -1L;

    public RankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the five written views and the three views listed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each written view's tag is cleared after mapping, and setRootTag stores this binding on
        // the root.
        this.rootLayout.setTag(null);
        this.thumbImage = (android.widget.ImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[4];
        this.totalText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[5];
        this.scoreText.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new callback.ClickListenerCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial -1L is replaced by 0x2 alone. Flag 0x2 is
            // set only here, and executeBindings attaches the click listener only when it is
            // present.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the id setVideoInfo passes to notifyPropertyChanged. A non-VideoInfo value
        // throws ClassCastException, and null is accepted. Any other id returns false.
        if (1 == variableId) {
            setVideoInfo((com.cydarex.cydarex.entity.VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable VideoInfo Item) {
        // The field is written before the flag is set and the rebind is requested, so the pass
        // that follows reads the new value.
        this.mVideoinfo = Item;
        synchronized(this) {
            // Flags are ORed. A VideoInfo set while an invalidateAll pass is still pending keeps
            // 0x2, and one pass does both jobs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setVideoInfo that arrives during the
            // pass sets 0x1 again and is picked up by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoInfoTotalR1TotalTvGetResourcesGetStringTotal = null;
        java.lang.String videoInfoThumb = null;
        com.cydarex.cydarex.entity.VideoInfo videoinfo = mVideoinfo;
        double videoInfoScore = 0.0;
        java.lang.String videoInfoName = null;
        java.lang.String videoInfoDescriptionTvDescriptionAndroidStringDescTagVideoInfoDescription = null;
        java.lang.String videoInfoScoreTvScoreAndroidStringVideoInfoScoreVideoInfoScore = null;
        java.lang.String videoInfoTotal = null;

        // 0x3 covers both a new VideoInfo and invalidateAll, so the first pass after construction
        // also writes the texts, even with no VideoInfo set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null VideoInfo, every string stays null and the score stays 0.0. The
                // total is still formatted, with a null argument. The score text is built by
                // concatenation: 8.5 gives "8.5", and no VideoInfo gives "0.0".
                if (videoinfo != null) {
                    // read videoInfo.total
                    videoInfoTotal = videoinfo.getTotal();
                    // read videoInfo.name
                    videoInfoName = videoinfo.getName();
                    // read videoInfo.score
                    videoInfoScore = videoinfo.getScore();
                    // read videoInfo.description
                    videoInfoDescriptionTvDescriptionAndroidStringDescTagVideoInfoDescription = videoinfo.getDescription();
                    // read videoInfo.thumb
                    videoInfoThumb = videoinfo.getThumb();
                }


                // format videoInfo.total into the total text's string resource
                videoInfoTotalR1TotalTvGetResourcesGetStringTotal = totalText.getResources().getString(2131952452, videoInfoTotal);
                // read score
                videoInfoScoreTvScoreAndroidStringVideoInfoScoreVideoInfoScore = "" + videoInfoScore;
        }
        // The listener object never changes, so it is attached only on passes started by
        // invalidateAll, not after each setVideoInfo.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are rewritten together, even when only one VideoInfo field differs
            // from the last pass. The thumbnail gets null when no VideoInfo is set.
            adapter.ImageBindingAdapter.loadImage(this.thumbImage, videoInfoThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, videoInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, videoInfoDescriptionTvDescriptionAndroidStringDescTagVideoInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, videoInfoTotalR1TotalTvGetResourcesGetStringTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, videoInfoScoreTvScoreAndroidStringVideoInfoScoreVideoInfoScore);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoInfo != null
        boolean videoInfoJavaLangObjectNull = false;
        // videoInfo
        com.cydarex.cydarex.entity.VideoInfo videoinfo = mVideoinfo;



        // mVideoinfo is read when the click happens, so goVideoDetail runs on the VideoInfo set at
        // that moment. A click with none set does nothing, and sourceId is not checked.
        videoInfoJavaLangObjectNull = (videoinfo) != (null);
        if (videoInfoJavaLangObjectNull) {


            videoinfo.goVideoDetail(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): videoInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
