/*
 * Binds a time-picker cell: a card root holds a clickable constraint layout with an icon, a time
 * text view and an included title layout, all driven by seven nullable variables. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later copies and clears those bits, works out colors, text and a border drawable
 * from the current values, and writes only the views whose inputs changed. It then forwards the
 * title values to the included title binding and runs that binding's pending work. invalidateAll
 * sets a catch-all bit so the first pass writes every view.
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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

public class LayoutItemCellTimeBindingImpl extends LayoutItemCellTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; setIncludes records that the view in slot 1 contains
        // layout_item_cell_title and that its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {4},
            new int[] {com.lorsarix.R.layout.layout_item_cell_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Pending-change bits: 0x1 included title binding, 0x2 mandatory, 0x4 editable, 0x8
     * titleDescription, 0x10 title, 0x20 time, 0x40 descriptionShown, 0x80 error, 0x100
     * everything. Bits from 0x200 upward are only used inside executeBindings as branch markers.
     * The start value of -1 keeps all bits set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills the five-slot array from the view tags and the
     * include table; the private constructor then unpacks it.
     */
    public LayoutItemCellTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title binding,
        // handled in onFieldChange. Slots are cast by position: 0 CardView root, 1 constraint, 2
        // icon, 3 time text, 4 title binding.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[4]
            );
        // Clearing the tags removes the layout markers mapBindings read, now that the views are
        // held in fields.
        this.cellTimeImageView.setTag(null);
        this.constraint.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTextView.setTag(null);
        // Registers the included binding so its changes are reported through onFieldChange with
        // local id 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Makes the first executeBindings write every view, the title layout included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 overlaps every mask tested in executeBindings, so the next pass recomputes
                // everything. Plain assignment replaces earlier bits, which this bit already
                // covers.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, because its values are only pushed from here
        // when the matching bits are set.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout counts as pending for this cell.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.titleDescription == variableId) {
            setTitleDescription((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.time == variableId) {
            setTime((String) variable);
        }
        else if (BR.descriptionShown == variableId) {
            setDescriptionShown((Boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the field, set the variable's bit under the lock,
     * notify observers of this binding, then schedule executeBindings. Bit 0x2 feeds the hint
     * color, icon color and background masks.
     */
    @Override
    public void setMandatory(@Nullable Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    /**
     * 0x4 falls in masks 0x126 and 0x104, so it changes the icon tint, whether the constraint
     * layout is clickable, and the title's editable flag.
     */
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
    public void setTitleDescription(@Nullable String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * 0x20 triggers the time text, text color, background and tint work.
     */
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    @Override
    public void setDescriptionShown(@Nullable Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }
    /**
     * 0x80 drives the card border and the title error.
     */
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    /**
     * The included binding is not given the owner by the base call, so it is passed on here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 exists, the title binding registered by setContainedBinding; any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Any change in the included binding sets 0x1 and returns true so the base class
            // schedules a rebind. 0x1 is in none of the view masks, so that pass only runs the
            // title binding's own work through executeBindingsOn.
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
        // Bits are copied and cleared under the lock, so a setter that runs during this pass keeps
        // its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one consistent set of
        // values.
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.String titleDescription = mTitleDescription;
        java.lang.String title = mTitle;
        java.lang.String time = mTime;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        java.lang.String error = mError;
        int imageTintColor = 0;
        boolean notEditable = false;
        boolean editableUnboxed = false;
        int timeLength = 0;
        boolean timeNotEmpty = false;
        Drawable foreground = null;
        boolean mandatoryUnboxed = false;
        int timeHintColor = 0;
        int imageColor = 0;
        int timeTextColor = 0;
        int imageBackgroundColor = 0;

        // Mask 0x126 means invalidate-all, time, editable or mandatory. safeUnbox turns a null
        // Boolean into false, so a null editable counts as not editable. 0x1000000 marks the
        // not-editable branch and 0x800000 the editable one.
        if ((dirtyFlags & 0x126L) != 0) {
            editableUnboxed = safeUnbox(editable);
            notEditable = !editableUnboxed;
            if (notEditable) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        // Mask 0x122 means invalidate-all, time or mandatory; a null time gives length 0, so null
        // and "" both count as empty. Branch bits: 0x400/0x200 pick real text or the placeholder,
        // 0x4000/0x2000 pick black or the mandatory-based icon color, and 0x10000|0x400000 or
        // 0x8000|0x200000 pick black text or the hint color.
        if ((dirtyFlags & 0x122L) != 0) {
            if (time != null) {
                timeLength = time.length();
            }
            timeNotEmpty = timeLength > 0;
            if ((dirtyFlags & 0x120L) != 0) {
                if (timeNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (timeNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (timeNotEmpty) {
                        dirtyFlags |= 0x10000L | 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L | 0x200000L;
                }
            }
        }
        // Mask 0x180 means invalidate-all or error. A null or empty error loads the transparent
        // border and any other text the red rounded one; for example, "Required" has length 8, so
        // border_red_radius is used.
        if ((dirtyFlags & 0x180L) != 0) {
            boolean errorNotEmpty = (error != null ? error.length() : 0) > 0;
            dirtyFlags |= errorNotEmpty ? 0x40000L : 0x20000L;
            foreground = AppCompatResources.getDrawable(this.mboundView0.getContext(),
                    errorNotEmpty ? R.drawable.border_red_radius : R.drawable.border_transparent);
        }
        // the editable branch needs the time state even when only "editable" changed
        if ((dirtyFlags & 0x800000L) != 0) {
            // If time was not dirty, timeLength is still 0, but the time local holds the current
            // value and is measured directly, so the branch bits match the real text.
            timeNotEmpty = (time != null ? time.length() : timeLength) > 0;
            if ((dirtyFlags & 0x120L) != 0) {
                if (timeNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (timeNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (timeNotEmpty) {
                        dirtyFlags |= 0x10000L | 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L | 0x200000L;
                }
            }
        }
        // Mask 0x40a000 covers the cases that read mandatory: empty time (0x8000 hint color,
        // 0x2000 icon color) or non-empty time (0x400000 background). A null mandatory unboxes to
        // false.
        if ((dirtyFlags & 0x40a000L) != 0) {
            mandatoryUnboxed = safeUnbox(mandatory);
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= mandatoryUnboxed ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= mandatoryUnboxed ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                timeHintColor = getColorFromResource(this.timeTextView,
                        mandatoryUnboxed ? R.color.red : R.color.blue_active);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                imageColor = getColorFromResource(this.cellTimeImageView,
                        mandatoryUnboxed ? R.color.mandatory : R.color.blue_active);
            }
        }
        // For an empty time the set_time string replaces the text. When the time bit is clean, the
        // local is never read, because setText below is skipped.
        if ((dirtyFlags & 0x120L) != 0) {
            if (!timeNotEmpty) {
                time = this.timeTextView.getResources().getString(R.string.set_time);
            }
        }
        else {
            time = null;
        }
        // Editable with non-empty time gives a black icon, and editable with empty time keeps the
        // color picked above. Outside the editable branch the value is reset to 0 and never read,
        // since notEditable then picks gray.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (timeNotEmpty) {
                imageColor = getColorFromResource(this.cellTimeImageView, R.color.black);
            }
        }
        else {
            imageColor = 0;
        }
        // Trace: time "09:30" with mandatory true gives black text and a mandatory_20 icon
        // background. Empty time with mandatory true gives red hint text and a transparent
        // background.
        if ((dirtyFlags & 0x122L) != 0) {
            timeTextColor = timeNotEmpty ? getColorFromResource(this.timeTextView, R.color.black) : timeHintColor;
            boolean mandatoryBackground = timeNotEmpty && mandatoryUnboxed;
            dirtyFlags |= mandatoryBackground ? 0x1000L : 0x800L;
            imageBackgroundColor = getColorFromResource(this.cellTimeImageView,
                    mandatoryBackground ? R.color.mandatory_20 : R.color.transparent);
        }
        if ((dirtyFlags & 0x126L) != 0) {
            // A cell that is not editable always gets a gray icon; otherwise the tint is
            // imageColor. For example, editable, empty time and mandatory give the mandatory
            // color.
            imageTintColor = notEditable ? getColorFromResource(this.cellTimeImageView, R.color.gray) : imageColor;
        }
        if ((dirtyFlags & 0x122L) != 0) {
            ViewBindingAdapter.setBackground(this.cellTimeImageView, Converters.convertColorToDrawable(imageBackgroundColor));
            this.timeTextView.setTextColor(timeTextColor);
        }
        // setImageTintList exists only from API 21, so older devices keep the icon untinted.
        if ((dirtyFlags & 0x126L) != 0 && getBuildSdkInt() >= 21) {
            this.cellTimeImageView.setImageTintList(Converters.convertColorToColorStateList(imageTintColor));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The constraint layout responds to clicks only while editable; null counts as false.
            this.constraint.setClickable(editableUnboxed);
            this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView0.setForeground(foreground);
            this.titleLayout.setError(error);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Receives either the real time or the set_time placeholder chosen above.
            TextViewBindingAdapter.setText(this.timeTextView, time);
        }
        // Each title value is forwarded only when its own bit or invalidate-all is set.
        if ((dirtyFlags & 0x102L) != 0) {
            this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.titleLayout.setTitleDescription(titleDescription);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.titleLayout.setDescriptionShown(descriptionShown);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.titleLayout.setTitle(title);
        }
        // Runs the included binding's pending work in this same pass, after the setters above have
        // marked it dirty.
        executeBindingsOn(titleLayout);
    }
}
