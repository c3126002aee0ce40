/*
 * Resolves the five views of the NFC scan dialog and accepts its loading and message variables,
 * but binds neither to a view. The setters only store into the inherited fields, and
 * executeBindings only clears the change mask. Any change to what the dialog shows therefore has
 * to be made through the public view fields.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogNfcScanBindingImpl extends FragmentDialogNfcScanBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 4 come from these ids; slot 0 is the root ConstraintCustom, whose tag the
		// constructor clears.
		sViewsWithIds.put(R.id.title_textView, 1);
		sViewsWithIds.put(R.id.status_imageView, 2);
		sViewsWithIds.put(R.id.subtitle_textView, 3);
		sViewsWithIds.put(R.id.cancel_button, 4);
	}

	// views
	@NonNull
	private final ConstraintCustom mboundView0;

	public FragmentDialogNfcScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 is the size of the bindings array, covering slots 0 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private FragmentDialogNfcScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ButtonCustom) bindings[4]
			, (ImageViewCustom) bindings[2]
			, (TextViewCustom) bindings[3]
			, (TextViewCustom) bindings[1]
		);
		this.mboundView0 = (ConstraintCustom) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 keeps hasPendingBindings true until the first pass runs.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.loading == variableId) {
			// Returns true for loading and message even though no view reads either value.
			setLoading((java.lang.Boolean) variable);
		}
		else if (BR.message == variableId) {
			setMessage((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setLoading(@Nullable java.lang.Boolean Loading) {
		// Only stores the value: no bit is set and no rebind is requested.
		this.mLoading = Loading;
	}
	public void setMessage(@Nullable java.lang.String Message) {
		this.mMessage = Message;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the mask is the pass's only effect, after which hasPendingBindings reports
			// false.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): loading
		flag 1 (0x2L): message
		flag 2 (0x4L): null
	flag mapping end*/
}
