/*
 * Copies one VideoInfo into three views: name into nameText, had_buy padded with a space on each
 * side into chapterText, and thumb into thumbImage through ImageBindingAdapter.loadImage.
 * setVideoInfo and invalidateAll each set a bit in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags under the instance lock, and updates the
 * views only when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

public class VideoItemBindingImpl extends VideoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 4 to 6 are mapped by ID. Slots 1 to 3 have no entry here, and they are the
        // views executeBindings writes to.
        sViewsWithIds.put(2131362453, 4);
        sViewsWithIds.put(2131363080, 5);
        sViewsWithIds.put(2131362861, 6);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView thumbImage;

    public VideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root at 0, the written views at 1 to 3, and the ID-mapped views at 4
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // thumbImage is kept only on this class, not on VideoItemBinding, so code holding the
        // abstract type cannot reach it.
        this.thumbImage = (android.widget.ImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.chapterText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 means videoInfo changed and bit 0x2 means a full invalidate. Starting at -1 sets
     * every bit, so the first pass writes to the views even before a VideoInfo is set.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside one lock means a setVideoInfo that arrives during a pass sets
        // its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults hold when videoInfo is null: name and thumb stay null and had_buy is 0,
        // so chapterText shows " 0 ".
        java.lang.String videoInfoThumbVideoInfo = null;
        int videoInfoHadBuy = 0;
        com.cydarex.cydarex.entity.VideoInfo videoInfo = this.videoInfo;
        java.lang.String videoInfoName = null;
        java.lang.String videoInfoHadBuyCommon1JavaLangStringVideoInfoHadBuy = null;

        // Mask 0x3 matches either bit, so a 1 after setVideoInfo or a 2 after invalidateAll both
        // pass. A value of 0 skips every read and view update.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is read once per pass. For example, a VideoInfo with had_buy 3 gives
                // chapterText the text " 3 ".
                if (videoInfo != null) {
                    // read videoInfo.name
                    videoInfoName = videoInfo.getName();
                    // read videoInfo.had_buy
                    videoInfoHadBuy = videoInfo.getHad_buy();
                    // read videoInfo.thumb
                    videoInfoThumbVideoInfo = videoInfo.getThumb();
                }

                // " " + videoInfo.had_buy + " "
                videoInfoHadBuyCommon1JavaLangStringVideoInfoHadBuy = " " + videoInfoHadBuy + " ";
        }
        // Uses the same mask as the block above, so the views change only on passes where the
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            imageloader.ImageBindingAdapter.loadImage(this.thumbImage, videoInfoThumbVideoInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterText, videoInfoHadBuyCommon1JavaLangStringVideoInfoHadBuy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, videoInfoName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so it drops a pending 0x1 bit. The next pass still passes
            // the 0x3 mask and rereads everything.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the only one accepted, and any other returns false. A value that is not
        // a VideoInfo throws ClassCastException at the cast.
        if (1 == variableId) {
            setVideoInfo((com.cydarex.cydarex.entity.VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable com.cydarex.cydarex.entity.VideoInfo Item) {
        this.videoInfo = Item;
        synchronized(this) {
            // The OR keeps a pending invalidate bit. notifyPropertyChanged(1) then reports
            // property 1, the same ID setVariable checks.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }
}
