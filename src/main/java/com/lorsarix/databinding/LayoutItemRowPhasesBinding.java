/*
 * Base binding for a phase row: it holds the row's container and an arrow text view, plus a
 * bindable title string whose setter a subclass provides. The inflate overloads build the row from
 * layout_item_row_phases, while bind wraps a view already inflated from that layout. Both paths
 * end in ViewDataBinding with that resource id.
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

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemRowPhasesBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom arrowPhaseTextView;

  @NonNull
  public final ConstraintCustom constraintPhaseRow;

  /**
   * Title string, read back through getTitle; storing it is left to the subclass's setTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the two views are stored as
   * given.
   */
  public LayoutItemRowPhasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom arrowPhaseTextView, ConstraintCustom constraintPhaseRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowPhaseTextView = arrowPhaseTextView;
    this.constraintPhaseRow = constraintPhaseRow;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the row is added to root or
   * only gets its layout parameters from it.
   */
  @NonNull
  public static LayoutItemRowPhasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowPhasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRowPhasesBinding>inflateInternal(inflater, R.layout.layout_item_row_phases, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRowPhasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row is inflated standalone and not attached.
   */
  @NonNull
  @Deprecated
  public static LayoutItemRowPhasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRowPhasesBinding>inflateInternal(inflater, R.layout.layout_item_row_phases, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from layout_item_row_phases.
   */
  public static LayoutItemRowPhasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRowPhasesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemRowPhasesBinding)bind(component, view, R.layout.layout_item_row_phases);
  }
}
