/*
 * Abstract base for a commodity item layout bound through the data binding library. It keeps final
 * references to the container, time, subtitle, title, label and divider views, along with the
 * current CommodityInfo. The static inflate and bind helpers all funnel into
 * ViewDataBinding.inflateInternal or bind with the commodity_item layout, using the default
 * component when none is given. Subclasses must implement setCommodity, and getCommodity returns
 * whatever was last stored in mCommodity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.cydarex.entity.CommodityInfo;
import com.cydarex.cydarex.R;

public abstract class CommodityItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView topLabel;

    /**
     * Stays null until a subclass stores a commodity; getCommodity returns it unchanged.
     */
    @Bindable
    public CommodityInfo mCommodity;

    /**
     * Parameter order is fixed: subclasses must pass end time before start time and the top label
     * before the divider, matching this list.
     */
    public CommodityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerLayout, TextView endTimeText, TextView startTimeText,
            TextView subtitleText, TextView titleText, TextView topLabel, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.endTimeText = endTimeText;
        this.startTimeText = startTimeText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.topLabel = topLabel;
        this.topDivider = topDivider;
    }

    public abstract void setCommodity(@androidx.annotation.Nullable CommodityInfo commodity);

    @androidx.annotation.Nullable
    public CommodityInfo getCommodity() {
        return mCommodity;
    }

    @NonNull
    public static CommodityItemBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one; the four-argument
        // overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommodityItemBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<CommodityItemBinding>inflateInternal(inflater, R.layout.commodity_item, root, attachToRoot, component);
    }

    @NonNull
    public static CommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommodityItemBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<CommodityItemBinding>inflateInternal(inflater, R.layout.commodity_item, null, false, component);
    }

    public static CommodityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommodityItemBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The library call returns a general ViewDataBinding for the given layout id; the cast
        // narrows it to this type.
        return (CommodityItemBinding) bind(component, view, R.layout.commodity_item);
    }
}
