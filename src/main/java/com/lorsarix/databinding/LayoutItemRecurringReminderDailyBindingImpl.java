/*
 * Implements the daily reminder binding. It maps the inflated views into the base fields, tracks
 * pending work in a bitmask of dirty flags, and writes the variables into the views when
 * executeBindings runs. Each setter stores its value, sets one bit, notifies listeners and
 * requests a rebind. executeBindings takes and clears the mask under the lock and then touches
 * only the views whose bits are set. The included note binding is observed as local field 0. It
 * also receives the enable value, the lifecycle owner, invalidation and pending checks, and it
 * runs after the outer views.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemRecurringReminderDailyBindingImpl extends LayoutItemRecurringReminderDailyBinding {

    /**
     * Tells mapBindings that the view in slot 1 contains the note layout included into slot 8, so
     * that slot holds a child binding rather than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total number of binding slots, indexes 0 to 12, matching the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_recurring_reminder_note"},
            new int[] {8},
            new int[] {R.layout.layout_item_recurring_reminder_note});
        // Views that are found only by resource id, not by binding tag, are placed in slots 9 to
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recurring_reminder_daily_every_title_textView, 9);
        sViewsWithIds.put(R.id.repeat_title_textView, 10);
        sViewsWithIds.put(R.id.separate_every, 11);
        sViewsWithIds.put(R.id.recurring_reminder_daily_first_match_title_textView, 12);
    }
    /**
     * The LinearLayout in slot 1 that hosts the include; it has no base-class field, so it is kept
     * here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutItemRecurringReminderDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutItemRecurringReminderDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the note binding is observed, as field 0 in
        // onFieldChange. The slot casts must follow the base constructor's parameter order; for
        // example, slot 0 is the NestedScrollView root.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[9]
            , (com.core.utils.widget.CheckBoxCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Binding tags are no longer needed after mapping, so they are cleared from each bound
        // view.
        this.mboundView1.setTag(null);
        this.recurringReminderDailyEvery.setTag(null);
        this.recurringReminderDailyEveryTextView.setTag(null);
        this.recurringReminderDailyFirstMatchCheckBox.setTag(null);
        this.recurringReminderDailyFirstRun.setTag(null);
        this.recurringReminderDailyNested.setTag(null);
        // Makes the note binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.recurringReminderDailyNoteConstraint);
        this.recurringReminderDailyRepeatTime.setTag(null);
        this.repeatTextView.setTag(null);
        // Associates this binding with the root so it can later be looked up from the view.
        setRootTag(root);
        // Forces a full first pass; without it, views would show layout defaults until some setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 is part of every test in executeBindings, so the next
            // pass refreshes all views and replaces the all-ones starting mask.
            mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so its views are also rewritten on the next pass.
        recurringReminderDailyNoteConstraint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own bits or the child's pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recurringReminderDailyNoteConstraint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can offer any variable to
        // any binding; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.firstRun == variableId) {
            setFirstRun((Boolean) variable);
        }
        else if (BR.days == variableId) {
            setDays((String) variable);
        }
        else if (BR.enable == variableId) {
            setEnable((Boolean) variable);
        }
        else if (BR.time == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstRun(@Nullable Boolean FirstRun) {
        // The field is written before the bit is set. executeBindings reads the fields after
        // taking the mask, so a pass that sees the bit also sees the new value.
        this.mFirstRun = FirstRun;
        synchronized(this) {
            // Bit 0x2, together with 0x20, gates only the checkbox's checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstRun);
        // requestRebind schedules executeBindings instead of running it, so several setters in a
        // row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setDays(@Nullable String Days) {
        this.mDays = Days;
        synchronized(this) {
            // Bit 0x4 gates only the formatting and setting of the every-days text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.days);
        super.requestRebind();
    }
    @Override
    public void setEnable(@Nullable Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            // Bit 0x8 gates all five enable-dependent updates, including the note binding's
            // enable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Bit 0x10 gates only the repeat time text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so that its own observed data follows this screen's
        // lifecycle.
        recurringReminderDailyNoteConstraint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included note binding registered through the local field
                // count of 1.
                return onChangeRecurringReminderDailyNoteConstraint((com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecurringReminderDailyNoteConstraint(com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding RecurringReminderDailyNoteConstraint, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change of the note binding sets bit 0x1; other field ids return
            // false and request nothing.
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
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view in this pass sees one consistent value.
        java.lang.Boolean firstRun = mFirstRun;
        java.lang.String days = mDays;
        java.lang.Boolean enable = mEnable;
        java.lang.String time = mTime;
        android.content.res.Resources recurringReminderDailyEveryTextViewResources = null;
        java.lang.String recurringReminderDailyEveryTextViewAndroidStringsRecurringDaysDaysResources = null;

        // Each mask pairs a variable's bit with 0x20, the invalidateAll bit. For example, after
        // only setDays the flags are 0x4, so only the 0x24 tests match and only the every-days
        // text changes.
        long flagsFirstRun = (dirtyFlags & 0x22L);
        boolean firstRunGet = false;
        if (flagsFirstRun != 0) {
            // safeUnbox turns null into false, so a null firstRun leaves the checkbox unchecked.
            firstRunGet = androidx.databinding.ViewDataBinding.safeUnbox(firstRun);
        }
        long flagsDays = (dirtyFlags & 0x24L);
        if (flagsDays != 0) {
            // Formats days into recurring_days using the text view's own resources; a null days is
            // passed into the format as is.
            recurringReminderDailyEveryTextViewResources = this.recurringReminderDailyEveryTextView.getResources();
            recurringReminderDailyEveryTextViewAndroidStringsRecurringDaysDaysResources = recurringReminderDailyEveryTextViewResources.getString(R.string.recurring_days, days);
        }
        long flagsEnable = (dirtyFlags & 0x28L);
        boolean enableGet = false;
        if (flagsEnable != 0) {
            // A null enable unboxes to false, which makes the rows non-clickable and disables the
            // checkbox.
            enableGet = androidx.databinding.ViewDataBinding.safeUnbox(enable);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            this.recurringReminderDailyEvery.setClickable(enableGet);
            this.recurringReminderDailyFirstMatchCheckBox.setEnabled(enableGet);
            this.recurringReminderDailyFirstRun.setClickable(enableGet);
            // The note binding receives the boxed value, so null is passed on unchanged rather
            // than as false.
            this.recurringReminderDailyNoteConstraint.setEnable(enable);
            this.recurringReminderDailyRepeatTime.setClickable(enableGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recurringReminderDailyEveryTextView, recurringReminderDailyEveryTextViewAndroidStringsRecurringDaysDaysResources);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.recurringReminderDailyFirstMatchCheckBox, firstRunGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The time string is shown as passed, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatTextView, time);
        }
        // Runs the child's bindings last, after enable was pushed into it above, so it applies the
        // new value in the same pass.
        executeBindingsOn(recurringReminderDailyNoteConstraint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recurringReminderDailyNoteConstraint
        flag 1 (0x2L): firstRun
        flag 2 (0x4L): days
        flag 3 (0x8L): enable
        flag 4 (0x10L): time
        flag 5 (0x20L): null
    flag mapping end*/
}
