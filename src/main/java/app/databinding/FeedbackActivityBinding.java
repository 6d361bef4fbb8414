/*
 * Declares typed handles to twenty-one views of one data-binding layout: eight image views, three
 * text views, two EditText inputs, three CardViews, three ConstraintLayouts, a LinearLayout and a
 * RadioGroup. The fields are final and set once, by a concrete subclass that passes in views it
 * has already mapped. Every inflate and bind overload goes through ViewDataBinding with a single
 * layout id. The library therefore decides which subclass is built, and callers only see this
 * abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class FeedbackActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView btnAddImg;

  @NonNull
  public final TextView btnFankuicommit;

  @NonNull
  public final LinearLayout btnOrder;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final EditText etFankuiContext;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final ConstraintLayout fankuiImg1;

  @NonNull
  public final ConstraintLayout fankuiImg2;

  @NonNull
  public final ConstraintLayout fankuiImg3;

  @NonNull
  public final ImageView itemTopBack;

  @NonNull
  public final TextView itemTopTitle;

  @NonNull
  public final ImageView ivFankuiImg1;

  @NonNull
  public final ImageView ivFankuiImg1Del;

  @NonNull
  public final ImageView ivFankuiImg2;

  @NonNull
  public final ImageView ivFankuiImg2Del;

  @NonNull
  public final ImageView ivFankuiImg3;

  @NonNull
  public final ImageView ivFankuiImg3Del;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvNum;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0. Several parameters share a type, such as the eight ImageViews. A subclass that
   * passes views in the wrong order still compiles but wires the wrong view to a field.
   */
  public FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddImg, TextView btnFankuicommit, LinearLayout btnOrder, CardView cardView1,
      CardView cardView2, CardView cardView3, EditText etFankuiContext, EditText etOrder,
      ConstraintLayout fankuiImg1, ConstraintLayout fankuiImg2, ConstraintLayout fankuiImg3,
      ImageView itemTopBack, TextView itemTopTitle, ImageView ivFankuiImg1,
      ImageView ivFankuiImg1Del, ImageView ivFankuiImg2, ImageView ivFankuiImg2Del,
      ImageView ivFankuiImg3, ImageView ivFankuiImg3Del, RadioGroup radioGroup, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImg = btnAddImg;
    this.btnFankuicommit = btnFankuicommit;
    this.btnOrder = btnOrder;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.etFankuiContext = etFankuiContext;
    this.etOrder = etOrder;
    this.fankuiImg1 = fankuiImg1;
    this.fankuiImg2 = fankuiImg2;
    this.fankuiImg3 = fankuiImg3;
    this.itemTopBack = itemTopBack;
    this.itemTopTitle = itemTopTitle;
    this.ivFankuiImg1 = ivFankuiImg1;
    this.ivFankuiImg1Del = ivFankuiImg1Del;
    this.ivFankuiImg2 = ivFankuiImg2;
    this.ivFankuiImg2Del = ivFankuiImg2Del;
    this.ivFankuiImg3 = ivFankuiImg3;
    this.ivFankuiImg3Del = ivFankuiImg3Del;
    this.radioGroup = radioGroup;
    this.tvNum = tvNum;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply the component from DataBindingUtil.getDefaultComponent().
    // The overloads that take a component are for callers that pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads cast whatever inflateInternal returns. The other overloads
    // reach them with the default component.
    return ((FeedbackActivityBinding)ViewDataBinding.inflateInternal(inflater, 2131558444, root, attachToRoot, component));
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left unattached, and the caller must add it to a
    // hierarchy.
    return ((FeedbackActivityBinding)ViewDataBinding.inflateInternal(inflater, 2131558444, null, false, component));
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one.
   */
  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in ViewDataBinding.bind, unlike inflateInternal where it is last.
    // The layout id is the same one the inflate overloads use.
    return ((FeedbackActivityBinding)ViewDataBinding.bind(component, view, 2131558444));
  }
}
