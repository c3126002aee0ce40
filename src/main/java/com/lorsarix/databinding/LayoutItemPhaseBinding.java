/*
 * Typed holder for the layout_item_phase layout: ten view references, among them a TimeProgressBar
 * and two ConstraintCustom containers, plus three bindable values, which are a ViewSchedule, an
 * Integer completed value and a Boolean overdue flag. An instance comes from inflate or bind. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * deprecated twins that pass this layout id to the library and cast the result. The three setters
 * are abstract, leaving it to the concrete binding how each value reaches the views, and the
 * getters return the protected fields it writes.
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

import com.core.dto.dbViews.ViewSchedule;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.core.utils.widget.TimeProgressBar;
import com.lorsarix.R;

public abstract class LayoutItemPhaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom cardView;

  @NonNull
  public final ImageViewCustom phaseAlterItemImageView;

  @NonNull
  public final TextViewCustom phaseCompletedItemTextview;

  @NonNull
  public final TimeProgressBar phaseDetailsProgress;

  @NonNull
  public final TextViewCustom phaseDurationItemTextview;

  @NonNull
  public final TextViewCustom phaseSeparatorTickets;

  @NonNull
  public final TextViewCustom phaseSubPhaseSizeItemTextview;

  @NonNull
  public final ConstraintCustom phaseTicketSizeConstraint;

  @NonNull
  public final TextViewCustom phaseTicketSizeItemTextview;

  @NonNull
  public final TextViewCustom phaseTitleItemTextview;

  @Bindable
  protected ViewSchedule mSchedule;

  @Bindable
  protected Integer mCompleted;

  /**
   * Boxed Boolean, so it can be null, which is its value until setIsOverDue is called.
   */
  @Bindable
  protected Boolean mIsOverDue;

  /**
   * Six of the ten parameters are TextViewCustom and two are ConstraintCustom, so callers must
   * keep this exact order: a swap among views of one type still compiles and silently binds the
   * wrong view to a field.
   */
  public LayoutItemPhaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom cardView, ImageViewCustom phaseAlterItemImageView,
      TextViewCustom phaseCompletedItemTextview, TimeProgressBar phaseDetailsProgress,
      TextViewCustom phaseDurationItemTextview, TextViewCustom phaseSeparatorTickets,
      TextViewCustom phaseSubPhaseSizeItemTextview, ConstraintCustom phaseTicketSizeConstraint,
      TextViewCustom phaseTicketSizeItemTextview, TextViewCustom phaseTitleItemTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.phaseAlterItemImageView = phaseAlterItemImageView;
    this.phaseCompletedItemTextview = phaseCompletedItemTextview;
    this.phaseDetailsProgress = phaseDetailsProgress;
    this.phaseDurationItemTextview = phaseDurationItemTextview;
    this.phaseSeparatorTickets = phaseSeparatorTickets;
    this.phaseSubPhaseSizeItemTextview = phaseSubPhaseSizeItemTextview;
    this.phaseTicketSizeConstraint = phaseTicketSizeConstraint;
    this.phaseTicketSizeItemTextview = phaseTicketSizeItemTextview;
    this.phaseTitleItemTextview = phaseTitleItemTextview;
  }

  public abstract void setSchedule(@Nullable ViewSchedule Schedule);

  @Nullable
  public ViewSchedule getSchedule() {
    return mSchedule;
  }

  public abstract void setCompleted(@Nullable Integer Completed);

  @Nullable
  public Integer getCompleted() {
    return mCompleted;
  }

  public abstract void setIsOverDue(@Nullable Boolean IsOverDue);

  @Nullable
  public Boolean getIsOverDue() {
    // Null both before setIsOverDue is called and after it is passed null, so callers unboxing it
    // need a null check.
    return mIsOverDue;
  }

  @NonNull
  public static LayoutItemPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which layout to inflate, and the cast narrows the binding it
    // builds to this type.
    return (LayoutItemPhaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_phase, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutItemPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutItemPhaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_phase, null, false, bindingComponent);
  }

  /**
   * Takes a view already inflated from layout_item_phase; nothing is inflated here.
   */
  public static LayoutItemPhaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutItemPhaseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutItemPhaseBinding)bind(bindingComponent, view, R.layout.layout_item_phase);
  }
}
