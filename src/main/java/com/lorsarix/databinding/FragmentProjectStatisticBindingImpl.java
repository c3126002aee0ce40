/*
 * Fills the text views of a statistics layout from two objects. A per-state ticket count feeds six
 * state views, and an assets summary feeds five more, including the ticket counter. Each setter
 * stores its object, sets one dirty bit and schedules a rebind. executeBindings then snapshots and
 * clears the bits under the lock, reads getters only from the dirty objects, and turns each int
 * into text with String.valueOf. It writes only the views of the affected group, and a null object
 * shows "0" in each of its views. The pie chart, cards, title views and toolbar are located by id
 * but never written here.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class FragmentProjectStatisticBindingImpl extends FragmentProjectStatisticBinding {

    /**
     * There are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 12 to 26. Slots 0 to 11 are the root and the eleven text views that
        // receive bound text, so the array length is 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.statistics_pie_chart, 12);
        sViewsWithIds.put(com.lorsarix.R.id.project_statistics_status, 13);
        sViewsWithIds.put(com.lorsarix.R.id.state_open_title_textView, 14);
        sViewsWithIds.put(com.lorsarix.R.id.state_in_progress_title_textView, 15);
        sViewsWithIds.put(com.lorsarix.R.id.state_resolved_title_textView, 16);
        sViewsWithIds.put(com.lorsarix.R.id.state_feedback_title_textView, 17);
        sViewsWithIds.put(com.lorsarix.R.id.state_rejected_title_textView, 18);
        sViewsWithIds.put(com.lorsarix.R.id.state_closed_title_textView, 19);
        sViewsWithIds.put(com.lorsarix.R.id.project_additional_information, 20);
        sViewsWithIds.put(com.lorsarix.R.id.additional_info_textView, 21);
        sViewsWithIds.put(com.lorsarix.R.id.users_title_textView, 22);
        sViewsWithIds.put(com.lorsarix.R.id.document_title_textView, 23);
        sViewsWithIds.put(com.lorsarix.R.id.voice_title_textView, 24);
        sViewsWithIds.put(com.lorsarix.R.id.images_title_textView, 25);
        sViewsWithIds.put(com.lorsarix.R.id.project_statistics_toolbar, 26);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProjectStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating completes the 27-slot lookup before the superclass constructor stores the
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentProjectStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // statisticsTicketCounterTextView is slot 1 and documentTextView is slot 9.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.TextViewCustom) bindings[21]
            , (com.core.utils.widget.TextViewCustom) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[23]
            , (com.core.utils.widget.TextViewCustom) bindings[11]
            , (com.core.utils.widget.TextViewCustom) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[19]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[17]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[15]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[14]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[18]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[16]
            , (com.core.utils.widget.PieChartView) bindings[12]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[8]
            , (com.core.utils.widget.TextViewCustom) bindings[22]
            , (com.core.utils.widget.TextViewCustom) bindings[10]
            , (com.core.utils.widget.TextViewCustom) bindings[24]
            );
        this.documentTextView.setTag(null);
        this.imagesTextView.setTag(null);
        // The root is the only bound view with no field in the superclass, so it is kept here.
        // Like the eleven text views, it has its tag cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateClosedTextView.setTag(null);
        this.stateFeedbackTextView.setTag(null);
        this.stateInProgressTextView.setTag(null);
        this.stateOpenTextView.setTag(null);
        this.stateRejectedTextView.setTag(null);
        this.stateResolvedTextView.setTag(null);
        this.statisticsTicketCounterTextView.setTag(null);
        this.usersTextView.setTag(null);
        this.voiceTextView.setTag(null);
        setRootTag(root);
        // The first pass runs with both objects null, so all eleven text views show "0".
        invalidateAll();
    }

    /**
     * 0x4 falls inside both masks 0x5 and 0x6, so a full invalidation rewrites all eleven text
     * views in one pass. Assigning it, instead of ORing, is enough because it already covers bits
     * 0x1 and 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction onward until the first pass, because the field starts as all
     * ones.
     */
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
        // Other ids return false. A value of the wrong type throws ClassCastException.
        if (BR.ticketCount == variableId) {
            setTicketCount((com.lorsarix.ui.main.dto.TicketTypeCount) variable);
        }
        else if (BR.additional == variableId) {
            setAdditional((com.core.dto.dbViews.ViewProjectAssetsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and makes the six state views show "0". The bit is only ORed in, so
     * repeated calls before the scheduled pass are handled together.
     */
    public void setTicketCount(@Nullable com.lorsarix.ui.main.dto.TicketTypeCount TicketCount) {
        this.mTicketCount = TicketCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticketCount);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 only, so the next pass rewrites the five asset views and leaves the six state
     * views alone.
     */
    public void setAdditional(@Nullable com.core.dto.dbViews.ViewProjectAssetsInfo Additional) {
        this.mAdditional = Additional;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.additional);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter called during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsarix.ui.main.dto.TicketTypeCount ticketCount = mTicketCount;
        // Counts start at 0 and strings at null. Each string is used only under the same mask that
        // assigns it, so a null string is never written to a view.
        java.lang.String ticketCountOpenJavaLangString = null;
        int ticketCountClosed = 0;
        java.lang.String ticketCountClosedJavaLangString = null;
        int ticketCountRejectedJavaLangInteger = 0;
        java.lang.String ticketCountRejectedJavaLangString = null;
        int ticketCountResolved = 0;
        java.lang.String ticketCountResolvedJavaLangString = null;
        int ticketCountInProgress = 0;
        java.lang.String ticketCountInProgressJavaLangString = null;
        int ticketCountFeedback = 0;
        java.lang.String ticketCountFeedbackJavaLangString = null;
        int ticketCountOpen = 0;
        com.core.dto.dbViews.ViewProjectAssetsInfo additional = mAdditional;
        java.lang.String additionalImagesJavaLangStringJavaLangStringJavaLangString = null;
        int additionalTicketCount = 0;
        java.lang.String additionalTicketCountJavaLangString = null;
        int additionalDocuments = 0;
        java.lang.String additionalDocumentsJavaLangStringJavaLangString = null;
        int additionalUserCount = 0;
        java.lang.String additionalUserCountJavaLangString = null;
        int additionalImages = 0;
        java.lang.String additionalAudiosJavaLangStringJavaLangStringJavaLangString = null;
        int additionalAudios = 0;

        // Mask 0x5 means ticketCount or full invalidation. Example: calling only setAdditional
        // gives flags 0x2, and 0x2 & 0x5 is 0, so this block and the state views are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With ticketCount null every count stays 0, so each state view shows "0". With
                // open equal to 3, String.valueOf gives "3" for the open view.
                if (ticketCount != null) {
                    // read ticketCount.open
                    ticketCountOpen = ticketCount.getOpen();
                    // read ticketCount.rejected
                    ticketCountRejectedJavaLangInteger = ticketCount.getRejected();
                    // read ticketCount.closed
                    ticketCountClosed = ticketCount.getClosed();
                    // read ticketCount.resolved
                    ticketCountResolved = ticketCount.getResolved();
                    // read ticketCount.inProgress
                    ticketCountInProgress = ticketCount.getInProgress();
                    // read ticketCount.feedback
                    ticketCountFeedback = ticketCount.getFeedback();
                }


                // read String.valueOf(ticketCount.open)
                ticketCountOpenJavaLangString = java.lang.String.valueOf(ticketCountOpen);
                // read String.valueOf(ticketCount.rejected)
                ticketCountRejectedJavaLangString = java.lang.String.valueOf(ticketCountRejectedJavaLangInteger);
                // read String.valueOf(ticketCount.closed)
                ticketCountClosedJavaLangString = java.lang.String.valueOf(ticketCountClosed);
                // read String.valueOf(ticketCount.resolved)
                ticketCountResolvedJavaLangString = java.lang.String.valueOf(ticketCountResolved);
                // read String.valueOf(ticketCount.inProgress)
                ticketCountInProgressJavaLangString = java.lang.String.valueOf(ticketCountInProgress);
                // read String.valueOf(ticketCount.feedback)
                ticketCountFeedbackJavaLangString = java.lang.String.valueOf(ticketCountFeedback);
        }
        // Mask 0x6 means additional or full invalidation. The write block below uses the same
        // mask, so these five strings are always set before they are used.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null additional leaves all five counts at 0, which become "0" in each view.
                if (additional != null) {
                    // read additional.audios
                    additionalAudios = additional.getAudios();
                    // read additional.userCount
                    additionalUserCount = additional.getUserCount();
                    // read additional.images
                    additionalImages = additional.getImages();
                    // read additional.ticketCount
                    additionalTicketCount = additional.getTicketCount();
                    // read additional.documents
                    additionalDocuments = additional.getDocuments();
                }


                // read String.valueOf(additional.audios)
                additionalAudiosJavaLangStringJavaLangStringJavaLangString = java.lang.String.valueOf(additionalAudios);
                // read String.valueOf(additional.userCount)
                additionalUserCountJavaLangString = java.lang.String.valueOf(additionalUserCount);
                // read String.valueOf(additional.images)
                additionalImagesJavaLangStringJavaLangStringJavaLangString = java.lang.String.valueOf(additionalImages);
                // read String.valueOf(additional.ticketCount)
                additionalTicketCountJavaLangString = java.lang.String.valueOf(additionalTicketCount);
                // read String.valueOf(additional.documents)
                additionalDocumentsJavaLangStringJavaLangString = java.lang.String.valueOf(additionalDocuments);
        }
        // The ticket counter view gets additional.ticketCount, not a value taken from the
        // ticketCount variable.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTextView, additionalDocumentsJavaLangStringJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imagesTextView, additionalImagesJavaLangStringJavaLangStringJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsTicketCounterTextView, additionalTicketCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usersTextView, additionalUserCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceTextView, additionalAudiosJavaLangStringJavaLangStringJavaLangString);
        }
        // TextViewBindingAdapter.setText leaves a view alone when the new text equals the current
        // one, so unchanged counts cause no redundant update.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateClosedTextView, ticketCountClosedJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateFeedbackTextView, ticketCountFeedbackJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateInProgressTextView, ticketCountInProgressJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateOpenTextView, ticketCountOpenJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateRejectedTextView, ticketCountRejectedJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateResolvedTextView, ticketCountResolvedJavaLangString);
        }
    }

    /**
     * The local field count is 0, so there is no observed field whose change could need a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketCount
        flag 1 (0x2L): additional
    flag mapping end*/
}
