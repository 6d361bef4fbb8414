/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one image view and one
 * text view. mapBindings fills a 3-slot array, with the root in slot 0 and the two children at
 * slots 1 and 2 found through the R.id entries in the table. The constructor passes those two
 * children to JingXuanItemBinding. With no variables, dirtyFlags only records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import com.cydarex.cydarex.R;

public class ImageTextBindingImpl extends JingXuanItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes the second constructor reads. The count 3
        // passed to mapBindings is the highest slot plus one.
        sViewsWithIds.put(R.id.iv_jing_xuan, 1);
        sViewsWithIds.put(R.id.jing_xuan_item_title, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be an ImageView and bindings[2] a TextView, or the casts throw
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Holds -1 initially, 1 after invalidateAll and 0 after executeBindings. hasPendingBindings
     * treats any non-zero value as pending.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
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
