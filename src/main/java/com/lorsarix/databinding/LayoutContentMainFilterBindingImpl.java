/*
 * Binds a nullable FilterInfo onto a filter summary layout. When a filter is set, the root
 * container shows and the ticket-size text is formatted from the filter_results string with the
 * filter's ticket size. A second text reads ": " plus the filter name, and it appears only if that
 * name is non-empty. With no filter, the root is GONE and the ticket-size text falls back to the
 * _0 string. setFilter and invalidateAll mark bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and pushes only the values its
 * bits select.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.allaNor.tickets.dto.FilterInfo;

public class LayoutContentMainFilterBindingImpl extends LayoutContentMainFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A view that has an id but no binding expression is placed at a fixed slot in the array
        // mapBindings returns. Here the deactivate text goes to slot 3 of the 4 slots, which the
        // constructor passes on as the base class's deactivate view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_main_deactivate_textView, 3);
    }
    // views
    @NonNull
    private final ConstraintCustom mboundView0;
    @NonNull
    private final TextViewCustom mboundView2;

    public LayoutContentMainFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root container, 1 the ticket-size text, 2 the name text and 3 the deactivate
     * text; each cast must match the view type in the layout or construction fails with
     * ClassCastException.
     */
    private LayoutContentMainFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewCustom) bindings[3]
            , (TextViewCustom) bindings[1]
            );
        // The tags used to locate views during mapping are cleared once those views are held in
        // fields.
        this.contentMainTicketSizeTextView.setTag(null);
        this.mboundView0 = (ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewCustom) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views show the null-filter state (root GONE, _0 text)
        // before any filter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value with
                // the single invalidate bit, which the 0x3 checks in executeBindings treat the
                // same as a filter change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including only the invalidate bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.filter is accepted; any other id leaves state untouched and returns false, so
        // the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((FilterInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable FilterInfo Filter) {
        // The field is written before the dirty bit is set, so the pass the flag triggers reads
        // the new filter.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for filter, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a local field count of 0),
        // so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked block means a setFilter that lands
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterInfo filter = mFilter;
        String filterName = null;
        String ticketSizeText = null;
        String filterResultsText = null;
        boolean filterNotNull = false;
        boolean filterNameNotEmpty = false;
        int mboundView0Visibility = 0;
        int mboundView2Visibility = 0;
        String mboundView2Text = null;

        // Bit 0x1 (filter set) or 0x2 (invalidate) means every filter-derived value must be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read filter != null
                filterNotNull = (filter) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits live only in the local copy and select which later blocks run:
                // 0x80 gates building the results string and 0x200 the name-length check, so
                // neither runs for a null filter.
                if(filterNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            if (filter != null) {
                // read filter.name()
                filterName = filter.name();
            }
                // read filter != null ? View.VISIBLE : View.GONE
                mboundView0Visibility = ((filterNotNull) ? (View.VISIBLE) : (View.GONE));

                // read ": " + filterName
                mboundView2Text = ": " + (filterName);
        }
        // Example: the name "Bus" has length 3, so the flag is true; a null or "" name gives
        // false.
        if ((dirtyFlags & 0x200L) != 0) {
                // read filterName is not empty
                filterNameNotEmpty = ((filterName != null) ? filterName.length() : 0) > 0;
        }

        // Example: a ticket size of 12 becomes "12" and is passed as the format argument of
        // filter_results.
        if ((dirtyFlags & 0x80L) != 0) {
                // read @string/filter_results with the ticket size
                filterResultsText = contentMainTicketSizeTextView.getResources().getString(R.string.filter_results, String.valueOf((filter != null) ? filter.getTicketSize() : 0));
        }

        // Example: a null filter gives the _0 string and a hidden name text; a filter named "Bus"
        // with ticket size 12 gives the formatted results text, a VISIBLE root and ": Bus" shown.
        if ((dirtyFlags & 0x3L) != 0) {
                // read filter != null ? filterResultsText : @string/_0
                ticketSizeText = ((filterNotNull) ? (filterResultsText) : (contentMainTicketSizeTextView.getResources().getString(R.string._0)));
                // Keeps the name text hidden whenever there is no filter, whatever
                // filterNameNotEmpty held.
                if (!filterNotNull) {
                    filterNameNotEmpty = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(filterNameNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read filterNameNotEmpty ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((filterNameNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All four view updates share the 0x3 gate, so every filter change rewrites both texts
            // and both visibilities together.
            TextViewBindingAdapter.setText(this.contentMainTicketSizeTextView, ticketSizeText);
            this.mboundView0.setVisibility(mboundView0Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            // GONE rather than INVISIBLE, so an empty name also frees the space the ": " text
            // would take.
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
        flags 2, 6, 8 (0x4L, 0x40L, 0x100L): filter == null
        flags 3, 7, 9 (0x8L, 0x80L, 0x200L): filter != null
        flag 4 (0x10L): filter name empty
        flag 5 (0x20L): filter name not empty
    flag mapping end*/
}
