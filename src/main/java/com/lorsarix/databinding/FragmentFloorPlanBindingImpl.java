/*
 * Binds the floor plan layout. The constructor maps the inflated views into an 8-slot array, keeps
 * those it needs, and registers the two included empty-state layouts as child bindings. A bitmask
 * in mDirtyFlags tracks which inputs changed: 0x4 loading, 0x8 modelSelected, 0x10 emptySearch,
 * 0x20 emptyList, 0x40 selectAll and 0x80 full refresh. Each setter stores its value, sets its
 * bit, notifies observers and requests a rebind. executeBindings later takes and clears the mask,
 * updates only the views whose input bits are set, and then runs the child bindings. Every read
 * and write of the mask happens inside synchronized(this).
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentFloorPlanBindingImpl extends FragmentFloorPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 8 binding slots. setIncludes(1, ...) records that the view at index 1
        // holds two copies of layout_empty_status_small, and their bindings go into slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_status_small", "layout_empty_status_small"},
            new int[] {4, 5},
            new int[] {R.layout.layout_empty_status_small,
                R.layout.layout_empty_status_small});
        // The toolbar and the list have ids but no bound expressions, so they get fixed slots 6
        // and 7 so that mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floor_plan_toolbar, 6);
        sViewsWithIds.put(R.id.floor_plan_recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRoot;
    /**
     * The root (slot 0), the constraint container (slot 1) and the progress bar (slot 3) are kept
     * privately. Slot 3 receives the loading visibility.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom boundConstraint;
    @NonNull
    private final android.widget.ProgressBar boundProgress;

    public FragmentFloorPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array. The private constructor
        // then casts each slot to its known view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFloorPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed child fields. Local field 0 is the empty-search include
        // and local field 1 is the empty-list include, matching the cases in onFieldChange. Slot 2
        // holds the show/hide button.
        super(bindingComponent, root, 2
            , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[4]
            , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.core.utils.widget.ButtonCustom) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Registering the includes as contained bindings is what lets invalidateAll,
        // hasPendingBindings and the lifecycle owner reach them through this parent.
        setContainedBinding(this.filterSavedEmptyLayout);
        setContainedBinding(this.filterSavedEmptySearchLayout);
        // Clears the layout tags that were used to find these views, since the views are now held
        // directly in fields.
        this.floorPlanShowHideButton.setTag(null);
        this.boundRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.boundConstraint = (com.core.utils.widget.ConstraintCustom) bindings[1];
        this.boundConstraint.setTag(null);
        this.boundProgress = (android.widget.ProgressBar) bindings[3];
        this.boundProgress.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings pass applies every expression, including
        // the static texts and icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is in every mask tested in executeBindings, so it
                // covers all the per-input bits it replaces.
                mDirtyFlags = 0x80L;
        }
        // The child bindings are invalidated as well, so a full refresh also re-applies the
        // titles, subtitles and icons set on them.
        filterSavedEmptyLayout.invalidateAll();
        filterSavedEmptySearchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this mask is non-zero or if either included layout still has
            // work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterSavedEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (filterSavedEmptySearchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id that is not part of this layout, so a caller can tell it
        // was ignored. Passing a value that is not a Boolean fails at the cast.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.model_selected == variableId) {
            setModelSelected((Boolean) variable);
        }
        else if (BR.empty_search == variableId) {
            setEmptySearch((Boolean) variable);
        }
        else if (BR.empty_list == variableId) {
            setEmptyList((Boolean) variable);
        }
        else if (BR.select_all == variableId) {
            setSelectAll((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers, request a rebind. Setting the same value again still marks the bit and
        // triggers another pass.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setModelSelected(@Nullable Boolean ModelSelected) {
        this.mModelSelected = ModelSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model_selected);
        super.requestRebind();
    }
    public void setEmptySearch(@Nullable Boolean EmptySearch) {
        this.mEmptySearch = EmptySearch;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.empty_search);
        super.requestRebind();
    }
    public void setEmptyList(@Nullable Boolean EmptyList) {
        this.mEmptyList = EmptyList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.empty_list);
        super.requestRebind();
    }
    /**
     * selectAll changes only the button label, so its bit 0x40 is tested together with
     * modelSelected under the 0xc8 mask.
     */
    public void setSelectAll(@Nullable Boolean SelectAll) {
        this.mSelectAll = SelectAll;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.select_all);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to both includes, so their observations start and stop
        // together with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        filterSavedEmptyLayout.setLifecycleOwner(lifecycleOwner);
        filterSavedEmptySearchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed child slot to its handler. A true result means the change marked this
        // binding dirty and it needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSavedEmptySearchLayout((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
            case 1 :
                return onChangeFilterSavedEmptyLayout((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSavedEmptySearchLayout(com.lorsarix.databinding.LayoutEmptyStatusSmallBinding FilterSavedEmptySearchLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the empty-search include sets bit 0x1. Any
            // other field id is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilterSavedEmptyLayout(com.lorsarix.databinding.LayoutEmptyStatusSmallBinding FilterSavedEmptyLayout, int fieldId) {
        switch (fieldId) {
            // Same rule for the empty-list include, using bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter that runs during the pass
            // then sets a fresh bit for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean modelSelected = mModelSelected;
        java.lang.Boolean emptySearch = mEmptySearch;
        java.lang.Boolean emptyList = mEmptyList;
        java.lang.Boolean selectAll = mSelectAll;
        java.lang.String modelSelectedFloorPlanShowHideButtonAndroidStringHideAllModelsLayersModelSelectedFloorPlanShowHideButtonAndroidStringShowAllModelsLayersModelSelectedFloorPlanShowHideButtonAndroidStringHideAllLayerModelSelectedFloorPlanShowHideButtonAndroidStringShowAllLayer = null;
        boolean loadingBoolean = false;
        int loadingVisibility = 0;
        boolean selectAllBoolean = false;
        boolean emptyListBoolean = false;
        boolean modelSelectedBoolean = false;
        int emptySearchVisibility = 0;
        boolean emptySearchBoolean = false;
        int emptyListVisibility = 0;

        // 0x84 is the loading bit 0x4 or full refresh 0x80. safeUnbox turns null into false, so a
        // null loading value leaves the progress bar GONE.
        if ((dirtyFlags & 0x84L) != 0) {



                    // read loading
                    loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x84L) != 0) {
                    if(loadingBoolean) {
                            // The bits above 0x80 record which branch each condition took during
                            // this pass. Only the modelSelected branch bits 0x1000 and 0x2000 are
                            // read again later, to pick the selectAll branch bits.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read loading ? View.VISIBLE : View.GONE
                    loadingVisibility = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc8 covers modelSelected 0x8, selectAll 0x40 and full refresh 0x80. modelSelected is
        // re-read when either input changes because the button label depends on both.
        if ((dirtyFlags & 0xc8L) != 0) {



                    // read modelSelected
                    modelSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelSelected);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modelSelectedBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {



                    // read emptySearch
                    emptySearchBoolean = androidx.databinding.ViewDataBinding.safeUnbox(emptySearch);
                if((dirtyFlags & 0x90L) != 0) {
                    if(emptySearchBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read emptySearch ? View.VISIBLE : View.GONE
                    emptySearchVisibility = ((emptySearchBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                    // read emptyList
                    emptyListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(emptyList);
                if((dirtyFlags & 0xa0L) != 0) {
                    if(emptyListBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read emptyList ? View.VISIBLE : View.GONE
                    emptyListVisibility = ((emptyListBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1000 or 0x2000 is set only if the block above ran. For example, setSelectAll(true)
        // alone leaves the mask at 0x40. That matches 0xc8, so modelSelected is unboxed and one
        // branch bit is set, and then selectAll is read here.
        if ((dirtyFlags & 0x3000L) != 0) {



                    // read selectAll
                    selectAllBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selectAll);
                if((dirtyFlags & 0x2000L) != 0) {
                    if(selectAllBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(selectAllBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }

        // The label is chosen by two flags, with null counting as false. With modelSelected and
        // selectAll both true the label is hide_all_models_layers. With modelSelected true and
        // selectAll false it is show_all_models_layers. With both false it is show_all_layer.
        if ((dirtyFlags & 0xc8L) != 0) {

                // read modelSelected ? (selectAll ? @string/hide_all_models_layers : @string/show_all_models_layers) : (selectAll ? @string/hide_all_layer : @string/show_all_layer)
                modelSelectedFloorPlanShowHideButtonAndroidStringHideAllModelsLayersModelSelectedFloorPlanShowHideButtonAndroidStringShowAllModelsLayersModelSelectedFloorPlanShowHideButtonAndroidStringHideAllLayerModelSelectedFloorPlanShowHideButtonAndroidStringShowAllLayer = ((modelSelectedBoolean) ? ((selectAllBoolean) ? floorPlanShowHideButton.getResources().getString(R.string.hide_all_models_layers) : floorPlanShowHideButton.getResources().getString(R.string.show_all_models_layers)) : ((selectAllBoolean) ? floorPlanShowHideButton.getResources().getString(R.string.hide_all_layer) : floorPlanShowHideButton.getResources().getString(R.string.show_all_layer)));
        }
        // These texts and icons depend on no variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.filterSavedEmptyLayout.setTitle(getRoot().getResources().getString(R.string.empty_list_title));
            this.filterSavedEmptyLayout.setSubtitle(getRoot().getResources().getString(R.string.empty_list_subtitle));
            this.filterSavedEmptyLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_empty_folder));
            this.filterSavedEmptySearchLayout.setTitle(getRoot().getResources().getString(R.string.filter_search_no_result_title));
            this.filterSavedEmptySearchLayout.setSubtitle(getRoot().getResources().getString(R.string.filter_search_no_result_subtitle));
            this.filterSavedEmptySearchLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_search_error));
        }
        // 0xa0 is emptyList 0x20 or full refresh. The visibility is applied to the include's root
        // view, so the whole empty-state block shows or hides.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.filterSavedEmptyLayout.getRoot().setVisibility(emptyListVisibility);
        }
        // 0x90 is emptySearch 0x10 or full refresh, and it controls the no-result block the same
        // way.
        if ((dirtyFlags & 0x90L) != 0) {

            this.filterSavedEmptySearchLayout.getRoot().setVisibility(emptySearchVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.floorPlanShowHideButton.setText(modelSelectedFloorPlanShowHideButtonAndroidStringHideAllModelsLayersModelSelectedFloorPlanShowHideButtonAndroidStringShowAllModelsLayersModelSelectedFloorPlanShowHideButtonAndroidStringHideAllLayerModelSelectedFloorPlanShowHideButtonAndroidStringShowAllLayer);
        }
        // Applies the loading visibility computed above to the progress bar in slot 3.
        if ((dirtyFlags & 0x84L) != 0) {

            this.boundProgress.setVisibility(loadingVisibility);
        }
        // The children run after this binding has set their titles and visibilities, so those
        // values reach their views in the same pass.
        executeBindingsOn(filterSavedEmptyLayout);
        executeBindingsOn(filterSavedEmptySearchLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
