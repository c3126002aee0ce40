/*
 * Binds a ScheduleParams value and an enable flag onto the monthly recurring-reminder layout, with
 * the note layout included as a child binding. The constructor maps the view tree into a 27-slot
 * array, hands the views to the superclass, clears their tags and marks a full invalidate. Setters
 * store their input, set a dirty bit under the lock and ask for a rebind. executeBindings then
 * takes and clears the bits, and rewrites only the view groups whose mask matches. Invalidation,
 * pending checks, the lifecycle owner, the enable flag and each binding pass are all passed on to
 * the note binding, so the two stay in step.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

@SuppressWarnings("unchecked")
public class LayoutItemRecurringReminderMonthlyBindingImpl extends LayoutItemRecurringReminderMonthlyBinding  {

    /**
     * Describes the one included layout. Slot 1, the LinearLayout, is its parent, and the note
     * binding is stored at index 16 of the bindings array. The 27 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_recurring_reminder_note"},
            new int[] {16},
            new int[] {com.lorsarix.R.layout.layout_item_recurring_reminder_note});
        // Views that are found by id, not by tag, go to slots 17 to 26. Slots 0 to 15 are the
        // views that carry bindings or are named fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.repeat_title_textView, 17);
        sViewsWithIds.put(com.lorsarix.R.id.separate_repeat_on, 18);
        sViewsWithIds.put(com.lorsarix.R.id.repeat_on_day_month_title_textView, 19);
        sViewsWithIds.put(com.lorsarix.R.id.every_week_day_title_textView, 20);
        sViewsWithIds.put(com.lorsarix.R.id.week_day_title_textView, 21);
        sViewsWithIds.put(com.lorsarix.R.id.separate_repeat_data, 22);
        sViewsWithIds.put(com.lorsarix.R.id.every_month_title_textView, 23);
        sViewsWithIds.put(com.lorsarix.R.id.at_time_title_textView, 24);
        sViewsWithIds.put(com.lorsarix.R.id.separate_every, 25);
        sViewsWithIds.put(com.lorsarix.R.id.first_match_title_textView, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root view and fills the 27-slot array that the private constructor
     * reads by index.
     */
    public LayoutItemRecurringReminderMonthlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutItemRecurringReminderMonthlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the table of observed local fields, and onFieldChange handles id 0 as the
        // note binding. Each cast must match what the layout put in that slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.TextViewCustom) bindings[13]
            , (com.core.utils.widget.TextViewCustom) bindings[24]
            , (com.core.utils.widget.TextViewCustom) bindings[11]
            , (com.core.utils.widget.TextViewCustom) bindings[23]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[20]
            , (com.core.utils.widget.CheckBoxCustom) bindings[15]
            , (com.core.utils.widget.TextViewCustom) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[19]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (com.core.utils.widget.TextViewCustom) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[21]
            );
        // Bound views lose the tags that mapBindings used to find them.
        this.atTimeTextView.setTag(null);
        this.everyMonthTextView.setTag(null);
        this.everyWeekDayTextView.setTag(null);
        this.firstMatchCheckBox.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recurringReminderMonthlyAtTime.setTag(null);
        this.recurringReminderMonthlyEvery.setTag(null);
        this.recurringReminderMonthlyEveryWeekOf.setTag(null);
        // Links the note binding to this one as its parent, so that the two bindings run as one
        // unit.
        setContainedBinding(this.recurringReminderMonthlyNote);
        this.recurringReminderMonthlyRepeatOnDay.setTag(null);
        this.recurringReminderMonthlyRunFirstMatch.setTag(null);
        this.recurringReminderMonthlyType.setTag(null);
        this.recurringReminderMonthlyWeekDays.setTag(null);
        this.reminderMonthlyScrollView.setTag(null);
        this.repeatOnDayMonthTextView.setTag(null);
        this.repeatTextView.setTag(null);
        this.weekDayTextView.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit (flag 3). It falls inside both masks used in
                // executeBindings (0x8 & 0xa = 0x8 and 0x8 & 0xc = 0x8), so every group of views
                // is rewritten. The assignment replaces any bits already set instead of adding to
                // them.
                mDirtyFlags = 0x8L;
        }
        // The note keeps its own dirty bits, so a full invalidate must reach it directly.
        recurringReminderMonthlyNote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work pending if a bit is set here or the note still has work of its own. The
        // lock keeps the read consistent with setters on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recurringReminderMonthlyNote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * An unknown id returns false and leaves state untouched. A wrong-typed value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the enable and value ids are accepted, and each is routed to its typed setter.
        boolean variableSet = true;
        if (BR.enable == variableId) {
            setEnable((Boolean) variable);
        }
        else if (BR.value == variableId) {
            setValue((com.core.dto.tables.ScheduleParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnable(@Nullable Boolean Enable) {
        this.mEnable = Enable;
        // Bit 0x2 falls only inside the 0xa mask (0x2 & 0xc = 0). A new enable therefore rewrites
        // only the enabled and clickable states and the note's enable, and leaves text and
        // visibility alone.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enable);
        // Schedules a pass instead of running one, so several setter calls in a row can share a
        // single executeBindings.
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable com.core.dto.tables.ScheduleParams Value) {
        this.mValue = Value;
        // Bit 0x4 falls only inside the 0xc mask (0x4 & 0xa = 0). A new value therefore rewrites
        // text, checked state and visibility, but not clickability.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        recurringReminderMonthlyNote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the note binding. Any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecurringReminderMonthlyNote((com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks this binding dirty. Other property ids from the note return false and
     * cause no rebind.
     */
    private boolean onChangeRecurringReminderMonthlyNote(com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding RecurringReminderMonthlyNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside both masks (0x1 & 0xa = 0 and 0x1 & 0xc = 0). It makes
                    // hasPendingBindings true and starts a pass that reaches the note, but no view
                    // of this layout is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setter that runs during the
        // pass sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass works from one snapshot.
        java.lang.Boolean enable = mEnable;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnable = false;
        com.core.dto.tables.ScheduleParams value = mValue;
        com.lorsarix.ui.recurringReminder.dto.enums.DayOfWeek valueDayOfWeek = null;
        boolean runFirst = false;
        java.lang.String valueDays = null;
        com.lorsarix.ui.recurringReminder.dto.enums.WeekOfMonth valueWeekOfMonth = null;
        java.lang.Integer valueMonthlyInt = null;
        java.lang.String valueTime = null;
        com.lorsarix.ui.recurringReminder.dto.enums.MonthlyType valueMonthly = null;
        int valueDayOfWeekResource = 0;
        java.lang.String stringValueOfValueDays = null;
        boolean valueMonthlyIntNull = false;
        boolean valueMonthlyCompareToWeekday = false;
        boolean valueMonthlyCompareToDayOfTheMonth = false;
        java.lang.String value_weekOfMonth_name = null;
        int valueMonthlyRes = 0;
        int valueMonthlyCompareToWeekdayVisibility = 0;
        int valueMonthlyCompareToDayOfTheMonthVisibility = 0;
        java.lang.String everyMonthText = null;

        // Mask 0xa is enable (0x2) or full invalidate (0x8). safeUnbox turns a null enable into
        // false.
        if ((dirtyFlags & 0xaL) != 0) {
                // read Enable
                androidxDatabindingViewDataBindingSafeUnboxEnable = androidx.databinding.ViewDataBinding.safeUnbox(enable);
        }

        // Mask 0xc is value (0x4) or full invalidate (0x8). When value is null, every read falls
        // back to null, false or resource id 0. String.valueOf of a null days string gives the
        // text "null", not an empty string.
        if ((dirtyFlags & 0xcL) != 0) {
                // read value.dayOfWeek
                valueDayOfWeek = (value != null) ? value.dayOfWeek() : null;
                // read value.runFirst
                runFirst = (value != null) ? value.runFirst() : false;
                // read value.days
                valueDays = (value != null) ? value.days() : null;
                // read value.weekOfMonth
                valueWeekOfMonth = (value != null) ? value.weekOfMonth() : null;
                // read value.monthly.int
                valueMonthlyInt = (value != null) ? value.getMonthly() : null;
                // read value.time
                valueTime = (value != null) ? value.time() : null;
                // read value.monthly
                valueMonthly = (value != null) ? value.monthly() : null;

                // read value.dayOfWeek.getResource()
                valueDayOfWeekResource = valueDayOfWeek != null ? valueDayOfWeek.getResource() : 0;
                // read String.valueOf(value.days)
                stringValueOfValueDays = String.valueOf(valueDays);
                // read value.monthly.int == null
                valueMonthlyIntNull = (valueMonthlyInt) == null;
                // read value.monthly == MonthlyType.Weekday
                valueMonthlyCompareToWeekday = (valueMonthly) == (com.lorsarix.ui.recurringReminder.dto.enums.MonthlyType.Weekday);
                // read value.monthly == MonthlyType.DayOfTheMonth
                valueMonthlyCompareToDayOfTheMonth = (valueMonthly) == (com.lorsarix.ui.recurringReminder.dto.enums.MonthlyType.DayOfTheMonth);
                // The outcome of each condition is recorded on the local copy as one bit of a
                // pair, following the flag mapping. For monthly.int, null sets 0x20 and otherwise
                // 0x10. For Weekday, a match sets 0x200 and otherwise 0x100.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(valueMonthlyIntNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if ((dirtyFlags & 0xcL) != 0) {
                    if(valueMonthlyCompareToWeekday) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // For DayOfTheMonth, a match sets 0x80 and otherwise 0x40.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(valueMonthlyCompareToDayOfTheMonth) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read value.weekOfMonth.name()
                value_weekOfMonth_name = valueWeekOfMonth != null ? valueWeekOfMonth.name() : null;
                // read value.monthly.getRes()
                valueMonthlyRes = valueMonthly != null ? valueMonthly.getRes() : 0;
                // read (value.monthly == MonthlyType.Weekday) ? View.VISIBLE : View.GONE
                valueMonthlyCompareToWeekdayVisibility = ((valueMonthlyCompareToWeekday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (value.monthly == MonthlyType.DayOfTheMonth) ? View.VISIBLE : View.GONE
                valueMonthlyCompareToDayOfTheMonthVisibility = ((valueMonthlyCompareToDayOfTheMonth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The null check guards the unboxing: intValue is called only when monthly.int is
        // non-null, so a missing count or a null value can't throw NullPointerException here.
        if ((dirtyFlags & 0xcL) != 0) {
                // read @string/recurring_months with value.monthly.int, or 0 when it is null
                everyMonthText = this.everyMonthTextView.getResources().getString(com.lorsarix.R.string.recurring_months, java.lang.Integer.valueOf(((valueMonthlyIntNull) ? (0) : (valueMonthlyInt.intValue()))));
        }

        // Visibility follows monthly. Weekday shows the week-of and week-days rows and hides
        // repeat-on-day. DayOfTheMonth does the reverse. Any other type, or null, hides all three
        // rows.
        if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atTimeTextView, valueTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.everyMonthTextView, everyMonthText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.everyWeekDayTextView, value_weekOfMonth_name);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstMatchCheckBox, runFirst);
                this.recurringReminderMonthlyEveryWeekOf.setVisibility(valueMonthlyCompareToWeekdayVisibility);
                this.recurringReminderMonthlyRepeatOnDay.setVisibility(valueMonthlyCompareToDayOfTheMonthVisibility);
                this.recurringReminderMonthlyWeekDays.setVisibility(valueMonthlyCompareToWeekdayVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatOnDayMonthTextView, stringValueOfValueDays);
                // A resource id of 0 is used when monthly or dayOfWeek is null, and clears the text.
                this.repeatTextView.setText(valueMonthlyRes != 0 ? this.repeatTextView.getResources().getText(valueMonthlyRes) : null);
                this.weekDayTextView.setText(valueDayOfWeekResource != 0 ? this.weekDayTextView.getResources().getText(valueDayOfWeekResource) : null);
        }
        // A null or false enable disables the checkbox and makes every row non-clickable. The note
        // is given the boxed value and unboxes it itself.
        if ((dirtyFlags & 0xaL) != 0) {
                this.firstMatchCheckBox.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
                this.recurringReminderMonthlyAtTime.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable);
                this.recurringReminderMonthlyEvery.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable);
                this.recurringReminderMonthlyEveryWeekOf.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable);
                this.recurringReminderMonthlyNote.setEnable(enable);
                this.recurringReminderMonthlyRepeatOnDay.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable);
                this.recurringReminderMonthlyRunFirstMatch.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable);
                this.recurringReminderMonthlyType.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable);
                this.recurringReminderMonthlyWeekDays.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable);
        }
        // The note's pass runs after this binding's writes, in every pass, whichever bits were set
        // here.
        executeBindingsOn(recurringReminderMonthlyNote);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recurringReminderMonthlyNote
        flag 1 (0x2L): enable
        flag 2 (0x4L): value
        flag 3 (0x8L): null
        flag 4 (0x10L): value.monthly.int == null false
        flag 5 (0x20L): value.monthly.int == null true
        flag 6 (0x40L): value.monthly == MonthlyType.DayOfTheMonth false
        flag 7 (0x80L): value.monthly == MonthlyType.DayOfTheMonth true
        flag 8 (0x100L): value.monthly == MonthlyType.Weekday false
        flag 9 (0x200L): value.monthly == MonthlyType.Weekday true
    flag mapping end*/
}
