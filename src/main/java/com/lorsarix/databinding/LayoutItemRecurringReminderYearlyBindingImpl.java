/*
 * Implements the yearly recurring-reminder binding: it maps a 20-slot view tree that includes a
 * note layout, keeps one dirty bit per bindable value and writes only changed values to the views.
 * Six setters store a value, set a bit under the lock, notify listeners and request a rebind.
 * executeBindings then takes and clears the bits and applies each block whose mask matches. Bit
 * 0x80 stands for a full rebind and is part of every mask, so invalidateAll, called last by the
 * constructor, refreshes every view.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemRecurringReminderYearlyBindingImpl extends LayoutItemRecurringReminderYearlyBinding {

    /**
     * The note layout is included under slot 1, and its binding occupies slot 12 of the 20-slot
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with only an id, placed at slots 13 to 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] {"layout_item_recurring_reminder_note"}, new int[] {12}, new int[] {R.layout.layout_item_recurring_reminder_note});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repeat_title_textView, 13);
        sViewsWithIds.put(R.id.day_title_textView, 14);
        sViewsWithIds.put(R.id.separate_every, 15);
        sViewsWithIds.put(R.id.every_title_textView, 16);
        sViewsWithIds.put(R.id.at_time_title_textView, 17);
        sViewsWithIds.put(R.id.separate_first_match, 18);
        sViewsWithIds.put(R.id.first_match_title_textView, 19);
    }
    /**
     * The LinearLayout from slot 1 that hosts the note; it is not a superclass field and is used
     * only here to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutItemRecurringReminderYearlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[20], indexed by slot, from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutItemRecurringReminderYearlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the superclass parameter at the same position, with 1 local field
        // reserved for the note binding. For example, slot 9 becomes atTimeTextView and slot 5
        // becomes dayTextView; a slot holding another view type would throw ClassCastException
        // here.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.TextViewCustom) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[17]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[14]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[16]
            , (com.core.utils.widget.CheckBoxCustom) bindings[11]
            , (com.core.utils.widget.TextViewCustom) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        // Tags are nulled once the views are mapped, setContainedBinding registers the note as
        // local field 0, and invalidateAll then schedules the first full bind.
        this.atTimeTextView.setTag(null);
        this.dayTextView.setTag(null);
        this.everyTextView.setTag(null);
        this.firstMatchCheckBox.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recurringReminderYearlyAtTime.setTag(null);
        this.recurringReminderYearlyDay.setTag(null);
        this.recurringReminderYearlyEvery.setTag(null);
        this.recurringReminderYearlyMonth.setTag(null);
        setContainedBinding(this.recurringReminderYearlyNote);
        this.recurringReminderYearlyRunFirst.setTag(null);
        this.reminderYearlyScrollView.setTag(null);
        this.repeatTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x80, dropping any single bits because the full-rebind bit covers
     * them, and invalidates the note binding, which keeps separate flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        recurringReminderYearlyNote.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the note binding still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recurringReminderYearlyNote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a BR id to its setter and returns false for unknown ids. Values are cast without a
     * check, so a String passed for run_first throws ClassCastException, while null is accepted
     * for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.run_first == variableId) {
            setRunFirst((java.lang.Boolean) variable);
        }
        else if (BR.days == variableId) {
            setDays((java.lang.String) variable);
        }
        else if (BR.years == variableId) {
            setYears((java.lang.String) variable);
        }
        else if (BR.enable == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (BR.month == variableId) {
            setMonth((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * runFirst owns bit 0x2, tested together with 0x80 as mask 0x82 for the checkbox's checked
     * state.
     */
    public void setRunFirst(@Nullable java.lang.Boolean RunFirst) {
        this.mRunFirst = RunFirst;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.run_first);
        super.requestRebind();
    }
    /**
     * days owns bit 0x4 (mask 0x84) and is shown unchanged in dayTextView.
     */
    public void setDays(@Nullable java.lang.String Days) {
        this.mDays = Days;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.days);
        super.requestRebind();
    }
    /**
     * years owns bit 0x8 (mask 0x88) and is formatted into everyTextView.
     */
    public void setYears(@Nullable java.lang.String Years) {
        this.mYears = Years;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.years);
        super.requestRebind();
    }
    /**
     * enable owns bit 0x10 (mask 0x90), which drives the checkbox, the five containers and the
     * note.
     */
    public void setEnable(@Nullable java.lang.Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }
    /**
     * time owns bit 0x20 (mask 0xa0) and is shown in atTimeTextView.
     */
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    /**
     * month owns bit 0x40 (mask 0xc0) and is shown in repeatTextView.
     */
    public void setMonth(@Nullable java.lang.String Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.month);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the note binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recurringReminderYearlyNote.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the note, is observed; other field ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecurringReminderYearlyNote((com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecurringReminderYearlyNote(com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding RecurringReminderYearlyNote, int fieldId) {
        // Only BR._all from the note marks this binding dirty; other ids return false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 is in no mask below, so a note change updates no view here; the
                        // note refreshes itself through executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the bits in one locked step, so setter calls made during the pass set bits
     * for the next one. For example, setEnable(null) followed by a pass gives dirtyFlags 0x10.
     * Only the 0x90 blocks run: safeUnbox turns null into false, so the checkbox is disabled and
     * every container is unclickable, while the note receives null unchanged.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean runFirst = mRunFirst;
        java.lang.String days = mDays;
        java.lang.String years = mYears;
        java.lang.Boolean enable = mEnable;
        java.lang.String time = mTime;
        java.lang.String month = mMonth;

        boolean androidxDatabindingViewDataBindingSafeUnboxRunFirst = false;
        if ((dirtyFlags & 0x82L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(runFirst)
            androidxDatabindingViewDataBindingSafeUnboxRunFirst = androidx.databinding.ViewDataBinding.safeUnbox(runFirst);
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxYearsAndroidResourcesGetStringRStringRecurringYearsYears = null;
        // R.string.recurring_years is read from everyTextView's resources with years as its format
        // argument.
        if ((dirtyFlags & 0x88L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxYearsAndroidResourcesGetStringRStringRecurringYearsYears = everyTextView.getResources().getString(R.string.recurring_years, years);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxEnable1 = false;
        // A null enable unboxes to false here.
        if ((dirtyFlags & 0x90L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(enable)
            androidxDatabindingViewDataBindingSafeUnboxEnable1 = androidx.databinding.ViewDataBinding.safeUnbox(enable);
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atTimeTextView, time);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTextView, days);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.everyTextView, androidxDatabindingViewDataBindingSafeUnboxYearsAndroidResourcesGetStringRStringRecurringYearsYears);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstMatchCheckBox, androidxDatabindingViewDataBindingSafeUnboxRunFirst);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.firstMatchCheckBox.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable1);
            this.recurringReminderYearlyAtTime.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable1);
            this.recurringReminderYearlyDay.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable1);
            this.recurringReminderYearlyEvery.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable1);
            this.recurringReminderYearlyMonth.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable1);
            // The note gets the boxed enable rather than the unboxed value.
            this.recurringReminderYearlyNote.setEnable(enable);
            this.recurringReminderYearlyRunFirst.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatTextView, month);
        }
        // Runs on every pass regardless of the bits, so pending note changes are applied here.
        executeBindingsOn(recurringReminderYearlyNote);
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recurringReminderYearlyNote
        flag 1 (0x2L): runFirst
        flag 2 (0x4L): days
        flag 3 (0x8L): years
        flag 4 (0x10L): enable
        flag 5 (0x20L): time
        flag 6 (0x40L): month
        flag 7 (0x80L): null
    flag mapping end*/
}
