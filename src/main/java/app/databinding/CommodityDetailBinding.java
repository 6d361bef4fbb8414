/*
 * Concrete data binding for a commodity layout whose root is a ConstraintLayout. It maps the seven
 * tagged child views into a slot array and hands them to the abstract CommodityItemBinding base in
 * the order that constructor expects. Dirty-flag state, guarded by synchronized blocks, tracks
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it. The commodity reaches the binding through setVariable or setCommodity and is stored
 * in the base field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydarex.cydarex.entity.CommodityInfo;
import com.cydarex.cydarex.R;

public class CommodityDetailBinding extends CommodityItemBinding {

  @androidx.annotation.Nullable
  public static final IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout constraintRoot;

  public long mDirtyFlags = -1L;

  // Child view ids and their slots in the bindings array.
  static {
    sViewsWithIds.put(R.id.commodity_container, 1);
    sViewsWithIds.put(R.id.commodity_subtitle, 2);
    sViewsWithIds.put(R.id.commodity_start_time, 3);
    sViewsWithIds.put(R.id.commodity_end_time, 4);
    sViewsWithIds.put(R.id.commodity_title, 5);
    sViewsWithIds.put(R.id.commodity_top_label, 6);
    sViewsWithIds.put(R.id.commodity_top_divider, 7);
  }

  public CommodityDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: index 0 holds the root, and indexes 1 to 7 hold the children listed in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public CommodityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ. For example, end time sits in slot 4 but is the
    // second view argument, while subtitle sits in slot 2 and is the fourth.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7]
    );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // Runs last, so a new binding reports pending bindings until the first executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // Only variable id 1 is accepted and routed here; every other id leaves the binding
      // untouched and returns false.
      setCommodity((CommodityInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void setCommodity(@androidx.annotation.Nullable CommodityInfo commodity) {
    this.mCommodity = commodity;
  }
}
