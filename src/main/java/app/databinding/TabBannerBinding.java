/*
 * Concrete data binding for the tab layout that TabPagerBinding declares. A static table places
 * three child ids in slots 1 to 3. mapBindings fills a 4-slot array, and the constructor passes
 * the included layout, TabLayout and ViewPager2 up to TabPagerBinding, keeping the root itself. No
 * variables or observed fields are handled. A dirty flag raised by invalidateAll and cleared by
 * executeBindings is the whole binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.cydarex.cydarex.R;

public class TabBannerBinding extends TabPagerBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is left for the root, which the constructor reads as constraintRoot.
        sViewsWithIds.put(R.id.constraintBgImg, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * Non-zero from construction, so a binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1;

    public TabBannerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TabBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot for constraintBgImg is wrapped through IncludedLayoutBinding.bind when present
        // and passed as null when empty; the order of arguments follows TabPagerBinding's
        // constructor.
        super(bindingComponent, root, 0
                , bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view before setRootTag tags the root with this binding.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the requested rebind sees a complete object.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, resetting the flag is the only effect, so hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
