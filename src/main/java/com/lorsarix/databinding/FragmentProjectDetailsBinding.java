/*
 * Typed handle on the fragment_project_details layout that keeps the image card, image view,
 * nested details binding and toolbar as final fields, plus five bindable variables: four Booleans
 * and one Project. The setters are abstract and the getters only return the protected fields, so
 * each concrete layout class decides how a variable is stored and pushed into views. The static
 * inflate and bind overloads hand construction to ViewDataBinding with this layout id, adding
 * DataBindingUtil's default component in the short forms.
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

import com.core.dto.tables.Project;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class FragmentProjectDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvProjectImage;

  @NonNull
  public final ImageViewCustom ivProjectImage;

  /**
   * Binding of the nested details layout; both concrete classes forward the four Booleans and the
   * Project to it.
   */
  @NonNull
  public final ContentProjectDetailsBinding projectDetailsInfo;

  @NonNull
  public final Toolbar projectDetailsToolbar;

  /**
   * Boolean wrappers rather than primitives, so each flag has a third, unset state of null besides
   * true and false.
   */
  @Bindable
  protected Boolean mDebug;

  @Bindable
  protected Boolean mPermission;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected Boolean mSubcontractor;

  /**
   * Read back by getProject; both concrete setters assign this field before marking a rebind.
   */
  @Bindable
  protected Project mProject;

  /**
   * The four views come from the subclass constructor, which takes them from its mapped view
   * array; the sw600dp class passes null for the card and the image.
   */
  public FragmentProjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvProjectImage, ImageViewCustom ivProjectImage,
      ContentProjectDetailsBinding projectDetailsInfo, Toolbar projectDetailsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProjectImage = cvProjectImage;
    this.ivProjectImage = ivProjectImage;
    this.projectDetailsInfo = projectDetailsInfo;
    this.projectDetailsToolbar = projectDetailsToolbar;
  }

  /**
   * Abstract; both concrete classes store the value in mDebug, set its dirty bit under a lock,
   * notify observers and request a rebind.
   */
  public abstract void setDebug(@Nullable Boolean Debug);

  @Nullable
  public Boolean getDebug() {
    return mDebug;
  }

  public abstract void setPermission(@Nullable Boolean Permission);

  @Nullable
  public Boolean getPermission() {
    return mPermission;
  }

  public abstract void setEditable(@Nullable Boolean Editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setSubcontractor(@Nullable Boolean Subcontractor);

  @Nullable
  public Boolean getSubcontractor() {
    return mSubcontractor;
  }

  public abstract void setProject(@Nullable Project Project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  @NonNull
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit binding component, while the other overloads
    // pass DataBindingUtil's default one.
    return ViewDataBinding.<FragmentProjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_project_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_project_details, null, false, component);
  }

  public static FragmentProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an already inflated fragment_project_details layout and casts the
    // binding found for it to this type.
    return (FragmentProjectDetailsBinding)bind(component, view, R.layout.fragment_project_details);
  }
}
