/*
 * Moves site reports, their templates and their report photos between the local store, local files
 * and the remote API. Most operations first write local state (hasLocalChanges, downloaded,
 * downloading, localFile) and then run an API call through addExecutorThreads, passing a success
 * and a failure callback. Results reach callers through a new MutableLiveData wrapped in a
 * Response, together with the shared networkStatus; reportPhotoCaptionUpdate builds its own state
 * instead. Progress is shown and hidden under a per-operation tag, and failures go to handleError
 * under that same tag. When a stored URL is not valid, several methods first re-fetch the entity
 * from the server and then call themselves again with the refreshed copy.
 */
package com.allaNor.siteReports.repository.remote.impl

import android.app.Application
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.core.api.ApiDownload
import com.core.api.ApiSiteReport
import com.core.dto.MediaAsset
import com.core.dto.enums.NetworkState
import com.core.dto.enums.ReportState
import com.core.dto.relation.SiteReportWithRelation
import com.core.dto.requestModel.BaseAttribute
import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.requestModel.RequestSiteReportPhoto
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.SiteReport
import com.core.dto.tables.SiteReportTemplate
import com.core.dto.tables.toRequest
import com.core.repository.local.LocalRepositorySiteReportPhoto
import com.core.utils.SingleLiveEvent
import com.core.utils.Utils
import com.core.utils.exception.ProjectReportSubmitEmptyFields
import com.core.utils.exception.UnExpectedResultException
import com.core.utils.extension.getGMTDate
import com.core.utils.helper.FileHelper
import com.lorsarix.ui.SettingManager
import com.allaNor.siteReports.dto.SiteReportDraft
import com.allaNor.siteReports.dto.SiteReportShare
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReport
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReportTemplate
import com.allaNor.siteReports.repository.remote.RepositorySiteReports
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.util.Date

/**
 * All collaborators are passed in through the constructor, and the class keeps no mutable fields
 * of its own, so every call builds its own LiveData and tag.
 */
class RepositorySiteReportsImpl(
    private val fileHelper: FileHelper,
    private val application: Application,
    private val apiDownload: ApiDownload,
    private val apiSiteReport: ApiSiteReport,
    private val settingManager: SettingManager,
    private val localSiteReport: LocalRepositorySiteReport,
    private val localSiteReportTemplate: LocalRepositorySiteReportTemplate,
    private val localReportPhoto: LocalRepositorySiteReportPhoto
) : RepositorySiteReports() {

    /**
     * Publishes a shareable PDF for a report. A PDF already cached on disk is published at once.
     * Otherwise the file is downloaded from pdf_url and written to disk before it is published. If
     * pdf_url is not valid, the report is re-fetched first and the method runs again with the
     * refreshed URLs.
     */
    override fun siteReportDownload(
        siteReport: SiteReport, error: ((Throwable) -> Unit)?

    ): Response<SiteReportShare> {

        // Built from the class's toString() rather than simpleName, so this tag does not match the
        // ones the other methods build.
        val tag = RepositorySiteReportsImpl::class.java.toString() + "_siteReportPdfWithImage"
        val liveData = MutableLiveData<SiteReportShare>()

        val pdfImageFile = siteReport.pdfImageFile(application)

        // The search ignores case. "Survey" becomes "Survey.pdf", while "Survey.PDF" is kept as it
        // is. The unchanged title is still passed as the third field.
        val title =
            if (siteReport.title.endsWith(".pdf", true)) siteReport.title else "${siteReport.title}.pdf"

        // On a cache hit no progress is shown and no request is made.
        if (pdfImageFile.exists()) {
            liveData.postValue(
                SiteReportShare(
                    siteReport.customerId,
                    siteReport.projectId,
                    siteReport.title,
                    title,
                    siteReport.uuid,
                    pdfImageFile.absolutePath
                )
            )
        } else {

            val pdfUrl = siteReport.pdf_url.orEmpty()
            if (isValidUrl(pdfUrl)) {
                showingProgress(tag)
                // Two chained async steps: the download's bytes are handed to
                // fileHelper.writeFile, and only when that write succeeds is the path posted.
                // Observers therefore never receive a path before the file has been written.
                addExecutorThreads(apiDownload.downloadFile(pdfUrl),
                    {
                        addExecutorThreads(
                            fileHelper.writeFile(
                                pdfImageFile,
                                it
                            ),
                            {
                                liveData.postValue(
                                    SiteReportShare(
                                        siteReport.customerId,
                                        siteReport.projectId,
                                        siteReport.title,
                                        title,
                                        siteReport.uuid,
                                        pdfImageFile.absolutePath
                                    )
                                )
                            },
                            { handleError(tag, it) })
                    },
                    { handleError(tag, it) })
            } else {
                showingProgress(tag)
                // forceReload is true. The refreshed processing flag and URLs are copied onto the
                // caller's object, so the recursive call reads pdf_url from the same instance. If
                // the refreshed pdf_url is still not valid, the chain stops with
                // FileNotFoundException instead of recursing again.
                siteReport(
                    siteReport.customerId, siteReport.projectId, siteReport.uuid, true,
                    {
                        if (isValidUrl(it.pdf_url)) {
                            siteReport.isProcessing = it.isProcessing
                            siteReport.report_url = it.report_url
                            siteReport.pdf_url = it.pdf_url
                            siteReportDownload(siteReport) {

                            }
                        } else {
                            handleError(tag, FileNotFoundException())
                        }

                    }, {
                        handleError(tag, it)
                    })
            }
        }

        return Response(
            liveData = liveData,
            networkState = networkStatus
        )
    }



    /**
     * Pushes a report to the server: it updates when isCreated is true and creates otherwise. The
     * inner callback receives null on success. In that case the report's updated photos are pushed
     * only when uploadPhoto is set; a non-null throwable is forwarded to error.
     */
    override fun siteReportSync(
        projectReport: SiteReport,
        uploadPhoto: Boolean,
        error: ((Throwable) -> Unit)?,
        silence: Boolean
    ): Response<SiteReport> {
        val tag = RepositorySiteReportsImpl::class.java.simpleName + "_project_report_sync"

        // Rejects an empty submission. For example, a Submitted report with null annotations and
        // an empty keyValues map fails here and nothing is stored. A Draft with the same empty
        // content passes. The Response returned then holds an empty LiveData.
        if (projectReport.annotations.annotations.isNullOrEmpty() && projectReport.fields.keyValues.isNullOrEmpty() && projectReport.status == ReportState.Submitted) {
            handleError(tag, ProjectReportSubmitEmptyFields())
            return Response(MutableLiveData(), networkStatus)
        }

        // the callback gets null once the report is synced
        return when (projectReport.isCreated) {
            true -> siteReportUpdate(projectReport, {
                if (it == null) {
                    if (uploadPhoto) reportPhotosSiteReportPush(projectReport)
                } else {
                    error?.invoke(it)
                }
            }, silence)
            else -> siteReportCreate(projectReport, {
                if (it == null) {
                    if (uploadPhoto) reportPhotosSiteReportPush(projectReport)
                } else {
                    error?.invoke(it)
                }
            }, silence)
        }
    }


    /**
     * Saves the report locally before any request, so the record exists even if the network fails.
     * Only reports with a non-empty templateId and the uploadPhoto flag reach the server. When the
     * server returns a SiteReport, it replaces the local record, with customerId and localFile
     * carried over and hasLocalChanges cleared.
     */
    private fun siteReportCreate(
        siteReport: SiteReport,
        error: ((Throwable?) -> Unit)?,
        uploadPhoto: Boolean = false
    ): Response<SiteReport> {
        val liveData = MutableLiveData<SiteReport>()
        val tag =
            RepositorySiteReportsImpl::class.java.simpleName + "_site_report_${siteReport.status.type}_create"

        showingProgress(tag)

        val tempId = siteReport.templateId ?: ""

        Timber.d("------------ site report $siteReport")

        // Points the record at its own file path from siteReport.file(application). The server
        // copy below reuses this value.
        siteReport.localFile = siteReport.file(application).absolutePath
        siteReport.downloaded = true
        siteReport.hasLocalChanges = true
        localSiteReport.insertOrUpdate(siteReport)


        // With an empty templateId the report stays local only: neither liveData nor the error
        // callback is touched.
        if (tempId.isNotEmpty()) {
            if (uploadPhoto) {
                addExecutorThreads(apiSiteReport.siteReportCreate(
                    siteReport.customerId, siteReport.projectId, BaseObjectRequest(
                        BaseAttribute(siteReport.toRequest())
                    )
                ), {
                    if (it.data is SiteReport) {
                        (it.data as SiteReport).apply {
                            customerId = siteReport.customerId
                            downloaded = true
                            hasLocalChanges = false
                            localFile = siteReport.localFile
                            // Posted twice: once as soon as the server answers, and again after
                            // the local save succeeds. Only the second post also hides progress
                            // and signals success with null.
                            liveData.postValue(this)
                            localSiteReport.insertOrUpdate(this, true,
                                success = {
                                    hideProgress(tag)
                                    error?.invoke(null)
                                    liveData.postValue(this)
                                },
                                error = {
                                    error?.invoke(it)
                                    handleError(tag, it)
                                })
                        }
                    } else {

                        UnExpectedResultException().let {
                            error?.invoke(it)
                            handleError(tag, it)
                        }
                    }
                }, {
                    // On a network failure, observers receive the local copy. That copy still has
                    // hasLocalChanges set to true, so it remains marked as unsynced.
                    liveData.postValue(siteReport)
                })
            } else {
                liveData.postValue(siteReport)
            }
        }

        return Response(liveData, networkState = networkStatus)
    }

    /**
     * Same flow as siteReportCreate, but it stamps updatedDate in GMT and calls the update
     * endpoint with the report's uuid. Unlike create, an empty templateId invokes error(null).
     * Through siteReportSync this counts as success, so updated photos can still be pushed for a
     * report that is never sent.
     */
    private fun siteReportUpdate(
        siteReport: SiteReport, error: ((Throwable?) -> Unit)?, uploadPhoto: Boolean = false
    ): Response<SiteReport> {
        val data = MutableLiveData<SiteReport>()
        val tag =
            RepositorySiteReportsImpl::class.java.simpleName + "_site_report_${siteReport.status.type}_update"
        val tempId = siteReport.templateId ?: ""

        siteReport.hasLocalChanges = true
        siteReport.updatedDate = Utils.getGMTDate()

        localSiteReport.insertOrUpdate(siteReport, true)

        if (tempId.isNotEmpty()) {
            if (uploadPhoto) {
                showingProgress(tag)
                addExecutorThreads(apiSiteReport.siteReportUpdate(
                    siteReport.customerId,
                    siteReport.projectId,
                    siteReport.uuid,
                    BaseObjectRequest(BaseAttribute(siteReport.toRequest()))
                ), {
                    if (it.data is SiteReport) {
                        (it.data as SiteReport).apply {
                            this.customerId = siteReport.customerId
                            // Carries localId, downloaded and localFile over from the local
                            // object, because the server's object replaces the stored one;
                            // hasLocalChanges is cleared because the server now matches.
                            localId = siteReport.localId
                            downloaded = siteReport.downloaded
                            localFile = siteReport.localFile
                            hasLocalChanges = false
                            localSiteReport.insertOrUpdate(this, true, {
                                hideProgress(tag)
                                error?.invoke(null)
                                data.postValue(this)
                            }, {
                                error?.invoke(it)
                                handleError(tag, it)
                            })

                        }
                    } else {
                        UnExpectedResultException().let {
                            error?.invoke(it)
                            handleError(tag, it)
                        }
                    }
                }, {
                    data.postValue(siteReport)
                })
            } else {
                data.postValue(siteReport)
            }
        } else {
            error?.invoke(null)
        }
        return Response(data, networkStatus)
    }


    /**
     * Fetches one report from the server and stamps it with the given customerId and projectId. It
     * posts the report and calls success before saving locally. As a result, a local save failure
     * reaches error after success has already run.
     */
    override fun siteReport(
        customerId: String, projectId: String, uuid: String,
        forceReload: Boolean, success: ((SiteReport) -> Unit)?,
        error: ((Throwable) -> Unit)?
    ): Response<SiteReport> {
        val tag = RepositorySiteReportsImpl::class.java.simpleName + "_siteReport"
        val data = MutableLiveData<SiteReport>()
        showingProgress(tag)
        addExecutorThreads(apiSiteReport.siteReport(
            customerId, projectId, uuid
        ), {

            val obj = it.data
            if (obj is SiteReport) {
                // Progress is hidden only on this path; the failure branches leave hiding it to
                // handleError.
                hideProgress(tag)
                obj.apply {
                    this.customerId = customerId
                    this.projectId = projectId

                    data.postValue(this)
                    success?.invoke(this)

                    localSiteReport.insertOrUpdate(this, error = {
                        error?.invoke(it)
                        handleError(tag, it)
                    })
                }
            } else {
                UnExpectedResultException().let {
                    error?.invoke(it)
                    handleError(tag, it)
                }
            }

        }, {
            error?.invoke(it)
            handleError(tag, it)
        })

        return Response(data, networkStatus)
    }


    /**
     * The server delete runs first and the local row is removed only after it succeeds. data
     * receives true only when both steps succeed, and false when either fails.
     */
    override fun siteReportDelete(siteReport: SiteReport): Response<Boolean> {
        val tag = RepositorySiteReportsImpl::class.java.simpleName + "_siteReportDelete"
        val data = MutableLiveData<Boolean>()
        showingProgress(tag)
        addExecutorThreads(apiSiteReport.siteReportDelete(
            siteReport.customerId,
            siteReport.projectId,
            siteReport.uuid
        ), {
            hideProgress(tag)
            localSiteReport.remove(siteReport.uuid,
                success = {
                    data.postValue(true)
                },
                error = {
                    handleError(tag, it)
                    data.postValue(false)
                })
        }, {
            handleError(tag, it)
            data.postValue(false)
        })
        return Response(data, networkStatus)
    }

    override fun siteReportWithName(siteReportTemplate: SiteReportTemplate): Response<String> {
        val data = MutableLiveData<String>()
        // The default name is the current date from Utils.simpleISODate, a space, then the
        // template title. The value is built synchronously and posted right away.
        val name = "${Utils.simpleISODate(Date())} ${siteReportTemplate.title}"
        Timber.d("---------------- default name : $name")
        data.postValue(name)
        return Response(data, networkStatus)
    }

    override fun siteReportClear(uuid: String) {
        // Removes only the local photo records tied to this report uuid; the report itself is
        // kept.
        localReportPhoto.removeBy(uuid)

    }

    /**
     * Records the draft's upload flag against the report's customerId and serverId in the local
     * store, then posts the same draft back once that update succeeds. No request is made.
     */
    override fun siteReportUpgradeStatus(
        siteReportDraft: SiteReportDraft,
        uploadPhoto: Boolean
    ): Response<SiteReportDraft> {
        val tag =
            RepositorySiteReportsImpl::class.java.simpleName + "_siteReportUpgradeStatus"
        val liveData = MutableLiveData<SiteReportDraft>()

        localSiteReport.update(siteReportDraft.siteReport.customerId,
            siteReportDraft.siteReport.serverId,
            uploadPhoto,
            success = {
                liveData.postValue(siteReportDraft)
            }, error = {
                handleError(tag, it)
            })

        return Response(liveData, networkStatus)
    }

    /**
     * Deletes the cached template file, marks the template as not downloaded with an empty
     * localFile, and clears the matching report link. For that it uses the same four-argument
     * localSiteReport.update that siteReportDownload calls with true and the template path, here
     * with false and an empty path.
     */
    override fun deleteTemplateFile(template: SiteReportTemplate) {
        val templateFile = template.file(application)
        if (templateFile.exists()) {
            templateFile.delete()
        }
        template.apply {
            downloaded = false
            localFile = ""
            localSiteReportTemplate.update(this)
            localSiteReport.update(customerId, serverId, false, "")
        }
    }

    override fun siteReportTemplateSize(
        customerId: String,
        projectId: String
    ): Response<Int?> {
        // Read straight from the local store; no request is made.
        return Response(
            localSiteReportTemplate.fetchSize(
                customerId,
                projectId
            ), networkStatus
        )
    }

    /**
     * Returns the local LiveData for the uuid at once and refreshes the template from the server
     * in the background. A fresh template is stamped with customerId, handed to success, and then
     * inserted locally. A response that is not a template reaches error but is not passed to
     * handleError.
     */
    override fun siteReportTemplate(
        customerId: String,
        uuid: String,
        isLocalFirst: Boolean,
        success: ((SiteReportTemplate) -> Unit)?,
        error: ((Throwable) -> Unit)?,
    ): Response<SiteReportTemplate> {
        val tag =
            RepositorySiteReportsImpl::class.java.simpleName + "_createSiteReportTemplate"


        val data =
            localSiteReportTemplate.fetchByUUID(
                uuid
            )


        showingProgress(tag)
        addExecutorThreads(apiSiteReport.siteReportTemplate(
            customerId, uuid
        ), {
            hideProgress(tag)

            val obj = it.data
            if (obj is SiteReportTemplate) {
                obj.apply {
                    this.customerId = customerId
                    success?.invoke(this)
                    localSiteReportTemplate.insert(listOf(this),
                        error = {
                            error?.invoke(it)
                            handleError(tag, it)
                        })
                }
            } else {
                error?.invoke(Throwable("Unexpected data result"))
            }

        }, {
            handleError(tag, it)
            error?.invoke(it)

        })


        return Response(data, networkStatus)
    }

    /**
     * Marks the template as downloading and saves that before requesting the file, so the UI can
     * show the state. Any failure resets both downloaded and downloading and saves the template
     * again. If reportUrl is not valid, the template is re-fetched, keeps its localId, and the
     * download is retried once with the fresh URL.
     */
    override fun siteReportTemplateDownload(
        siteReportTemplate: SiteReportTemplate,
        success: ((String) -> Unit)?,
        error: ((Throwable) -> Unit)?
    ): Response<SiteReportTemplate> {
        val tag =
            RepositorySiteReportsImpl::class.java.simpleName + "_site_report_template_download"
        val data = MutableLiveData<SiteReportTemplate>()

        val url = siteReportTemplate.reportUrl
        showingProgress(tag)
        if (isValidUrl(url)) {
            siteReportTemplate.downloading = true
            localSiteReportTemplate.update(siteReportTemplate)

            addExecutorThreads(apiDownload.downloadFile(url), {

            }, {
                siteReportTemplate.downloaded = false
                siteReportTemplate.downloading = false
                localSiteReportTemplate.update(siteReportTemplate)
                handleError(tag, it)
                error?.invoke(it)
            })
        } else {
            // The refreshed object replaces the argument in the retry. Copying localId keeps the
            // retry's local updates on the same stored row.
            siteReportTemplate(
                siteReportTemplate.customerId, siteReportTemplate.uuid, true,
                {
                    if (isValidUrl(it.reportUrl)) {
                        it.localId = siteReportTemplate.localId
                        siteReportTemplateDownload(it, success, error)
                    } else {
                        siteReportTemplate.downloaded = false
                        siteReportTemplate.downloading = false
                        localSiteReportTemplate.update(siteReportTemplate)
                        FileNotFoundException().let { e ->
                            error?.invoke(e)
                            handleError(tag, e)
                        }
                    }
                },
                {
                    siteReportTemplate.downloaded = false
                    siteReportTemplate.downloading = false
                    localSiteReportTemplate.update(siteReportTemplate)
                    error?.invoke(it)
                    handleError(tag, it)
                }
            )
        }
        return Response(data, networkStatus)
    }


    /**
     * Prepares a report for opening and marks it as downloading first. If a template is attached
     * and its version equals the report's, the template file is used: the cached copy, or a fresh
     * download. Otherwise the report's own report_url is downloaded, re-fetching the report once
     * if that URL is not valid.
     */
    override fun siteReportDownload(
        report: SiteReportWithRelation,
        success: ((String) -> Unit)?,
        error: ((Throwable) -> Unit)?
    ): Response<SiteReport> {
        val tag =
            RepositorySiteReportsImpl::class.java.simpleName + "_siteReportDownload"
        val data = MutableLiveData<SiteReport>()
        val customerId = report.siteReport.customerId
        // Falls back to 0 when no template is attached. For example, template version 3 with
        // report version 3 takes the template branch; template 4 with report 3, or no template,
        // takes the report_url branch.
        val version = report.siteReportTemplate?.version ?: 0
        val serverId = report.siteReport.serverId

        localSiteReport.update(
            customerId,
            serverId,
            version,
            downloading = true
        )
        if (report.siteReportTemplate != null && report.siteReport.version == version) {

            report.siteReportTemplate!!.apply {
                val fTemplate = file(application)
                // Inside apply, this.serverId is the template's serverId. The plain serverId in
                // the failure lambda below still refers to the report's serverId declared above,
                // because a local variable takes precedence over a receiver member.
                if (fTemplate.exists() && this.version == report.siteReport.version) {
                    localSiteReport.update(
                        customerId,
                        this.serverId,
                        true,
                        fTemplate.absolutePath
                    )

                } else {
                    siteReportTemplateDownload(this, {
                        localSiteReport.update(
                            customerId,
                            this.serverId,
                            true,
                            fTemplate.absolutePath
                        )
                    }, {

                        // The three-argument form, without downloading = true, is used on every
                        // failure path in this method.
                        localSiteReport.update(
                            customerId,
                            serverId,
                            version
                        )
                        handleError(tag, it)
                    })
                }
            }
        } else {
            if (report.siteReport.report_url.orEmpty().isNotEmpty()) {
                val url = report.siteReport.report_url.orEmpty()
                if (isValidUrl(url)) {
                    showingProgress(tag)
                    addExecutorThreads(apiDownload.downloadFile(url), {

                    }, {
                        localSiteReport.update(
                            customerId,
                            serverId,
                            version
                        )
                        handleError(tag, it)
                    })
                } else {
                    // Re-fetches the report and recurses with the refreshed report and the same
                    // template. If the new report_url is still not valid, the chain stops with
                    // FileNotFoundException.
                    siteReport(
                        report.siteReport.customerId,
                        report.siteReport.projectId,
                        report.siteReport.uuid, true,
                        {
                            if (isValidUrl(it.report_url.orEmpty())) {
                                siteReportDownload(
                                    SiteReportWithRelation(it, report.siteReportTemplate),
                                    success,
                                    error
                                )
                            } else {
                                localSiteReport.update(
                                    customerId,
                                    serverId,
                                    version
                                )
                                handleError(tag, FileNotFoundException())
                            }
                        }, {
                            handleError(tag, it)
                        })
                }
            } else {
                localSiteReport.update(
                    customerId,
                    serverId,
                    version,
                    downloading = true
                )
                handleError(tag, FileNotFoundException())
            }
        }

        return Response(data, networkStatus)
    }

    /**
     * Downloads a photo from imageUrl. If imageUrl is not valid, the photo is refreshed from the
     * server first, and the retry keeps the original localId. updateDB and success are only passed
     * on to that retry. The Response returned holds an empty LiveData.
     */
    override fun reportPhotoDownload(
        photo: ReportPhoto,
        updateDB: Boolean,
        success: ((ReportPhoto) -> Unit)?,
        error: ((Throwable) -> Unit)?
    ): Response<SiteReportTemplate> {
        val tag =
            RepositorySiteReportsImpl::class.java.simpleName + "_downloadReportPhoto"

        if (isValidUrl(photo.imageUrl)) {
            addExecutorThreads(
                apiDownload.downloadFile(photo.imageUrl),
                {
                },
                {
                    error?.invoke(it)
                    handleError(tag, it)
                })

        } else {
            reportPhotoRefresh(
                photo,
                {
                    if (isValidUrl(it.imageUrl)) {
                        it.localId = photo.localId
                        reportPhotoDownload(it, updateDB, success, error)
                    } else {
                        error?.invoke(FileNotFoundException())
                    }
                },
                {
                    error?.invoke(it)
                })
        }

        return Response(MutableLiveData(), networkStatus)
    }

    /**
     * Wraps uploadReportPhoto with progress and a LiveData. Success hides progress, then posts the
     * photo and passes it to success.
     */
    override fun reportPhotoUpload(
        reportPhoto: ReportPhoto,
        success: ((ReportPhoto) -> Unit)?,
        error: ((Throwable) -> Unit)?
    ): Response<ReportPhoto> {

        val data = MutableLiveData<ReportPhoto>()
        val tag =
            RepositorySiteReportsImpl::class.java.simpleName + "_uploadSiteReportImage"

        showingProgress(tag)

        uploadReportPhoto(reportPhoto, {

            hideProgress(tag)
            data.postValue(it)
            success?.invoke(it)
        }, {
            handleError(tag, it)
            error?.invoke(it)

        })

        return Response(data, networkStatus)
    }

    /**
     * Saves a caption. A photo known to the server is updated remotely first and saved locally
     * after that; a local-only photo is saved locally only. This method reports through its own
     * SingleLiveEvent instead of networkStatus, and it posts loading only on the remote path. data
     * receives null as a plain completion signal.
     */
    override fun reportPhotoCaptionUpdate(
        reportPhoto: ReportPhoto,
        caption: String,
        success: (() -> Unit)?,
        error: ((Throwable) -> Unit)?
    ): Response<MediaAsset> {
        val data = MutableLiveData<MediaAsset>()

        val networkState = SingleLiveEvent<NetworkState>()
        val tag =
            RepositorySiteReportsImpl::class.java.simpleName + "_caption"

        // The code treats uuid equal to serverId as a photo that exists only locally;
        // reportPhotoRemove branches on the same test.
        if (reportPhoto.uuid != reportPhoto.serverId) {

            networkState.postValue(NetworkState.loading(tag))
            addExecutorThreads(apiSiteReport.imageUpdateCaption(
                reportPhoto.customerId,
                reportPhoto.projectId,
                reportPhoto.siteReportUUID,
                reportPhoto.uuid,
                BaseObjectRequest(
                    BaseAttribute(
                        RequestSiteReportPhoto(
                            caption,
                            Utils.dateToStringZ(reportPhoto.updatedDate)
                        )
                    )
                )
            ), {
                reportPhoto.caption = caption

                localReportPhoto.insertOrUpdate(
                    reportPhoto, true,
                    {
                        success?.invoke()
                        data.postValue(null)
                    },
                    {
                        networkState.postValue(NetworkState.error(tag))
                        handleError(tag, it)
                        error?.invoke(it)
                    })
            }, {
                networkState.postValue(NetworkState.error(tag))
                handleError(tag, it)
                error?.invoke(it)
            })
        } else {
            reportPhoto.caption = caption
            localReportPhoto.insertOrUpdate(
                reportPhoto, true,
                {
                    success?.invoke()
                    data.postValue(null)
                },
                {
                    networkState.postValue(NetworkState.error(tag))
                    handleError(tag, it)
                    error?.invoke(it)
                })
        }

        return Response(data, networkState)
    }

    /**
     * A local-only photo is simply removed from the store. Otherwise the server removal runs
     * first, and the local row is removed only when the response is successful. An unsuccessful
     * response leaves both copies in place and posts nothing.
     */
    override fun reportPhotoRemove(reportPhoto: ReportPhoto): Response<MediaAsset> {
        val tag = RepositorySiteReportsImpl::class.java.simpleName + "_remove_asset"
        val data = MutableLiveData<MediaAsset>()


        if (reportPhoto.uuid == reportPhoto.serverId) {
            localReportPhoto.remove(
                reportPhoto.uuid,
                {
                    data.postValue(null)
                },
                {
                    handleError(tag, it)
                })
        } else {
            showingProgress(tag)
            addExecutorThreads(apiSiteReport.imageRemove(
                reportPhoto.customerId,
                reportPhoto.projectId,
                reportPhoto.siteReportUUID,
                reportPhoto.uuid
            ), { result ->
                hideProgress(tag)
                if (result.isSuccessful) {
                    localReportPhoto.remove(
                        reportPhoto.uuid,
                        {
                            data.postValue(null)
                        },
                        {
                            handleError(tag, it)
                        })
                }
            }, {
                handleError(tag, it)
            })
        }
        return Response(data, networkStatus)
    }

    /**
     * Copies the picked content into the photo's own file, marks it downloaded, not updated, and
     * owned by the current user, then saves it. After that, the photo either stays local and the
     * report becomes a draft, or it is uploaded. ContentResolver.openInputStream throws
     * FileNotFoundException when the uri cannot be opened.
     */
    @Throws(FileNotFoundException::class)
    override fun reportPhotoCreate(reportPhoto: ReportPhoto, uri: Uri): Response<ReportPhoto> {
        val tag =
            RepositorySiteReportsImpl::class.java.simpleName + "_createAssetImage"

        val data =
            MutableLiveData<ReportPhoto>()

        val siteReportUUID = reportPhoto.siteReportUUID
        Timber.e(":: BEFORE CREATING NEW Report Photo FOR SiteReport: $siteReportUUID AND URI: $uri")

        // Read before anything is written, so the branch below sees whether the report existed
        // before this photo.
        val isReportCreated: Boolean = localSiteReport.isReportCreated(siteReportUUID)

        val file = reportPhoto.file(application)


        // If the stream is null the copy is skipped, but the record below still points at the file
        // path. A later upload then stops at its file check with FileNotFoundException.
        application.contentResolver.openInputStream(uri)?.let {
            fileHelper.inputStreamToFile(it, file.absolutePath)
        }

        reportPhoto.downloaded = true
        reportPhoto.updated = false
        reportPhoto.createdBy = settingManager.userIdentity
        reportPhoto.localFile = file.absolutePath

        localReportPhoto.insertOrUpdate(reportPhoto)


        // report not on the server yet: keep the photo locally and save the report as draft
        if (!reportPhoto.syncable && !isReportCreated) {
            localReportPhoto.insertOrUpdate(reportPhoto, replaceNow = true, success = {

                saveDraftReport(siteReportUUID)
                data.postValue(reportPhoto)
            }, error = {
                handleError(tag, it)
            })
        } else {

            // If the upload fails, the photo is saved locally again with replaceNow, and the local
            // photo is still posted so the UI can show it.
            uploadReportPhoto(
                reportPhoto = reportPhoto,
                success = {
                    data.postValue(it)
                },
                error = {
                    localReportPhoto.insertOrUpdate(
                        reportPhoto,
                        replaceNow = true, success = {
                            data.postValue(reportPhoto)
                        },
                        error = {
                            handleError(tag, it)
                        })
                }
            )
        }

        return Response(data, networkStatus)
    }


    /**
     * Sets the local report back to Draft, stamps updatedDate in GMT, saves it, and syncs it
     * without photo upload and in silent mode. If no local report matches the uuid,
     * Resources.NotFoundException is thrown; from reportPhotoCreate this happens inside the local
     * save's success callback.
     */
    private fun saveDraftReport(siteReportUUID: String) {
        localSiteReport.select(siteReportUUID)?.apply {
            status = ReportState.Draft
            updatedDate = Date().getGMTDate()
            hasLocalChanges = true


            localSiteReport.insertOrUpdate(this, true)

            siteReportSync(this, false, silence = true)

        } ?: throw Resources.NotFoundException()
    }

    override fun reportPhotos(siteReportUUID: String): LiveData<List<MediaAsset>> {

        // Observed directly from the local store, so new, changed and removed photos show up
        // without a request.
        return localReportPhoto.fetchMediaLive(siteReportUUID)

    }

    /**
     * Fetches fresh server data for one photo. Only a ReportPhoto result reaches onSuccess; any
     * other result becomes UnExpectedResultException.
     */
    override fun reportPhotoRefresh(
        reportPhoto: ReportPhoto,
        onSuccess: (ReportPhoto) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val tag =
            RepositorySiteReportsImpl::class.java.simpleName + "_refreshReportPhoto"

        showingProgress(tag)
        addExecutorThreads(apiSiteReport.imageRefresh(
            reportPhoto.customerId,
            reportPhoto.projectId,
            reportPhoto.siteReportUUID,
            reportPhoto.uuid
        ), {
            val obj = it.data
            if (obj is ReportPhoto) {
                onSuccess(obj)
            } else {
                onError(UnExpectedResultException())
            }
        }, {
            onError(it)
        })
    }

    /**
     * Loads the report's updated photos from the local store and starts one upload for each. The
     * uploads have no callbacks, so one failure does not stop the others and is not reported.
     */
    override fun reportPhotosSiteReportPush(siteReport: SiteReport) {


        addExecutorThreads(
            localReportPhoto.fetchUpdated(
                siteReport.uuid
            ),
            {
                it.forEach { reportPhoto ->
                    uploadReportPhoto(reportPhoto)
                }
            }
        )
    }


    /**
     * Sends one photo as a multipart request. The request carries uuid, caption (null sends an
     * empty string), and the updated and created dates formatted by Utils.dateToStringZ, each as
     * text/plain. The file itself goes as an image part named "image". success receives the photo
     * that was passed in, not a server copy, and the local record is not changed here.
     */
    private fun uploadReportPhoto(
        reportPhoto: ReportPhoto,
        success: ((ReportPhoto) -> Unit)? = null,
        error: ((Throwable) -> Unit)? = null
    ) {
        val formData = "image/*".toMediaType()
        val fileToUpload = File(reportPhoto.localFile ?: "")


        // A missing local file fails at once with FileNotFoundException, before any request is
        // made.
        if (fileToUpload.exists().not()) {
            error?.invoke(FileNotFoundException())
            return
        }


        addExecutorThreads(apiSiteReport.imageUpload(
            reportPhoto.customerId,
            reportPhoto.projectId,
            reportPhoto.siteReportUUID,
            reportPhoto.uuid.toRequestBody(
                "text/plain".toMediaType()
            ),
            reportPhoto.caption.orEmpty().toRequestBody(
                "text/plain".toMediaType()
            ),
            Utils.dateToStringZ(reportPhoto.updatedDate)
                .toRequestBody("text/plain".toMediaType()),
            Utils.dateToStringZ(reportPhoto.createdDate)
                .toRequestBody("text/plain".toMediaType()),
            multiPartRequestBody(
                fileToUpload,
                formData,
                "image"
            )
        ), {

            success?.invoke(reportPhoto)
        }, {
            error?.invoke(it)

        })
    }
}
