/*
 * Binds a weekly recurring-reminder layout: a scroll view whose LinearLayout holds option rows and
 * an included note layout. Five setters each store a value, set one dirty bit under the lock and
 * request a rebind. executeBindings later takes and clears those bits and writes only the values
 * whose masks match onto the views. The enable value switches the checkbox and the row containers'
 * clickability and is forwarded to the note binding, whose own pending work runs at the end of
 * every pass. The constructor maps the view tree, clears the view tags and then forces a full bind
 * with invalidateAll.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemRecurringReminderWeeklyBindingImpl extends LayoutItemRecurringReminderWeeklyBinding {

    /**
     * Describes the included note layout: it sits under binding slot 1 (the LinearLayout), and its
     * binding lands in slot 10 of the 17-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id, with no bound expression, placed at slots 11 to 16 so
     * mapBindings can put them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"layout_item_recurring_reminder_note"}, new int[] {10}, new int[] {R.layout.layout_item_recurring_reminder_note});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repeat_title_textView, 11);
        sViewsWithIds.put(R.id.separate_every, 12);
        sViewsWithIds.put(R.id.every_title_textView, 13);
        sViewsWithIds.put(R.id.repeat_time_title_textView, 14);
        sViewsWithIds.put(R.id.separate_first_run, 15);
        sViewsWithIds.put(R.id.first_match_title_textView, 16);
    }
    /**
     * The LinearLayout from slot 1 that hosts the note; unlike the other views it is not passed to
     * the superclass, and it is used only in the constructor to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutItemRecurringReminderWeeklyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-element array by slot index; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutItemRecurringReminderWeeklyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included note binding, which
        // onFieldChange dispatches on. The argument order must match the superclass constructor's
        // parameters; a slot holding another view type would throw ClassCastException here.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[13]
            , (com.core.utils.widget.CheckBoxCustom) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[14]
            , (com.core.utils.widget.TextViewCustom) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Each bound view's tag is reset to null once the views are mapped; setRootTag then tags
        // the root with this binding, and invalidateAll schedules the first full bind.
        this.everyTextView.setTag(null);
        this.firstMatchCheckBox.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recurringReminderWeeklyAtTime.setTag(null);
        this.recurringReminderWeeklyEvery.setTag(null);
        // Registers the note binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.recurringReminderWeeklyNote);
        this.recurringReminderWeeklyRepeatOnWeekDay.setTag(null);
        this.recurringReminderWeeklyStartMatchingDate.setTag(null);
        this.reminderWeeklyScrollView.setTag(null);
        this.repeatTextView.setTag(null);
        this.repeatTimeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x40, the full-rebind bit; every mask tested in executeBindings
     * includes 0x40, so the next pass refreshes every view. The note binding is invalidated too
     * because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        recurringReminderWeeklyNote.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the note binding still has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recurringReminderWeeklyNote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. The value is cast without a check, so a wrong type for a known id throws
     * ClassCastException, while null passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dayOfWeek == variableId) {
            setDayOfWeek((java.lang.String) variable);
        }
        else if (BR.enable == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else if (BR.weeks == variableId) {
            setWeeks((java.lang.String) variable);
        }
        else if (BR.first_run == variableId) {
            setFirstRun((java.lang.Boolean) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own dirty bit under the lock, notifies property
     * listeners and asks for a rebind; the views change only when executeBindings runs. dayOfWeek
     * owns bit 0x2 (mask 0x42) and is shown as is in repeatTextView.
     */
    public void setDayOfWeek(@Nullable java.lang.String DayOfWeek) {
        this.mDayOfWeek = DayOfWeek;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dayOfWeek);
        super.requestRebind();
    }
    /**
     * enable owns bit 0x4 (mask 0x44), which reaches the checkbox, the four row containers and the
     * note binding.
     */
    public void setEnable(@Nullable java.lang.Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }
    /**
     * weeks owns bit 0x8 (mask 0x48) and only feeds the formatted text of everyTextView.
     */
    public void setWeeks(@Nullable java.lang.String Weeks) {
        this.mWeeks = Weeks;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.weeks);
        super.requestRebind();
    }
    /**
     * firstRun owns bit 0x10 (mask 0x50), which drives the checkbox's checked state.
     */
    public void setFirstRun(@Nullable java.lang.Boolean FirstRun) {
        this.mFirstRun = FirstRun;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.first_run);
        super.requestRebind();
    }
    /**
     * time owns bit 0x20 (mask 0x60) and is shown as is in repeatTimeTextView.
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
     * Passes the same lifecycle owner on to the note binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recurringReminderWeeklyNote.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the note binding, is observed; any other field id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecurringReminderWeeklyNote((com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecurringReminderWeeklyNote(com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding RecurringReminderWeeklyNote, int fieldId) {
        // Only BR._all from the note marks this binding dirty; other field ids are ignored and
        // return false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 is in none of the masks in executeBindings, so a note change
                        // updates no view here; the note is handled by executeBindingsOn at the
                        // end of the pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so a setter called during the pass sets
     * a fresh bit for the next pass rather than being lost. Each mask is a field's bit plus 0x40.
     * For example, after only setWeeks, dirtyFlags is 0x8, so only the 0x48 blocks match and only
     * everyTextView is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the blocks below use only these locals.
        java.lang.String dayOfWeek = mDayOfWeek;
        java.lang.Boolean enable = mEnable;
        java.lang.String weeks = mWeeks;
        java.lang.Boolean firstRun = mFirstRun;
        java.lang.String time = mTime;

        // safeUnbox turns a null enable into false, so when this block runs with enable unset, the
        // checkbox is disabled and the rows become unclickable.
        boolean androidxDatabindingViewDataBindingSafeUnboxEnable = false;
        if ((dirtyFlags & 0x44L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(enable)
            androidxDatabindingViewDataBindingSafeUnboxEnable = androidx.databinding.ViewDataBinding.safeUnbox(enable);
        }
        // The weeks string is the format argument of R.string.recurring_weeks, read from
        // everyTextView's resources.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxWeeksAndroidResourcesGetStringRStringRecurringWeeksWeeks = null;
        if ((dirtyFlags & 0x48L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxWeeksAndroidResourcesGetStringRStringRecurringWeeksWeeks = everyTextView.getResources().getString(R.string.recurring_weeks, weeks);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxFirstRun = false;
        if ((dirtyFlags & 0x50L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(firstRun)
            androidxDatabindingViewDataBindingSafeUnboxFirstRun = androidx.databinding.ViewDataBinding.safeUnbox(firstRun);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.everyTextView, androidxDatabindingViewDataBindingSafeUnboxWeeksAndroidResourcesGetStringRStringRecurringWeeksWeeks);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstMatchCheckBox, androidxDatabindingViewDataBindingSafeUnboxFirstRun);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.firstMatchCheckBox.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.recurringReminderWeeklyAtTime.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.recurringReminderWeeklyEvery.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable);
            // The note receives the boxed enable rather than the unboxed one, so a null enable
            // reaches it as null.
            this.recurringReminderWeeklyNote.setEnable(enable);
            this.recurringReminderWeeklyRepeatOnWeekDay.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.recurringReminderWeeklyStartMatchingDate.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatTextView, dayOfWeek);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatTimeTextView, time);
        }
        // Runs the note binding's pending bindings on every pass, whatever the dirty bits are.
        executeBindingsOn(recurringReminderWeeklyNote);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recurringReminderWeeklyNote
        flag 1 (0x2L): dayOfWeek
        flag 2 (0x4L): enable
        flag 3 (0x8L): weeks
        flag 4 (0x10L): firstRun
        flag 5 (0x20L): time
        flag 6 (0x40L): null
    flag mapping end*/
}
