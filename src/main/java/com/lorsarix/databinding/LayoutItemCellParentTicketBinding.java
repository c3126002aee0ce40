/*
 * Provides the typed handle for the parent-ticket cell layout. It holds four view references,
 * including the included title binding, and seven bindable values, among them a ViewTicketMarker
 * for the parent ticket and the flag mDisableParentNavigate. Values come in through abstract
 * setters left to an implementing class, and the getters only return the stored fields. Static
 * inflate and bind methods create or attach an instance for
 * R.layout.layout_item_cell_parent_ticket. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.dbViews.ViewTicketMarker;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellParentTicketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final ImageViewCustom iconParentTicketImageView;

  @NonNull
  public final LayoutItemCellTitleBinding titleLayout;

  /**
   * Each bindable field holds the last value handed to its setter and may be null. getParentTicket
   * returns whatever ViewTicketMarker object was stored.
   */
  @Bindable
  protected String mError;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected Boolean mDisableParentNavigate;

  @Bindable
  protected Boolean mMandatory;

  @Bindable
  protected ViewTicketMarker mParentTicket;

  @Bindable
  protected String mTitleDescription;

  @Bindable
  protected Boolean mDescriptionShown;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the four views arrive already
   * resolved from the inflated hierarchy in the order the parameters list them.
   */
  public LayoutItemCellParentTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint,
      ImageViewCustom iconImageView, ImageViewCustom iconParentTicketImageView,
      LayoutItemCellTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.iconImageView = iconImageView;
    this.iconParentTicketImageView = iconParentTicketImageView;
    this.titleLayout = titleLayout;
  }

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setEditable(@Nullable Boolean Editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  /**
   * Like every setter here, this one is abstract, so its effect on the views depends entirely on
   * the implementing class.
   */
  public abstract void setDisableParentNavigate(@Nullable Boolean DisableParentNavigate);

  @Nullable
  public Boolean getDisableParentNavigate() {
    return mDisableParentNavigate;
  }

  public abstract void setMandatory(@Nullable Boolean Mandatory);

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  /**
   * The parent ticket is passed as a whole ViewTicketMarker object rather than as separate fields,
   * and null is accepted.
   */
  public abstract void setParentTicket(@Nullable ViewTicketMarker ParentTicket);

  @Nullable
  public ViewTicketMarker getParentTicket() {
    return mParentTicket;
  }

  public abstract void setTitleDescription(@Nullable String TitleDescription);

  @Nullable
  public String getTitleDescription() {
    return mTitleDescription;
  }

  public abstract void setDescriptionShown(@Nullable Boolean DescriptionShown);

  @Nullable
  public Boolean getDescriptionShown() {
    return mDescriptionShown;
  }

  /**
   * The root may be null, and the view joins it only when attachToRoot is true. This overload and
   * the rootless one both end in inflateInternal with the same layout id.
   */
  @NonNull
  public static LayoutItemCellParentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellParentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCellParentTicketBinding>inflateInternal(inflater, R.layout.layout_item_cell_parent_ticket, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static LayoutItemCellParentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellParentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCellParentTicketBinding>inflateInternal(inflater, R.layout.layout_item_cell_parent_ticket, null, false, component);
  }

  /**
   * Use this for a view already inflated from layout_item_cell_parent_ticket. The component
   * overload casts the result to this type.
   */
  @NonNull
  public static LayoutItemCellParentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellParentTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemCellParentTicketBinding)bind(component, view, R.layout.layout_item_cell_parent_ticket);
  }
}
