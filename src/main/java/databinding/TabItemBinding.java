/*
 * A hand-written ViewDataBinding for one tab view. The constructor finds the icon and title under
 * root and schedules a rebind, and setTabInfo, or setVariable with any id, stores the TabInfo and
 * binds it at once. Only the title is bound from it; the icon view is exposed for callers to set,
 * and no observable fields are tracked.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cydarex.cydarex.R;
import com.cydarex.cydarex.entity.TabInfo;

/** Data binding of tab_item: the tab's icon and its title, bound from a TabInfo. */
public class TabItemBinding extends ViewDataBinding {
    public final ImageView tabIcon;
    public final TextView tabTitle;
    @Nullable
    private TabInfo tabInfo;

    public TabItemBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        // The icon's id is jtv1_, and MainActivityTest reads tab icons through that same id.
        tabIcon = root.findViewById(R.id.jtv1_);
        tabTitle = root.findViewById(R.id.tab_title);
        setRootTag(root);
        invalidateAll();
    }

    public void setTabInfo(@Nullable TabInfo tabInfo) {
        this.tabInfo = tabInfo;
        executeBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variableId is not checked, so every id sets the TabInfo. An object of another type
        // throws ClassCastException, and null clears the stored TabInfo.
        setTabInfo((TabInfo) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        // With tabInfo null the title keeps whatever text it had.
        if (tabInfo != null) tabTitle.setText(tabInfo.getTitle());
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
