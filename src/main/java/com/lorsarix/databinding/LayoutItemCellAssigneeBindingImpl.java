/*
 * Binds an assignee card from seven nullable inputs: mandatory, assignee, error, editable, read
 * status, title description and description shown. Each setter stores its value, sets one dirty
 * bit and asks for a rebind. executeBindings later turns a snapshot of those bits into view
 * updates. The assignee's title and subtitle choose the name text or a placeholder, the name
 * gravity, whether the subtitle shows, and the icon and text colours; mandatory affects colour
 * only when the title is empty. The error picks the card border, the read status drives three
 * visibility toggles, and several inputs are passed on to an included title binding whose
 * invalidation, lifecycle and execution follow this binding's.
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorsarix.BR;
import com.lorsarix.R;
import com.allaNor.ui.ticketDetails.dto.TicketReadStatus;

/**
 * Dirty bit map: 0x1 means the included title changed, 0x2 mandatory, 0x4 assignee, 0x8 error,
 * 0x10 editable, 0x20 read status, 0x40 title description, 0x80 description shown, and 0x100 full
 * invalidation. Higher bits are set only inside executeBindings, to remember which side of each
 * condition was taken.
 */
public class LayoutItemCellAssigneeBindingImpl extends LayoutItemCellAssigneeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine bound slots in all; the view in slot 1 contains the included
        // layout_item_cell_title, whose binding mapBindings places in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {8},
            new int[] {R.layout.layout_item_cell_title});
        // No views are mapped by id alone, so mapBindings receives null for that table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Container shown only when the read status data is greater than zero, and hidden otherwise.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView5;

    /**
     * Maps the root's nine slots, including the nested title binding, and hands the array to the
     * private constructor.
     */
    public LayoutItemCellAssigneeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellAssigneeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange treats as the included
        // title binding. Each cast assumes its slot index holds the listed view type, so
        // reordering slots in the layout would throw ClassCastException here.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[8]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            );
        // Tags are cleared on each captured view once the slots have been resolved.
        this.cellAssigneeIconImageView.setTag(null);
        this.constraint.setTag(null);
        this.iconReadImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.core.utils.widget.ConstraintCustom) bindings[5];
        this.mboundView5.setTag(null);
        this.readLoading.setTag(null);
        // Marks the title binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.titleLayout);
        this.userCompanyTextView.setTag(null);
        this.userNameTextView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Makes the first executeBindings fill every view even before any setter has been called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, which every top-level condition mask in executeBindings includes, so
     * all outputs are recomputed. The plain assignment drops any earlier bits, including the
     * initial -1. The included title binding is invalidated as well before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use. Pending work in either this binding or
     * the included title binding counts.
     */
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
        return false;
    }

    /**
     * Sends a variable id to its typed setter and returns false for ids this layout does not
     * declare, leaving state unchanged. A value of the wrong type throws ClassCastException at the
     * cast, while null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.assignee == variableId) {
            setAssignee((com.allaNor.ui.ticketDetails.dto.AuthorOrAssignee) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.ticket_read_status == variableId) {
            setTicketReadStatus((com.allaNor.ui.ticketDetails.dto.TicketReadStatus) variable);
        }
        else if (BR.titleDescription == variableId) {
            setTitleDescription((java.lang.String) variable);
        }
        else if (BR.descriptionShown == variableId) {
            setDescriptionShown((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * property observers, then request a rebind. The views change later in executeBindings.
     * Setting the same value again still marks it dirty. For example, setMandatory(true) sets 0x2,
     * which matches masks 0x106 and 0x102, so the name colours and the title's mandatory state are
     * recomputed.
     */
    @Override
    public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in masks 0x106 and 0x104, so a new assignee recomputes colours, name text,
     * gravity and subtitle.
     */
    @Override
    public void setAssignee(@Nullable com.allaNor.ui.ticketDetails.dto.AuthorOrAssignee Assignee) {
        this.mAssignee = Assignee;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.assignee);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches mask 0x108, which covers the card border and the title's error.
     */
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches mask 0x110, which covers clickability and the title's editable state.
     */
    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches mask 0x120, which covers the read icon, the loading spinner and the data
     * container visibilities.
     */
    @Override
    public void setTicketReadStatus(@Nullable com.allaNor.ui.ticketDetails.dto.TicketReadStatus TicketReadStatus) {
        this.mTicketReadStatus = TicketReadStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ticket_read_status);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only forwards the text to the included title binding.
     */
    @Override
    public void setTitleDescription(@Nullable java.lang.String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only forwards the flag to the included title binding.
     */
    @Override
    public void setDescriptionShown(@Nullable java.lang.Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }

    /**
     * The included binding receives the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included title binding, is observed; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means any property of the included binding changed. Returning true marks the
     * change as handled and triggers a rebind.
     */
    private boolean onChangeTitleLayout(LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // any property of the included title layout
            case BR._all: {
                synchronized(this) {
                    // Bit 0x1 only records the change, since no mask tested in executeBindings
                    // contains it. The closing executeBindingsOn call refreshes the title itself.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a snapshot of the dirty bits, computes only the values whose inputs changed, then
     * applies them to the views and to the included binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during binding sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied once to a local, so every value stays the same throughout the pass.
        java.lang.Boolean mandatory = mMandatory;
        com.allaNor.ui.ticketDetails.dto.AuthorOrAssignee assignee = mAssignee;
        java.lang.String error = mError;
        java.lang.Boolean editable = mEditable;
        com.allaNor.ui.ticketDetails.dto.TicketReadStatus ticketReadStatus = mTicketReadStatus;
        java.lang.String titleDescription = mTitleDescription;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        java.lang.String assigneeTitle = null;
        java.lang.String assigneeSubTitle = null;
        boolean assigneeTitleJavaLangStringLengthGreaterThan0 = false;
        boolean assigneeTitleJavaLangStringLengthEqual0 = false;
        int assigneeSubTitleJavaLangStringLengthGreaterThan0ViewVISIBLEViewGONE = 0;
        int assigneeSubTitleJavaLangStringLengthGreaterThan0GravityBottomGravityCenterVertical = 0;
        java.lang.String assigneeTitleJavaLangStringLengthGreaterThan0AssigneeTitleUserNameTextViewSelectWithString = null;
        Drawable errorJavaLangStringLengthGreaterThan0BorderRedRadiusBorderTransparent = null;
        boolean editableSafeUnbox = false;
        int ticketReadStatusEqualsLOADINGSTATUSViewVISIBLEViewGONE = 0;
        int ticketReadStatusEqualsSEENTICKETViewGONEViewVISIBLE = 0;
        int ticketReadStatusDataGreaterThan0ViewVISIBLEViewGONE = 0;
        boolean mandatorySafeUnbox = false;
        int cellAssigneeIconImageViewTintColor = 0;
        int userNameTextViewTextColor = 0;
        int cellAssigneeIconImageViewBackgroundColor = 0;

        // Mask 0x106 covers full invalidation, assignee and mandatory. A null assignee or null
        // title gives length 0 and is treated as an empty title.
        if ((dirtyFlags & 0x106L) != 0) {

                if (assignee != null) {
                    // read assignee.title
                    assigneeTitle = assignee.getTitle();
                }

                int assigneeTitleJavaLangStringLength = 0;
                if (assigneeTitle != null) {
                    // read assignee.title.length()
                    assigneeTitleJavaLangStringLength = assigneeTitle.length();
                }

                assigneeTitleJavaLangStringLengthGreaterThan0 = (assigneeTitleJavaLangStringLength) > (0);
                assigneeTitleJavaLangStringLengthEqual0 = (assigneeTitleJavaLangStringLength) == (0);
            // A non-empty title sets branch bits 0x4000 and 0x400000, and an empty one sets 0x2000
            // and 0x200000. Later blocks read these bits to decide whether the mandatory colours
            // must be resolved.
            if((dirtyFlags & 0x106L) != 0) {
                if(assigneeTitleJavaLangStringLengthGreaterThan0) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(assigneeTitleJavaLangStringLengthGreaterThan0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // An empty title also sets 0x100000, which together with 0x2000 and 0x200000 falls
            // inside the 0x302000 mask of the mandatory block.
            if((dirtyFlags & 0x106L) != 0) {
                if(assigneeTitleJavaLangStringLengthEqual0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // The subtitle is recomputed on an assignee change or full invalidation, not on
            // mandatory alone. A subtitle of "abc" (length 3) gives BOTTOM gravity for the name
            // and a VISIBLE company line; null or "" gives CENTER_VERTICAL and GONE.
            if ((dirtyFlags & 0x104L) != 0) {

                // read assignee.subtitle
                if (assignee != null) {
                    assigneeSubTitle = assignee.getSubtitle();
                }

                // read assignee.subtitle.length()
                int assigneeSubTitleJavaLangStringLength = 0;
                if (assigneeSubTitle != null) {
                    assigneeSubTitleJavaLangStringLength = assigneeSubTitle.length();
                }

                boolean assigneeSubTitleJavaLangStringLengthGreaterThan0 = (assigneeSubTitleJavaLangStringLength) > (0);
            if((dirtyFlags & 0x104L) != 0) {
                if(assigneeSubTitleJavaLangStringLengthGreaterThan0) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read assignee.subtitle.length() > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL
                assigneeSubTitleJavaLangStringLengthGreaterThan0GravityBottomGravityCenterVertical = ((assigneeSubTitleJavaLangStringLengthGreaterThan0) ? (android.view.Gravity.BOTTOM) : (android.view.Gravity.CENTER_VERTICAL));
                // read assignee.subtitle.length() > 0 ? View.VISIBLE : View.GONE
                assigneeSubTitleJavaLangStringLengthGreaterThan0ViewVISIBLEViewGONE = ((assigneeSubTitleJavaLangStringLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null or empty error counts as no error and selects the transparent border, loaded
        // through the card's context. Any non-empty text selects the red rounded border.
        if ((dirtyFlags & 0x108L) != 0) {

                // read error.length() > 0
                boolean errorJavaLangStringLengthGreaterThan0 = (error != null ? error.length() : 0) > 0;
            if((dirtyFlags & 0x108L) != 0) {
                if(errorJavaLangStringLengthGreaterThan0) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read error.length() > 0 ? R.drawable.border_red_radius : R.drawable.border_transparent
                errorJavaLangStringLengthGreaterThan0BorderRedRadiusBorderTransparent = AppCompatResources.getDrawable(mboundView0.getContext(), ((errorJavaLangStringLengthGreaterThan0) ? (R.drawable.border_red_radius) : (R.drawable.border_transparent)));
        }
        // safeUnbox turns null into false, so a null editable leaves the row unclickable.
        if ((dirtyFlags & 0x110L) != 0) {
                // read safeUnbox(editable)
                editableSafeUnbox = ViewDataBinding.safeUnbox(editable);
        }
        // Both tests compare identity with the enum constants. A null status matches neither,
        // giving a GONE loading spinner and a VISIBLE read icon.
        if ((dirtyFlags & 0x120L) != 0) {

                // read ticketReadStatus == TicketReadStatus.LOADING_STATUS
                boolean ticketReadStatusEqualsLOADINGSTATUS = (ticketReadStatus) == (TicketReadStatus.LOADING_STATUS);
                // read ticketReadStatus == TicketReadStatus.SEEN_TICKET
                boolean ticketReadStatusEqualsSEENTICKET = (ticketReadStatus) == (TicketReadStatus.SEEN_TICKET);
            if((dirtyFlags & 0x120L) != 0) {
                if(ticketReadStatusEqualsLOADINGSTATUS) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(ticketReadStatusEqualsSEENTICKET) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // getData is read only for a non-null status; null yields 0. For example, data 3
                // makes the container VISIBLE, while 0 or a negative value makes it GONE.
                int ticketReadStatusData = 0;
                if (ticketReadStatus != null) {
                    // read ticketReadStatus.getData()
                    ticketReadStatusData = ticketReadStatus.getData();
                }

                // read ticketReadStatus == TicketReadStatus.LOADING_STATUS ? View.VISIBLE : View.GONE
                ticketReadStatusEqualsLOADINGSTATUSViewVISIBLEViewGONE = ((ticketReadStatusEqualsLOADINGSTATUS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ticketReadStatus == TicketReadStatus.SEEN_TICKET ? View.GONE : View.VISIBLE
                ticketReadStatusEqualsSEENTICKETViewGONEViewVISIBLE = ((ticketReadStatusEqualsSEENTICKET) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ticketReadStatus.getData() > 0
                boolean ticketReadStatusDataGreaterThan0 = (ticketReadStatusData) > (0);
            if((dirtyFlags & 0x120L) != 0) {
                if(ticketReadStatusDataGreaterThan0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read ticketReadStatus.getData() > 0 ? View.VISIBLE : View.GONE
                ticketReadStatusDataGreaterThan0ViewVISIBLEViewGONE = ((ticketReadStatusDataGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mandatory is unboxed only when the title was empty, that is when bits 0x2000, 0x100000
        // or 0x200000 are set. With a non-empty title it stays false and no output reads it.
        if ((dirtyFlags & 0x302000L) != 0) {

                // read safeUnbox(mandatory)
                mandatorySafeUnbox = ViewDataBinding.safeUnbox(mandatory);
            if((dirtyFlags & 0x2000L) != 0) {
                if(mandatorySafeUnbox) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(mandatorySafeUnbox) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

            // With an empty title, the icon tint is the mandatory colour when mandatory is true
            // and blue_active otherwise.
            if ((dirtyFlags & 0x2000L) != 0) {
                // read safeUnbox(mandatory) ? R.color.mandatory : R.color.blue_active
                cellAssigneeIconImageViewTintColor = ((mandatorySafeUnbox) ? (ViewDataBinding.getColorFromResource(cellAssigneeIconImageView, R.color.mandatory)) : (ViewDataBinding.getColorFromResource(cellAssigneeIconImageView, R.color.blue_active)));
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                // read safeUnbox(mandatory) ? R.color.mandatory : R.color.blue_active
                userNameTextViewTextColor = ((mandatorySafeUnbox) ? (ViewDataBinding.getColorFromResource(userNameTextView, R.color.mandatory)) : (ViewDataBinding.getColorFromResource(userNameTextView, R.color.blue_active)));
            }
        }

        // The name shows the assignee title when non-empty; otherwise it shows the
        // select_with_string resource as a placeholder.
        if ((dirtyFlags & 0x104L) != 0) {
            // read assignee.title.length() > 0 ? assignee.title : @string/select_with_string
            if (assigneeTitleJavaLangStringLengthGreaterThan0) {
                assigneeTitleJavaLangStringLengthGreaterThan0AssigneeTitleUserNameTextViewSelectWithString = assigneeTitle;
            }
            else {
                assigneeTitleJavaLangStringLengthGreaterThan0AssigneeTitleUserNameTextViewSelectWithString = userNameTextView.getResources().getString(R.string.select_with_string);
            }
        }
        // A non-empty title forces black tint and text, while an empty title keeps the
        // mandatory-based colours. With a null assignee and mandatory true, the tint and text use
        // R.color.mandatory and the icon background is mandatory_20; with mandatory false they use
        // blue_active on a transparent background. A title of "abc" gives black with a transparent
        // background whatever mandatory holds.
        if ((dirtyFlags & 0x106L) != 0) {

                if (assigneeTitleJavaLangStringLengthGreaterThan0) {
                    cellAssigneeIconImageViewTintColor = ViewDataBinding.getColorFromResource(cellAssigneeIconImageView, R.color.black);
                }
                // read assignee.title.length() == 0 ? safeUnbox(mandatory) : false
                boolean assigneeTitleJavaLangStringLengthEqual0MandatorySafeUnbox = ((assigneeTitleJavaLangStringLengthEqual0) ? (mandatorySafeUnbox) : (false));
                if (assigneeTitleJavaLangStringLengthGreaterThan0) {
                    userNameTextViewTextColor = ViewDataBinding.getColorFromResource(userNameTextView, R.color.black);
                }
            if((dirtyFlags & 0x106L) != 0) {
                if(assigneeTitleJavaLangStringLengthEqual0MandatorySafeUnbox) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read empty and mandatory ? R.color.mandatory_20 : R.color.transparent
                cellAssigneeIconImageViewBackgroundColor = ViewDataBinding.getColorFromResource(cellAssigneeIconImageView, ((assigneeTitleJavaLangStringLengthEqual0MandatorySafeUnbox) ? (R.color.mandatory_20) : (R.color.transparent)));
        }
        // batch finished
        if ((dirtyFlags & 0x106L) != 0) {
            // The background colour int is wrapped as a drawable before it is set.
            ViewBindingAdapter.setBackground(this.cellAssigneeIconImageView, Converters.convertColorToDrawable(cellAssigneeIconImageViewBackgroundColor));
            this.userNameTextView.setTextColor(userNameTextViewTextColor);
            // setImageTintList needs API 21, so on older devices the icon tint is not applied.
            if (getBuildSdkInt() >= 21) {

                this.cellAssigneeIconImageView.setImageTintList(Converters.convertColorToColorStateList(cellAssigneeIconImageViewTintColor));
            }
        }
        // Clickability uses the unboxed value, while the title binding receives the raw Boolean,
        // which may be null.
        if ((dirtyFlags & 0x110L) != 0) {
            this.constraint.setClickable(editableSafeUnbox);
            this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.iconReadImageView.setVisibility(ticketReadStatusEqualsSEENTICKETViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(ticketReadStatusDataGreaterThan0ViewVISIBLEViewGONE);
            this.readLoading.setVisibility(ticketReadStatusEqualsLOADINGSTATUSViewVISIBLEViewGONE);
        }
        // The same error drives both the card's foreground border and the title binding's error.
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView0.setForeground(errorJavaLangStringLengthGreaterThan0BorderRedRadiusBorderTransparent);
            this.titleLayout.setError(error);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.titleLayout.setTitleDescription(titleDescription);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.titleLayout.setDescriptionShown(descriptionShown);
        }
        // The fixed title string depends on no input, so it is set only on full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            this.titleLayout.setTitle(getRoot().getResources().getString(R.string.defect_edit_assignee));
        }
        // The subtitle text is set even when null or empty; the GONE visibility hides it in that
        // case.
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.userCompanyTextView, assigneeSubTitle);
            this.userCompanyTextView.setVisibility(assigneeSubTitleJavaLangStringLengthGreaterThan0ViewVISIBLEViewGONE);
            this.userNameTextView.setGravity(assigneeSubTitleJavaLangStringLengthGreaterThan0GravityBottomGravityCenterVertical);
            TextViewBindingAdapter.setText(this.userNameTextView, assigneeTitleJavaLangStringLengthGreaterThan0AssigneeTitleUserNameTextViewSelectWithString);
        }
        // Runs the title binding's pending work in this same pass, after the values above have
        // been pushed to it.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1;
}
