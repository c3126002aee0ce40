/*
 * Exposes the four views of a ticket row and three bindable values: a title string, a subtitle
 * string and a ViewTicketMarker object. It also offers factories that inflate the row layout or
 * wrap an existing view. Each setter is abstract, so an implementing class stores the value in the
 * matching protected field, and each getter returns that field, null until set. The inflate and
 * bind overloads all reach ViewDataBinding with the same layout resource, and the short ones
 * supply DataBindingUtil's default component.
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
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemRowTicketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom rowTicketConstraint;

  @NonNull
  public final TextViewCustom rowTicketCreatedDateTextView;

  @NonNull
  public final TextViewCustom rowTicketStatusTextView;

  @NonNull
  public final TextViewCustom rowTicketTitleTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Null until setTicket stores a value; getTicket returns only this field.
   */
  @Bindable
  protected ViewTicketMarker mTicket;

  /**
   * The views arrive already located; this constructor only stores them and passes the field count
   * to ViewDataBinding.
   */
  public LayoutItemRowTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom rowTicketConstraint, TextViewCustom rowTicketCreatedDateTextView,
      TextViewCustom rowTicketStatusTextView, TextViewCustom rowTicketTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTicketConstraint = rowTicketConstraint;
    this.rowTicketCreatedDateTextView = rowTicketCreatedDateTextView;
    this.rowTicketStatusTextView = rowTicketStatusTextView;
    this.rowTicketTitleTextView = rowTicketTitleTextView;
  }

  /**
   * Implementations must write mTitle, because getTitle reads only that field.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations must write mSubtitle, because getSubtitle reads only that field.
   */
  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Implementations must write mTicket, because getTicket reads only that field.
   */
  public abstract void setTicket(@Nullable ViewTicketMarker Ticket);

  @Nullable
  public ViewTicketMarker getTicket() {
    return mTicket;
  }

  @NonNull
  public static LayoutItemRowTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutItemRowTicketBinding>inflateInternal(inflater, R.layout.layout_item_row_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRowTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays unattached and gets no container layout parameters.
    return ViewDataBinding.<LayoutItemRowTicketBinding>inflateInternal(inflater, R.layout.layout_item_row_ticket, null, false, component);
  }

  public static LayoutItemRowTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRowTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the ticket row layout.
    return (LayoutItemRowTicketBinding)bind(component, view, R.layout.layout_item_row_ticket);
  }
}
