/*
 * Binds one hierarchy list row to four variables: a show-path flag, a selectable flag, a
 * multi-selection flag and a ListEntryInfo entry. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. The bits are 0x1 show path, 0x2 selectable, 0x4
 * multi-selection, 0x8 info and 0x10 everything. executeBindings later takes and clears those bits
 * under the same lock. It derives texts, colours and visibilities from the stored values and
 * writes only to the view groups whose inputs changed. The constructor maps eight tagged views,
 * clears their tags and calls invalidateAll, so the first pass fills every view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutHierarchyListItemBindingImpl extends LayoutHierarchyListItemBinding {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id-to-index
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final com.core.utils.widget.ImageViewCustom mboundView7;

    public LayoutHierarchyListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, one per bound view; the private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHierarchyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable fields to track, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.CheckBoxCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // mapBindings needed the tags to locate the views; once the views are held in fields, each
        // tag is reset to null.
        this.hierarchyListBadgeTextView.setTag(null);
        this.hierarchyListCheckBox.setTag(null);
        this.hierarchyListConstraint.setTag(null);
        this.hierarchyListNameTextView.setTag(null);
        this.hierarchyListPathTextView.setTag(null);
        this.hierarchyShowSelected.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.core.utils.widget.ImageViewCustom) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Sets 0x10, which every mask in executeBindings includes, so the first pass updates every
        // view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone already selects every view group
                // that the other bits could select.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x10 from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For a known id, a value of the wrong type fails in the cast with ClassCastException;
        // null passes through to the setter.
        boolean variableSet = true;
        // An unknown ID returns false so the caller can try another binding.
        if (BR.show_path == variableId) {
            setShowPath((java.lang.Boolean) variable);
        }
        else if (BR.selectable == variableId) {
            setSelectable((java.lang.Boolean) variable);
        }
        else if (BR.allow_multi_selection == variableId) {
            setAllowMultiSelection((java.lang.Boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.core.dto.info.ListEntryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPath(@Nullable java.lang.Boolean ShowPath) {
        // Stores the value first, then sets bit 0x1 under the lock. executeBindings copies and
        // zeroes mDirtyFlags under the same lock, so a bit set here is seen either by the running
        // pass or by the next one.
        this.mShowPath = ShowPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.show_path);
        super.requestRebind();
    }
    @Override
    public void setSelectable(@Nullable java.lang.Boolean Selectable) {
        // Bit 0x2 falls only in mask 0x1e. A change here redraws the check box, background, marker
        // and show-selected indicator, but not the texts or the path visibility.
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }
    @Override
    public void setAllowMultiSelection(@Nullable java.lang.Boolean AllowMultiSelection) {
        // Bit 0x4 also falls only in mask 0x1e, so it triggers the same selection-view updates as
        // setSelectable.
        this.mAllowMultiSelection = AllowMultiSelection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.allow_multi_selection);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.core.dto.info.ListEntryInfo Info) {
        // Bit 0x8 is in masks 0x18, 0x19 and 0x1e, so a new entry refreshes texts, checked state,
        // child indicator, badge and every selection view. Path visibility (0x11) is not touched.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is observed, so the switch is empty and every callback
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a setter that runs during this
            // pass sets a fresh bit and causes another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every derivation in this pass sees the same value for it.
        java.lang.Boolean showPath = mShowPath;
        java.lang.Boolean selectable = mSelectable;
        java.lang.Boolean allowMultiSelection = mAllowMultiSelection;
        com.core.dto.info.ListEntryInfo info = mInfo;

        int pathTextViewVisibilityLocal = 0;
        boolean canSelectLocal = false;
        boolean allowMultiSelectionLocal = false;
        boolean singleSelectionLocal = false;
        boolean hasSelectedLocal = false;
        java.lang.String badgeTextLocal = null;
        java.lang.String infoNameLocal = null;
        java.lang.String infoPathLocal = null;
        boolean infoSelectedLocal = false;
        int infoChildrenLocal = 0;
        int noChildrenVisibilityLocal = 0;

        // Path: showPath true gives VISIBLE; false or null gives GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                // read showPath
                boolean showPathLocal = safeUnbox(showPath);
            if((dirtyFlags & 0x11L) != 0) {
                if(showPathLocal) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
                // read showPath ? View.VISIBLE : View.GONE
                pathTextViewVisibilityLocal = ((showPathLocal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // singleSelection is the negation of allowMultiSelection, so a null multi-selection flag
        // counts as single selection.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read selectable
                canSelectLocal = safeUnbox(selectable);
                // read allowMultiSelection
                allowMultiSelectionLocal = safeUnbox(allowMultiSelection);
            if((dirtyFlags & 0x1eL) != 0) {
                if(canSelectLocal) {
                        // 0x10000 marks a selectable row and later gates the isSelected read and
                        // the show-selected logic. 0x400000000 gates a second read of
                        // allowMultiSelection.
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x8000000L) != 0) {
                if(allowMultiSelectionLocal) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !allowMultiSelection
                singleSelectionLocal = !allowMultiSelectionLocal;
            if((dirtyFlags & 0x1eL) != 0) {
                if(singleSelectionLocal) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Badge count: info.getSelected(), or 0 when info is null. A count of 3 gives hasSelected
        // true and badge text "3"; a count of 0 gives false and "0".
        if ((dirtyFlags & 0x19L) != 0) {
                int infoSelectedCountLocal = 0;
                if (info != null) {
                    // read info.selected
                    infoSelectedCountLocal = info.getSelected();
                }
                // read (info.selected) > (0)
                hasSelectedLocal = (infoSelectedCountLocal) > (0);
            if((dirtyFlags & 0x19L) != 0) {
                if(hasSelectedLocal) {
                        // 0x40 is set only for a positive count, and it alone enables the hidePath
                        // computation below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // read String.valueOf(info.selected)
                badgeTextLocal = java.lang.String.valueOf(infoSelectedCountLocal);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (info != null) {
                    // read info.name
                    infoNameLocal = info.getName();
                    // read info.path
                    infoPathLocal = info.getPath();
                    // read info.isSelected()
                    infoSelectedLocal = info.isSelected();
                    // read info.children
                    infoChildrenLocal = info.getChildren();
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    if(infoSelectedLocal) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read (info.children) > (0)
                boolean hasChildrenLocal = (infoChildrenLocal) > (0);
                if((dirtyFlags & 0x18L) != 0) {
                    if(hasChildrenLocal) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // read (info.children) > (0) ? View.VISIBLE : View.GONE
                noChildrenVisibilityLocal = ((hasChildrenLocal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        boolean hidePathLocal = false;
        // Runs only for a positive count. Otherwise hidePath stays false, and showBadge needs a
        // positive count anyway.
        if ((dirtyFlags & 0x40L) != 0) {
                // read showPath
                boolean showPathLocal = safeUnbox(showPath);
            if((dirtyFlags & 0x11L) != 0) {
                if(showPathLocal) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
                // read !showPath
                hidePathLocal = !showPathLocal;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
                // read allowMultiSelection
                allowMultiSelectionLocal = safeUnbox(allowMultiSelection);
            if((dirtyFlags & 0x8000000L) != 0) {
                if(allowMultiSelectionLocal) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Both a selectable row (0x10000) and single selection (0x400000) need the entry's
        // selected state. Recording 0x8000000 marks a selectable row whose entry is not selected.
        if ((dirtyFlags & 0x410000L) != 0) {
                if (info != null) {
                    // read info.isSelected()
                    infoSelectedLocal = info.isSelected();
                }
            if((dirtyFlags & 0x10000L) != 0) {
                if(infoSelectedLocal) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        boolean selectableSingleSelectionLocal = false;
        // Selectable with multi-selection false or null gives true. Its bit 0x4000 gates the
        // isSelected re-read below.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read selectable ? !allowMultiSelection : false
                selectableSingleSelectionLocal = ((canSelectLocal) ? (singleSelectionLocal) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                if(selectableSingleSelectionLocal) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        int badgeTextViewVisibilityLocal = 0;
        // The badge shows only for a positive count with the path hidden. For example, count 2
        // with showPath false gives VISIBLE, and with showPath true gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {
                // read (info.selected) > (0) ? !showPath : false
                boolean showBadgeLocal = ((hasSelectedLocal) ? (hidePathLocal) : (false));
            if((dirtyFlags & 0x19L) != 0) {
                if(showBadgeLocal) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                badgeTextViewVisibilityLocal = ((showBadgeLocal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean singleSelectionSelectedLocal = false;
        boolean multipleSelectionLocal = false;
        // The multipleSelection bit 0x1000 gates the children == 0 test below, used by the check
        // box.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read !allowMultiSelection ? info.isSelected() : false
                singleSelectionSelectedLocal = ((singleSelectionLocal) ? (infoSelectedLocal) : (false));
                // read selectable ? allowMultiSelection : false
                multipleSelectionLocal = ((canSelectLocal) ? (allowMultiSelectionLocal) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                if(singleSelectionSelectedLocal) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x1eL) != 0) {
                if(multipleSelectionLocal) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        boolean noChildrenLocal = false;
        if ((dirtyFlags & 0x5000L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0) {
                if (info != null) {
                    // read info.isSelected()
                    infoSelectedLocal = info.isSelected();
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    if(infoSelectedLocal) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (info != null) {
                    // read info.children
                    infoChildrenLocal = info.getChildren();
                }
                // read (info.children) == (0)
                noChildrenLocal = (infoChildrenLocal) == (0);
            }
        }
        int backgroundColorLocal = 0;
        // Highlighted needs selectable, single selection and a selected entry, and uses
        // background_page. Every other case uses text_color_white. Both colours are read through
        // the root constraint view.
        if ((dirtyFlags & 0x1eL) != 0) {
                // highlighted when selected in single selection mode of a selectable list
                boolean highlightedLocal = ((singleSelectionSelectedLocal) ? (canSelectLocal) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                if(highlightedLocal) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                backgroundColorLocal = ((highlightedLocal) ? (getColorFromResource(hierarchyListConstraint, R.color.background_page)) : (getColorFromResource(hierarchyListConstraint, R.color.text_color_white)));
        }
        int checkBoxVisibilityLocal = 0;
        int mboundView3VisibilityLocal = 0;
        // The check box is visible only for a selectable multi-selection row whose entry has 0
        // children. Slot 3 is visible only for a selectable single-selection row whose entry is
        // selected.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read multipleSelection ? (info.children) == (0) : false
                boolean showCheckBoxLocal = ((multipleSelectionLocal) ? (noChildrenLocal) : (false));
                // read selectableSingleSelection ? info.isSelected() : false
                boolean showSelectedMarkerLocal = ((selectableSingleSelectionLocal) ? (infoSelectedLocal) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                if(showCheckBoxLocal) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1eL) != 0) {
                if(showSelectedMarkerLocal) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                checkBoxVisibilityLocal = ((showCheckBoxLocal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView3VisibilityLocal = ((showSelectedMarkerLocal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x8000000 (selectable, not selected) re-reads allowMultiSelection. A true value sets
        // 0x100, which recomputes children == 0.
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read allowMultiSelection
                allowMultiSelectionLocal = safeUnbox(allowMultiSelection);
            if((dirtyFlags & 0x8000000L) != 0) {
                if(allowMultiSelectionLocal) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read (info.children) == (0)
                noChildrenLocal = ((info != null) ? (info.getChildren()) : (infoChildrenLocal)) == (0);
        }
        // Outside that case noChildren is forced false, so showSelected falls back to the selected
        // flag alone. The check box visibility was already computed from the earlier value.
        if ((dirtyFlags & 0x8000000L) == 0 || !allowMultiSelectionLocal) {
                noChildrenLocal = false;
        }
        boolean showSelectedLocal = false;
        // Trace for a selectable multi-selection row: selected gives true, unselected with 0
        // children gives true, and unselected with 2 children gives false.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read info.isSelected() ? true : (allowMultiSelection && (info.children) == (0))
                showSelectedLocal = ((infoSelectedLocal) ? (true) : (noChildrenLocal));
        }
        int showSelectedVisibilityLocal = 0;
        if ((dirtyFlags & 0x1eL) != 0) {
                // read selectable ? showSelected : false
                showSelectedLocal = ((canSelectLocal) ? (showSelectedLocal) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                if(showSelectedLocal) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                showSelectedVisibilityLocal = ((showSelectedLocal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each group below runs only when its mask matches. For example, setSelectable alone (0x2)
        // skips the texts and the path visibility.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hierarchyListBadgeTextView, badgeTextLocal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hierarchyListCheckBox, infoSelectedLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hierarchyListNameTextView, infoNameLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hierarchyListPathTextView, infoPathLocal);

                this.mboundView7.setVisibility(noChildrenVisibilityLocal);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.hierarchyListBadgeTextView.setVisibility(badgeTextViewVisibilityLocal);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.hierarchyListCheckBox.setVisibility(checkBoxVisibilityLocal);
            // The colour int is wrapped in a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hierarchyListConstraint, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColorLocal));
            this.hierarchyShowSelected.setVisibility(showSelectedVisibilityLocal);
            this.mboundView3.setVisibility(mboundView3VisibilityLocal);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.hierarchyListPathTextView.setVisibility(pathTextViewVisibilityLocal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
