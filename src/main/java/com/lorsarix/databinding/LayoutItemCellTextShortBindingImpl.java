/*
 * Binds a card cell that shows a title block, an icon and a short subtitle. Eight nullable
 * variables are stored by setters, and each setter marks its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits, works out colours, drawables and text
 * from the stored values, and writes only to views whose inputs changed. The included title layout
 * receives the mandatory, error, editable, name, description and visibility values, and
 * executeBindingsOn then runs it. Branch bits above 0x200 are set only on the local copy of the
 * flags, so they last for a single pass.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellTextShortBindingImpl extends LayoutItemCellTextShortBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Five binding slots, indices 0 to 4, are set up here. The view in slot 1 holds an include
		// of layout_item_cell_title whose binding goes to slot 4, which is why the constructor
		// casts bindings[4] to LayoutItemCellTitleBinding.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(1, new String[] {"layout_item_cell_title"},
				new int[] {4}, new int[] {R.layout.layout_item_cell_title});
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final androidx.cardview.widget.CardView mboundView0;
	// bit 0x1: included title layout, 0x2..0x100: variables, 0x200: full rebind, higher bits: branch choices
	private long mDirtyFlags = 0xffffffffffffffffL;

	public LayoutItemCellTextShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the root into a five-entry array, and the private constructor casts
		// its entries by index, so that order must agree with sIncludes.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private LayoutItemCellTextShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the count of observed local fields. Field 0 is the included title binding,
		// which matches the single case in onFieldChange.
		super(bindingComponent, root, 1
			, (com.core.utils.widget.ImageViewCustom) bindings[2]
			, (com.core.utils.widget.ConstraintCustom) bindings[1]
			, (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[4]
			, (com.core.utils.widget.TextViewCustom) bindings[3]
			);
		// These tags were already used to find the views, so they are cleared now.
		this.cellShortTextImageView.setTag(null);
		this.cellTextShortConstraint.setTag(null);
		setContainedBinding(this.cellTextShortTitleLayout);
		this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
		this.mboundView0.setTag(null);
		this.subTitleTextView.setTag(null);
		setRootTag(root);
		// Marks a full rebind so the first pass writes every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x200 alone is enough, because every write in executeBindings tests a mask that
			// contains 0x200. It also replaces the all-ones starting value.
			mDirtyFlags = 0x200L;
		}
		// The included layout is invalidated as well, so its own views are rewritten too.
		cellTextShortTitleLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// A pending change to the included layout alone (bit 0x1) also counts here.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (cellTextShortTitleLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// An unknown id returns false so the caller can try another binding.
		if (BR.mandatory == variableId) {
			// A value of the wrong type throws ClassCastException; null is accepted and cast as
			// null.
			setMandatory((java.lang.Boolean) variable);
		}
		else if (BR.error == variableId) {
			setError((java.lang.String) variable);
		}
		else if (BR.editable == variableId) {
			setEditable((java.lang.Boolean) variable);
		}
		else if (BR.name == variableId) {
			setName((java.lang.String) variable);
		}
		else if (BR.subtitle == variableId) {
			setSubtitle((java.lang.String) variable);
		}
		else if (BR.titleDescription == variableId) {
			setTitleDescription((java.lang.String) variable);
		}
		else if (BR.holder == variableId) {
			setHolder((java.lang.String) variable);
		}
		else if (BR.descriptionShown == variableId) {
			setDescriptionShown((java.lang.Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
		// Every setter follows the same order: store the value, set its bit under the lock, notify
		// observers, and schedule a rebind. Several calls in a row only OR in more bits, so one
		// later pass handles all of them.
		this.mMandatory = Mandatory;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.mandatory);
		super.requestRebind();
	}
	@Override
	public void setError(@Nullable java.lang.String Error) {
		this.mError = Error;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.error);
		super.requestRebind();
	}
	@Override
	public void setEditable(@Nullable java.lang.Boolean Editable) {
		this.mEditable = Editable;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.editable);
		super.requestRebind();
	}
	@Override
	public void setName(@Nullable java.lang.String Name) {
		this.mName = Name;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.name);
		super.requestRebind();
	}
	@Override
	public void setSubtitle(@Nullable java.lang.String Subtitle) {
		this.mSubtitle = Subtitle;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.subtitle);
		super.requestRebind();
	}
	@Override
	public void setTitleDescription(@Nullable java.lang.String TitleDescription) {
		this.mTitleDescription = TitleDescription;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.titleDescription);
		super.requestRebind();
	}
	@Override
	public void setHolder(@Nullable java.lang.String Holder) {
		this.mHolder = Holder;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(BR.holder);
		super.requestRebind();
	}
	@Override
	public void setDescriptionShown(@Nullable java.lang.Boolean DescriptionShown) {
		this.mDescriptionShown = DescriptionShown;
		synchronized(this) {
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(BR.descriptionShown);
		super.requestRebind();
	}
	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included layout observes the same lifecycle as this one.
		cellTextShortTitleLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the included title binding registered by setContainedBinding.
				return onChangeCellTextShortTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeCellTextShortTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding CellTextShortTitleLayout, int fieldId) {
		// Only BR._all marks the included layout dirty; other property changes on it are
		// ignored.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared under the lock, so a setter that runs during this pass
		// marks bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Variables are read once into locals, so the whole pass works from one set of values.
		java.lang.Boolean mandatory = mMandatory;
		java.lang.String error = mError;
		java.lang.Boolean editable = mEditable;
		java.lang.String name = mName;
		java.lang.String subtitle = mSubtitle;
		java.lang.String titleDescription = mTitleDescription;
		java.lang.String holder = mHolder;
		java.lang.Boolean descriptionShown = mDescriptionShown;
		android.graphics.drawable.Drawable errorBorderDrawable = null;
		int errorLength = 0;
		boolean notEditable = false;
		int subtitleLength = 0;
		boolean hasSubtitle = false;
		boolean subtitleEmpty = false;
		boolean mandatoryUnboxed = false;
		int imageBackgroundColor = 0;
		int emptySubtitleTextColor = 0;
		int imageTintColor = 0;
		boolean hasHolder = false;
		int subtitleTextColor = 0;
		int imageTint = 0;
		java.lang.String holderOrAddText = null;
		java.lang.String subtitleText = null;

		// Runs when the error changed or on a full rebind. For example, an error of "x" has length
		// 1 and picks the red border, while null or "" gives length 0 and the transparent border.
		if ((dirtyFlags & 0x204L) != 0) {
			errorLength = ((error) != null) ? error.length() : 0;
			if ((dirtyFlags & 0x204L) != 0) {
				if ((errorLength) > (0)) {
					dirtyFlags |= 0x8000000L;
				}
				else {
					dirtyFlags |= 0x4000000L;
				}
			}
			errorBorderDrawable = (errorLength) > (0) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent);
		}

		// safeUnbox turns a null editable into false, so null counts as not editable. Bit 0x100000
		// marks the editable case, where the icon tint later depends on the subtitle and on
		// mandatory.
		if ((dirtyFlags & 0x22aL) != 0) {
			notEditable = !androidx.databinding.ViewDataBinding.safeUnbox(editable);
			if ((dirtyFlags & 0x22aL) != 0) {
				if (notEditable) {
					dirtyFlags |= 0x200000L;
				}
				else {
					dirtyFlags |= 0x100000L;
				}
			}
		}

		if ((dirtyFlags & 0x2a2L) != 0) {
			// A null subtitle counts as length 0, the same as an empty one.
			subtitleLength = ((subtitle) != null) ? subtitle.length() : 0;
			hasSubtitle = (subtitleLength) > (0);
			if ((dirtyFlags & 0x2a0L) != 0) {
				if (hasSubtitle) {
					dirtyFlags |= 0x800L;
				}
				else {
					dirtyFlags |= 0x400L;
				}
			}
			if ((dirtyFlags & 0x100000L) != 0) {
				if (hasSubtitle) {
					dirtyFlags |= 0x2000000L;
				}
				else {
					dirtyFlags |= 0x1000000L;
				}
			}
			if ((dirtyFlags & 0x222L) != 0) {
				if (hasSubtitle) {
					dirtyFlags |= 0x20000000L;
				}
				else {
					dirtyFlags |= 0x10000000L;
				}
			}
			if ((dirtyFlags & 0x222L) != 0) {
				subtitleEmpty = (subtitleLength) == (0);
				if ((dirtyFlags & 0x222L) != 0) {
					if (subtitleEmpty) {
						dirtyFlags |= 0x2000L;
					}
					else {
						dirtyFlags |= 0x1000L;
					}
				}
			}
		}

		// Bit 0x2000 is set only when the subtitle is empty, so mandatory is unboxed here only in
		// that case.
		if ((dirtyFlags & 0x2000L) != 0) {
			mandatoryUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mandatory);
			if ((dirtyFlags & 0x10000000L) != 0) {
				if (mandatoryUnboxed) {
					dirtyFlags |= 0x20000L;
				}
				else {
					dirtyFlags |= 0x10000L;
				}
			}
			if ((dirtyFlags & 0x1000000L) != 0) {
				if (mandatoryUnboxed) {
					dirtyFlags |= 0x80000L;
				}
				else {
					dirtyFlags |= 0x40000L;
				}
			}
		}

		if ((dirtyFlags & 0x100000L) != 0) {
			hasSubtitle = (((subtitle) != null) ? subtitle.length() : subtitleLength) > (0);
			if ((dirtyFlags & 0x2a0L) != 0) {
				if (hasSubtitle) {
					dirtyFlags |= 0x800L;
				}
				else {
					dirtyFlags |= 0x400L;
				}
			}
			if ((dirtyFlags & 0x100000L) != 0) {
				if (hasSubtitle) {
					dirtyFlags |= 0x2000000L;
				}
				else {
					dirtyFlags |= 0x1000000L;
				}
			}
			if ((dirtyFlags & 0x222L) != 0) {
				if (hasSubtitle) {
					dirtyFlags |= 0x20000000L;
				}
				else {
					dirtyFlags |= 0x10000000L;
				}
			}
		}

		if ((dirtyFlags & 0x222L) != 0) {
			// the mandatory highlight only applies while the subtitle is empty
			if (!subtitleEmpty) {
				mandatoryUnboxed = false;
			}
			if ((dirtyFlags & 0x222L) != 0) {
				if (mandatoryUnboxed) {
					dirtyFlags |= 0x8000L;
				}
				else {
					dirtyFlags |= 0x4000L;
				}
			}
			// For example, mandatory true with an empty subtitle gives mandatory_20; any subtitle
			// text gives transparent.
			imageBackgroundColor = getColorFromResource(cellShortTextImageView, mandatoryUnboxed ? R.color.mandatory_20 : R.color.transparent);
		}

		// These bits mark the no-subtitle cases: 0x10000000 for the subtitle text colour and
		// 0x1000000 for the icon tint when editable.
		if ((dirtyFlags & 0x11000000L) != 0) {
			boolean mandatoryValue = androidx.databinding.ViewDataBinding.safeUnbox(mandatory);
			if ((dirtyFlags & 0x10000000L) != 0) {
				if (mandatoryValue) {
					dirtyFlags |= 0x20000L;
				}
				else {
					dirtyFlags |= 0x10000L;
				}
			}
			if ((dirtyFlags & 0x1000000L) != 0) {
				if (mandatoryValue) {
					dirtyFlags |= 0x80000L;
				}
				else {
					dirtyFlags |= 0x40000L;
				}
			}
			// With an empty subtitle, the text uses the mandatory colour when mandatory is true
			// and blue_active otherwise; null mandatory counts as false.
			emptySubtitleTextColor = ((dirtyFlags & 0x10000000L) != 0) ? (mandatoryValue ? getColorFromResource(subTitleTextView, R.color.mandatory) : getColorFromResource(subTitleTextView, R.color.blue_active)) : 0;
			imageTintColor = ((dirtyFlags & 0x1000000L) != 0) ? getColorFromResource(cellShortTextImageView, mandatoryValue ? R.color.mandatory : R.color.blue_active) : 0;
		}

		// 0x400 means the subtitle is empty, so the holder is only checked when it would be shown.
		if ((dirtyFlags & 0x400L) != 0) {
			hasHolder = (((holder) != null) ? holder.length() : 0) > (0);
			if ((dirtyFlags & 0x400L) != 0) {
				if (hasHolder) {
					dirtyFlags |= 0x800000L;
				}
				else {
					dirtyFlags |= 0x400000L;
				}
			}
		}

		if ((dirtyFlags & 0x100000L) != 0) {
			if (hasSubtitle) {
				imageTintColor = getColorFromResource(cellShortTextImageView, R.color.black);
			}
		}
		else {
			imageTintColor = 0;
		}

		if ((dirtyFlags & 0x222L) != 0) {
			subtitleTextColor = hasSubtitle ? getColorFromResource(subTitleTextView, R.color.black) : emptySubtitleTextColor;
		}

		if ((dirtyFlags & 0x22aL) != 0) {
			// The final tint is gray when not editable. When editable, it is black with a
			// subtitle, or the mandatory colour or blue_active without one.
			imageTint = notEditable ? getColorFromResource(cellShortTextImageView, R.color.gray) : imageTintColor;
		}

		if ((dirtyFlags & 0x400L) != 0) {
			holderOrAddText = hasHolder ? holder : subTitleTextView.getResources().getString(R.string.add_text);
		}

		if ((dirtyFlags & 0x2a0L) != 0) {
			// For example, a null subtitle with holder "Enter" shows "Enter"; if both are empty,
			// the add_text string is shown.
			subtitleText = hasSubtitle ? subtitle : holderOrAddText;
		}

		if ((dirtyFlags & 0x222L) != 0) {
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cellShortTextImageView, androidx.databinding.adapters.Converters.convertColorToDrawable(imageBackgroundColor));
			this.subTitleTextView.setTextColor(subtitleTextColor);
		}
		if ((dirtyFlags & 0x22aL) != 0) {
			// setImageTintList exists from API 21, so older devices keep the icon's own tint.
			if (getBuildSdkInt() >= 21) { this.cellShortTextImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imageTint)); }
		}
		if ((dirtyFlags & 0x208L) != 0) {
			this.cellTextShortTitleLayout.setEditable(editable);
		}
		if ((dirtyFlags & 0x204L) != 0) {
			this.cellTextShortTitleLayout.setError(error);
			// The error border is drawn as the card's foreground, over its content.
			this.mboundView0.setForeground(errorBorderDrawable);
		}
		if ((dirtyFlags & 0x202L) != 0) {
			this.cellTextShortTitleLayout.setMandatory(mandatory);
		}
		if ((dirtyFlags & 0x240L) != 0) {
			this.cellTextShortTitleLayout.setTitleDescription(titleDescription);
		}
		if ((dirtyFlags & 0x300L) != 0) {
			this.cellTextShortTitleLayout.setDescriptionShown(descriptionShown);
		}
		if ((dirtyFlags & 0x210L) != 0) {
			this.cellTextShortTitleLayout.setTitle(name);
		}
		if ((dirtyFlags & 0x2a0L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, subtitleText);
		}
		// Applies the values just passed to the included title binding during this same pass.
		executeBindingsOn(cellTextShortTitleLayout);
	}
}
