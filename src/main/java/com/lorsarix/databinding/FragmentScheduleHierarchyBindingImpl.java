/*
 * Implements the schedule hierarchy header binding. Overdue state, completion percentage, schedule
 * title and dates, collapsed state and auto-schedule mode drive visibility, text or color on the
 * app bar, collapsing toolbar, tabs and detail views. Each setter except setLoading stores its
 * value, ORs one bit into mDirtyFlags under the lock, notifies observers and schedules a rebind.
 * executeBindings copies and clears the bits, computes values only for groups whose bit or the
 * full-invalidate bit 0x40 is set, and writes them under the same masks. Groups that were not
 * touched keep their last values. onFieldChange reports no change for any field id.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentScheduleHierarchyBindingImpl extends FragmentScheduleHierarchyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; 12 slots hold the views, with the toolbar (10) and the
        // pager (11) located by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hierarchy_toolbar, 10);
        sViewsWithIds.put(R.id.phase_details_pager, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The collapsing toolbar has no public field; executeBindings sets its title, title-enabled
     * state and content scrim.
     */
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;

    public FragmentScheduleHierarchyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleHierarchyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.core.utils.widget.ImageViewCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TimeProgressBar) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            );
        this.constraintCollapsable.setTag(null);
        this.hierarchyAppbar.setTag(null);
        // The root coordinator and the collapsing toolbar come from slots 0 and 2 and are kept
        // only in private fields.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.phaseDetailsAlterItemImageView.setTag(null);
        this.phaseDetailsDurationTextView.setTag(null);
        this.phaseDetailsPercentTextView.setTag(null);
        this.phaseDetailsProgress.setTag(null);
        this.phaseDetailsTabs.setTag(null);
        this.phaseDetailsTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask used by executeBindings (0x42, 0x44, 0x48, 0x50, 0x60), so
                // this single bit recomputes and rewrites every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.isOverDue == variableId) {
            setIsOverDue((java.lang.Boolean) variable);
        }
        else if (BR.completed == variableId) {
            setCompleted((java.lang.Integer) variable);
        }
        else if (BR.schedule == variableId) {
            setSchedule((com.core.dto.dbViews.ViewSchedule) variable);
        }
        else if (BR.collapsed == variableId) {
            setCollapsed((java.lang.Boolean) variable);
        }
        else if (BR.isAutoScheduleMode == variableId) {
            setIsAutoScheduleMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mLoading, so the value is visible only through getLoading.
        this.mLoading = Loading;
    }

    public void setIsOverDue(@Nullable java.lang.Boolean IsOverDue) {
        this.mIsOverDue = IsOverDue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOverDue);
        // The rebind is deferred, so setting several variables in a row leads to one
        // executeBindings pass that carries all of their bits.
        super.requestRebind();
    }

    public void setCompleted(@Nullable java.lang.Integer Completed) {
        this.mCompleted = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.completed);
        super.requestRebind();
    }

    public void setSchedule(@Nullable com.core.dto.dbViews.ViewSchedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    public void setCollapsed(@Nullable java.lang.Boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }

    public void setIsAutoScheduleMode(@Nullable java.lang.Boolean IsAutoScheduleMode) {
        this.mIsAutoScheduleMode = IsAutoScheduleMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isAutoScheduleMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every change notification returns
        // false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOverDue = mIsOverDue;
        java.lang.Integer completed = mCompleted;
        com.core.dto.dbViews.ViewSchedule schedule = mSchedule;
        java.lang.Boolean collapsed = mCollapsed;
        java.lang.Boolean isAutoScheduleMode = mIsAutoScheduleMode;
        // A default below reaches a view only when its group's bit is set, and each write uses the
        // same mask as its computation, so a default never overwrites a real value.
        int alterItemViewVISIBLEGONE = 0;
        java.lang.String percentCompletedAndroidStringPercentCompletedCompleted = null;
        java.lang.String scheduleHierarchySheduleTitle = null;
        int scheduleDuration0VISIBLEGONE = 0;
        boolean collapsedBoolean = false;
        java.lang.String phaseDetailsDurationTextViewAndroidStringScheduleDurationPatternScheduleShortStartDateScheduleShortEndDateScheduleDays = null;
        int collapsedViewINVISIBLEVISIBLE = 0;
        boolean isAutoScheduleModeBoolean = false;
        int mboundView2ColorBlueAllaNorGrey = 0;
        int hierarchyAppbarColorBlueAllaNorGrey = 0;
        int phaseDetailsTabsColorBlueAllaNorGrey = 0;

        if ((dirtyFlags & 0x42L) != 0) {

                // read isOverDue ? View.VISIBLE : View.GONE
                alterItemViewVISIBLEGONE = ((ViewDataBinding.safeUnbox(isOverDue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // read @string/percent_completed
                percentCompletedAndroidStringPercentCompletedCompleted = phaseDetailsPercentTextView.getResources().getString(R.string.percent_completed, completed);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                java.lang.String scheduleShortStartDate = null;
                java.lang.String scheduleShortEndDate = null;
                long scheduleDays = 0;

                // A null schedule leaves the title and both dates null and days at 0, so the
                // duration views end up GONE.
                if (schedule != null) {
                    // read schedule.title
                    scheduleHierarchySheduleTitle = schedule.getTitle();
                    // read schedule.shortStartDate()
                    scheduleShortStartDate = schedule.shortStartDate();
                    // read schedule.shortEndDate()
                    scheduleShortEndDate = schedule.shortEndDate();
                    // read schedule.days()
                    scheduleDays = schedule.days();
                }

                // read @string/schedule_duration_pattern
                phaseDetailsDurationTextViewAndroidStringScheduleDurationPatternScheduleShortStartDateScheduleShortEndDateScheduleDays = phaseDetailsDurationTextView.getResources().getString(R.string.schedule_duration_pattern, scheduleShortStartDate, scheduleShortEndDate, scheduleDays);

                // read (0) == (schedule.days()) ? View.GONE : View.VISIBLE
                scheduleDuration0VISIBLEGONE = ((scheduleDays == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read collapsed
                collapsedBoolean = ViewDataBinding.safeUnbox(collapsed);
                // read collapsed ? View.INVISIBLE : View.VISIBLE
                collapsedViewINVISIBLEVISIBLE = ((collapsedBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read isAutoScheduleMode
                isAutoScheduleModeBoolean = ViewDataBinding.safeUnbox(isAutoScheduleMode);
                // read isAutoScheduleMode ? @color/blue_plan_radar : @color/grey
                mboundView2ColorBlueAllaNorGrey = ((isAutoScheduleModeBoolean) ? (ViewDataBinding.getColorFromResource(this.mboundView2, R.color.blue_plan_radar)) : (ViewDataBinding.getColorFromResource(this.mboundView2, R.color.grey)));
                // read isAutoScheduleMode ? @color/blue_plan_radar : @color/grey
                phaseDetailsTabsColorBlueAllaNorGrey = ((isAutoScheduleModeBoolean) ? (ViewDataBinding.getColorFromResource(this.phaseDetailsTabs, R.color.blue_plan_radar)) : (ViewDataBinding.getColorFromResource(this.phaseDetailsTabs, R.color.grey)));
                // read isAutoScheduleMode ? @color/blue_plan_radar : @color/grey
                hierarchyAppbarColorBlueAllaNorGrey = ((isAutoScheduleModeBoolean) ? (ViewDataBinding.getColorFromResource(this.hierarchyAppbar, R.color.blue_plan_radar)) : (ViewDataBinding.getColorFromResource(this.hierarchyAppbar, R.color.grey)));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.constraintCollapsable.setVisibility(collapsedViewINVISIBLEVISIBLE);
            this.mboundView2.setTitleEnabled(collapsedBoolean);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The colors become color drawables: a background for the app bar and the tabs, and
            // the content scrim for the collapsing toolbar.
            ViewBindingAdapter.setBackground(this.hierarchyAppbar, androidx.databinding.adapters.Converters.convertColorToDrawable(hierarchyAppbarColorBlueAllaNorGrey));
            this.mboundView2.setContentScrim(androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2ColorBlueAllaNorGrey));
            ViewBindingAdapter.setBackground(this.phaseDetailsTabs, androidx.databinding.adapters.Converters.convertColorToDrawable(phaseDetailsTabsColorBlueAllaNorGrey));
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The schedule title goes to both the collapsing toolbar and the title text view, so
            // the two always change together.
            this.mboundView2.setTitle(scheduleHierarchySheduleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phaseDetailsDurationTextView, phaseDetailsDurationTextViewAndroidStringScheduleDurationPatternScheduleShortStartDateScheduleShortEndDateScheduleDays);
            this.phaseDetailsDurationTextView.setVisibility(scheduleDuration0VISIBLEGONE);
            // The progress bar shares the duration text's visibility.
            this.phaseDetailsProgress.setVisibility(scheduleDuration0VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phaseDetailsTitleTextView, scheduleHierarchySheduleTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.phaseDetailsAlterItemImageView.setVisibility(alterItemViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phaseDetailsPercentTextView, percentCompletedAndroidStringPercentCompletedCompleted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isOverDue
        flag 2 (0x4L): completed
        flag 3 (0x8L): schedule
        flag 4 (0x10L): collapsed
        flag 5 (0x20L): isAutoScheduleMode
        flag 6 (0x40L): null
    flag mapping end*/
}
