/*
 * Binds a card cell that shows a thumbnail image and an included title layout, pushing four
 * nullable variables (title description, editable, description-shown, thumbnail) into the views.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the object lock, then asks for
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * mask matches. The included title binding gets its values through its own setters and is executed
 * in the same pass, and hasPendingBindings also reports its pending state.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellSiteViewThumbBindingImpl extends LayoutItemCellSiteViewThumbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots; slot 1, the ConstraintCustom, hosts the included title
        // layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {3},
            new int[] {R.layout.layout_item_cell_title});
        // These views are located by id: the card goes to slot 4 and the progress bar to slot 5,
        // matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSiteViewThumbCard, 4);
        sViewsWithIds.put(R.id.layoutSiteViewThumbProgress, 5);
    }

    public LayoutItemCellSiteViewThumbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellSiteViewThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included title binding is field 0,
        // which is the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[3]
            );
        this.layoutSiteViewThumbConstraint.setTag(null);
        this.layoutSiteViewThumbImage.setTag(null);
        this.layoutSiteViewThumbParentCard.setTag(null);
        // Registers the title binding as contained in this one, so it is driven from this parent
        // binding.
        setContainedBinding(this.layoutSiteViewThumbTitle);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with the full-refresh bit, so the first
        // executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing is enough here, because every mask tested in
                // executeBindings (0x30, 0x20, 0x28, 0x24, 0x22) includes 0x20, so all branches
                // run.
                mDirtyFlags = 0x20L;
        }
        layoutSiteViewThumbTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The cell counts as pending while the included title still has work, even when this
        // binding's own bits are clear.
        if (layoutSiteViewThumbTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding unchanged and return false; a value of the wrong type for
        // a known id fails on the cast.
        boolean variableSet = true;
        if (BR.titleDescription == variableId) {
            setTitleDescription((String) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.descriptionShown == variableId) {
            setDescriptionShown((Boolean) variable);
        }
        else if (BR.thumbnail == variableId) {
            setThumbnail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleDescription(@Nullable String TitleDescription) {
        // The value is stored before its bit is set, so the next executeBindings reads the new
        // value; the other three setters follow the same order.
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setDescriptionShown(@Nullable Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }
    @Override
    public void setThumbnail(@Nullable String Thumbnail) {
        this.mThumbnail = Thumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.thumbnail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding uses the same lifecycle as this one.
        layoutSiteViewThumbTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSiteViewThumbTitle((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSiteViewThumbTitle(com.lorsarix.databinding.LayoutItemCellTitleBinding LayoutSiteViewThumbTitle, int fieldId) {
        // Only a whole-binding change of the title (BR._all) marks bit 0x1; any other field id is
        // reported as not handled.
        if (fieldId == com.lorsarix.BR._all) {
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
            // Snapshot and clear in one locked step: a setter called while binding runs sets fresh
            // bits that wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleDescription = mTitleDescription;
        java.lang.Boolean editable = mEditable;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        java.lang.String thumbnail = mThumbnail;
        // Example: after only setThumbnail, dirtyFlags is 0x10; 0x10 & 0x30 is nonzero, so the
        // image path updates, while 0x28, 0x24, 0x22 and 0x20 all give zero and those branches are
        // skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            com.core.utils.widget.ImageViewCustom.setPath(this.layoutSiteViewThumbImage, thumbnail);
        }
        // The foreground drawable and the title string depend on no variable, so they are applied
        // only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.layoutSiteViewThumbParentCard.setForeground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutSiteViewThumbParentCard.getContext(), R.drawable.border_transparent));
            this.layoutSiteViewThumbTitle.setTitle(getRoot().getResources().getString(R.string.site_view));
            this.layoutSiteViewThumbTitle.setTitle(getRoot().getResources().getString(R.string.site_view));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutSiteViewThumbTitle.setDescriptionShown(descriptionShown);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.layoutSiteViewThumbTitle.setEditable(editable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.layoutSiteViewThumbTitle.setTitleDescription(titleDescription);
        }
        // Runs the title binding now so the values pushed into it above reach its views in this
        // same pass.
        executeBindingsOn(layoutSiteViewThumbTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSiteViewThumbTitle
        flag 1 (0x2L): titleDescription
        flag 2 (0x4L): editable
        flag 3 (0x8L): descriptionShown
        flag 4 (0x10L): thumbnail
        flag 5 (0x20L): null
    flag mapping end*/
}
