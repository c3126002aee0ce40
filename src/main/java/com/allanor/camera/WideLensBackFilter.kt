/*
 * CameraX filter that keeps only back-facing cameras which isWidelens accepts, preserving their
 * input order, and identifies itself as WIDELENS_BACK.
 */
package com.allanor.camera

import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.impl.Identifier
import com.allanor.camera.extension.isWidelens

public class WideLensBackFilter : CameraFilter {
    override fun filter(cameraInfos: MutableList<CameraInfo>): MutableList<CameraInfo> {
        val filteredCameras = mutableListOf<CameraInfo>()
        for (cameraInfo in cameraInfos) {
            // Lens facing is checked before the wide-lens test, so that test only runs on back
            // cameras.
            if (cameraInfo.lensFacing == CameraSelector.LENS_FACING_BACK) {
                if (isWidelens(cameraInfo)) {
                    filteredCameras.add(cameraInfo)
                }
            }
        }
        // The result is a new list, empty when no camera matches.
        return filteredCameras
    }
    override fun getIdentifier(): Identifier {
        // The identifier string tells this filter apart from the front variant.
        return Identifier.create("WIDELENS_BACK")
    }
}
