/*
 * Binds the login layout's views to LoginBinding's fields, with no data variables. The public
 * constructor maps the root once with mapBindings, and sViewsWithIds places each id's view in a
 * fixed slot. The private constructor then passes slots 1 to 9 to the base constructor, and the
 * rebind methods have nothing to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.cydarex.cydarex.R;

/** Concrete binding of the login layout; it has no variables. */
public class LoginBindingImpl extends LoginBinding {
    /**
     * Maps each id to a slot index that the private constructor reads. For example, R.id.ll_google
     * lands in b[5] and becomes the fifth view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.police_text, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.phone_layout, 3);
        sViewsWithIds.put(R.id.ll_facebook, 4);
        sViewsWithIds.put(R.id.ll_google, 5);
        sViewsWithIds.put(R.id.ll_phone, 6);
        sViewsWithIds.put(R.id.ll_quick, 7);
        sViewsWithIds.put(R.id.privacy_text, 8);
        sViewsWithIds.put(R.id.tv_skip, 9);
    }

    public LoginBindingImpl(@Nullable DataBindingComponent component, View root) {
        // Asks for 10 slots: slot 0 plus slots 1 to 9 for the ids. The casts below rely on each
        // id's view having the type cast to.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0, (TextView) b[1], (ImageView) b[2], (LinearLayout) b[3], (LinearLayout) b[4],
                (LinearLayout) b[5], (LinearLayout) b[6], (LinearLayout) b[7], (TextView) b[8], (TextView) b[9]);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
