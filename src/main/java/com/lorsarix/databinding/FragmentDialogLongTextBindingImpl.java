/*
 * Fills in the long-text dialog binding: it resolves the layout's four views, records which
 * bindable inputs changed in a bit mask, and on each binding pass pushes the current value and
 * LongTextUIState into those views. Setters mark bit 0x1 for the value and 0x2 for the state under
 * a lock and request a rebind, and invalidateAll marks 0x4 to force everything. executeBindings
 * takes and clears the mask, then writes only the views whose inputs are flagged. The editable
 * flag picks which of the edit field and the read-only text is shown, and both receive the same
 * text.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.utils.widget.EditTextCustom;
import com.lorsarix.BR;
import com.allaNor.dialogs.longText.LongTextUIState;

public class FragmentDialogLongTextBindingImpl extends FragmentDialogLongTextBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Both tables are null, so the bindings array is filled with no included layouts and no
		// id-only lookups.
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final CoordinatorLayout mboundView0;

	public FragmentDialogLongTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings returns four slots: 0 the root CoordinatorLayout, 1 the toolbar, 2 the edit
		// field, 3 the read-only text.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private FragmentDialogLongTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (EditTextCustom) bindings[2]
			, (Toolbar) bindings[1]
			, (TextView) bindings[3]
		);
		// Clears the tags mapBindings used to locate these views, and setRootTag then ties the
		// root back to this binding.
		this.longTextEditTextView.setTag(null);
		this.longTextToolbar.setTag(null);
		this.mboundView0 = (CoordinatorLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.textShowText.setTag(null);
		setRootTag(root);
		// Forces the first pass to write every view, since no setter has run yet.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, replacing the initial all-ones value; 0x4 falls inside both
			// masks 0x6 and 0x5, so the next pass writes every view.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Also true right after construction, because the constructor leaves 0x4 set until the
			// first pass.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.value == variableId) {
			setValue((java.lang.String) variable);
		}
		else if (BR.state == variableId) {
			setState((LongTextUIState) variable);
		}
		else {
			// An unknown id returns false and changes nothing; a known id with a value of the
			// wrong type throws ClassCastException at the cast.
			variableSet = false;
		}
		return variableSet;
	}

	public void setValue(@Nullable java.lang.String Value) {
		this.mValue = Value;
		synchronized(this) {
			// Under the lock because executeBindings reads and clears the mask together; a set
			// that lands during a pass keeps its bit for the following pass.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.value);
		super.requestRebind();
	}
	public void setState(@Nullable LongTextUIState State) {
		this.mState = State;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.state);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copying then zeroing the mask keeps changes that arrive after this point for the next
		// pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String value = mValue;
		LongTextUIState state = mState;
		boolean stateEditable = false;
		java.lang.String stateTitle = null;
		int stateEditableViewVISIBLEViewGONE = 0;
		int stateEditableViewGONEViewVISIBLE = 0;

		if ((dirtyFlags & 0x6L) != 0) {



				// With a null state, stateEditable stays false and stateTitle null, so the edit
				// field ends up disabled and GONE, the read-only text VISIBLE, and the toolbar
				// title cleared.
				if (state != null) {
					// read state.editable
					stateEditable = state.isEditable();
					// read state.title
					stateTitle = state.getTitle();
				}
			if((dirtyFlags & 0x6L) != 0) {
				if(stateEditable) {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				}
			}


				// read state.editable ? View.VISIBLE : View.GONE
				stateEditableViewVISIBLEViewGONE = (stateEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
				// read state.editable ? View.GONE : View.VISIBLE
				stateEditableViewGONEViewVISIBLE = (stateEditable) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
		}

		// Example: setValue alone leaves mask 0x1, which fails 0x6 and passes 0x5, so only the two
		// text views are updated while enabled state, visibility and title keep their old values.
		if ((dirtyFlags & 0x6L) != 0) {

			this.longTextEditTextView.setEnabled(stateEditable);
			this.longTextEditTextView.setVisibility(stateEditableViewVISIBLEViewGONE);
			this.longTextToolbar.setTitle(stateTitle);
			this.textShowText.setVisibility(stateEditableViewGONEViewVISIBLE);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			// Both views get the same string, so whichever one the editable flag shows displays
			// the current value.
			TextViewBindingAdapter.setText(this.longTextEditTextView, value);
			TextViewBindingAdapter.setText(this.textShowText, value);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): value
		flag 1 (0x2L): state
		flag 2 (0x4L): null
		flags 3-6 (0x8L-0x40L): branches of state.editable
	flag mapping end*/
}
