/*
 * Binds a ConsumeRecordInfo item to the time, consume and title text views of a record row;
 * ConsumeRecordBinding supplies the time and title views and the item field. setItem sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the flags under the lock,
 * reads the item and writes three strings into the views. The setter and the bind pass share
 * dirtyFlags, so each access to it is synchronized.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydarex.cydarex.entity.ConsumeRecordInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConsumeRecordItemBinding extends ConsumeRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView consumeText;

    /**
     * @param bindingComponent    bindingComponent
     * @param root    The root View of the inflated layout.
     */
    public ConsumeRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped; the next constructor reads slot 0 as the container, 1 as the
        // title, 2 as the time and 3 as the consume view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ConsumeRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                        ,(android.widget.TextView) bindings[2]
                        ,(android.widget.TextView) bindings[1]
                );
        this.timeText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.consumeText = (android.widget.TextView) bindings[3];
        this.consumeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts a first bind pass that fills all three views even if no item is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit and 0x1 the item bit; either one passes the 0x3 mask
            // in executeBindings.
            dirtyFlags = 0x2L;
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
        // Only id 1, the item, is accepted; any other id returns false and changes nothing, while
        // a non-null value of another type fails the cast.
        if (1 == variableId) {
            setItem((ConsumeRecordInfo) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ConsumeRecordInfo Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Copying and clearing in one locked step means a setItem arriving mid-pass sets a new bit
        // and asks for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String locationAndVideoName = null;
        java.lang.String videoName = null;
        java.lang.String consumeStr = null;
        java.lang.String addTime = null;
        com.cydarex.cydarex.entity.ConsumeRecordInfo item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so the title becomes "null null" and
                // the other views get null text. Otherwise the title is video_name, a space, then
                // chapter_title; for example, "Intro" and "Part 1" give "Intro Part 1".
                if (item != null) {
                    // read Item.chapter_title
                    videoName = item.getChapter_title();
                    // read Item.consume
                    consumeStr = item.getConsume();
                    // read Item.video_name
                    locationAndVideoName = item.getVideo_name();
                    // read Item.time
                    addTime = item.getTime();
                }


                // read Item.video_name + ' '
                locationAndVideoName = (locationAndVideoName) + (" ");
                // read (Item.video_name + ' ') + Item.chapter_title
                locationAndVideoName = (locationAndVideoName) + (videoName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, addTime);
            TextViewBindingAdapter.setText(this.consumeText, consumeStr);
            TextViewBindingAdapter.setText(this.titleText, locationAndVideoName);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
