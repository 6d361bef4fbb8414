/*
 * Concrete data binding for a list layout with a header. A static table maps child ids to slots in
 * a bindings array. mapBindings fills that array from the view tree, and the three-argument
 * constructor hands the slots to ListBindingBase and to this class's own fields. The binding
 * declares no variables and watches no fields. Its only state is a dirty flag: invalidateAll
 * raises it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.cydarex.R;

public class ListWithHeaderBinding extends ListBindingBase {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 2 are read by the constructor as the root, llList and the included view, so
        // id-mapped children start at 3; mapBindings is asked for 8 slots to cover indexes 0
        // through 7.
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(2131362732, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
        sViewsWithIds.put(R.id.tv_clean, 7);
    }

    @androidx.annotation.Nullable
    public final WelfareSignBinding includedBinding;

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final LinearLayout llList;

    /**
     * Starts non-zero so a binding is pending from construction; invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ListWithHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled slot array, which the
        // other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ListWithHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
        );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.llList = (LinearLayout) bindings[1];
        this.llList.setTag(null);
        // The included view is optional: if its slot is empty, includedBinding stays null, so
        // callers must check it before use.
        this.includedBinding = bindings[2] != null ? WelfareSignBinding.bind((View) bindings[2]) : null;
        // Tags the root with this binding so the binding can be recovered from that view later.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole effect; hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
