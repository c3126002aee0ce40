/*
 * Gathers entities whose files are still missing, downloads each one's files according to its
 * runtime type, and writes updated BIM files or components back through the use cases.
 * downloadList fills a PriorityQueue from asset, plan, project and BIM sources, ordered by
 * getPriority. downloadEntity takes one entity, such as one polled from that queue, and routes it
 * to a helper; the helpers here set downloaded flags and paths on the entity itself and return
 * that same object. Each suspending method catches Exception and returns it as a failed Result
 * instead of throwing.
 */
package com.core.worker.downloadAsset

import java.io.File
import android.content.res.Resources
import com.core.db.DaoBimIFCModel
import com.core.db.DaoComponent
import com.core.db.DaoProject
import com.core.dto.baseClasses.BaseAsset
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.partial.BimScreenshot
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.BimIFCModel
import com.core.dto.tables.Component
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.Plan
import com.core.dto.tables.Project
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.Tickets
import com.core.dto.tables.VideoAsset
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseBim
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCaseLayer
import com.core.useCase.UseCasePlan
import java.util.PriorityQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds only its injected collaborators and no mutable state of its own, so one instance can serve
 * several downloads as far as this class is concerned.
 */
class UseCaseDownloadManagerImpl constructor(val daoProject : DaoProject,
                                                     val useCaseFile: UseCaseFile,
                                                     val plans : UseCasePlan,
                                                     val assets : UseCaseAssets,
                                                     val useCaseLayer: UseCaseLayer,
                                                     val useCaseBim: UseCaseBim,
                                                     val daoBimIFCModel: DaoBimIFCModel,
                                                     val daoBimComponent: DaoComponent): UseCaseDownloadManager {

    /**
     * The type of the first element decides the branch, and the whole list is cast to that type
     * without checking the other elements. An empty list hits the NullPointerException, which
     * comes back as a failure.
     */
    override suspend fun <T: BaseEntity> updateDatabase(list: List<T>): Result<Unit> = withContext(Dispatchers.IO){
        try {
            when (list.firstOrNull() ?: throw NullPointerException()){
                is BimIFCFile -> useCaseBim.updateFiles(list as List<BimIFCFile>)
                is Component -> useCaseLayer.update(list as List<Component>)
                else -> throw NotImplementedError()
            }
            return@withContext Unit.success()
        }catch (e: Exception){
            return@withContext e.failure()
        }
    }


    // Lower values are taken from the download queue first
    fun getPriority(entity: BaseEntity): Int = when(entity){
        is Plan -> 0
        is BimIFCModel, is ImageAsset, is ReportPhoto -> 1
        is VideoAsset, is Tickets -> 2
        is AudioAsset -> 3
        else -> 4
    }

    /**
     * The queue is built only if every source succeeds. The first getOrThrow failure or DAO
     * exception drops everything already collected and returns that error.
     */
    override suspend fun downloadList() : Result<PriorityQueue<BaseEntity>> = withContext(Dispatchers.IO){
        try {
            // The capacity of 6 is only a starting size, and the queue grows as needed. Only poll
            // and peek follow priority: a Plan (0) comes out before an AudioAsset (3). Iteration
            // order and the order among equal priorities are not defined.
            val result = PriorityQueue<BaseEntity>(6, compareBy { item ->
                getPriority(item)
            })
            result.addAll(assets.downloadListAssets(ImageAsset::class.java).getOrThrow())
            result.addAll(assets.downloadListAssets(VideoAsset::class.java).getOrThrow())
            result.addAll(assets.downloadListAssets(AudioAsset::class.java).getOrThrow())
            result.addAll(assets.downloadListAssets(ReportPhoto::class.java).getOrThrow())
            result.addAll(plans.fetchDownloadList().getOrThrow())
            // These DAO calls return plain lists rather than Results, so only an exception from
            // them aborts the build.
            result.addAll(daoProject.fetchDownloadList())
            result.addAll(daoBimIFCModel.fetchScreenshotList())
            result.addAll(daoBimIFCModel.notDownloadedFiles())
            result.addAll(daoBimComponent.notDownloadedFiles())
            return@withContext result.success()
        }catch (e: Exception){
            return@withContext e.failure()
        }
    }

    /**
     * Runs in the caller's scope context. The value of the when is returned directly, so each
     * branch's Result becomes the method's result.
     */
    override suspend fun downloadEntity(scope: CoroutineScope, entity: BaseEntity): Result<BaseEntity> = withContext(scope.coroutineContext){
        try {
            when (entity){
                is Project -> projectImage(entity)
                is ImageAsset, is VideoAsset, is ReportPhoto, is AudioAsset -> assets.download(entity as BaseAsset)
                is Plan -> {
                    // The preview's Result is discarded. A failed preview does not stop the plan
                    // download, and the branch yields plans.download's Result.
                    plans.planPreview(scope, entity)
                    plans.download(scope, entity)
                }
                is Component -> downloadSceneFile(scope, entity)
                is BimIFCFile -> downloadBimIFCFile(scope, entity)
                is BimScreenshot -> downloadScreenshot(scope, entity)
                else -> throw NotImplementedError()
            }
        }catch (e : Exception){
            e.failure()
        }
    }

    /**
     * Files go under basePath/folder()/serverId. For example, base "/b", folder "p" and serverId
     * "7" give "/b/p/7".
     */
    suspend fun projectImage(project: Project) : Result<Project> = withContext(Dispatchers.IO){
        try {
            val folder = File(File(useCaseFile.getBasePath(), project.folder()), project.serverId).path
            // A null or empty image URL fails with NotFoundException before any download, leaving
            // the project's flags untouched.
            val path = project.projectImage ?: throw Resources.NotFoundException()
            if (path.isEmpty()) throw Resources.NotFoundException()
            val file = useCaseFile.download(path, folder).getOrThrow()
            // Reached only after getOrThrow succeeds, so the flag and path are set together or not
            // at all.
            project.imageDownloaded = true
            project.imagePath = file.absolutePath
            println("------------------- project path ${file.absolutePath}")
            return@withContext project.success()
        }catch (e : Exception){
            return@withContext e.failure()
        }
    }


    suspend fun downloadBimIFCFile(scope: CoroutineScope, file : BimIFCFile) : Result<BimIFCFile> = withContext(scope.coroutineContext){
        // The stories, metadata and info are fetched independently, and a part already flagged as
        // downloaded is skipped, so a later call retries only the missing parts. A failed part
        // only records false, so success does not mean all three arrived. For example, if stories
        // succeed and metadata fails, the result is success with isMetadataDownloaded false.
        return@withContext try {
            if (!file.isStoriesDownloaded) {
                val stories = useCaseBim.downloadStories(file)
                file.isStoriesDownloaded = stories.isSuccess
                Timber.d(":::::" + " " + "Downloading BIM Stories ${file.ifcModel} ${stories.isSuccess}")
            }
            if (!file.isMetadataDownloaded) {
                val metaData = useCaseFile.download(file.mobileMetadataPath, file.folder(), file.metadataFile())
                file.isMetadataDownloaded = metaData.isSuccess
                Timber.d(":::::" + " " + "Downloading BIM Meta ${file.ifcModel} ${metaData.isSuccess}")
            }
            if (!file.isInfoDownloaded) {
                val mobileInfo = useCaseFile.download(file.modelInfoPath, file.folder(), file.infoFile())
                file.isInfoDownloaded = mobileInfo.isSuccess
                Timber.d(":::::" + " " + "Downloading BIM Info ${file.ifcModel} ${mobileInfo.isSuccess}")
            }
            return@withContext file.success()
        }catch (e : Exception){
            e.failure()
        }
    }

    suspend fun downloadSceneFile(scope: CoroutineScope, component : Component) : Result<Component> = withContext(scope.coroutineContext){
        try {
            val modelInfoPath = component.modelInfoPath
            // A null modelInfoPath means there is nothing to fetch, and the component is returned
            // unchanged as success. A failed download records false but still returns success.
            if (modelInfoPath != null && !component.isInfoDownloaded) {
                val infoFile = useCaseFile.download(modelInfoPath, component.folder(), component.sceneFile())
                component.isInfoDownloaded = infoFile.isSuccess
                Timber.d(":::::" + " " + "Downloading Component Info ${component.serverId}:${component.isInfoDownloaded} ${infoFile.isSuccess}")
            }
            return@withContext component.success()
        }catch (e : Exception){
            e.failure()
        }
    }

    suspend fun downloadScreenshot(scope: CoroutineScope, screenshot: BimScreenshot) : Result<BimScreenshot>  = withContext(scope.coroutineContext){
        try {
            Timber.e("Downloading screenshot: ${screenshot.uuid} - ${screenshot.top} - ${screenshot.isometric} -")
            screenshot.isUrlsValid()
            // Both images are attempted even if the top one fails, and a null URL is passed on as
            // an empty string.
            val top = useCaseFile.download(screenshot.top ?: "", screenshot.folder(), screenshot.topFileName())
            screenshot.topDownload = top.isSuccess
            // A failed download stores an empty path rather than leaving the old one.
            screenshot.topFile = top.getOrNull()?.absolutePath ?: ""
            val isometric = useCaseFile.download(screenshot.isometric ?: "", screenshot.folder(), screenshot.isoMetricFileName())
            screenshot.isometricDownload = isometric.isSuccess
            screenshot.isometricFile = isometric.getOrNull()?.absolutePath ?: ""
            // Report the first failed download, if any
            if (top.isFailure)
                // getOrThrow rethrows the stored exception, which the catch turns into a failure.
                // The flags and paths set above stay on the screenshot even then. When both
                // succeed, isometric.getOrThrow returns normally.
                top.getOrThrow()
            else
                isometric.getOrThrow()
            return@withContext screenshot.success()
        }catch (e : Exception){
            e.failure()
        }
    }
}

// A value or an error as the Result the download steps return.
private fun <T> T.success(): Result<T> = Result.success(this)

/**
 * The type parameter lets one Throwable fill a failed Result of any type, such as
 * Result<PriorityQueue<BaseEntity>> in downloadList.
 */
private fun <T> Throwable.failure(): Result<T> = Result.failure(this)
