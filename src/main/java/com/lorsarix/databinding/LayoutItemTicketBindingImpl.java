/*
 * Implements the ticket item binding by recording each input change as a bit in mDirtyFlags, then
 * updating only the affected views in executeBindings. Each setter stores its value, sets its bit
 * under the lock on this, notifies observers and requests a rebind. invalidateAll sets the
 * constant bit 0x80, which every view-setting test in executeBindings includes, so a full pass
 * refreshes everything. The included content binding is treated as a child: it is invalidated,
 * checked for pending work, given the lifecycle owner, fed the creator, overflow, sub-ticket and
 * ticket values, and executed at the end of this binding's pass. Two inputs, showImages and the
 * ticket's media count, decide between a single image card and a gallery.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.dto.baseClasses.MediaAsset;
import com.core.dto.relation.TicketRelations;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.BR;

import java.util.List;

public class LayoutItemTicketBindingImpl extends LayoutItemTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 1, the mboundView1 container, includes
        // layout_item_ticket_content, and that layout's binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_ticket_content"},
            new int[] {7},
            new int[] {com.lorsarix.R.layout.layout_item_ticket_content});
        // Views that have ids but no binding expression are placed in slots 8 and 9, so the base
        // class can hand them over as plain view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.sub_ticket_image_Relative, 8);
        sViewsWithIds.put(com.lorsarix.R.id.export_checkBox, 9);
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView1;

    public LayoutItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index is cast to the type the base constructor expects, so the order must
        // match the layout's slot numbering. The local field count of 1 reserves field id 0 for
        // the included binding, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[6]
            , (com.core.utils.widget.CheckBoxCustom) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.core.utils.widget.ImageViewCustom) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.lorsarix.databinding.LayoutItemTicketContentBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the markers that mapBindings used to find each view this binding writes to.
        this.checkboxConstraint.setTag(null);
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.ConstraintCustom) bindings[1];
        this.mboundView1.setTag(null);
        this.ticketGalleryPlayIconImageView.setTag(null);
        this.ticketImageCardView.setTag(null);
        this.ticketImageView.setTag(null);
        // Registers the included binding as a child, so its changes and rebinds are tied to this
        // binding.
        setContainedBinding(this.ticketInfoLayout);
        this.ticketRecyclerGallery.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets all views even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, because 0x80 alone reaches every
                // view-setting test in executeBindings.
                mDirtyFlags = 128L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        ticketInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the same lock the setters use; if none are
            // set, the child's pending state decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ticketInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.show_images == variableId) {
            setShowImages((Boolean) variable);
        }
        else if (BR.show_creator == variableId) {
            setShowCreator((Boolean) variable);
        }
        else if (BR.show_checkBox == variableId) {
            setShowCheckBox((Boolean) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((TicketRelations) variable);
        }
        else if (BR.show_overflow == variableId) {
            setShowOverflow((Boolean) variable);
        }
        else if (BR.media == variableId) {
            setMedia((MediaAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowImages(@Nullable Boolean ShowImages) {
        // Every setter below follows this pattern with its own bit: showImages 0x2, showCreator
        // 0x4, showCheckBox 0x8, ticket 0x10, showOverflow 0x20, media 0x40. The value is stored
        // first, and requestRebind schedules the pass that reads it.
        this.mShowImages = ShowImages;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show_images);
        super.requestRebind();
    }
    @Override
    public void setShowCreator(@Nullable Boolean ShowCreator) {
        this.mShowCreator = ShowCreator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show_creator);
        super.requestRebind();
    }
    @Override
    public void setShowCheckBox(@Nullable Boolean ShowCheckBox) {
        this.mShowCheckBox = ShowCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.show_checkBox);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable TicketRelations Ticket) {
        // A ticket change reaches two groups: the image visibility test (0x92) and the child's
        // ticket (0x90).
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setShowOverflow(@Nullable Boolean ShowOverflow) {
        this.mShowOverflow = ShowOverflow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.show_overflow);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable MediaAsset Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner because the included binding observes with its own lifecycle owner.
        ticketInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included content binding, the only observed field, since the base
        // class was given a count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketInfoLayout((com.lorsarix.databinding.LayoutItemTicketContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketInfoLayout(LayoutItemTicketContentBinding TicketInfoLayout, int fieldId) {
        // Only BR._all, a change of the whole object, marks the nested binding dirty; other
        // fields are left to the nested binding.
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works on these local copies of the inputs.
        java.lang.Boolean showImages = mShowImages;
        java.lang.Boolean showCreator = mShowCreator;
        java.lang.Boolean showCheckBox = mShowCheckBox;
        com.core.dto.relation.TicketRelations ticket = mTicket;
        java.lang.Boolean showOverflow = mShowOverflow;
        com.core.dto.baseClasses.MediaAsset media = mMedia;

        boolean safeUnboxShowImages = false;
        boolean safeUnboxShowCheckBox = false;
        int checkBoxVisibility = 0;
        boolean mediaIsVideo = false;
        int playIconVisibility = 0;
        List<MediaAsset> ticketMediaList = null;
        int ticketMediaListSize = 0;
        boolean singleMedia = false;
        boolean multipleMedia = false;
        int imageCardVisibility = 0;
        int galleryVisibility = 0;

        // 0x92 covers showImages, ticket and a full refresh. A null showImages unboxes to false.
        if ((dirtyFlags & 0x92L) != 0) {

                // read safeUnbox(showImages)
                safeUnboxShowImages = ViewDataBinding.safeUnbox(showImages);
            if((dirtyFlags & 0x92L) != 0) {
                if(safeUnboxShowImages) {
                        // These true-branch bits gate the media-list read below, so the ticket's
                        // media are counted only when images are shown.
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // read safeUnbox(showCheckBox)
                safeUnboxShowCheckBox = ViewDataBinding.safeUnbox(showCheckBox);
            if((dirtyFlags & 0x88L) != 0) {
                if(safeUnboxShowCheckBox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: showCheckBox null or false gives GONE and true gives VISIBLE for
                // checkboxConstraint.
                checkBoxVisibility = ((safeUnboxShowCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // A null media counts as not a video, which leaves the play icon GONE.
                if (media != null) {
                    // read media.isVideo()
                    mediaIsVideo = media.isVideo();
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(mediaIsVideo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                playIconVisibility = ((mediaIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when bit 0x20000 or 0x80000 was set above, which happens only when showImages
        // is true in this pass.
        if ((dirtyFlags & 0xa0000L) != 0) {

                if (ticket != null) {
                    // read ticket.mediaList()
                    ticketMediaList = ticket.mediaList();
                }
                // A null ticket or a null list leaves the size at 0, which makes both the single
                // and the multiple case false.
                if (ticketMediaList != null) {
                    ticketMediaListSize = ticketMediaList.size();
                }
            if ((dirtyFlags & 0x80000L) != 0) {
                    // Example: a list of 1 item sets singleMedia true; a list of 3 items sets
                    // multipleMedia true; an empty list sets neither.
                    singleMedia = (ticketMediaListSize == 1);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                    multipleMedia = (ticketMediaListSize > 1);
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {

                // a single image shows in the card, several in the gallery, and only when images are shown
                multipleMedia = ((safeUnboxShowImages) ? (multipleMedia) : (false));
                singleMedia = ((safeUnboxShowImages) ? (singleMedia) : (false));
            if((dirtyFlags & 0x92L) != 0) {
                if(multipleMedia) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x92L) != 0) {
                if(singleMedia) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // Example: showImages true with 3 media makes the gallery VISIBLE and the card
                // GONE. With 1 medium it is the reverse. With showImages false, or with 0 media,
                // both are GONE.
                galleryVisibility = ((multipleMedia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                imageCardVisibility = ((singleMedia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {

            this.checkboxConstraint.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.ticketGalleryPlayIconImageView.setVisibility(playIconVisibility);
            // The image view is handed media whenever media changes or a full refresh runs,
            // including when media is null.
            ImageViewCustom.setUrlRounded(this.ticketImageView, media);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.ticketImageCardView.setVisibility(imageCardVisibility);
            this.ticketRecyclerGallery.setVisibility(galleryVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Passes showCreator to the child unchanged, null included.
            this.ticketInfoLayout.setCreator(showCreator);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.ticketInfoLayout.setOverflow(showOverflow);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Sub-ticket is a constant false, so it is sent only on a full refresh.
            this.ticketInfoLayout.setSubTicket(false);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The child's ticket is updated on a ticket change or a full refresh.
            this.ticketInfoLayout.setTicket(ticket);
        }
        // Runs the child's pending pass after its variables were set above, so it draws with this
        // pass's values.
        executeBindingsOn(ticketInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketInfoLayout
        flag 1 (0x2L): showImages
        flag 2 (0x4L): showCreator
        flag 3 (0x8L): showCheckBox
        flag 4 (0x10L): ticket
        flag 5 (0x20L): showOverflow
        flag 6 (0x40L): media
        flag 7 (0x80L): constant bindings
        flag 8 (0x100L): showCheckBox false
        flag 9 (0x200L): showCheckBox true
        flag 10 (0x400L): media.isVideo() false
        flag 11 (0x800L): media.isVideo() true
        flag 12 (0x1000L): several media false
        flag 13 (0x2000L): several media true
        flag 14 (0x4000L): single media false
        flag 15 (0x8000L): single media true
        flag 16 (0x10000L): showImages false
        flag 17 (0x20000L): showImages true
        flag 18 (0x40000L): showImages false
        flag 19 (0x80000L): showImages true
    flag mapping end*/
}
