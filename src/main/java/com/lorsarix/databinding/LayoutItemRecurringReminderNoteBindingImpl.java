/*
 * The note layout binding's only variable is enable, and its only effect is the enabled state of
 * the title checkbox. The constructor maps a 5-slot view array, clears tags on the two bound views
 * and marks a full invalidate. setEnable sets bit 0x1 and asks for a rebind. executeBindings takes
 * and clears the bits under the lock before writing. No local fields are observed, so
 * onFieldChange returns false for every input.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemRecurringReminderNoteBindingImpl extends LayoutItemRecurringReminderNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.add_note_check_title_textView, 2);
    sViewsWithIds.put(R.id.note_imageView, 3);
    sViewsWithIds.put(R.id.note_editText, 4);
  }

  @NonNull
  private final com.core.utils.widget.ConstraintCustom mboundView0;

  /**
   * -1 has every bit set. The constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public LayoutItemRecurringReminderNoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutItemRecurringReminderNoteBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, which matches onFieldChange ignoring every change.
    super(bindingComponent, root, 0
        , (com.core.utils.widget.CheckBoxCustom) bindings[1]
        , (com.core.utils.widget.TextViewCustom) bindings[2]
        , (com.core.utils.widget.EditTextCustom) bindings[4]
        , (com.core.utils.widget.ImageViewCustom) bindings[3]
        );
    this.addNoteCheckTitleCheckbox.setTag(null);
    this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate bit. It lies inside the 0x3 mask, so the checkbox is rewritten
      // on the next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.enable == variableId) {
      setEnable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnable(@Nullable Boolean Enable) {
    this.mEnable = Enable;
    synchronized(this) {
      // Bit 0x1 also lies inside the 0x3 mask, so each setEnable leads to the checkbox being
      // rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.enable);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean enable = mEnable;

    boolean androidxDatabindingViewDataBindingSafeUnboxEnable = false;

    // Mask 0x3 is enable (0x1) or full invalidate (0x2). A null enable unboxes to false and
    // disables the checkbox.
    if ((dirtyFlags & 0x3L) != 0) {
      // read Enable
      androidxDatabindingViewDataBindingSafeUnboxEnable = androidx.databinding.ViewDataBinding.safeUnbox(enable);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.addNoteCheckTitleCheckbox.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
    }
  }
  /* flag mapping
      flag 0 (0x1L): enable
      flag 1 (0x2L): null
    flag mapping end*/
}
