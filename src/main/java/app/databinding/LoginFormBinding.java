/*
 * Concrete binding for the login layout. It maps six slots using the id table built in the static
 * block and hands four views to LoginBinding2. It keeps the root container and an optional
 * included-layout binding. It sets no variables, so a bind pass only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydarex.cydarex.R;

public class LoginFormBinding extends LoginBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * @param bindingComponent    bindingComponent
     * @param root    The root View of the inflated layout.
     */
    public LoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the container, 1 the included layout, and 2 to 5 the views listed in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (code_input) goes first and slot 2 (phone_input) second, matching the editCode,
        // editPhone parameter order of LoginBinding2.
        super(bindingComponent, root, 0
                        ,(android.widget.EditText) bindings[3]
                        ,(android.widget.EditText) bindings[2]
                        ,(android.widget.TextView) bindings[4]
                        ,(android.widget.TextView) bindings[5]
                );
        // When slot 1 was not filled the included binding stays null, which is why the field is
        // nullable.
        this.includedLayout = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
    @Nullable
    public final IncludedLayoutBinding includedLayout;
    // maps view ids to their index in the bindings array
    static {
        // Runs at class load, before any constructor, so mapBindings sees the table filled; each
        // entry sends a view id to its slot index.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.phone_input, 2);
        viewsWithIds.put(R.id.code_input, 3);
        viewsWithIds.put(R.id.code_button, 4);
        viewsWithIds.put(R.id.confirm_button, 5);
    }
}
