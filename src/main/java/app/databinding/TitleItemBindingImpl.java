package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.E_2;

/**
 * Title item binding with no variables. The text view comes from slot 1, and p never writes to it.
 */
public class TitleItemBindingImpl extends TitleItemBinding  {

    @Nullable
    public static final androidx.databinding.E_2.i_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title text view's id maps to slot 1 and slot 0 is the root, which is why the array
        // size below is 2.
        sViewsWithIds.put(2131362883, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TitleItemBindingImpl(@Nullable androidx.databinding.l_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, E_2.f0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TitleItemBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        K0(root);
        c0();
    }

    @Override
    public void c0() {
        synchronized (this) {
            // The single flag 0x1 has no variable behind it. It only makes Y report pending work
            // until p clears it.
            mDirtyFlags = 0x1L;
        }
        w0();
    }

    @Override
    public boolean Y() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean d1(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean i0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void p() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
