/*
 * Gives typed access to the views of the drawer_component_overview layout and to one nullable
 * Boolean variable, loading. The static inflate and bind methods pass the layout id to the
 * ViewDataBinding base class, which inflates a new tree or uses an existing one and returns a
 * concrete subclass. That subclass supplies the view references through the constructor and
 * implements setLoading. The overloads without a component argument pass DataBindingUtil's default
 * component, so callers can omit it.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

/**
 * Abstract because setLoading has no body here, so only a subclass can be created; inflate and
 * bind return that subclass typed as this class.
 */
public abstract class DrawerComponentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final ButtonCustom btnProjectAllTickets;

  @NonNull
  public final ButtonCustom btnProjectDetails;

  @NonNull
  public final ButtonCustom btnProjectDocuments;

  @NonNull
  public final LinearLayout layoutProject;

  @NonNull
  public final TextViewCustom noProjectsMessageText;

  @NonNull
  public final LinearLayout overviewHeaderRow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView projectoverviewBackButton;

  @NonNull
  public final LinearLayout projectoverviewContainerBackButton;

  @NonNull
  public final EditText projectoverviewFilterTextbox;

  @NonNull
  public final TextView projectoverviewMyprojects;

  @NonNull
  public final ImageView projectoverviewSearchButton;

  @NonNull
  public final RecyclerView rvComponentsList;

  /**
   * Backing field for the bindable loading variable; it is null until setLoading assigns it, and
   * getLoading returns it unchanged.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * Each view argument is kept as-is in its final field, and _localFieldCount tells the base class
   * how many observable fields it watches.
   */
  public DrawerComponentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrameLayout1, ButtonCustom btnProjectAllTickets, ButtonCustom btnProjectDetails,
      ButtonCustom btnProjectDocuments, LinearLayout layoutProject,
      TextViewCustom noProjectsMessageText, LinearLayout overviewHeaderRow, ProgressBar progressBar,
      ImageView projectoverviewBackButton, LinearLayout projectoverviewContainerBackButton,
      EditText projectoverviewFilterTextbox, TextView projectoverviewMyprojects,
      ImageView projectoverviewSearchButton, RecyclerView rvComponentsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrameLayout1 = FrameLayout1;
    this.btnProjectAllTickets = btnProjectAllTickets;
    this.btnProjectDetails = btnProjectDetails;
    this.btnProjectDocuments = btnProjectDocuments;
    this.layoutProject = layoutProject;
    this.noProjectsMessageText = noProjectsMessageText;
    this.overviewHeaderRow = overviewHeaderRow;
    this.progressBar = progressBar;
    this.projectoverviewBackButton = projectoverviewBackButton;
    this.projectoverviewContainerBackButton = projectoverviewContainerBackButton;
    this.projectoverviewFilterTextbox = projectoverviewFilterTextbox;
    this.projectoverviewMyprojects = projectoverviewMyprojects;
    this.projectoverviewSearchButton = projectoverviewSearchButton;
    this.rvComponentsList = rvComponentsList;
  }

  /**
   * Left to the subclass; the Impl subclass in this package only stores the value in mLoading.
   */
  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static DrawerComponentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root; with
    // false, root only supplies layout parameters for the new tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerComponentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal makes the returned binding this class, so no
    // cast is needed.
    return ViewDataBinding.<DrawerComponentOverviewBinding>inflateInternal(inflater, R.layout.drawer_component_overview, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerComponentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated tree stays detached and its top view gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerComponentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<DrawerComponentOverviewBinding>inflateInternal(inflater, R.layout.drawer_component_overview, null, false, component);
  }

  @NonNull
  public static DrawerComponentOverviewBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from drawer_component_overview, and the
    // base class builds or finds the binding from it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerComponentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns a binding made for this layout id.
    return (DrawerComponentOverviewBinding)bind(component, view, R.layout.drawer_component_overview);
  }
}
