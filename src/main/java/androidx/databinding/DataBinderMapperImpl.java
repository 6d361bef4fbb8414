/*
 * Turns a layout id, or the tag on a layout's root, into the binding object for that layout.
 * getLayoutId maps a tag to its layout id, and getDataBinder(component, view, id) builds the
 * matching binding around one root view. The overload for several roots and convertBrIdToString
 * have no cases. Layouts that are not listed give null or 0; nothing throws.
 */
package androidx.databinding;

import android.view.View;
import app.databinding.CommodityDetailBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.LoginBindingImpl;
import com.cydarex.cydarex.R;
import databinding.TabItemBinding;

/** Maps each data-binding layout to its binding class (the Android Gradle plugin would generate this). */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch compares the id and wraps view in a new binding. An id that matches none of
        // the four falls through to null.
        if (layoutId == R.layout.tab_item) return new TabItemBinding(component, view);
        if (layoutId == R.layout.jing_xuan_item) return new ImageTextBindingImpl(component, view);
        if (layoutId == R.layout.commodity_item) return new CommodityDetailBinding(component, view);
        if (layoutId == R.layout.login) return new LoginBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Each tag is the layout path plus "_0". For example, "layout/login_0" gives
        // R.layout.login, and any other tag gives 0.
        switch (tag) {
            case "layout/tab_item_0": return R.layout.tab_item;
            case "layout/jing_xuan_item_0": return R.layout.jing_xuan_item;
            case "layout/commodity_item_0": return R.layout.commodity_item;
            case "layout/login_0": return R.layout.login;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
