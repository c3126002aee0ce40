/*
 * Fills one site report row from a ProjectReportInfo. setReport stores the report and marks it
 * dirty, and a later executeBindings pass copies its name, template, author, creation date,
 * attachment flags and download flag into the row's text views, icons and progress bar.
 * mDirtyFlags is a long bit set guarded by synchronizing on the binding: bit 0x1 means a new
 * report and bit 0x2 means a full refresh. Either bit makes executeBindings rewrite every bound
 * view. The higher bits are set only in that method's local copy, where they record which side of
 * each choice was taken.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemSiteReportBindingImpl extends LayoutItemSiteReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the inner constraint layout, found by its id, into slot 9 of the bindings array;
        // the constructor reads the other views from slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_site_report_constraint, 9);
    }

    public LayoutItemSiteReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots, one for each view handed to the superclass, then passes
        // the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemSiteReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, and casts
        // each slot to the view type its field expects.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[8]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            );
        // Clears the tag on every mapped view except the id-mapped constraint layout; setRootTag
        // then links the root view to this binding.
        this.authorTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.itemSiteReportBackground.setTag(null);
        this.photosImageView.setTag(null);
        this.progressWaiting.setTag(null);
        this.subtitleTextView.setTag(null);
        this.ticketImageView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass fills every view even if setReport is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone passes the 0x3 mask in executeBindings,
                // so every view is rewritten; requestRebind schedules that pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, means a change has not yet
            // been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so a caller can try another binding.
        if (BR.report == variableId) {
            setReport((com.core.dto.info.ProjectReportInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.core.dto.info.ProjectReportInfo Report) {
        // Only the reference is stored here, and the views are read later in executeBindings.
        // Because bit 0x1 is set under the lock, a pass that has already taken its snapshot leaves
        // this change to the next pass.
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the report property, then schedules a rebind instead of touching
        // the views now.
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setReport that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportName = null;
        java.lang.String subtitleText = null;
        java.lang.String reportTemplateTitle = null;
        java.util.Date reportCreateDateTimeStamp = null;
        boolean reportHasPhotoAttachments = false;
        boolean reportTemplateNotEmpty = false;
        int iconImageViewVisibility = 0;
        int progressWaitingVisibility = 0;
        boolean reportDownloading = false;
        java.lang.String reportAuthor = null;
        boolean reportAuthorNotNull = false;
        boolean reportAuthorNotEmpty = false;
        boolean reportHasTicketAttachments = false;
        int ticketImageViewVisibility = 0;
        int photosImageViewVisibility = 0;
        // Reads mReport once, so every value below comes from the same report even if setReport
        // replaces it during the pass.
        com.core.dto.info.ProjectReportInfo report = mReport;
        java.lang.String authorText = null;

        // Runs only when the report changed or a full refresh is pending; otherwise the method
        // leaves every view as it is.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null report leaves every local at its default: no name, date or author, and false
            // for each flag. The row then shows the icon, hides the progress bar and both
            // attachment icons with GONE, and falls back to the default author and subtitle
            // strings.
            if (report != null) {
                // read Report.name
                reportName = report.getName();
                // read Report.createDate
                reportCreateDateTimeStamp = report.getCreateDate();
                // read Report.hasPhotoAttachments
                reportHasPhotoAttachments = report.hasPhotoAttachments();
                // read Report.template
                reportTemplateTitle = report.getTemplate();
                // read Report.downloading
                reportDownloading = report.downloading();
                // read Report.author
                reportAuthor = report.getAuthor();
                // read Report.hasTicketAttachments
                reportHasTicketAttachments = report.hasTicketAttachments();
            }
            // Records each branch as a bit in the local copy only. Of these bits, 0x800 is read
            // again below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(reportHasPhotoAttachments) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(reportDownloading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(reportHasTicketAttachments) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read Report.hasPhotoAttachments ? View.VISIBLE : View.GONE
            photosImageViewVisibility = ((reportHasPhotoAttachments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Report.downloading ? View.INVISIBLE : View.VISIBLE
            iconImageViewVisibility = ((reportDownloading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read Report.downloading ? View.VISIBLE : View.GONE
            progressWaitingVisibility = ((reportDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Report.author != null
            reportAuthorNotNull = (reportAuthor != null) ? true : false;
            // read Report.hasTicketAttachments ? View.VISIBLE : View.GONE
            ticketImageViewVisibility = ((reportHasTicketAttachments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if ((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x800 marks a non-null author and decides whether the author's length is
                    // read further down.
                    if(reportAuthorNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


            // read Report.template != null ? Report.template.length() > 0 : false
            reportTemplateNotEmpty = (reportTemplateTitle != null ? reportTemplateTitle.length() > 0 : false);

                if ((dirtyFlags & 0x3L) != 0) {
                    if(reportTemplateNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            // Uses the template as the subtitle only when it is non-null with length above 0; a
            // template of length 6 shows itself, while null or length 0 falls back to the
            // empty_text string.
            if((dirtyFlags & 0x3L) != 0) {
                if(reportTemplateNotEmpty) {
                    // read Report.template
                    subtitleText = reportTemplateTitle;
                }
                else {
                    // read @string/empty_text
                    subtitleText = subtitleTextView.getResources().getString(R.string.empty_text);
                }
            }
        }


        // Runs only when bit 0x800 was set above, that is, when the author is non-null in this
        // pass. For a null author the length is never read, and reportAuthorNotEmpty stays false.
        if((dirtyFlags & 0x800L) != 0) {
            // read Report.author.length() > 0
            reportAuthorNotEmpty = ((reportAuthor != null) ? reportAuthor.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read Report.author != null ? Report.author.length() > 0 : false
            reportAuthorNotEmpty = (reportAuthorNotNull) ? (reportAuthorNotEmpty) : false;

                if(reportAuthorNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

            // A null or zero-length author is replaced by the no_author_default_text string, so
            // the author view is never left blank.
            if(reportAuthorNotEmpty) {
                // read Report.author
                authorText = reportAuthor;
            }
            else {
                // read @string/no_author_default_text
                authorText = authorTextView.getResources().getString(R.string.no_author_default_text);
            }

            // Every bound view is written in each pass that reaches this point. The raw creation
            // date goes to TextViewCustom.simpleDate, which formats it into dateTextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTextView, authorText);
            com.core.utils.widget.TextViewCustom.simpleDate(this.dateTextView, reportCreateDateTimeStamp);
            // While downloading, the icon is hidden with INVISIBLE so it keeps its space, and the
            // progress bar appears. Hidden progress and attachment icons use GONE. For example, a
            // downloading report with photos and no tickets gives icon INVISIBLE, progress
            // VISIBLE, photos VISIBLE and ticket GONE.
            this.iconImageView.setVisibility(iconImageViewVisibility);
            this.photosImageView.setVisibility(photosImageViewVisibility);
            this.progressWaiting.setVisibility(progressWaitingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, subtitleText);
            this.ticketImageView.setVisibility(ticketImageViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, reportName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Report
        flag 1 (0x2L): null
        flag 2 (0x4L): Report.author.length() > 0 ? Report.author : @string/no_author_default_text
        flag 3 (0x8L): Report.author.length() > 0 ? Report.author : @string/no_author_default_text
        flag 4 (0x10L): Report.hasPhotoAttachments ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Report.hasPhotoAttachments ? View.VISIBLE : View.GONE
        flag 6 (0x40L): Report.downloading ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): Report.downloading ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): Report.template.length() > 0 ? Report.template : @string/empty_text
        flag 9 (0x200L): Report.template.length() > 0 ? Report.template : @string/empty_text
        flag 10 (0x400L): Report.author != null ? Report.author.length() > 0 : false
        flag 11 (0x800L): Report.author != null ? Report.author.length() > 0 : false
        flag 12 (0x1000L): Report.hasTicketAttachments ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): Report.hasTicketAttachments ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): Report.downloading ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): Report.downloading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
