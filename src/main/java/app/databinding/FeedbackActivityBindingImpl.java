/*
 * Concrete binding for the twenty-one-view layout declared by FeedbackActivityBinding. The
 * constructor has ViewDataBinding.mapBindings fill a 22-slot array: slot 0 is the root and slots 1
 * to 21 are the ids in sViewsWithIds. Those slots are then handed to the superclass in the order
 * of its parameters. With no variables and no observable fields, the single dirty flag only
 * records that a pass is pending: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Feedback screen binding with no variables. executeBindings only clears dirty flags, so this
 * binding never writes any view content.
 */
public class FeedbackActivityBindingImpl extends FeedbackActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array. Slot 0 is left out
        // because the constructor reads the root from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362377, 1);
        sViewsWithIds.put(2131362379, 2);
        sViewsWithIds.put(2131362680, 3);
        sViewsWithIds.put(2131361968, 4);
        sViewsWithIds.put(2131362173, 5);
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
        sViewsWithIds.put(2131361965, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root plus the 21 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order. For example, the first parameter, btnAddImg, takes
        // slot 20, and itemTopBack takes slot 1. Changing the id map therefore means changing
        // these indices too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapBindings. setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Must run after the fields are set, since it sets the flag and requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and has no variable behind it. It makes hasPendingBindings
            // report pending work until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any later invalidateAll, until executeBindings
            // resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything, because this binding
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll and hasPendingBindings keeps the check and
        // the reset consistent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
