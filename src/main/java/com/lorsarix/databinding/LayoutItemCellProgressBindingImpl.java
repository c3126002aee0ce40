/*
 * Binds a progress cell. A seek bar and a percent text show an integer progress, and together with
 * a check image they turn from blue_active to green_active when the progress equals exactly 100.
 * The card foreground turns red when a mandatory field has a non-empty error, and the editable
 * flag sets both the inner container's clickability and the percent text's end margin. Setters
 * mark bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under
 * the lock and writes only the affected views. The included title binding gets the title,
 * description and state values and is executed last.
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellProgressBindingImpl extends LayoutItemCellProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the container in slot 1 hosts the included title layout, whose binding goes
        // into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {5},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = new SparseIntArray();
        // The cross image is found by its id at slot 6 instead of by tag, which is why its tag is
        // not cleared below.
        sViewsWithIds.put(R.id.progress_cell_cross_imageView, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 the included title binding changed, 0x2 mandatory, 0x4 editable, 0x8 progress,
     * 0x10 titleDescription, 0x20 descriptionShown, 0x40 error, 0x80 full refresh. Higher bits are
     * set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemCellProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 percent text, 4 check image, 6 cross image, 3 seek bar, 5 title binding;
        // the single local field is the title binding.
        super(bindingComponent, root, 1
            , (TextViewCustom) bindings[2]
            , (ImageViewCustom) bindings[4]
            , (ImageViewCustom) bindings[6]
            , (SeekBar) bindings[3]
            , (LayoutItemCellTitleBinding) bindings[5]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.percentTextView.setTag(null);
        this.progressCellCheckImageView.setTag(null);
        this.progressCellSeekBar.setTag(null);
        setContainedBinding(this.progressCellTitleLayout);
        setRootTag(root);
        // Makes the first pass write every view, including the fixed title string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x80 already covers every property.
                mDirtyFlags = 0x80L;
        }
        progressCellTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if its own flags are set or if the included title binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressCellTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (BR.titleDescription == variableId) {
            setTitleDescription((java.lang.String) variable);
        }
        else if (BR.descriptionShown == variableId) {
            setDescriptionShown((java.lang.Boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
        // Store, mark, notify, then rebind, so the value is in place before any rebind reads it.
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setTitleDescription(@Nullable java.lang.String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    @Override
    public void setDescriptionShown(@Nullable java.lang.Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        progressCellTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks 0x1. No view mask tests it, so it only keeps the
            // binding pending until the included binding is re-executed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock so that setters called during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.Integer progress = mProgress;
        java.lang.String titleDescription = mTitleDescription;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        java.lang.String error = mError;
        boolean mandatoryBoolean = false;
        boolean editableBoolean = false;
        float editableMarginEnd = 0f;
        java.lang.String percentText = null;
        java.lang.String description = null;
        java.lang.String progressString = null;
        int progressInt = 0;
        boolean progressComplete = false;
        Drawable mboundView0Foreground = null;
        int seekBarTint = 0;
        int checkImageTint = 0;
        boolean errorNotEmpty = false;
        boolean errorShown = false;

        // 0xc2 covers a full refresh, an error change or a mandatory change; a null mandatory
        // reads as false.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (mandatory != null) {
                    // read mandatory
                    mandatoryBoolean = mandatory;
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(mandatoryBoolean) {
                        // 0x800 marks mandatory as true, the only case in which the error length
                        // is checked.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // A null editable reads as false. Editable gives the percent text an end margin of
        // dimen_16, and non-editable gives dimen_42; the same boolean also sets the container's
        // clickability.
        if ((dirtyFlags & 0x84L) != 0) {


                if (editable != null) {
                    // read editable
                    editableBoolean = editable;
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(editableBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read editable ? @dimen/dimen_16 : @dimen/dimen_42
                editableMarginEnd = editableBoolean ? percentTextView.getResources().getDimension(R.dimen.dimen_16) : percentTextView.getResources().getDimension(R.dimen.dimen_42);
        }
        // A null progress becomes 0. Example: 42 gives "42" followed by the percent string and
        // blue_active tints, while 100 gives green_active.
        if ((dirtyFlags & 0x88L) != 0) {


                if (progress != null) {
                    // read progress
                    progressInt = progress;
                }
                progressString = java.lang.String.valueOf(progressInt);
                // read progress == 100
                progressComplete = progressInt == 100;
            // Only exactly 100 counts as complete, so 101 keeps the blue tint.
            if((dirtyFlags & 0x88L) != 0) {
                if(progressComplete) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // The percent text and the title description are built from the same digits and
                // percent suffix; one reads resources through the percent text view and the other
                // through the root.
                if (progressString != null) {
                    // read progress + @string/percent
                    percentText = progressString + percentTextView.getResources().getString(R.string.percent);
                    description = progressString + getRoot().getResources().getString(R.string.percent);
                }
                // read progress == 100 ? @color/green_active : @color/blue_active
                seekBarTint = ViewDataBinding.getColorFromResource(progressCellSeekBar, progressComplete ? R.color.green_active : R.color.blue_active);
                // The check image tint follows the same rule as the seek bar tint.
                checkImageTint = ViewDataBinding.getColorFromResource(progressCellCheckImageView, progressComplete ? R.color.green_active : R.color.blue_active);
        }
        if ((dirtyFlags & 0x800L) != 0) {


                // read error.length() > 0
                errorNotEmpty = (error != null ? error.length() : 0) > 0;
        }

        // Example: mandatory true with error "Too low" gives length 7 > 0, so border_red_radius;
        // mandatory false, or a null or empty error, gives border_transparent.
        if ((dirtyFlags & 0xc2L) != 0) {


                // a red border is shown only for a mandatory field with an error
                errorShown = mandatoryBoolean ? errorNotEmpty : false;
            if((dirtyFlags & 0xc2L) != 0) {
                if(errorShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                mboundView0Foreground = errorShown ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView0.setForeground(mboundView0Foreground);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // A null editable leaves the container not clickable, while the title binding receives
            // the raw Boolean, null included.
            this.mboundView1.setClickable(editableBoolean);
            TextViewCustom.setMarginEndDynamic(this.percentTextView, editableMarginEnd);
            this.progressCellTitleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            TextViewBindingAdapter.setText(this.percentTextView, percentText);
            // Moves the seek bar to progressInt, which is 0 when progress is null.
            SeekBarBindingAdapter.setProgress(this.progressCellSeekBar, progressInt);
            this.progressCellTitleLayout.setDescription(description);
            // Tint lists need API 21; on older builds the colours are computed but not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressCellCheckImageView.setImageTintList(Converters.convertColorToColorStateList(checkImageTint));
                this.progressCellSeekBar.setProgressTintList(Converters.convertColorToColorStateList(seekBarTint));
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.progressCellTitleLayout.setDescriptionShown(descriptionShown);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.progressCellTitleLayout.setError(error);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.progressCellTitleLayout.setMandatory(mandatory);
        }
        // Tests only bit 0x80: the fixed title is written only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.progressCellTitleLayout.setTitle(getRoot().getResources().getString(R.string.defect_edit_progress));
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.progressCellTitleLayout.setTitleDescription(titleDescription);
        }
        // Runs last so the included binding applies the values pushed into it earlier in this
        // pass.
        executeBindingsOn(progressCellTitleLayout);
    }
}
