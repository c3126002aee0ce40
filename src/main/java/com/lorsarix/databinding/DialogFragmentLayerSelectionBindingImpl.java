/*
 * Binds project info, an empty-page status, the layer info for a show-all-tickets row and three
 * boolean flags to the layer selection dialog's views. Setters store a value, set one dirty bit
 * under the lock and request a rebind. executeBindings takes and clears the bits, derives
 * visibilities, a top padding and texts from the dirty inputs only, writes them and pushes tickets
 * and flags into the included row binding. That child is registered as observed field 0, so its
 * full invalidation marks this binding dirty. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the child.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.core.dto.info.LayerInfo;
import com.core.dto.info.ProjectInfo;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.EmptyPageView;
import com.core.utils.widget.TextViewCustom;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.BR;
import com.lorsarix.R;

public class DialogFragmentLayerSelectionBindingImpl extends DialogFragmentLayerSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 2 holds one include of layout_item_layer_selection, whose
        // binding goes into slot 8. Of the 11 slots, ids take slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"layout_item_layer_selection"},
            new int[] {8},
            new int[] {R.layout.layout_item_layer_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_layer_project_info, 9);
        sViewsWithIds.put(R.id.layer_selection_toolbar, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final EmptyPageView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ConstraintCustom mboundView6;

    public DialogFragmentLayerSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 7 from tagged views, slot 8 from the include and slots 9
        // and 10 from ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLayerSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the included binding, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[10]
            , (ConstraintCustom) bindings[9]
            , (TextViewCustom) bindings[3]
            , (TextViewCustom) bindings[4]
            , (LayoutItemLayerSelectionBinding) bindings[8]
            );
        this.layerSelectionRecyclerView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EmptyPageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ConstraintCustom) bindings[6];
        this.mboundView6.setTag(null);
        this.selectLayerProjectInfoCompanyName.setTag(null);
        this.selectLayerProjectInfoProjectName.setTag(null);
        // Registers the child as field 0 so that its changes reach onFieldChange; without this, a
        // child invalidation would not mark this binding dirty.
        setContainedBinding(this.selectShowAllTickets);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask in executeBindings includes it, and
                // setIsTitle(true) runs only when it is set.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so its own views refresh in the same pass.
        selectShowAllTickets.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child also counts as pending here.
        if (selectShowAllTickets.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.core.dto.info.ProjectInfo) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.tickets == variableId) {
            setTickets((com.core.dto.info.LayerInfo) variable);
        }
        else if (BR.search_mode == variableId) {
            setSearchMode((java.lang.Boolean) variable);
        }
        else if (BR.isTicketsView == variableId) {
            setIsTicketsView((java.lang.Boolean) variable);
        }
        else if (BR.all_tickets == variableId) {
            setAllTickets((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits: info 0x2, status 0x4, tickets 0x8, search mode 0x10, tickets view 0x20, all tickets
     * 0x40. Each is tested together with 0x80 in the masks 0x82 to 0xc0.
     */
    public void setInfo(@Nullable ProjectInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setStatus(@Nullable BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setTickets(@Nullable LayerInfo Tickets) {
        this.mTickets = Tickets;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tickets);
        super.requestRebind();
    }
    public void setSearchMode(@Nullable Boolean SearchMode) {
        this.mSearchMode = SearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.search_mode);
        super.requestRebind();
    }
    public void setIsTicketsView(@Nullable Boolean IsTicketsView) {
        this.mIsTicketsView = IsTicketsView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isTicketsView);
        super.requestRebind();
    }
    public void setAllTickets(@Nullable Boolean AllTickets) {
        this.mAllTickets = AllTickets;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.all_tickets);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware bindings follow the same lifecycle
        // as this one.
        selectShowAllTickets.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectShowAllTickets((com.lorsarix.databinding.LayoutItemLayerSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectShowAllTickets(com.lorsarix.databinding.LayoutItemLayerSelectionBinding SelectShowAllTickets, int fieldId) {
        // Only BR._all (all properties) marks the child as dirty; other field ids are ignored
        // and return false.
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
        synchronized(this) {
            // Reading and zeroing in one locked step keeps any bits set during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.dto.info.ProjectInfo info = mInfo;
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        com.core.dto.info.LayerInfo tickets = mTickets;
        java.lang.Boolean searchMode = mSearchMode;
        java.lang.Boolean isTicketsView = mIsTicketsView;
        java.lang.Boolean allTickets = mAllTickets;
        java.lang.String infoGetCompanyName = null;
        java.lang.String infoGetName = null;
        boolean statusGetVisible = false;
        int statusGetVisibleViewVISIBLEViewGONE = 0;
        int statusGetVisibleViewGONEViewVISIBLE = 0;
        boolean searchModeBooleanValue = false;
        int searchModeViewGONEViewVISIBLE = 0;
        float searchModeDimen12DimenNull = 0;
        boolean isTicketsViewBooleanFalse = false;
        int isTicketsViewViewGONEViewVISIBLE = 0;
        boolean allTicketsBooleanValue = false;
        int allTicketsViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x82L) != 0) {

                // A null info leaves both strings null, so both text views are cleared.
                if (info != null) {
                    // read info.getCompanyName()
                    infoGetCompanyName = info.getCompanyName();
                    // read info.getName()
                    infoGetName = info.getName();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // A null status counts as not visible. Example: visible true makes the empty page
                // VISIBLE and the list GONE; false or null makes the list VISIBLE. The two views
                // are never visible at once.
                if (status != null) {
                    // read status.getVisible()
                    statusGetVisible = status.getVisible();
                }

                if((dirtyFlags & 0x84L) != 0) {
                    if(statusGetVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read status.getVisible() ? View.VISIBLE : View.GONE
                statusGetVisibleViewVISIBLEViewGONE = ((statusGetVisible) ? (View.VISIBLE) : (View.GONE));


                if((dirtyFlags & 0x84L) != 0) {
                    if(!statusGetVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read !status.getVisible() ? View.VISIBLE : View.GONE
                statusGetVisibleViewGONEViewVISIBLE = ((!statusGetVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // read searchMode.booleanValue()
                searchModeBooleanValue = ViewDataBinding.safeUnbox(searchMode);

                if((dirtyFlags & 0x90L) != 0) {
                    if(searchModeBooleanValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read searchMode.booleanValue() ? View.GONE : View.VISIBLE
                searchModeViewGONEViewVISIBLE = ((searchModeBooleanValue) ? (View.GONE) : (View.VISIBLE));
                // read searchMode.booleanValue() ? dimen_12 : dimen_null
                searchModeDimen12DimenNull = ((searchModeBooleanValue) ? (this.mboundView6.getResources().getDimension(R.dimen.dimen_12)) : (this.mboundView6.getResources().getDimension(R.dimen.dimen_null)));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // read !isTicketsView.booleanValue()
                isTicketsViewBooleanFalse = !ViewDataBinding.safeUnbox(isTicketsView);

                if((dirtyFlags & 0xa0L) != 0) {
                    if(isTicketsViewBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                isTicketsViewViewGONEViewVISIBLE = isTicketsViewBooleanFalse ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read allTickets.booleanValue()
                allTicketsBooleanValue = ViewDataBinding.safeUnbox(allTickets);

                if((dirtyFlags & 0xc0L) != 0) {
                    if(allTicketsBooleanValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                allTicketsViewVISIBLEViewGONE = allTicketsBooleanValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x84L) != 0) {

                this.layerSelectionRecyclerView.setVisibility(statusGetVisibleViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(statusGetVisibleViewVISIBLEViewGONE);
            // The status object is passed as it is, including null.
            EmptyPageView.bindingSetStatus(this.mboundView1, status);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView2.setVisibility(searchModeViewGONEViewVISIBLE);
            ViewBindingAdapter.setPaddingTop(this.mboundView6, searchModeDimen12DimenNull);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView5.setVisibility(isTicketsViewViewGONEViewVISIBLE);

                // The child receives the boxed value unchanged, including null, not the negated
                // one computed above.
                this.selectShowAllTickets.setIsTicketsView(isTicketsView);
        }
        if ((dirtyFlags & 0x82L) != 0) {

                TextViewBindingAdapter.setText(this.selectLayerProjectInfoCompanyName, infoGetCompanyName);
                TextViewBindingAdapter.setText(this.selectLayerProjectInfoProjectName, infoGetName);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // Tickets are forwarded whenever the tickets bit or the full-refresh bit is dirty.
                this.selectShowAllTickets.setInfo(tickets);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                this.selectShowAllTickets.setIsTitle(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                this.selectShowAllTickets.getRoot().setVisibility(allTicketsViewVISIBLEViewGONE);
        }
        // Runs the child's pending bindings now, so the values set above show in this same pass;
        // it must come after those setters.
        executeBindingsOn(selectShowAllTickets);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
