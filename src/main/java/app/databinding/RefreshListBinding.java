/*
 * Concrete data binding for a refreshable list page. The static table assigns child ids to slots 2
 * through 6. mapBindings fills a 7-slot array from the view tree, and the three-argument
 * constructor passes those views to PageBindingBase and keeps the root and included layout itself.
 * No variables or observed fields exist. A dirty flag, raised by invalidateAll and cleared by
 * executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.cydarex.cydarex.R;

public class RefreshListBinding extends PageBindingBase {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are read in the constructor as the root and the included layout, so the
        // mapped ids start at slot 2.
        sViewsWithIds.put(R.id.cb_slide, 2);
        sViewsWithIds.put(R.id.fl_events, 3);
        sViewsWithIds.put(R.id.refreshLayout_pop, 4);
        sViewsWithIds.put(R.id.rv_videos, 5);
        sViewsWithIds.put(R.id.ll_error_container, 6);
    }

    @androidx.annotation.Nullable
    public final IncludedLayoutBinding includedBinding;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * Non-zero at construction, so hasPendingBindings is true until executeBindings first runs.
     */
    public long mDirtyFlags = -1;

    public RefreshListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the views passed up must match PageBindingBase's constructor parameters;
        // the slots are picked by index, not by type.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[3]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (CheckBox) bindings[2]
        );
        // An empty slot 1 leaves includedBinding null, so callers must check for null before using
        // it.
        this.includedBinding = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.llContainer = (LinearLayout) bindings[0];
        // Clears the tag on the root container before setRootTag tags the root with this binding.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock keeps it consistent with hasPendingBindings and
            // executeBindings; the rebind is requested outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so resetting the flag is all this does; it reads as no pending work
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
