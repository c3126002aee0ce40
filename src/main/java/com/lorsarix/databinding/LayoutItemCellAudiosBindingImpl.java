/*
 * Binds one audio-recording cell from four nullable inputs: mandatory, editable, error and
 * has_audio. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later turns the pending bits into updates on the card, the add/edit text, the
 * play image, the seek bar and the included title binding. The title binding is a contained child,
 * so invalidation, the pending check, the lifecycle owner and each binding pass are forwarded to
 * it. Bit 0x20 means a full refresh and is part of every update mask, so after invalidateAll every
 * bound view is rewritten from the current fields.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellAudiosBindingImpl extends LayoutItemCellAudiosBinding {

    /**
     * Slot map for mapBindings over 8 slots: the view in slot 1 holds an included
     * layout_item_cell_title, whose binding is stored in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; icon_imageView goes to slot 7, is handed to
     * the base constructor, and gets no tag clearing or bound value in this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {6},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_imageView, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 4 container, made visible only when editable is true; the root card in slot 0 carries
     * the error border as its foreground.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView4;

    /**
     * mapBindings walks the root and fills an 8-element array indexed by the slot numbers above;
     * the private constructor takes each view from that array.
     */
    public LayoutItemCellAudiosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellAudiosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included title binding is observed as field 0, which
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.ImageViewCustom) bindings[7]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[6]
            );
        // Each bound view carried a binding tag that mapBindings used to find it; the tag is
        // cleared once the view is held in a field.
        this.constraint.setTag(null);
        this.documentAddTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.core.utils.widget.ConstraintCustom) bindings[4];
        this.mboundView4.setTag(null);
        this.playImageView.setTag(null);
        this.seekBar.setTag(null);
        // Registers the title binding as a child, so its change notifications arrive in
        // onFieldChange as field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any single-variable bits, because a full-refresh pass
                // rewrites those views anyway.
                mDirtyFlags = 0x20L;
        }
        // The included title binding is invalidated too, so its own views are rebuilt in the next
        // pass as well.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits, or if the included title binding does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id changes nothing and returns false. A value of the
        // wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else if (BR.has_audio == variableId) {
            setHasAudio((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, OR its bit under the lock, notify
     * property observers, then request a rebind. Views change only when executeBindings runs.
     * Mandatory uses bit 0x2.
     */
    public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    /**
     * Editable uses bit 0x4; executeBindings treats null as false.
     */
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    /**
     * Error uses bit 0x8; null and "" both give length 0.
     */
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    /**
     * HasAudio uses bit 0x10; null behaves as false.
     */
    public void setHasAudio(@Nullable java.lang.Boolean HasAudio) {
        this.mHasAudio = HasAudio;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.has_audio);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        // BR._all means the whole title binding changed. The change is marked dirty, so
        // hasPendingBindings reports it.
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values.
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.String error = mError;
        java.lang.Boolean hasAudio = mHasAudio;
        int editableBooleanViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable foregroundDrawableDrawableAppCompatResourcesGetDrawableMboundView0ContextRBorderRedRadiusDrawableDrawableAppCompatResourcesGetDrawableMboundView0ContextRBorderTransparent = null;
        boolean hasAudioBoolean = false;
        java.lang.String stringAddTextStringEdit_audio_recordingStringAdd_audio_recording = null;
        boolean errorLengthInt0 = false;
        int stringErrorInt0 = 0;
        boolean editableBoolean = false;
        int hasAudioBooleanViewGONEViewVISIBLE = 0;
        int hasAudioBooleanViewGONEViewGONE = 0;

        // Editable block, mask 0x24 (bit 0x4 or the full-refresh bit). A null editable stays false
        // and yields View.GONE.
        if ((dirtyFlags & 0x24L) != 0) {



                if (editable != null) {
                    // read editable
                    editableBoolean = editable;
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(editableBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read editable ? View.VISIBLE : View.GONE
                editableBooleanViewVISIBLEViewGONE = ((editableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Error block, mask 0x28. Example: error "x" has length 1, so the card gets
        // border_red_radius; null or "" keeps length 0 and gets border_transparent.
        if ((dirtyFlags & 0x28L) != 0) {





                if (error != null) {
                    // read error.length()
                    stringErrorInt0 = error.length();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(stringErrorInt0 > 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read error.length() > 0
                errorLengthInt0 = stringErrorInt0 > 0;


                // read error.length() > 0 ? @drawable/border_red_radius : @drawable/border_transparent
                foregroundDrawableDrawableAppCompatResourcesGetDrawableMboundView0ContextRBorderRedRadiusDrawableDrawableAppCompatResourcesGetDrawableMboundView0ContextRBorderTransparent = ((errorLengthInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent)));
        }
        // HasAudio block, mask 0x30. Example: TRUE gives the edit_audio_recording text and
        // View.VISIBLE for the play image, seek bar and title; null or FALSE gives
        // add_audio_recording and View.GONE for all three.
        if ((dirtyFlags & 0x30L) != 0) {



                if (hasAudio != null) {
                    // read hasAudio
                    hasAudioBoolean = hasAudio;
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(hasAudioBoolean) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read hasAudio ? @string/edit_audio_recording : @string/add_audio_recording
                stringAddTextStringEdit_audio_recordingStringAdd_audio_recording = ((hasAudioBoolean) ? (documentAddTextView.getResources().getString(R.string.edit_audio_recording)) : (documentAddTextView.getResources().getString(R.string.add_audio_recording)));
            if((dirtyFlags & 0x30L) != 0) {
                if(!hasAudioBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read !hasAudio
                boolean hasAudioBooleanNotHasAudio = !hasAudioBoolean;
                // read !hasAudio ? View.GONE : View.VISIBLE
                hasAudioBooleanViewGONEViewVISIBLE = ((hasAudioBooleanNotHasAudio) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !hasAudio ? View.GONE : View.VISIBLE
                hasAudioBooleanViewGONEViewGONE = ((hasAudioBooleanNotHasAudio) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Views are written only when their inputs' bits are set. For example, a lone
            // setMandatory call (bit 0x2) reaches only the titleLayout.setMandatory block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentAddTextView, stringAddTextStringEdit_audio_recordingStringAdd_audio_recording);
            this.playImageView.setVisibility(hasAudioBooleanViewGONEViewVISIBLE);
            this.seekBar.setVisibility(hasAudioBooleanViewGONEViewVISIBLE);
            this.titleLayout.getRoot().setVisibility(hasAudioBooleanViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setForeground(foregroundDrawableDrawableAppCompatResourcesGetDrawableMboundView0ContextRBorderRedRadiusDrawableDrawableAppCompatResourcesGetDrawableMboundView0ContextRBorderTransparent);
            this.titleLayout.setError(error);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView4.setVisibility(editableBooleanViewVISIBLEViewGONE);
            this.titleLayout.setEditable(editable);
        }
        // Mandatory has no view of its own here and is only forwarded to the title binding.
        if ((dirtyFlags & 0x22L) != 0) {

            this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The title text is a fixed resource, so it is set only on a full refresh (bit 0x20)
            // and not on each variable change.
            this.titleLayout.setTitle(getRoot().getResources().getString(R.string.audio_recording));
        }
        // Runs the child's pending bindings now, so the values forwarded above reach its views in
        // this same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
