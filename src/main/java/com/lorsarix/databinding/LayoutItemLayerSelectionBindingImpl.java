/*
 * Binds a LayerInfo and several Boolean flags onto one row of a layer selection list. The row has
 * a title and a second name view, a subtitle, a ticket or run count, plan and BIM icons with
 * tints, expand and collapse arrows, and divider and shadow views. Each setter stores its value,
 * sets one input bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * both flag words under the object lock, then recomputes only the outputs whose input bits are
 * set. Higher bits in both words record which side of each condition was taken, so LayerInfo
 * getters that only one side needs are called only when that side is live.
 */
package com.lorsarix.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.core.dto.enums.LayerType;
import com.core.dto.info.LayerInfo;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.allaNor.layerSelection.dto.LayerView;

/**
 * Holds the four bound views that the base binding has no fields for, plus the dirty-flag state,
 * and turns variable changes into view updates.
 */
public class LayoutItemLayerSelectionBindingImpl extends LayoutItemLayerSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets a null include table.
        sIncludes = null;
        // The title constraint and the icon have ids but no bound expressions. They get fixed
        // slots 14 and 15 in the 16-slot array that mapBindings fills, so the constructor can pass
        // them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layer_selection_title_constraint, 14);
        sViewsWithIds.put(R.id.layer_selection_icon, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView11;
    /**
     * mboundView11 above and the views below have no field in the base binding. Slot 11 takes the
     * bottom divider visibility, 12 the top shadow, 13 the bottom shadow, and slot 4 shows the
     * layer name with the same visibility as selectShowSelected.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView4;

    /**
     * Walks the inflated root once and collects every tagged or id-listed view into an array
     * indexed by binding slot. It then hands that array to the private constructor.
     */
    public LayoutItemLayerSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are cast to the view types the base constructor takes. The 0 passed to super means
     * no observable fields are registered for this layout.
     */
    private LayoutItemLayerSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[8]
            , (com.core.utils.widget.ImageViewCustom) bindings[9]
            , (com.core.utils.widget.ImageViewCustom) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.core.utils.widget.ImageViewCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[10]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            , (com.core.utils.widget.ConstraintCustom) bindings[14]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ConstraintCustom) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that were used to find the views during mapping, once every view has
        // been taken out of the array.
        this.layerSelectionArrowCollapsing.setTag(null);
        this.layerSelectionArrowExpanding.setTag(null);
        this.layerSelectionBimImageView.setTag(null);
        this.layerSelectionPlanImageView.setTag(null);
        this.layerSelectionSubTitle.setTag(null);
        this.layerSelectionTicketSizeTextView.setTag(null);
        this.layerSelectionTitleTextView.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (com.core.utils.widget.TextViewCustom) bindings[4];
        this.mboundView4.setTag(null);
        this.selectLayerBackground.setTag(null);
        this.selectShowAllTickets.setTag(null);
        this.selectShowSelected.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the full-pass bit so the first executeBindings fills every view even if no setter
        // is ever called. This also replaces the all-ones values the dirty fields start with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Both words are written under the same lock that the setters and executeBindings use, so
        // a pass never reads one word new and the other old.
        synchronized(this) {
                // 0x100 appears in every input mask tested in executeBindings, so this one bit
                // forces every output to be recomputed. All condition bits start cleared and are
                // set again during the pass.
                mDirtyFlags = 0x100L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit in either word, input or leftover condition bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the eight variable ids this layout declares. For any other id
        // nothing changes and false is returned. A value of the wrong type for a known id fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isTicketsView == variableId) {
            setIsTicketsView((Boolean) variable);
        }
        else if (BR.scale == variableId) {
            setScale((Boolean) variable);
        }
        else if (BR.show_top_shadow == variableId) {
            setShowTopShadow((Boolean) variable);
        }
        else if (BR.show_bottom_divider == variableId) {
            setShowBottomDivider((Boolean) variable);
        }
        else if (BR.show_bottom_shadow == variableId) {
            setShowBottomShadow((Boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((LayerInfo) variable);
        }
        else if (BR.view_type == variableId) {
            setViewType((com.allaNor.layerSelection.dto.LayerView) variable);
        }
        else if (BR.isTitle == variableId) {
            setIsTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTicketsView(@Nullable Boolean IsTicketsView) {
        // Each setter follows the same order: store the value, mark its bit under the lock, notify
        // listeners of the property, then request a rebind. Bit 0x1 feeds masks 0x1a3, 0x121,
        // 0x103 and 0x101, which cover title colour, the count views, the plan tint and the BIM
        // tint.
        this.mIsTicketsView = IsTicketsView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isTicketsView);
        super.requestRebind();
    }
    @Override
    public void setScale(@Nullable Boolean Scale) {
        // Bit 0x2 feeds masks 0x1a3 and 0x103, so scale only affects the plan icon tint and the
        // title colour.
        this.mScale = Scale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scale);
        super.requestRebind();
    }
    @Override
    public void setShowTopShadow(@Nullable Boolean ShowTopShadow) {
        // Bit 0x4 only reaches the top shadow view, mboundView12.
        this.mShowTopShadow = ShowTopShadow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show_top_shadow);
        super.requestRebind();
    }
    @Override
    public void setShowBottomDivider(@Nullable Boolean ShowBottomDivider) {
        // Bit 0x8 only reaches the bottom divider view, mboundView11.
        this.mShowBottomDivider = ShowBottomDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.show_bottom_divider);
        super.requestRebind();
    }
    @Override
    public void setShowBottomShadow(@Nullable Boolean ShowBottomShadow) {
        // Bit 0x10 only reaches the bottom shadow view, mboundView13.
        this.mShowBottomShadow = ShowBottomShadow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.show_bottom_shadow);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable LayerInfo Info) {
        // Bit 0x20 is part of masks 0x1a3, 0x121, 0x120 and 0x160, so nearly every view depends on
        // it. onFieldChange ignores all fields, so a change made inside the same LayerInfo object
        // is not seen until setInfo is called again.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setViewType(@Nullable com.allaNor.layerSelection.dto.LayerView ViewType) {
        // Bit 0x40 feeds mask 0x140 for line limits and ellipsizing, and mask 0x160 for subtitle
        // visibility.
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.view_type);
        super.requestRebind();
    }
    @Override
    public void setIsTitle(@Nullable Boolean IsTitle) {
        // Bit 0x80 only reaches the title text colour, through mask 0x1a3.
        this.mIsTitle = IsTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isTitle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The work runs in three phases. First, snapshot and clear the dirty words. Second,
        // compute each output only if its mask matches, setting condition bits along the way.
        // Third, write to a view only the groups whose mask matched.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            // The words are cleared inside the lock. A setter that runs during the pass sets its
            // bit again, which leads to another pass rather than a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variable fields are read after the lock is released, so this pass uses whatever
        // values are current at this point.
        java.lang.Boolean isTicketsView = mIsTicketsView;
        java.lang.Boolean scale = mScale;
        java.lang.Boolean showTopShadow = mShowTopShadow;
        java.lang.Boolean showBottomDivider = mShowBottomDivider;
        java.lang.Boolean showBottomShadow = mShowBottomShadow;
        com.core.dto.info.LayerInfo info = mInfo;
        com.allaNor.layerSelection.dto.LayerView viewType = mViewType;
        java.lang.Boolean isTitle = mIsTitle;

        // Starts at 0 because it is assigned only when mask 0x1a3 matches, and is written to the
        // view only under that same mask.
        int titleTextColor = 0;
        boolean isTicketsViewUnboxed;
        boolean notTicketsView;
        int bimImageTint;
        // Mask 0x1a3 covers isTicketsView, scale, info, isTitle and the full-pass bit, which are
        // all the inputs of the title colour. safeUnbox turns a null isTicketsView into false.
        if ((dirtyFlags & 0x1a3L) != 0) {
            // read safeUnbox(isTicketsView)
            isTicketsViewUnboxed = ViewDataBinding.safeUnbox(isTicketsView);
            // In tickets view this sets the bits that enable the ticket size, the selected flag,
            // selected visibility and the selected background. Otherwise it sets their run
            // counterparts. For example, isTicketsView true sets 0x10000, which lets the
            // ticket-count check below hide a zero count.
            if ((dirtyFlags & 0x121L) != 0) {
                if(isTicketsViewUnboxed) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            // read !isTicketsView
            notTicketsView = !isTicketsViewUnboxed;
            if((dirtyFlags & 0x101L) != 0) {
                if(notTicketsView) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x1a3L) != 0) {
                if(notTicketsView) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // When not in tickets view, this sets dirtyFlags_1 bit 0x100, the only gate for
            // reading scale further down.
            if((dirtyFlags & 0x20000000000103L) != 0) {
                if(notTicketsView) {
                        dirtyFlags_1 |= 0x100L;
                }
                else {
                        dirtyFlags_1 |= 0x80L;
                }
            }
            // The BIM icon tint is textgray outside tickets view and black inside it.
            if((dirtyFlags & 0x101L) != 0) {
                // read !isTicketsView ? @color/textgray : @color/black
                bimImageTint = notTicketsView ? ViewDataBinding.getColorFromResource(layerSelectionBimImageView, R.color.textgray) : ViewDataBinding.getColorFromResource(layerSelectionBimImageView, R.color.black);
            }
            else {
                bimImageTint = 0;
            }
        }
        else {
            // These defaults are never shown. Every later use of these values checks a mask that
            // lies within 0x1a3, or a bit that is only set when 0x1a3 matched.
            isTicketsViewUnboxed = false;
            bimImageTint = 0;
            notTicketsView = false;
        }

        int topShadowVisibility;
        // safeUnbox maps a null flag to false, so a missing showTopShadow hides the view with
        // GONE. The same holds for the divider and bottom shadow below.
        if ((dirtyFlags & 0x104L) != 0) {
            // read safeUnbox(showTopShadow)
            boolean showTopShadowUnboxed = ViewDataBinding.safeUnbox(showTopShadow);
            if((dirtyFlags & 0x104L) != 0) {
                if(showTopShadowUnboxed) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            topShadowVisibility = showTopShadowUnboxed ? View.VISIBLE : View.GONE;
        }
        else {
            topShadowVisibility = 0;
        }

        int bottomDividerVisibility;
        if ((dirtyFlags & 0x108L) != 0) {
            // read safeUnbox(showBottomDivider)
            boolean showBottomDividerUnboxed = ViewDataBinding.safeUnbox(showBottomDivider);
            if((dirtyFlags & 0x108L) != 0) {
                if(showBottomDividerUnboxed) {
                        dirtyFlags_1 |= 0x10L;
                }
                else {
                        dirtyFlags_1 |= 0x8L;
                }
            }
            bottomDividerVisibility = showBottomDividerUnboxed ? View.VISIBLE : View.GONE;
        }
        else {
            bottomDividerVisibility = 0;
        }

        int bottomShadowVisibility;
        if ((dirtyFlags & 0x110L) != 0) {
            // read safeUnbox(showBottomShadow)
            boolean showBottomShadowUnboxed = ViewDataBinding.safeUnbox(showBottomShadow);
            if((dirtyFlags & 0x110L) != 0) {
                if(showBottomShadowUnboxed) {
                        dirtyFlags_1 |= 0x100000L;
                }
                else {
                        dirtyFlags_1 |= 0x80000L;
                }
            }
            bottomShadowVisibility = showBottomShadowUnboxed ? View.VISIBLE : View.GONE;
        }
        else {
            bottomShadowVisibility = 0;
        }

        boolean hasChildren;
        boolean isPlan;
        boolean isBim;
        int bimVisibility;
        java.lang.String layerName;
        LayerType layerType;
        // A null info is treated as zero children, no layer type and no name. For example, info
        // with 3 children and LayerType.Plan gives hasChildren true, isPlan true, isBim false and
        // bimVisibility GONE.
        if ((dirtyFlags & 0x120L) != 0) {
            int children;
            if (info != null) {
                children = info.getChildren();
                layerType = info.getLayerType();
                layerName = info.getLayerName();
            }
            else {
                children = 0;
                layerType = null;
                layerName = null;
            }
            hasChildren = children > 0;
            isPlan = layerType == LayerType.Plan;
            isBim = layerType == LayerType.Bim;
            if((dirtyFlags & 0x120L) != 0) {
                // Only rows with children set the bits that let isExpanded be read below. A
                // childless row never calls it.
                if(hasChildren) {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                // Bit 0x40000000 marks a Plan layer and enables the active-plan check that sets
                // hasActivePlan.
                if(isPlan) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                // Bit 0x100000 or 0x80000 records which BIM branch was taken.
                if(isBim) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            bimVisibility = isBim ? View.VISIBLE : View.GONE;
        }
        else {
            isPlan = false;
            bimVisibility = 0;
            hasChildren = false;
            isBim = false;
            layerName = null;
            layerType = null;
        }

        TextUtils.TruncateAt subTitleEllipsize;
        boolean isLayerNameOnly;
        int subTitleMaxLines;
        int titleMaxLines;
        // Mask 0x160 covers viewType and info. The line limits use only viewType (0x140), but the
        // name-only check also feeds subtitle visibility, which depends on info.
        if ((dirtyFlags & 0x160L) != 0) {
            // DetailsView gives a 5-line title, a 3-line subtitle and no ellipsizing. CompactView
            // gives a 1-line title and a 1-line subtitle cut at the END. Any other type, including
            // null, gives 1 and 3.
            if ((dirtyFlags & 0x140L) != 0) {
                boolean isDetailsView = viewType == LayerView.DetailsView;
                boolean isCompactView = viewType == LayerView.CompactView;
                if((dirtyFlags & 0x140L) != 0) {
                    if(isDetailsView) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(isCompactView) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                titleMaxLines = isDetailsView ? 5 : 1;
                subTitleMaxLines = isCompactView ? 1 : 3;
                subTitleEllipsize = isCompactView ? TextUtils.TruncateAt.END : null;
            }
            else {
                titleMaxLines = 0;
                subTitleMaxLines = 0;
                subTitleEllipsize = null;
            }
            // Bit 0x2000 is set for rows that are not name-only. It lets the active-plan null
            // check decide hideSubTitle.
            isLayerNameOnly = viewType == LayerView.LayerNameOnly;
            if((dirtyFlags & 0x160L) != 0) {
                if(isLayerNameOnly) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            isLayerNameOnly = false;
            subTitleMaxLines = 0;
            titleMaxLines = 0;
            subTitleEllipsize = null;
        }

        boolean notScale;
        // scale is read only when dirtyFlags_1 bit 0x100 was set above, that is, outside tickets
        // view with a 0x103 change. Otherwise notScale stays false.
        if ((dirtyFlags_1 & 0x100L) != 0) {
            // read !safeUnbox(scale)
            notScale = !ViewDataBinding.safeUnbox(scale);
        }
        else {
            notScale = false;
        }

        int selectedVisibility;
        java.lang.String runSizeText;
        int selectedBackgroundColor;
        boolean hasActivePlan;
        boolean hideSubTitle;
        boolean expanded;
        boolean collapsed;
        int ticketSizeVisibility;
        java.lang.String ticketSizeText;
        int titleVisibilityByRunSelected;
        java.lang.String activePlan;
        int runSelectedBackgroundColor;
        int titleVisibilityBySelected;
        int runSizeVisibility;
        int runSelectedVisibility;
        // This mask is the union of every condition bit below that needs a LayerInfo getter. Each
        // inner block checks its own bits again, so each getter runs only when a live branch needs
        // it.
        if ((dirtyFlags & 0x598700065001a000L) != 0) {
            // isSelected is needed by the selected visibility, the selected-title visibility and
            // the selected background. All three are enabled only in tickets view.
            if ((dirtyFlags & 0x104000400000000L) != 0) {
                boolean selected;
                if (info != null) {
                    selected = info.isSelected();
                }
                else {
                    selected = false;
                }
                if((dirtyFlags & 0x4000000000000L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // In tickets view an unselected row gives GONE and a selected one VISIBLE. If the
                // tickets-view bit is clear, the result is always VISIBLE.
                selectedVisibility = (dirtyFlags & 0x4000000000000L) != 0 && !selected ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x400000000L) != 0) {
                    boolean notSelected = !selected;
                    if((dirtyFlags & 0x400000000L) != 0) {
                        if(notSelected) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // The title is VISIBLE while unselected and INVISIBLE while selected.
                    // INVISIBLE keeps its layout space, while mboundView4 shows the name instead.
                    titleVisibilityBySelected = notSelected ? View.VISIBLE : View.INVISIBLE;
                }
                else {
                    titleVisibilityBySelected = 0;
                }
                if ((dirtyFlags & 0x100000000000000L) != 0) {
                    // read isSelected ? @color/background_page : @color/white
                    selectedBackgroundColor = ViewDataBinding.getColorFromResource(selectShowAllTickets, selected ? R.color.background_page : R.color.white);
                }
                else {
                    selectedBackgroundColor = 0;
                }
            }
            else {
                selectedBackgroundColor = 0;
                selectedVisibility = 0;
                titleVisibilityBySelected = 0;
            }
            // Reads runSize only outside tickets view. For example, runSize 0 gives GONE, and
            // runSize 7 gives the text "7" and VISIBLE.
            if ((dirtyFlags & 0x800000000008000L) != 0) {
                int runSize;
                if (info != null) {
                    runSize = info.getRunSize();
                }
                else {
                    runSize = 0;
                }
                runSizeVisibility = (dirtyFlags & 0x8000L) != 0 && !(runSize > 0) ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x800000000000000L) != 0) {
                    runSizeText = java.lang.String.valueOf(runSize);
                }
                else {
                    runSizeText = null;
                }
            }
            else {
                runSizeVisibility = 0;
                runSizeText = null;
            }
            // This bit can be set by a change to isTicketsView, scale or isTitle alone, when the
            // info block above did not run. isBim is re-derived here because greyedOut needs it.
            // If info is null, layerType keeps the value assigned earlier in this pass.
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (info != null) {
                    layerType = info.getLayerType();
                }
                isBim = layerType == LayerType.Bim;
                if((dirtyFlags & 0x120L) != 0) {
                    if(isBim) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // getActivePlan is called for a Plan layer (0x40000000), or for a row that is not
            // name-only (0x2000).
            if ((dirtyFlags & 0x40002000L) != 0) {
                if (info != null) {
                    activePlan = info.getActivePlan();
                }
                else {
                    activePlan = null;
                }
                // hasActivePlan needs a Plan layer and a non-null active plan. hideSubTitle needs
                // a row that is not name-only and a null active plan.
                hasActivePlan = (dirtyFlags & 0x40000000L) != 0 && activePlan != null;
                hideSubTitle = (dirtyFlags & 0x2000L) != 0 && activePlan == null;
            }
            else {
                hasActivePlan = false;
                hideSubTitle = false;
                activePlan = null;
            }
            // Collapsed is the inverse of expanded, and is computed only for rows with children.
            if ((dirtyFlags & 0x4001000000000000L) != 0) {
                if (info != null) {
                    expanded = info.isExpanded();
                }
                else {
                    expanded = false;
                }
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    collapsed = !expanded;
                }
                else {
                    collapsed = false;
                }
            }
            else {
                expanded = false;
                collapsed = false;
            }
            if ((dirtyFlags & 0x1000000000010000L) != 0) {
                int ticketSize;
                if (info != null) {
                    ticketSize = info.getTicketSize();
                }
                else {
                    ticketSize = 0;
                }
                // In tickets view a ticket size of 0 or less gives GONE. For example, ticketSize 3
                // gives the text "3" and VISIBLE.
                ticketSizeVisibility = (dirtyFlags & 0x10000L) != 0 && !(ticketSize > 0) ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x1000000000000000L) != 0) {
                    ticketSizeText = java.lang.String.valueOf(ticketSize);
                }
                else {
                    ticketSizeText = null;
                }
            }
            else {
                ticketSizeVisibility = 0;
                ticketSizeText = null;
            }
            // runSelected plays the same role outside tickets view that isSelected plays inside
            // it. It drives the title visibility, the background and the show-selected visibility.
            if ((dirtyFlags & 0x82000200000000L) != 0) {
                boolean runSelected;
                if (info != null) {
                    runSelected = info.getRunSelected();
                }
                else {
                    runSelected = false;
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    boolean notRunSelected = !runSelected;
                    if((dirtyFlags & 0x200000000L) != 0) {
                        if(notRunSelected) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    titleVisibilityByRunSelected = notRunSelected ? View.VISIBLE : View.INVISIBLE;
                }
                else {
                    titleVisibilityByRunSelected = 0;
                }
                if ((dirtyFlags & 0x80000000000000L) != 0) {
                    // read runSelected ? @color/background_page : @color/white
                    runSelectedBackgroundColor = ViewDataBinding.getColorFromResource(selectShowAllTickets, runSelected ? R.color.background_page : R.color.white);
                }
                else {
                    runSelectedBackgroundColor = 0;
                }
                // Outside tickets view a row that is not run-selected gives GONE. Otherwise the
                // result is VISIBLE.
                runSelectedVisibility = (dirtyFlags & 0x2000000000000L) != 0 && !runSelected ? View.GONE : View.VISIBLE;
            }
            else {
                runSelectedBackgroundColor = 0;
                runSelectedVisibility = 0;
                titleVisibilityByRunSelected = 0;
            }
        }
        else {
            runSelectedBackgroundColor = 0;
            runSelectedVisibility = 0;
            runSizeVisibility = 0;
            selectedVisibility = 0;
            titleVisibilityBySelected = 0;
            hasActivePlan = false;
            hideSubTitle = false;
            expanded = false;
            collapsed = false;
            selectedBackgroundColor = 0;
            ticketSizeVisibility = 0;
            titleVisibilityByRunSelected = 0;
            runSizeText = null;
            activePlan = null;
            ticketSizeText = null;
        }

        // the subtitle is hidden for layer-name-only rows as well
        if ((dirtyFlags & 0x160L) != 0) {
            // After this, hideSubTitle is true for a name-only row, or for another row whose
            // active plan is null. Bit 0x8000000000 marks the false case, which lets the subtitle
            // be hidden later when the active plan has length 0.
            if (isLayerNameOnly) {
                hideSubTitle = true;
            }
            if((dirtyFlags & 0x160L) != 0) {
                if(hideSubTitle) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        else {
            hideSubTitle = false;
        }

        // tickets view shows ticket/selection state, otherwise run state
        int ticketCountVisibility;
        int showSelectedVisibility;
        int titleVisibility;
        int showAllTicketsBackgroundColor;
        java.lang.String ticketCountText;
        // For example, in tickets view with ticketSize 3 and a selected row, the count shows "3"
        // and the title is INVISIBLE. mboundView4 and selectShowSelected are VISIBLE, and the
        // all-tickets background is background_page.
        if ((dirtyFlags & 0x121L) != 0) {
            ticketCountVisibility = isTicketsViewUnboxed ? ticketSizeVisibility : runSizeVisibility;
            titleVisibility = isTicketsViewUnboxed ? titleVisibilityBySelected : titleVisibilityByRunSelected;
            showSelectedVisibility = isTicketsViewUnboxed ? selectedVisibility : runSelectedVisibility;
            showAllTicketsBackgroundColor = isTicketsViewUnboxed ? selectedBackgroundColor : runSelectedBackgroundColor;
            ticketCountText = isTicketsViewUnboxed ? ticketSizeText : runSizeText;
        }
        else {
            ticketCountVisibility = 0;
            showSelectedVisibility = 0;
            titleVisibility = 0;
            showAllTicketsBackgroundColor = 0;
            ticketCountText = null;
        }

        int ticketCountTextColor;
        boolean greyedOut;
        if ((dirtyFlags & 0x1a3L) != 0) {
            // A BIM layer outside tickets view is greyed out. Its count text turns light grey, and
            // so does the title colour.
            greyedOut = notTicketsView && isBim;
            if((dirtyFlags & 0x121L) != 0) {
                if(greyedOut) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x1a3L) != 0) {
                if(greyedOut) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                ticketCountTextColor = greyedOut ? ViewDataBinding.getColorFromResource(layerSelectionTicketSizeTextView, R.color.text_color_light_grey) : ViewDataBinding.getColorFromResource(layerSelectionTicketSizeTextView, R.color.text_color_black);
            }
            else {
                ticketCountTextColor = 0;
            }
        }
        else {
            ticketCountTextColor = 0;
            greyedOut = false;
        }

        int collapseArrowVisibility;
        int expandArrowVisibility;
        // A Plan layer is the only kind that keeps hasActivePlan, and a row with children is the
        // only kind that keeps its expand state.
        if ((dirtyFlags & 0x120L) != 0) {
            if (!isPlan) {
                hasActivePlan = false;
            }
            if (!hasChildren) {
                collapsed = false;
                expanded = false;
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(hasActivePlan) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(collapsed) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // With 2 children and not expanded, the expanding arrow is VISIBLE and the collapsing
            // arrow INVISIBLE. With no children, the expanding arrow is GONE and the collapsing
            // arrow INVISIBLE.
            expandArrowVisibility = collapsed ? View.VISIBLE : View.GONE;
            collapseArrowVisibility = expanded ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            collapseArrowVisibility = 0;
            expandArrowVisibility = 0;
            hasActivePlan = false;
        }

        boolean greyPlanIcon;
        int planImageTint;
        if ((dirtyFlags & 0x103L) != 0) {
            // The plan icon is tinted textgray only outside tickets view with scale false or null.
            // Otherwise it is black.
            greyPlanIcon = notTicketsView && notScale;
            if((dirtyFlags & 0x103L) != 0) {
                if(greyPlanIcon) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x20000000000000L) != 0) {
                if(greyPlanIcon) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            planImageTint = ViewDataBinding.getColorFromResource(layerSelectionPlanImageView, greyPlanIcon ? R.color.textgray : R.color.black);
        }
        else {
            planImageTint = 0;
            greyPlanIcon = false;
        }

        boolean showPlanImage;
        boolean subTitleGone;
        // The active plan is read again here because the earlier read may have been skipped.
        // showPlanImage needs hasActivePlan and length above 0. subTitleGone covers a
        // visible-subtitle row whose active plan has length 0 or is null.
        if ((dirtyFlags & 0x48000000000L) != 0) {
            if (info != null) {
                activePlan = info.getActivePlan();
            }
            int length;
            if (activePlan != null) {
                length = activePlan.length();
            }
            else {
                length = 0;
            }
            showPlanImage = (dirtyFlags & 0x40000000000L) != 0 && length > 0;
            subTitleGone = (dirtyFlags & 0x8000000000L) != 0 && length == 0;
        }
        else {
            subTitleGone = false;
            showPlanImage = false;
        }

        if ((dirtyFlags & 0x20000000000000L) != 0) {
            // Runs only for rows that are not greyed out. It re-derives greyPlanIcon as not
            // tickets view and not scale, which the title colour check below relies on.
            if (!notTicketsView) {
                notScale = false;
            }
            if((dirtyFlags & 0x103L) != 0) {
                if(notScale) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x20000000000000L) != 0) {
                if(notScale) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            greyPlanIcon = notScale;
        }

        int subTitleVisibility;
        if ((dirtyFlags & 0x160L) != 0) {
            // The subtitle is GONE when hideSubTitle is set or the active plan has length 0.
            // Otherwise it is VISIBLE.
            if (hideSubTitle) {
                subTitleGone = true;
            }
            if((dirtyFlags & 0x160L) != 0) {
                if(subTitleGone) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            subTitleVisibility = subTitleGone ? View.GONE : View.VISIBLE;
        }
        else {
            subTitleVisibility = 0;
        }

        int planImageVisibility;
        if ((dirtyFlags & 0x120L) != 0) {
            // For example, a Plan layer with an active plan of length 4 shows the plan icon. A BIM
            // layer never shows it, because hasActivePlan was cleared for it.
            if (!hasActivePlan) {
                showPlanImage = false;
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(showPlanImage) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            planImageVisibility = showPlanImage ? View.VISIBLE : View.GONE;
        }
        else {
            planImageVisibility = 0;
        }

        // read !safeUnbox(isTitle)
        boolean greyTitle = (dirtyFlags & 0x400000000000000L) != 0 ? !ViewDataBinding.safeUnbox(isTitle) : false;
        // greyTitle holds only for a row that is not greyed out, with a grey plan icon and isTitle
        // false or null.
        if ((dirtyFlags & 0x20000000000000L) == 0 || !greyPlanIcon) {
            greyTitle = false;
        }
        // For example, a BIM row outside tickets view gets a light grey title. A Plan row outside
        // tickets view with scale false and isTitle false is also light grey. The same Plan row
        // with isTitle true is black.
        if ((dirtyFlags & 0x1a3L) != 0) {
            if (greyedOut || greyTitle) {
                titleTextColor = ViewDataBinding.getColorFromResource(layerSelectionTitleTextView, R.color.text_color_light_grey);
            }
            else {
                titleTextColor = ViewDataBinding.getColorFromResource(layerSelectionTitleTextView, R.color.black);
            }
        }

        // Each write group runs only when its mask matched. Views outside the matched groups keep
        // what an earlier pass wrote, so the placeholder zeros above are never applied.
        if ((dirtyFlags & 0x120L) != 0) {
            this.layerSelectionArrowCollapsing.setVisibility(collapseArrowVisibility);
            this.layerSelectionArrowExpanding.setVisibility(expandArrowVisibility);
            this.layerSelectionBimImageView.setVisibility(bimVisibility);
            this.layerSelectionPlanImageView.setVisibility(planImageVisibility);
            // The subtitle text is set by LayerInfo.setLayerInfoDescription, which is given info
            // even when info is null.
            LayerInfo.setLayerInfoDescription(this.layerSelectionSubTitle, info);
            TextViewBindingAdapter.setText(this.layerSelectionTitleTextView, layerName);
            TextViewBindingAdapter.setText(this.mboundView4, layerName);
        }
        // setImageTintList exists only from API 21. On older builds neither icon tint is applied.
        if ((dirtyFlags & 0x101L) != 0 && getBuildSdkInt() >= 21) {
            this.layerSelectionBimImageView.setImageTintList(Converters.convertColorToColorStateList(bimImageTint));
        }
        if ((dirtyFlags & 0x103L) != 0 && getBuildSdkInt() >= 21) {
            this.layerSelectionPlanImageView.setImageTintList(Converters.convertColorToColorStateList(planImageTint));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.layerSelectionSubTitle.setEllipsize(subTitleEllipsize);
            this.layerSelectionSubTitle.setMaxLines(subTitleMaxLines);
            this.layerSelectionTitleTextView.setMaxLines(titleMaxLines);
            this.mboundView4.setMaxLines(titleMaxLines);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            this.layerSelectionSubTitle.setVisibility(subTitleVisibility);
        }
        // The count text, its colour and visibility, the title visibility, mboundView4, the
        // all-tickets background and the show-selected view all switch together on isTicketsView.
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.layerSelectionTicketSizeTextView, ticketCountText);
            this.layerSelectionTicketSizeTextView.setTextColor(ticketCountTextColor);
            this.layerSelectionTicketSizeTextView.setVisibility(ticketCountVisibility);
            this.layerSelectionTitleTextView.setVisibility(titleVisibility);
            this.mboundView4.setVisibility(showSelectedVisibility);
            ViewBindingAdapter.setBackground(this.selectShowAllTickets, Converters.convertColorToDrawable(showAllTicketsBackgroundColor));
            this.selectShowSelected.setVisibility(showSelectedVisibility);
        }
        if ((dirtyFlags & 0x1a3L) != 0) {
            this.layerSelectionTitleTextView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView11.setVisibility(bottomDividerVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView12.setVisibility(topShadowVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView13.setVisibility(bottomShadowVisibility);
        }
    }

    /**
     * Always returns false, because no observable fields were registered in the constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, but the constructor's invalidateAll replaces them before any
     * pass. mDirtyFlags_1 holds the condition bits that do not fit in mDirtyFlags.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
