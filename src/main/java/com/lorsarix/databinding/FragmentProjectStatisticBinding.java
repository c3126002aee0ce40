/*
 * Declares the views and two bindable variables of a binding for layout
 * R.layout.fragment_project_statistic, plus the static factories that create one. The constructor
 * receives every view already located and cast by a subclass, and stores each in a final field.
 * mTicketCount and mAdditional hold whatever was last passed to the abstract setters, which a
 * subclass implements. inflate builds the view tree from the layout together with its binding;
 * bind attaches a binding to a tree that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.dbViews.ViewProjectAssetsInfo;
import com.core.utils.widget.PieChartView;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.lorsarix.ui.main.dto.TicketTypeCount;

public abstract class FragmentProjectStatisticBinding extends ViewDataBinding {
  /**
   * Every view field is declared non-null and assigned exactly once, in the constructor.
   */
  @NonNull
  public final TextViewCustom additionalInfoTextView;

  @NonNull
  public final TextViewCustom documentTextView;

  @NonNull
  public final TextViewCustom documentTitleTextView;

  @NonNull
  public final TextViewCustom imagesTextView;

  @NonNull
  public final TextViewCustom imagesTitleTextView;

  @NonNull
  public final CardView projectAdditionalInformation;

  @NonNull
  public final CardView projectStatisticsStatus;

  @NonNull
  public final Toolbar projectStatisticsToolbar;

  @NonNull
  public final TextViewCustom stateClosedTextView;

  @NonNull
  public final TextViewCustom stateClosedTitleTextView;

  @NonNull
  public final TextViewCustom stateFeedbackTextView;

  @NonNull
  public final TextViewCustom stateFeedbackTitleTextView;

  @NonNull
  public final TextViewCustom stateInProgressTextView;

  @NonNull
  public final TextViewCustom stateInProgressTitleTextView;

  @NonNull
  public final TextViewCustom stateOpenTextView;

  @NonNull
  public final TextViewCustom stateOpenTitleTextView;

  @NonNull
  public final TextViewCustom stateRejectedTextView;

  @NonNull
  public final TextViewCustom stateRejectedTitleTextView;

  @NonNull
  public final TextViewCustom stateResolvedTextView;

  @NonNull
  public final TextViewCustom stateResolvedTitleTextView;

  @NonNull
  public final PieChartView statisticsPieChart;

  @NonNull
  public final TextViewCustom statisticsTicketCounterTextView;

  @NonNull
  public final TextViewCustom usersTextView;

  @NonNull
  public final TextViewCustom usersTitleTextView;

  @NonNull
  public final TextViewCustom voiceTextView;

  @NonNull
  public final TextViewCustom voiceTitleTextView;

  /**
   * This field is protected so the subclass setter can write it. It stays null until setAdditional
   * is called, and getAdditional returns it unchanged.
   */
  @Bindable
  protected ViewProjectAssetsInfo mAdditional;

  /**
   * This field is null until setTicketCount runs. getTicketCount returns it as stored.
   */
  @Bindable
  protected TicketTypeCount mTicketCount;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views must arrive in this parameter order, already cast, because each one is assigned straight
   * to its field.
   */
  public FragmentProjectStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom additionalInfoTextView, TextViewCustom documentTextView,
      TextViewCustom documentTitleTextView, TextViewCustom imagesTextView,
      TextViewCustom imagesTitleTextView, CardView projectAdditionalInformation,
      CardView projectStatisticsStatus, Toolbar projectStatisticsToolbar,
      TextViewCustom stateClosedTextView, TextViewCustom stateClosedTitleTextView,
      TextViewCustom stateFeedbackTextView, TextViewCustom stateFeedbackTitleTextView,
      TextViewCustom stateInProgressTextView, TextViewCustom stateInProgressTitleTextView,
      TextViewCustom stateOpenTextView, TextViewCustom stateOpenTitleTextView,
      TextViewCustom stateRejectedTextView, TextViewCustom stateRejectedTitleTextView,
      TextViewCustom stateResolvedTextView, TextViewCustom stateResolvedTitleTextView,
      PieChartView statisticsPieChart, TextViewCustom statisticsTicketCounterTextView,
      TextViewCustom usersTextView, TextViewCustom usersTitleTextView,
      TextViewCustom voiceTextView, TextViewCustom voiceTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoTextView = additionalInfoTextView;
    this.documentTextView = documentTextView;
    this.documentTitleTextView = documentTitleTextView;
    this.imagesTextView = imagesTextView;
    this.imagesTitleTextView = imagesTitleTextView;
    this.projectAdditionalInformation = projectAdditionalInformation;
    this.projectStatisticsStatus = projectStatisticsStatus;
    this.projectStatisticsToolbar = projectStatisticsToolbar;
    this.stateClosedTextView = stateClosedTextView;
    this.stateClosedTitleTextView = stateClosedTitleTextView;
    this.stateFeedbackTextView = stateFeedbackTextView;
    this.stateFeedbackTitleTextView = stateFeedbackTitleTextView;
    this.stateInProgressTextView = stateInProgressTextView;
    this.stateInProgressTitleTextView = stateInProgressTitleTextView;
    this.stateOpenTextView = stateOpenTextView;
    this.stateOpenTitleTextView = stateOpenTitleTextView;
    this.stateRejectedTextView = stateRejectedTextView;
    this.stateRejectedTitleTextView = stateRejectedTitleTextView;
    this.stateResolvedTextView = stateResolvedTextView;
    this.stateResolvedTitleTextView = stateResolvedTitleTextView;
    this.statisticsPieChart = statisticsPieChart;
    this.statisticsTicketCounterTextView = statisticsTicketCounterTextView;
    this.usersTextView = usersTextView;
    this.usersTitleTextView = usersTitleTextView;
    this.voiceTextView = voiceTextView;
    this.voiceTitleTextView = voiceTitleTextView;
  }

  /**
   * The subclass implementation stores the value and also marks it dirty for the next binding
   * pass.
   */
  public abstract void setAdditional(@Nullable ViewProjectAssetsInfo Additional);

  @Nullable
  public ViewProjectAssetsInfo getAdditional() {
    return mAdditional;
  }

  public abstract void setTicketCount(@Nullable TicketTypeCount TicketCount);

  @Nullable
  public TicketTypeCount getTicketCount() {
    return mTicketCount;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentProjectStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal as an untyped Object along with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentProjectStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectStatisticBinding>inflateInternal(inflater, R.layout.fragment_project_statistic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root gets no container layout
   * parameters and is not attached anywhere.
   */
  @NonNull
  public static FragmentProjectStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectStatisticBinding>inflateInternal(inflater, R.layout.fragment_project_statistic, null, false, component);
  }

  /**
   * view is expected to be the root of a tree inflated from R.layout.fragment_project_statistic,
   * and that layout id is what the base bind receives.
   */
  public static FragmentProjectStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The object returned by the base bind is cast to this type before it is handed back.
    return (FragmentProjectStatisticBinding)bind(component, view, R.layout.fragment_project_statistic);
  }
}
