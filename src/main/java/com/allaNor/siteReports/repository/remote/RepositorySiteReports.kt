package com.allaNor.siteReports.repository.remote

import android.net.Uri
import androidx.lifecycle.LiveData
import com.core.base.BaseRepository
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.relation.SiteReportWithRelation
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.SiteReport
import com.core.dto.tables.SiteReportTemplate
import com.allaNor.siteReports.dto.SiteReportDraft
import com.allaNor.siteReports.dto.SiteReportShare
import java.io.FileNotFoundException

/**
 * Remote Repository
 * Manages Site Reports data
 */
abstract class RepositorySiteReports: BaseRepository() {

    // // // // // // // // // // // // // // // // //
    //  ✚ Support Functions
    // // // // // // // // // // // // // // // // //

    /**
     * Upgrades Site Report state to the draft table
     */
    abstract fun siteReportUpgradeStatus(draft: SiteReportDraft, force: Boolean): Response<SiteReportDraft>

    // // // // // // // // // // // // // // // // //
    //  ☲ Site Report
    // // // // // // // // // // // // // // // // //

    /**
     * Retrieve and save Site Report from server permanent local storage
     */
    abstract fun siteReport(projectId: String, siteReportId: String, token: String, isRefresh: Boolean = false, onSuccess: ((SiteReport) -> Unit)? = null, onError: ((Throwable?) -> Unit)? = null): Response<SiteReport>?

    /**
     * Retrieve Site Report metadata response from Report Templates
     */
    abstract fun siteReportTemplate(projectId: String, templateId: String, isRefresh:Boolean = false, onSuccess:((SiteReportTemplate) -> Unit)? = null, onError: ((Throwable?) -> Unit)? = null): Response<SiteReportTemplate>

    /**
     * Retrieve associated Site Report name for the given template
     */
    abstract fun siteReportWithName(template: SiteReportTemplate): Response<String>

    /**
     * Retrieve and save Relation Site Report from server permanent local storage
     */
    abstract fun siteReportDownload(relation: SiteReportWithRelation, onSuccess: ((String) -> Unit)? = null, onError: ((Throwable?) -> Unit)? = null): Response<SiteReport>?

    /**
     * Handle sharing Site Report to external 3rd party Apps
     */
    abstract fun siteReportDownload(report: SiteReport, onError: ((Throwable?) -> Unit)? = null): Response<SiteReportShare>?

    /**
     * Retrieve and persist Report Template server data from project and Template
     */
    abstract fun siteReportTemplateDownload(template: SiteReportTemplate, onSuccess: ((String) -> Unit)? = null, onError: ((Throwable?) -> Unit)? = null): Response<SiteReportTemplate>

    /**
     * Size of the given Report Template.
     */
    abstract fun siteReportTemplateSize(projectId: String, templateId: String): Response<Int>

    /**
     * Only the template's local file is removed here; nothing in this signature returns a result
     * or reports a failure.
     */
    abstract fun deleteTemplateFile(template: SiteReportTemplate)

    /**
     * Retrieve Site Report metadata response from Report Templates
     */
    abstract fun siteReportSync(report: SiteReport, force: Boolean = false, onError: ((Throwable?) -> Unit)? = null, fromCache: Boolean = false): Response<SiteReport>

    /**
     * Removes Site Report from 1. Remotely 2. Drafted local drop data offline operations
     */
    abstract fun siteReportDelete(siteReport: SiteReport): Response<Boolean>

    /**
     * Takes only an id and returns nothing, so callers cannot tell whether anything was cleared.
     */
    abstract fun siteReportClear(siteReportId: String)

    /**
     * NOTE: This should be call after `remote sync` AND before `local sync`
     */
    abstract fun reportPhotosSiteReportPush(siteReport: SiteReport)

    // // // // // // // // // // // // // // // // //
    //  ☲ Report Photos
    // // // // // // // // // // // // // // // // //

    /**
     *  Download Photo from server permanent local storage
     */
    abstract fun reportPhotoDownload(photo: ReportPhoto, isRefresh: Boolean = false, onSuccess: ((ReportPhoto) -> Unit)? = null, onError: ((Throwable?) -> Unit)? = null): Response<SiteReportTemplate>?

    /**
     * Create Photo from the given uri
     * @throws FileNotFoundException
     */
    @Throws(FileNotFoundException::class)
    abstract fun reportPhotoCreate(photo: ReportPhoto, uri: Uri): Response<ReportPhoto>?

    /**
     * Upload Photo to server permanent local storage
     */
    abstract fun reportPhotoUpload(photo: ReportPhoto, onSuccess: ((ReportPhoto) -> Unit)? = null, onError: ((Throwable?) -> Unit)? = null): Response<ReportPhoto>?

    /**
     * Refresh Photo from server
     */
    abstract fun reportPhotoRefresh(photo: ReportPhoto, onSuccess: ((ReportPhoto) -> Unit), onError: ((Throwable) -> Unit))

    /**
     * Remove ReportPhoto from server & local storage
     */
    abstract fun reportPhotoRemove(photo: ReportPhoto): Response<MediaAsset>

    /**
     * The caption is passed as a non-null String, so clearing it means passing an empty string
     * rather than null. Both callbacks are optional, and the error callback may receive null.
     */
    abstract fun reportPhotoCaptionUpdate(photo: ReportPhoto, caption: String, onSuccess: (()-> Unit)? = null, onError: ((Throwable?) -> Unit)? = null): Response<MediaAsset>

    /**
     * Returns LiveData, so observers get the photo list for this report again each time it
     * changes, rather than a single result.
     */
    abstract fun reportPhotos(siteReportId: String): LiveData<List<MediaAsset>>
}
