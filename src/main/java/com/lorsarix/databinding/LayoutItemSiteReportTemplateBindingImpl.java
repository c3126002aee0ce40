/*
 * Drives a template row's views from a SiteReportTemplate and a selection flag. setTemp and
 * setIsSelected store their value, set bit 0x1 or 0x2 in mDirtyFlags under a lock, and schedule a
 * rebind; invalidateAll sets bit 0x4. executeBindings takes the flags and recomputes only what
 * depends on them. The title, progress bar and download icon depend on the template, so they need
 * mask 0x5. The selection icon depends on both variables, so it needs mask 0x7.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemSiteReportTemplateBindingImpl extends LayoutItemSiteReportTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 of the bindings array is filled by looking up the constraint view's id.
        sViewsWithIds.put(R.id.report_template_constraint, 5);
    }

    public LayoutItemSiteReportTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each view passed to the superclass in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemSiteReportTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ConstraintCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        // Clears the tags of the five views that were not placed by id; setRootTag then links the
        // root to this binding.
        this.downloadImageView.setTag(null);
        this.downloadProgress.setTag(null);
        this.iconImageView.setTag(null);
        this.reportTemplateBackground.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // A full refresh, so the first pass writes every view even before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x5 and 0x7 masks, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Any other id is rejected with false.
        if (BR.temp == variableId) {
            setTemp((com.core.dto.tables.SiteReportTemplate) variable);
        }
        else if (BR.is_selected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemp(@Nullable com.core.dto.tables.SiteReportTemplate Temp) {
        this.mTemp = Temp;
        synchronized(this) {
            // Bit 0x1 reruns the title, progress bar and download icon, and through mask 0x7 also
            // the selection icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.temp);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x2 alone fails mask 0x5, so a change in selection updates only iconImageView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setter called during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int downloadImageViewVisibility = 0;
        java.lang.String reportTempTitle = null;
        com.core.dto.tables.SiteReportTemplate reportTemp = mTemp;
        boolean reportTempNotDownloading = false;
        boolean reportTempDownloaded = false;
        boolean reportTempNotDownloaded = false;
        boolean isSelectedUnboxed = false;
        boolean showDownloadImage = false;
        boolean showIconImage = false;
        int iconImageViewVisibility = 0;
        int downloadProgressVisibility = 0;
        java.lang.Boolean isIsSelected = mIsSelected;

        if ((dirtyFlags & 0x7L) != 0) {

            // Values that depend only on the template. They are skipped when only the selection
            // changed, which leaves the title, progress bar and download icon untouched.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean reportTempDownloading = false;

                // A null template counts as not downloading and has no title.
                if(reportTemp != null) {
                    // read Temp.title
                    reportTempTitle = reportTemp.getTitle();
                    // read Temp.downloading
                    reportTempDownloading = reportTemp.getDownloading();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(reportTempDownloading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read !Temp.downloading
                reportTempNotDownloading = !reportTempDownloading;
                // read Temp.downloading ? View.VISIBLE : View.GONE
                downloadProgressVisibility = ((reportTempDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Bit 0x100 means not downloading and decides whether the downloaded check below
                // runs. While downloading, reportTempNotDownloaded stays false, and
                // showDownloadImage is false either way.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(reportTempNotDownloading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // Read whenever either variable changed, because the selection icon depends on it; a
            // null template counts as not downloaded.
            if(reportTemp != null) {
                // read Temp.downloaded
                reportTempDownloaded = reportTemp.getDownloaded();
            }
            // Bit 0x1000 means downloaded and decides whether the selection flag is read below.
            if ((dirtyFlags & 0x7L) != 0) {
                if(reportTempDownloaded) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // read !Temp.downloaded
            reportTempNotDownloaded = !reportTempDownloaded;
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            // read IsSelected
            isSelectedUnboxed = ViewDataBinding.safeUnbox(isIsSelected);
        }

        // The download icon shows only when the template is neither downloading nor downloaded. A
        // null template is neither, so its download icon is VISIBLE. When hidden it uses INVISIBLE
        // and keeps its space.
        if ((dirtyFlags & 0x5L) != 0) {
            // read !Temp.downloading ? !Temp.downloaded : false
            showDownloadImage = ((reportTempNotDownloading) ? (reportTempNotDownloaded) : (false));

                if(showDownloadImage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

            // read showDownloadImage ? View.VISIBLE : View.INVISIBLE
            downloadImageViewVisibility = ((showDownloadImage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // The selection icon shows only for a downloaded template that is also selected. A
        // downloaded template with IsSelected null gives false, so the icon is INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read Temp.downloaded ? IsSelected : false
            showIconImage = ((reportTempDownloaded) ? (isSelectedUnboxed) : (false));

                if(showIconImage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

            // read showIconImage ? View.VISIBLE : View.INVISIBLE
            iconImageViewVisibility = ((showIconImage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // These three views are written only in passes for a template change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            this.downloadImageView.setVisibility(downloadImageViewVisibility);
            this.downloadProgress.setVisibility(downloadProgressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, reportTempTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.iconImageView.setVisibility(iconImageViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Temp
        flag 1 (0x2L): IsSelected
        flag 2 (0x4L): null
        flag 3 (0x8L): Temp.downloaded ? IsSelected : false ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): Temp.downloaded ? IsSelected : false ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): !Temp.downloading ? !Temp.downloaded : false ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): !Temp.downloading ? !Temp.downloaded : false ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): !Temp.downloading ? !Temp.downloaded : false
        flag 8 (0x100L): !Temp.downloading ? !Temp.downloaded : false
        flag 9 (0x200L): Temp.downloading ? View.VISIBLE : View.GONE
        flag 10 (0x400L): Temp.downloading ? View.VISIBLE : View.GONE
        flag 11 (0x800L): Temp.downloaded ? IsSelected : false
        flag 12 (0x1000L): Temp.downloaded ? IsSelected : false
    flag mapping end*/
}
