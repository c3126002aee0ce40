/*
 * Downloads a component's scene file when it has an info path and isn't downloaded yet, then hands
 * the component to data. A download that fails without throwing only leaves isInfoDownloaded
 * false.
 */
package com.core.useCase.impl

import com.core.base.BaseResult
import com.core.dto.tables.Component
import timber.log.Timber

suspend fun UseCaseBimImpl.downloadSceneFile(
    component: Component,
    data: BaseResult<Component>
) = try {
    if (component.modelInfoPath != null && !component.isInfoDownloaded) {
        val res = useCaseFile.download(component.modelInfoPath!!, component.folder(), component.sceneFile())
        component.isInfoDownloaded = res.isSuccess
        Timber.d("::::: Downloading Component Info ${component.serverId}:${component.isInfoDownloaded} ${res.isSuccess}")
    }
    data.set(component)
} catch (e: Exception) {
    data.createFailure(e)
}
