/*
 * Holds the views and bindable variables for the content_project_details layout, plus static entry
 * points that inflate that layout or bind to a view already inflated from it. Each public final
 * field is one view, assigned once in the constructor. The five protected fields hold debug,
 * permission, editable, subcontractor and project; their setters are abstract, so
 * ContentProjectDetailsBindingImpl turns each change into view updates, while the getters here
 * return what was stored. Callers inflate or bind first, then set variables, and the views change
 * on the next executeBindings pass.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.dto.tables.Project;
import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

/**
 * Abstract because the setters live in the subclass; ViewDataBinding supplies the rebind
 * scheduling, root tagging and layout lookup that the static methods and the subclass build on.
 */
public abstract class ContentProjectDetailsBinding extends ViewDataBinding {
  /**
   * Shown only when permission unboxes to true; the subclass's executeBindings hides it when
   * permission is false or null.
   */
  @NonNull
  public final CardView cvProjectAdmin;

  @NonNull
  public final CardView cvProjectHeader;

  @NonNull
  public final CardView cvProjectInfo;

  /**
   * Shown only when editable is true, and gone otherwise, null included.
   */
  @NonNull
  public final ButtonCustom editProject;

  @NonNull
  public final LinearLayout llProjectCity;

  @NonNull
  public final LinearLayout llProjectCode;

  @NonNull
  public final LinearLayout llProjectCountry;

  @NonNull
  public final LinearLayout llProjectDescription;

  @NonNull
  public final LinearLayout llProjectEnd;

  @NonNull
  public final LinearLayout llProjectForms;

  @NonNull
  public final LinearLayout llProjectGroups;

  /**
   * Shares one visibility with recyclerViewTypedFields: both are gone when subcontractor is true
   * and visible when it is false or null.
   */
  @NonNull
  public final LinearLayout llProjectInfo;

  @NonNull
  public final LinearLayout llProjectStart;

  @NonNull
  public final LinearLayout llProjectStreet;

  @NonNull
  public final LinearLayout llProjectUsers;

  @NonNull
  public final LinearLayout llProjectWebsite;

  @NonNull
  public final LinearLayout llProjectZipCode;

  @NonNull
  public final LinearLayout llShowTicketWithGps;

  @NonNull
  public final RecyclerView recyclerViewTypedFields;

  /**
   * executeBindings never writes these three count views, so their text comes only from the layout
   * or from direct calls through these fields.
   */
  @NonNull
  public final TextViewCustom tvNumOfForms;

  @NonNull
  public final TextViewCustom tvNumOfGroups;

  @NonNull
  public final TextViewCustom tvNumOfUsers;

  /**
   * Filled through TextViewCustom.simpleDate with the project's end date rather than plain
   * setText; tvProjectStartDate gets the start date the same way.
   */
  @NonNull
  public final TextViewCustom tvProjectEndDate;

  @NonNull
  public final TextViewCustom tvProjectStartDate;

  @NonNull
  public final TextViewCustom tvProjectWebsite;

  @Bindable
  protected Boolean mDebug;

  /**
   * Boxed, so it may be null; executeBindings unboxes permission, editable and subcontractor with
   * null counting as false.
   */
  @Bindable
  protected Boolean mPermission;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected Boolean mSubcontractor;

  /**
   * When null, every text and date view fed from the project receives null in the next pass.
   */
  @Bindable
  protected Project mProject;

  /**
   * The subclass passes views from its bindings array in exactly this parameter order; many
   * parameters share a type, so a swapped argument still compiles but wires the wrong view. The
   * subclass passes 0 for _localFieldCount, as it observes no observable fields.
   */
  public ContentProjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvProjectAdmin, CardView cvProjectHeader, CardView cvProjectInfo,
      ButtonCustom editProject, LinearLayout llProjectCity, LinearLayout llProjectCode,
      LinearLayout llProjectCountry, LinearLayout llProjectDescription, LinearLayout llProjectEnd,
      LinearLayout llProjectForms, LinearLayout llProjectGroups, LinearLayout llProjectInfo,
      LinearLayout llProjectStart, LinearLayout llProjectStreet, LinearLayout llProjectUsers,
      LinearLayout llProjectWebsite, LinearLayout llProjectZipCode, LinearLayout llShowTicketWithGps,
      RecyclerView recyclerViewTypedFields, TextViewCustom tvNumOfForms,
      TextViewCustom tvNumOfGroups, TextViewCustom tvNumOfUsers, TextViewCustom tvProjectEndDate,
      TextViewCustom tvProjectStartDate, TextViewCustom tvProjectWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProjectAdmin = cvProjectAdmin;
    this.cvProjectHeader = cvProjectHeader;
    this.cvProjectInfo = cvProjectInfo;
    this.editProject = editProject;
    this.llProjectCity = llProjectCity;
    this.llProjectCode = llProjectCode;
    this.llProjectCountry = llProjectCountry;
    this.llProjectDescription = llProjectDescription;
    this.llProjectEnd = llProjectEnd;
    this.llProjectForms = llProjectForms;
    this.llProjectGroups = llProjectGroups;
    this.llProjectInfo = llProjectInfo;
    this.llProjectStart = llProjectStart;
    this.llProjectStreet = llProjectStreet;
    this.llProjectUsers = llProjectUsers;
    this.llProjectWebsite = llProjectWebsite;
    this.llProjectZipCode = llProjectZipCode;
    this.llShowTicketWithGps = llShowTicketWithGps;
    this.recyclerViewTypedFields = recyclerViewTypedFields;
    this.tvNumOfForms = tvNumOfForms;
    this.tvNumOfGroups = tvNumOfGroups;
    this.tvNumOfUsers = tvNumOfUsers;
    this.tvProjectEndDate = tvProjectEndDate;
    this.tvProjectStartDate = tvProjectStartDate;
    this.tvProjectWebsite = tvProjectWebsite;
  }

  /**
   * In the subclass, every setter except setDebug marks a dirty bit and schedules a rebind, while
   * setDebug only stores the value.
   */
  public abstract void setDebug(@Nullable Boolean debug);

  /**
   * Getters return the last stored value, or null before any setter call.
   */
  @Nullable
  public Boolean getDebug() {
    return mDebug;
  }

  public abstract void setPermission(@Nullable Boolean permission);

  @Nullable
  public Boolean getPermission() {
    return mPermission;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setSubcontractor(@Nullable Boolean subcontractor);

  @Nullable
  public Boolean getSubcontractor() {
    return mSubcontractor;
  }

  public abstract void setProject(@Nullable Project project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated tree is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ContentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean) or
   * the Component-specific generated Binding class instead.
   */
  @NonNull
  @Deprecated
  public static ContentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_project_details and returns the binding built for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ContentProjectDetailsBinding>inflateInternal(inflater, R.layout.content_project_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ContentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean) or
   * the Component-specific generated Binding class instead.
   */
  @NonNull
  @Deprecated
  public static ContentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentProjectDetailsBinding>inflateInternal(inflater, R.layout.content_project_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from content_project_details instead of inflating a new one.
   */
  public static ContentProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View) or the Component-specific
   * generated Binding class instead.
   */
  @Deprecated
  public static ContentProjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is content_project_details, the layout id handed to the
    // base bind.
    return (ContentProjectDetailsBinding)bind(component, view, R.layout.content_project_details);
  }
}
