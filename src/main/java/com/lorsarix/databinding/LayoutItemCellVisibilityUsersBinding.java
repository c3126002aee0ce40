/*
 * Declares the bindable surface for a card cell that holds a title header, a clickable container
 * and a user list. It keeps three view references fixed at construction and three bindable values:
 * an editable flag, error text and title text. Static factories either inflate the
 * layout_item_cell_visibility_users layout or attach to a view that is already inflated, and they
 * cast the data-binding runtime's result to this type. Setters are abstract so a subclass can mark
 * its pending work and schedule a rebind, while the getters only return the last stored value.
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
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellVisibilityUsersBinding extends ViewDataBinding {
  /**
   * Its clickability follows the editable value each time the subclass applies bindings.
   */
  public final ConstraintCustom cellItemVisibilityUsersConstraint;

  public final RecyclerView cellItemVisibilityUsersRecyclerView;

  /**
   * Binding of the included title layout; editable, error and title are forwarded to it rather
   * than drawn here.
   */
  public final LayoutItemCellTitleBinding cellItemVisibilityUsersTitleLayout;

  /**
   * Boxed so it can hold null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mError;

  @Bindable
  protected String mTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the runtime tracks, which is one here for the included title binding.
   */
  public LayoutItemCellVisibilityUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom cellItemVisibilityUsersConstraint,
      RecyclerView cellItemVisibilityUsersRecyclerView,
      LayoutItemCellTitleBinding cellItemVisibilityUsersTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellItemVisibilityUsersConstraint = cellItemVisibilityUsersConstraint;
    this.cellItemVisibilityUsersRecyclerView = cellItemVisibilityUsersRecyclerView;
    this.cellItemVisibilityUsersTitleLayout = cellItemVisibilityUsersTitleLayout;
  }

  public abstract void setEditable(@Nullable Boolean Editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutItemCellVisibilityUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellVisibilityUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that inflateInternal returns; attachToRoot decides
    // whether the new root is added to root.
    return (LayoutItemCellVisibilityUsersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cell_visibility_users, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellVisibilityUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellVisibilityUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view in a hierarchy.
    return (LayoutItemCellVisibilityUsersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cell_visibility_users, null, false, component);
  }

  @NonNull
  public static LayoutItemCellVisibilityUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellVisibilityUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the layout id tells the runtime which
    // binding class to build for it.
    return (LayoutItemCellVisibilityUsersBinding)bind(component, view, R.layout.layout_item_cell_visibility_users);
  }
}
