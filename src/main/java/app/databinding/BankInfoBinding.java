/*
 * Gives typed, non-null access to nine text views of a layout whose root is a LinearLayout, using
 * plain view binding. inflate builds the view tree and hands it to bind. bind looks up each child
 * by id in a fixed order and constructs the binding only when every lookup succeeds. The first id
 * that is not found is turned into its resource name and reported in a NullPointerException, so a
 * layout that lacks a view fails at bind time rather than at first use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BankInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView bankAddress;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView swiftCode;

  @NonNull
  public final TextView tvTitle;

  public BankInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView accountName,
      @NonNull TextView bankAddress, @NonNull TextView bankName, @NonNull TextView bankNum,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView remark,
      @NonNull TextView swiftCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.bankAddress = bankAddress;
    this.bankName = bankName;
    this.bankNum = bankNum;
    this.name = name;
    this.price = price;
    this.remark = remark;
    this.swiftCode = swiftCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which bind needs. Attaching is done by hand below. When attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(2131558515, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the first missing view.
    // For example, if accountName and bankAddress are found but bankName is not, the block exits
    // with id set to bankName's id, and the later views are never looked up.
    missingId: {
      id = 2131361865;
      TextView accountName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361865);
      if (accountName == null) {
        break missingId;
      }

      id = 2131361921;
      TextView bankAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361921);
      if (bankAddress == null) {
        break missingId;
      }

      id = 2131361922;
      TextView bankName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361922);
      if (bankName == null) {
        break missingId;
      }

      id = 2131361923;
      TextView bankNum = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361923);
      if (bankNum == null) {
        break missingId;
      }

      id = 2131362563;
      TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362563);
      if (name == null) {
        break missingId;
      }

      id = 2131362672;
      TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362672);
      if (price == null) {
        break missingId;
      }

      id = 2131362691;
      TextView remark = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362691);
      if (remark == null) {
        break missingId;
      }

      id = 2131362862;
      TextView swiftCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362862);
      if (swiftCode == null) {
        break missingId;
      }

      id = 2131362994;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362994);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new BankInfoBinding((LinearLayout) rootView, accountName, bankAddress, bankName,
          bankNum, name, price, remark, swiftCode, tvTitle);
    }
    // getResourceName gives the qualified name of the missing id for the message. The message is
    // the only place the id appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
