/*
 * Builds the paged list path for one asset class during a project sync. The endpoint is chosen by
 * exact class equality, so a subclass gets an empty string. A matched class gets page, pagesize
 * and last_sync_date added.
 */
@file:JvmName("BaseAssetKt")

package com.core.dto.baseClasses

import com.core.dto.tables.AudioAsset
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.VideoAsset

fun <T: BaseAsset> Class<T>.getProjectAssets(
    customerId: String, projectId: String, 
    page: Long, pageSize: Int, lastSync: Long,
    syncId: String): String{
    val url = if(this == ImageAsset::class.java){
        "/api/v1/$customerId/projects/$projectId/project_images/list"
    }else if(this == VideoAsset::class.java){
        "/api/v1/$customerId/projects/$projectId/project_videos/list"
    }else if(this == AudioAsset::class.java){
        "/api/v1/$customerId/projects/$projectId/project_audios/list"
    }else if(this == DocumentAsset::class.java){
        "/api/v1/$customerId/projects/$projectId/documents"
    }else if(this == ReportPhoto::class.java){
        "/api/v1/$customerId/projects/$projectId/site_reports/list_all_reports_images"
    }else{
        ""
    }
    if(url.isNotEmpty()){
        val parameters = "?page=${page}" +
                "&pagesize=${pageSize}" +
                "&last_sync_date=$lastSync"
        // sync_id is added only when non-empty. For example, ImageAsset with page 2, pageSize 50,
        // lastSync 0 and syncId abc gives
        // .../project_images/list?page=2&pagesize=50&last_sync_date=0&sync_id=abc.
        return url + if(syncId.isNotEmpty()){
            "$parameters&sync_id=${syncId}"
        }else{
            parameters
        }
    }else{
        return ""
    }
}
