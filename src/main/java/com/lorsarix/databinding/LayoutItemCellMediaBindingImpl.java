/*
 * Binds one media cell: a card holding an included title layout and an included camera layout, a
 * single-image card with a play icon, a show-all label and two alternative containers chosen by
 * the image count. Each setter stores a variable, sets one bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later snapshots and clears those bits, derives
 * visibilities, texts and the card's border from the stored values, and pushes them to the views
 * and the two included bindings. The included bindings report their own changes through
 * onFieldChange, which also marks bits, and they are bound last so they apply the values just
 * passed down.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellMediaBindingImpl extends LayoutItemCellMediaBinding {

    /**
     * Slot plan for mapBindings: the view in slot 1 hosts the title include, whose binding lands
     * in slot 8, and the view in slot 2 hosts the camera include, whose binding lands in slot 9;
     * 12 is the total slot count.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with these ids are found by id and placed in slots 10 and 11, which hold the progress
     * bar and the RecyclerView passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {8},
            new int[] {R.layout.layout_item_cell_title});
        sIncludes.setIncludes(2, 
            new String[] {"layout_item_camera"},
            new int[] {9},
            new int[] {R.layout.layout_item_camera});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_progressWaiting_item_media, 10);
        sViewsWithIds.put(R.id.rv_imageAsset, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView1;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView2;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView6;

    public LayoutItemCellMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 12-entry array by slot, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, which
        // onFieldChange receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.lorsarix.databinding.LayoutItemCameraBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (com.core.utils.widget.ImageViewCustom) bindings[5]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[8]
            );
        // Registers the camera binding as a child so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.addCameraLayout);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tag that let mapBindings locate this view; every bound view below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.ConstraintCustom) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.core.utils.widget.ConstraintCustom) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.core.utils.widget.ConstraintCustom) bindings[6];
        this.mboundView6.setTag(null);
        this.showAllTextView.setTag(null);
        this.singleImageCard.setTag(null);
        this.singleImageView.setTag(null);
        this.ticketGalleryPlayIconImageView.setTag(null);
        setContainedBinding(this.titleLayout);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the catch-all bit that every mask in executeBindings includes, so one
                // pass refreshes every view; plain assignment also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, so a full refresh reaches the included layouts.
        titleLayout.invalidateAll();
        addCameraLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; an included binding with queued work also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (addCameraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id changes nothing and returns false, and a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.titleDescription == variableId) {
            setTitleDescription((java.lang.String) variable);
        }
        else if (BR.media == variableId) {
            setMedia((com.core.dto.baseClasses.MediaAsset) variable);
        }
        else if (BR.images_size == variableId) {
            setImagesSize((java.lang.Integer) variable);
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
        // The value is stored before the bit is set so that the next pass reads it; each setter
        // below follows the same pattern with its own bit (editable 0x8, titleDescription 0x10,
        // media 0x20, imagesSize 0x40, descriptionShown 0x80, error 0x100).
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mandatory);
        // Schedules a binding pass instead of touching views here, so the view update happens in
        // executeBindings.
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
    public void setTitleDescription(@Nullable java.lang.String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable com.core.dto.baseClasses.MediaAsset Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }
    @Override
    public void setImagesSize(@Nullable java.lang.Integer ImagesSize) {
        this.mImagesSize = ImagesSize;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.images_size);
        super.requestRebind();
    }
    @Override
    public void setDescriptionShown(@Nullable java.lang.Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.addCameraLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding and 1 the camera binding, as registered in the
        // constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
            case 1 :
                return onChangeAddCameraLayout((com.lorsarix.databinding.LayoutItemCameraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and reports the change as handled;
        // the camera handler below does the same with 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCameraLayout(com.lorsarix.databinding.LayoutItemCameraBinding AddCameraLayout, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reading and clearing happen together under the lock, so a setter that runs after this
        // point marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass working from one set of values even if a setter
        // replaces a field meanwhile.
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.String titleDescription = mTitleDescription;
        com.core.dto.baseClasses.MediaAsset media = mMedia;
        java.lang.Integer imagesSize = mImagesSize;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        java.lang.String error = mError;

        java.lang.String imagesSizeString = null;
        int imagesSizeValue = 0;
        boolean imagesSizeGreaterThan0 = false;
        boolean imagesSizeGreaterThan1 = false;
        int mediaIsVideoViewVISIBLEViewGONE = 0;
        int imagesSizeGreaterThan0ViewVISIBLEViewGONE = 0;
        int imagesSizeGreaterThan1ViewVISIBLEViewGONE = 0;
        int imagesSizeGreaterThan1ViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable borderRedRadiusBorderTransparent = null;
        boolean mediaIsVideo = false;
        boolean mandatoryBooleanValue = false;
        boolean imagesSizeEqualsZero = false;
        boolean mandatoryAndImagesSizeZero = false;
        java.lang.String showAllText = null;
        java.lang.String imagesCountDescription = null;

        // 0x244 combines the catch-all, imagesSize and mandatory bits, because the border depends
        // on both values; safeUnbox turns a null mandatory into false.
        if ((dirtyFlags & 0x244L) != 0) {

                // read mandatory.booleanValue()
                mandatoryBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(mandatory);
            // The bits set here exist only in this local copy and record which branch was taken;
            // 0x800000 (mandatory true) is read later to decide whether imagesSize == 0 is
            // evaluated at all.
            if((dirtyFlags & 0x244L) != 0) {
                if(mandatoryBooleanValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Runs when media or the catch-all bit changed; a null media leaves mediaIsVideo false, so
        // the play icon ends up GONE.
        if ((dirtyFlags & 0x220L) != 0) {

                // read media.isVideo(), false when media is null
                if ((media) != (null)) {
                    mediaIsVideo = media.isVideo();
                }
            if((dirtyFlags & 0x220L) != 0) {
                if(mediaIsVideo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (media.isVideo()) ? (View.VISIBLE) : (View.GONE)
                mediaIsVideoViewVISIBLEViewGONE = ((mediaIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: imagesSize 3 gives 3 > 0 and 3 > 1, so singleImageCard and mboundView6 become
        // VISIBLE, mboundView2 becomes GONE and the show-all text is formatted with "3". A null
        // imagesSize unboxes to 0, so both checks are false and the string is "0".
        if ((dirtyFlags & 0x240L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(imagesSize)
                imagesSizeValue = androidx.databinding.ViewDataBinding.safeUnbox(imagesSize);

                // read androidx.databinding.ViewDataBinding.safeUnbox(imagesSize) > 0
                imagesSizeGreaterThan0 = (imagesSizeValue) > (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(imagesSize) > 1
                imagesSizeGreaterThan1 = (imagesSizeValue) > (1);
                // read String.valueOf(imagesSize)
                imagesSizeString = java.lang.String.valueOf(imagesSizeValue);
            // Like the mandatory branch, these local bits only record the branch taken and are not
            // read again in this pass.
            if((dirtyFlags & 0x240L) != 0) {
                if(imagesSizeGreaterThan0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x240L) != 0) {
                if(imagesSizeGreaterThan1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(imagesSize) > 0 ? View.VISIBLE : View.GONE
                imagesSizeGreaterThan0ViewVISIBLEViewGONE = ((imagesSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(imagesSize) > 1 ? View.VISIBLE : View.GONE
                imagesSizeGreaterThan1ViewVISIBLEViewGONE = ((imagesSizeGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(imagesSize) > 1 ? View.GONE : View.VISIBLE
                imagesSizeGreaterThan1ViewGONEViewVISIBLE = ((imagesSizeGreaterThan1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read showAllTextView.getResources().getString(R.string.show_all, String.valueOf(imagesSize))
                showAllText = showAllTextView.getResources().getString(R.string.show_all, imagesSizeString);
                // read String.valueOf(imagesSize) + " " + @string/detailtab_items
                imagesCountDescription = imagesSizeString + " " + getRoot().getResources().getString(R.string.detailtab_items);
        }
        // The zero check runs only when mandatory was true, since the conjunction below yields
        // false without it.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(imagesSize) == 0
                imagesSizeEqualsZero = (androidx.databinding.ViewDataBinding.safeUnbox(imagesSize)) == (0);
        }
        // Example: mandatory true with imagesSize 0 or null selects border_red_radius; mandatory
        // false, or any positive count, selects border_transparent. The drawable is loaded with
        // the card's own context.
        if ((dirtyFlags & 0x244L) != 0) {

                // read mandatory.booleanValue() && (androidx.databinding.ViewDataBinding.safeUnbox(imagesSize) == 0)
                mandatoryAndImagesSizeZero = ((mandatoryBooleanValue) ? (imagesSizeEqualsZero) : (false));
            if((dirtyFlags & 0x244L) != 0) {
                if(mandatoryAndImagesSizeZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read mandatory.booleanValue() && (androidx.databinding.ViewDataBinding.safeUnbox(imagesSize) == 0) ? @drawable/border_red_radius : @drawable/border_transparent
                borderRedRadiusBorderTransparent = ((mandatoryAndImagesSizeZero) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent)));
        }
        // Each block below pushes a result only when its variable's bit or the catch-all 0x200 is
        // set; this one handles descriptionShown (0x80).
        if ((dirtyFlags & 0x280L) != 0) {

                titleLayout.setDescriptionShown(descriptionShown);
        }
        // The title text is a fixed string resource, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

                titleLayout.setTitle(getRoot().getResources().getString(R.string.detailtab_photos));
        }
        // editable is forwarded to both included bindings.
        if ((dirtyFlags & 0x208L) != 0) {

                addCameraLayout.setEditable(editable);
                titleLayout.setEditable(editable);
        }
        // imagesSize drives the camera layout's hasImage flag, both alternative containers, the
        // show-all label, the single-image card and the title's description and size.
        if ((dirtyFlags & 0x240L) != 0) {

                addCameraLayout.setHasImage(imagesSizeGreaterThan0);
                this.mboundView2.setVisibility(imagesSizeGreaterThan1ViewGONEViewVISIBLE);
                this.mboundView6.setVisibility(imagesSizeGreaterThan1ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllTextView, showAllText);
                this.singleImageCard.setVisibility(imagesSizeGreaterThan0ViewVISIBLEViewGONE);
                titleLayout.setDescription(imagesCountDescription);
                // The boxed value is passed on as it is, so a null imagesSize reaches the title as
                // null rather than 0.
                titleLayout.setSize(imagesSize);
        }
        if ((dirtyFlags & 0x204L) != 0) {

                addCameraLayout.setMandatory(mandatory);
                titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x244L) != 0) {

                // The border is applied as the card's foreground, so it is drawn over the card's
                // content.
                this.mboundView0.setForeground(borderRedRadiusBorderTransparent);
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // The media is handed to the custom widget's static loader whenever media or the
                // catch-all bit changed, including when media is null.
                com.core.utils.widget.ImageViewCustom.setUrlRounded(this.singleImageView, media);
                this.ticketGalleryPlayIconImageView.setVisibility(mediaIsVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                titleLayout.setError(error);
        }
        if ((dirtyFlags & 0x210L) != 0) {

                titleLayout.setTitleDescription(titleDescription);
        }
        // The included bindings run after every value has been pushed to them, so each applies
        // this pass's values at once.
        executeBindingsOn(titleLayout);
        executeBindingsOn(addCameraLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleLayout
        flag 1 (0x2L): AddCameraLayout
        flag 2 (0x4L): mandatory
        flag 3 (0x8L): editable
        flag 4 (0x10L): titleDescription
        flag 5 (0x20L): media
        flag 6 (0x40L): imagesSize
        flag 7 (0x80L): descriptionShown
        flag 8 (0x100L): error
        flag 9 (0x200L): null
    flag mapping end*/
}
