/*
 * Concrete binding for the ticket location dialog. It locates the root CoordinatorLayout and three
 * views by id, hands those views to the base class and tracks pending work in one long of dirty
 * flags. No view takes a value from isEditable, so executeBindings only clears the flags.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.google.android.gms.maps.MapView;

public class FragmentProjectTicketsLocationDialogBindingImpl extends FragmentProjectTicketsLocationDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with these ids go into the given slots of the bindings array. Slot 0 holds the root,
    // which is why mapBindings is asked for four slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ticket_location_toolbar, 1);
    sViewsWithIds.put(R.id.ticket_location_constraint, 2);
    sViewsWithIds.put(R.id.ticket_location_map_view, 3);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentProjectTicketsLocationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentProjectTicketsLocationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
      , (ConstraintCustom) bindings[2]
      , (MapView) bindings[3]
      , (Toolbar) bindings[1]
      );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // The root's tag is cleared once mapBindings has used it, and setRootTag then ties this
    // binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 marks a full rebind, and requestRebind schedules executeBindings to consume
        // it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x2 left by the constructor, counts as pending until
      // executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell the variable does not belong here.
    if (BR.isEditable == variableId) {
      // A non-Boolean value throws ClassCastException at this cast.
      setIsEditable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsEditable(@Nullable Boolean IsEditable) {
    // Only the field changes: no dirty bit is set and no rebind is requested.
    this.mIsEditable = IsEditable;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass, so hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
