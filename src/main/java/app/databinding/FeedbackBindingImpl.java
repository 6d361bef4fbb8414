/*
 * Concrete binding for the 22-view layout. A static table maps view IDs to slot numbers, and
 * mapBindings fills a 23-slot array from the inflated tree with the root in slot 0. The second
 * constructor then passes those slots to FeedbackBinding in its parameter order. The layout has no
 * variables or expressions, so dirtyFlags only records whether a rebind was requested, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

public class FeedbackBindingImpl extends FeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each put maps a view ID to its index in the bindings array. Indexes run from 1 to 22, and 0
     * is left for the root, which is why mapBindings is asked for 23 slots. A new view needs an
     * unused index, and the count passed to mapBindings must grow with it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362377, 1);
        sViewsWithIds.put(2131362379, 2);
        sViewsWithIds.put(2131362378, 3);
        sViewsWithIds.put(2131361966, 4);
        sViewsWithIds.put(2131362172, 5);
        sViewsWithIds.put(2131362171, 6);
        sViewsWithIds.put(2131363046, 7);
        sViewsWithIds.put(2131362231, 8);
        sViewsWithIds.put(2131361988, 9);
        sViewsWithIds.put(2131362395, 10);
        sViewsWithIds.put(2131362396, 11);
        sViewsWithIds.put(2131362232, 12);
        sViewsWithIds.put(2131361989, 13);
        sViewsWithIds.put(2131362397, 14);
        sViewsWithIds.put(2131362398, 15);
        sViewsWithIds.put(2131362233, 16);
        sViewsWithIds.put(2131361990, 17);
        sViewsWithIds.put(2131362399, 18);
        sViewsWithIds.put(2131362400, 19);
        sViewsWithIds.put(2131361962, 20);
        sViewsWithIds.put(2131362175, 21);
        sViewsWithIds.put(2131361965, 22);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the other constructor body, so every slot is already filled when
        // the casts run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot for each argument comes from the table's values, not from its order. For
        // example, bindings[20] is the first view argument and lands in addImage. A slot holding
        // the wrong widget type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag(root) lets ViewDataBinding record
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }
    /**
     * Starts at -1, so it counts as pending even before invalidateAll sets it to 1. Every method
     * reads and writes it only inside the instance lock.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the only work is marking the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }
}
