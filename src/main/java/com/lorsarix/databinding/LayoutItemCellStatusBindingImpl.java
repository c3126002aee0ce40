/*
 * Implements the status cell binding: six variables flow through setters into a dirty-bit mask,
 * and executeBindings turns that mask into updates on the clickable container, the root card's
 * border and two included bindings. The title binding receives editable, error, mandatory,
 * description text, description-shown and a fixed title string; the status binding receives only
 * the status. A non-empty error switches the root card's foreground to a red bordered drawable.
 * Both included bindings are observed fields and are executed at the end of each pass, after their
 * values are pushed in.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.core.dto.enums.TicketStatus;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellStatusBindingImpl extends LayoutItemCellStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Four slots: slot 0 is the root card, slot 1 the linear layout, and inside it the included
    // title at slot 2 and the status item at slot 3; no views are found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"layout_item_cell_title", "layout_ticket_status_item"},
        new int[] {2, 3},
        new int[] {com.lorsarix.R.layout.layout_item_cell_title,R.layout.layout_ticket_status_item});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public LayoutItemCellStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutItemCellStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: field 0 is the status layout and field 1 the title layout,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[1]
        , (com.lorsarix.databinding.LayoutTicketStatusItemBinding) bindings[3]
        , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[2]
        );
    this.constraintItemCellStatus.setTag(null);
    // The root card has no field in the parent class, so it is kept here for the border drawable
    // set in executeBindings.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.statusLayout);
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the full-refresh bit and is part of every mask tested in executeBindings, so
        // this single value makes every branch run, including the fixed title.
        mDirtyFlags = 0x100L;
    }
    titleLayout.invalidateAll();
    statusLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    // Pending work in either included binding keeps the whole cell pending.
    if (statusLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.titleDescription == variableId) {
        setTitleDescription((String) variable);
      }
      else if (BR.status == variableId) {
        setStatus((TicketStatus) variable);
      }
      else if (BR.mandatory == variableId) {
        setMandatory((Boolean) variable);
      }
      else if (BR.editable == variableId) {
        setEditable((Boolean) variable);
      }
      else if (BR.descriptionShown == variableId) {
        setDescriptionShown((Boolean) variable);
      }
      else if (BR.error == variableId) {
        setError((String) variable);
      }
      else {
        // Ids this layout does not declare return false without changing state.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitleDescription(@Nullable String TitleDescription) {
    this.mTitleDescription = TitleDescription;
    synchronized(this) {
        // Each setter stores first, then ORs its own bit (0x4 up to 0x80) under the lock, notifies
        // observers of that property and requests a rebind.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.titleDescription);
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable TicketStatus Status) {
    this.mStatus = Status;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  public void setMandatory(@Nullable Boolean Mandatory) {
    this.mMandatory = Mandatory;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.mandatory);
    super.requestRebind();
  }

  @Override
  public void setEditable(@Nullable Boolean Editable) {
    this.mEditable = Editable;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.editable);
    super.requestRebind();
  }

  @Override
  public void setDescriptionShown(@Nullable Boolean DescriptionShown) {
    this.mDescriptionShown = DescriptionShown;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.descriptionShown);
    super.requestRebind();
  }

  @Override
  public void setError(@Nullable String Error) {
    this.mError = Error;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.error);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
    statusLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeStatusLayout((com.lorsarix.databinding.LayoutTicketStatusItemBinding) object, fieldId);
      }
      case 1: {
        return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeStatusLayout(
      com.lorsarix.databinding.LayoutTicketStatusItemBinding StatusLayout, int fieldId) {
    // Only a whole-binding change of the status layout marks bit 0x1; other field ids are left
    // unhandled.
    if (fieldId == com.lorsarix.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitleLayout(
      com.lorsarix.databinding.LayoutItemCellTitleBinding TitleLayout, int fieldId) {
    if (fieldId == com.lorsarix.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step keeps setters running meanwhile from
      // losing their marks; they wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleDescription = mTitleDescription;
    com.core.dto.enums.TicketStatus status = mStatus;
    java.lang.Boolean mandatory = mMandatory;
    java.lang.Boolean editable = mEditable;
    java.lang.Boolean descriptionShown = mDescriptionShown;
    java.lang.String error = mError;
    int titleLayoutTitleInt0 = 0;
    boolean editableBoolean0 = false;
    // True only when error has at least one character; a null error counts as length 0. Example:
    // "x" gives true, while null or "" gives false.
    boolean errorIsEmpty1 = (error != null ? error.length() : 0) > 0;
    android.graphics.drawable.Drawable mboundView0AndroidDrawableBorderRed1 = null;

    if ((dirtyFlags & 0x120L) != 0) {
        // safeUnbox turns a null editable into false, so the container becomes non-clickable
        // instead of throwing.
        editableBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(editable);
    }
    // 0x180 means the error changed or a full refresh is due; the border drawable is resolved once
    // here and applied below. Example: a non-empty error sets 0x80, errorIsEmpty1 is true and
    // border_red_radius is loaded; a null error loads border_transparent.
    if ((dirtyFlags & 0x180L) != 0) {

        if ((dirtyFlags & 0x180L) != 0) {
            if (errorIsEmpty1) {
                    // The chosen case is recorded only in the local copy, since mDirtyFlags was
                    // already cleared above.
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), errorIsEmpty1 ? R.drawable.border_red_radius : R.drawable.border_transparent)
        mboundView0AndroidDrawableBorderRed1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), errorIsEmpty1 ? com.lorsarix.R.drawable.border_red_radius : com.lorsarix.R.drawable.border_transparent);
    }
    if ((dirtyFlags & 0x120L) != 0) {

        this.constraintItemCellStatus.setClickable(editableBoolean0);
        // The title binding receives the boxed value, so it sees null where the container saw
        // false.
        this.titleLayout.setEditable(editable);
    }
    if ((dirtyFlags & 0x180L) != 0) {

        this.mboundView0.setForeground(mboundView0AndroidDrawableBorderRed1);
        this.titleLayout.setError(error);
    }
    // Example: after only setStatus, dirtyFlags is 0x8; 0x8 & 0x108 is nonzero, so only the status
    // item is updated and every other mask gives zero.
    if ((dirtyFlags & 0x108L) != 0) {

        this.statusLayout.setStatus(status);
    }
    if ((dirtyFlags & 0x110L) != 0) {

        this.titleLayout.setMandatory(mandatory);
    }
    if ((dirtyFlags & 0x104L) != 0) {

        this.titleLayout.setTitleDescription(titleDescription);
    }
    if ((dirtyFlags & 0x140L) != 0) {

        this.titleLayout.setDescriptionShown(descriptionShown);
    }
    if ((dirtyFlags & 0x100L) != 0) {

        // The title text is a fixed string resource, so it is set only on a full refresh.
        titleLayoutTitleInt0 = R.string.defect_edit_status;
        this.titleLayout.setTitle(getRoot().getResources().getString(titleLayoutTitleInt0));
    }
    // Executes the included bindings now, title first and then status, so the values just pushed
    // reach their views in this pass.
    executeBindingsOn(titleLayout);
    executeBindingsOn(statusLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): statusLayout
      flag 1 (0x2L): titleLayout
      flag 2 (0x4L): titleDescription
      flag 3 (0x8L): status
      flag 4 (0x10L): mandatory
      flag 5 (0x20L): editable
      flag 6 (0x40L): descriptionShown
      flag 7 (0x80L): error
      flag 8 (0x100L): null
      flag 9 (0x200L): error.length() > 0 ? R.drawable.border_red_radius : R.drawable.border_transparent
      flag 10 (0x400L): error.length() > 0 ? R.drawable.border_red_radius : R.drawable.border_transparent
    flag mapping end*/
}
