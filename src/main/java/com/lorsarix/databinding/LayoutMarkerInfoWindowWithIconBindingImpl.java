/*
 * Copies a map marker's title and snippet into the info window's text views and hides each view
 * whose text is missing or empty. setMarker stores the marker, sets bit 0x1 and schedules a
 * rebind, while invalidateAll sets the full-refresh bit 0x2. executeBindings snapshots and clears
 * the flags and reads the marker's title and snippet. It records in local flag bits whether each
 * is null and checks length only for non-null values. It then writes text and visibility to both
 * views together; the icon view is found by id and never written here.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;
import com.google.android.gms.maps.model.Marker;

public class LayoutMarkerInfoWindowWithIconBindingImpl extends LayoutMarkerInfoWindowWithIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has no binding expression, so it is located by id into slot 3. Slots 1 and 2
        // are the title and snippet views, found by tag.
        sViewsWithIds.put(R.id.info_icon_imageView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public LayoutMarkerInfoWindowWithIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMarkerInfoWindowWithIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's order: icon in slot 3, snippet in slot 2, title in slot
        // 1.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.snippetTextview.setTag(null);
        this.titleTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested throughout executeBindings, so a full
                // refresh rewrites both text views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the marker variable is accepted.
        if (BR.marker == variableId) {
            // A value that is not a Marker makes this cast throw ClassCastException.
            setMarker((com.google.android.gms.maps.model.Marker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarker(@Nullable Marker Marker) {
        this.mMarker = Marker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.marker hear of the new marker at once, while the views change only on
        // the scheduled pass.
        notifyPropertyChanged(BR.marker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Title and snippet are read from the marker only during this pass. onFieldChange observes
        // nothing, so later edits made on the marker itself reach the views only after setMarker
        // or invalidateAll marks the binding dirty again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.android.gms.maps.model.Marker marker = this.mMarker;
        java.lang.String markerGetTitle = null;
        java.lang.String markerGetSnippet = null;
        int snippetTextviewVisibility = 0;
        boolean titleEmpty = false;
        int titleTextviewVisibility = 0;
        boolean markerGetSnippetObjectNull = false;
        boolean markerGetTitleObjectNull = false;
        boolean snippetEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null marker leaves both title and snippet null, so both views end up hidden
                // with empty text.
                if (marker != null) {
                    // read marker.getTitle()
                    markerGetTitle = marker.getTitle();
                    // read marker.getSnippet()
                    markerGetSnippet = marker.getSnippet();
                }


                    // read marker.getTitle() == null
                    markerGetTitleObjectNull = (markerGetTitle) == (null);
                    // read marker.getSnippet() == null
                    markerGetSnippetObjectNull = (markerGetSnippet) == (null);
                // Bits 0x4/0x8 and 0x10/0x20 record whether the title and snippet are present, and
                // they gate the length checks below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(markerGetTitleObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(markerGetSnippetObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Example: a snippet of "" is not null, so 0x10 is set, its length is 0 and snippetEmpty
        // becomes true. A null snippet sets 0x20 instead, skips this block and is caught by
        // markerGetSnippetObjectNull below.
        if (((dirtyFlags & 0x10L) != 0)) {

                    // read marker.getSnippet().length() == 0
                if((markerGetSnippet != null ? markerGetSnippet.length() : 0) == 0) {
                    snippetEmpty = true;
                }
        }
        // Likewise for the title: "Depot" has length 5, so titleEmpty stays false and the title
        // view becomes VISIBLE.
        if (((dirtyFlags & 0x4L) != 0)) {

                    // read marker.getTitle().length() == 0
                if((markerGetTitle != null ? markerGetTitle.length() : 0) == 0) {
                    titleEmpty = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // a missing or empty title hides the title view
                    titleEmpty = markerGetTitleObjectNull || titleEmpty;
                    // a missing or empty snippet hides the snippet view
                    snippetEmpty = markerGetSnippetObjectNull || snippetEmpty;
                if ((dirtyFlags & 0x3L) != 0) {
                    if(titleEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(snippetEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // GONE removes the view from layout, so a window with only a title leaves no
                    // room reserved for the snippet.
                    titleTextviewVisibility = ((titleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    snippetTextviewVisibility = ((snippetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both views are written whenever either bit is set, since a single marker supplies both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snippetTextview, markerGetSnippet);
            this.snippetTextview.setVisibility(snippetTextviewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextview, markerGetTitle);
            this.titleTextview.setVisibility(titleTextviewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marker
        flag 1 (0x2L): null
        flag 2 (0x4L): marker.getTitle() != null
        flag 3 (0x8L): marker.getTitle() == null
        flag 4 (0x10L): marker.getSnippet() != null
        flag 5 (0x20L): marker.getSnippet() == null
        flag 6 (0x40L): title shown
        flag 7 (0x80L): title hidden
        flag 8 (0x100L): snippet shown
        flag 9 (0x200L): snippet hidden
    flag mapping end*/
}
