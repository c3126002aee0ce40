/*
 * Binds one sub-ticket list row. Five variables drive the row: image, creator and checkbox
 * switches, a ticket and a media item. Together they control view visibility, an image load and an
 * included ticket-content binding. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock, derives only
 * the values whose inputs changed and applies them. The included binding receives the same
 * invalidation, lifecycle owner, pending-state checks and execution, so both refresh in the same
 * pass.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemSubticketBindingImpl extends LayoutItemSubticketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; slot 1, the inner container, hosts the layout_item_ticket_content
        // include, which lands in slot 7 and becomes subTicketInfoLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_ticket_content"},
            new int[] {7},
            new int[] {com.lorsarix.R.layout.layout_item_ticket_content});
        // Views found by id rather than by binding tag go to slots 8 to 10, after the tagged views
        // 0 to 6 and the include at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.sub_ticket_image_Relative, 9);
        sViewsWithIds.put(R.id.export_checkBox, 10);
    }
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView1;

    public LayoutItemSubticketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills an 11-entry array from tags, the
        // include table and the id table above; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutItemSubticketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0 is the included binding, watched
        // through onFieldChange. Arguments follow the abstract class's constructor order, not slot
        // order.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[6]
            , (com.core.utils.widget.ConstraintCustom) bindings[8]
            , (com.core.utils.widget.CheckBoxCustom) bindings[10]
            , (com.core.utils.widget.ImageViewCustom) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.lorsarix.databinding.LayoutItemTicketContentBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Tags that mapBindings read to find each view are cleared once the view is held in a
        // field; views reached by id (slots 8 to 10) are not touched.
        this.checkboxConstraint.setTag(null);
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.ConstraintCustom) bindings[1];
        this.mboundView1.setTag(null);
        this.subTicketGalleryPlayIconImageView.setTag(null);
        this.subTicketImageCardView.setTag(null);
        this.subTicketImageView.setTag(null);
        // Registers the include as a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.subTicketInfoLayout);
        this.subticketRecyclerGallery.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first pass writes all views before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        subTicketInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subTicketInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.show_images == variableId) {
            setShowImages((java.lang.Boolean) variable);
        }
        else if (BR.show_creator == variableId) {
            setShowCreator((java.lang.Boolean) variable);
        }
        else if (BR.show_checkBox == variableId) {
            setShowCheckBox((java.lang.Boolean) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.core.dto.relation.TicketRelations) variable);
        }
        else if (BR.media == variableId) {
            setMedia((com.core.dto.baseClasses.MediaAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowImages(@Nullable java.lang.Boolean ShowImages) {
        this.mShowImages = ShowImages;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show_images);
        super.requestRebind();
    }
    @Override
    public void setShowCreator(@Nullable java.lang.Boolean ShowCreator) {
        this.mShowCreator = ShowCreator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show_creator);
        super.requestRebind();
    }
    @Override
    public void setShowCheckBox(@Nullable java.lang.Boolean ShowCheckBox) {
        this.mShowCheckBox = ShowCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.show_checkBox);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable com.core.dto.relation.TicketRelations Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ticket);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subTicketInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubTicketInfoLayout((com.lorsarix.databinding.LayoutItemTicketContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole include (BR._all) is recorded, as bit 0x1, and reported as
     * handled; other field ids return false.
     */
    private boolean onChangeSubTicketInfoLayout(com.lorsarix.databinding.LayoutItemTicketContentBinding SubTicketInfoLayout, int fieldId) {
        switch (fieldId) {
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
        // Copies and clears the flags under the lock, so a setter running while views are written
        // leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showImages = mShowImages;
        java.lang.Boolean showCreator = mShowCreator;
        java.lang.Boolean showCheckBox = mShowCheckBox;
        com.core.dto.relation.TicketRelations ticket = mTicket;
        com.core.dto.baseClasses.MediaAsset media = mMedia;
        boolean showImagesUnboxed = false;
        boolean showCheckBoxUnboxed = false;
        boolean mediaVideo = false;
        java.util.List<com.core.dto.baseClasses.MediaAsset> ticketMediaList = null;
        int ticketMediaListSize = 0;
        boolean ticketMediaListOne = false;
        boolean ticketMediaListMany = false;
        int checkboxConstraintVisibility = 0;
        int subTicketGalleryPlayIconImageViewVisibility = 0;
        int subTicketImageCardViewVisibility = 0;
        int subticketRecyclerGalleryVisibility = 0;

        // Unboxes showImages, with null counting as false. The true branch sets both 0x10000 and
        // 0x40000, which the media-list size tests below require.
        if ((dirtyFlags & 0x52L) != 0) {
                showImagesUnboxed = ViewDataBinding.safeUnbox(showImages);

                if (showImagesUnboxed) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
        }
        // Checkbox or full refresh: a null or false showCheckBox hides the checkbox container with
        // GONE.
        if ((dirtyFlags & 0x48L) != 0) {
                showCheckBoxUnboxed = ViewDataBinding.safeUnbox(showCheckBox);

                if((dirtyFlags & 0x48L) != 0) {
                    if(showCheckBoxUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read showCheckBox ? View.VISIBLE : View.GONE
                checkboxConstraintVisibility = ((showCheckBoxUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Media or full refresh: a null media leaves mediaVideo false, so the play icon is GONE;
        // only a video shows it.
        if ((dirtyFlags & 0x60L) != 0) {
                if (media != null) {
                    // read media.isVideo()
                    mediaVideo = media.isVideo();
                }

            if((dirtyFlags & 0x60L) != 0) {
                if(mediaVideo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read media.isVideo() ? View.VISIBLE : View.GONE
                subTicketGalleryPlayIconImageViewVisibility = ((mediaVideo) ? (View.VISIBLE) : (View.GONE));
        }

        // Reached only when showImages is true; a null ticket or null list gives size 0.
        if ((dirtyFlags & 0x50000L) != 0) {
                if (ticket != null) {
                    // read ticket.mediaList()
                    ticketMediaList = ticket.mediaList();
                }
                if (ticketMediaList != null) {
                    // read ticket.mediaList().size()
                    ticketMediaListSize = ticketMediaList.size();
                }

                // read (ticket.mediaList().size()) == (1)
                ticketMediaListOne = (dirtyFlags & 0x40000L) != 0 && ticketMediaListSize == 1;
                // read (ticket.mediaList().size()) > (1)
                ticketMediaListMany = (dirtyFlags & 0x10000L) != 0 && ticketMediaListSize > 1;
        }
        // Gated again by showImagesUnboxed, so a pass with images off clears both flags even when
        // the size step was skipped. Worked: images on with 3 media gives gallery VISIBLE and card
        // GONE; 1 medium gives card VISIBLE and gallery GONE; 0 media or images off hides both.
        if ((dirtyFlags & 0x52L) != 0) {
                // several media go to the gallery, exactly one to the image card; nothing when images are hidden
                ticketMediaListMany = ((showImagesUnboxed) ? (ticketMediaListMany) : (false));
                ticketMediaListOne = ((showImagesUnboxed) ? (ticketMediaListOne) : (false));

                if((dirtyFlags & 0x52L) != 0) {
                    if(ticketMediaListMany) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(ticketMediaListOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                subticketRecyclerGalleryVisibility = ((ticketMediaListMany) ? (View.VISIBLE) : (View.GONE));
                subTicketImageCardViewVisibility = ((ticketMediaListOne) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after all values are derived, each under the same mask that
        // computed its value, so unchanged inputs leave their views untouched.
        if ((dirtyFlags & 0x48L) != 0) {
            this.checkboxConstraint.setVisibility(checkboxConstraintVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.subTicketGalleryPlayIconImageView.setVisibility(subTicketGalleryPlayIconImageViewVisibility);
            // The image is reloaded on every media change, and a null media is passed to
            // setUrlRounded as is.
            com.core.utils.widget.ImageViewCustom.setUrlRounded(this.subTicketImageView, media);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.subTicketImageCardView.setVisibility(subTicketImageCardViewVisibility);
            this.subticketRecyclerGallery.setVisibility(subticketRecyclerGalleryVisibility);
        }
        // Creator visibility goes to the include only when showCreator changed or on a full
        // refresh; null is passed through.
        if ((dirtyFlags & 0x44L) != 0) {
                this.subTicketInfoLayout.setCreator(showCreator);
        }
        // The value is constant, so it is written only on a full refresh (0x40), which the
        // constructor triggers.
        if ((dirtyFlags & 0x40L) != 0) {
                this.subTicketInfoLayout.setSubTicket(true);
        }
        // The ticket goes to the include on a ticket change or full refresh, null included.
        if ((dirtyFlags & 0x50L) != 0) {
                this.subTicketInfoLayout.setTicket(ticket);
        }
        // Runs the include's own pending bindings in this pass, whatever the flags here were.
        executeBindingsOn(subTicketInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
