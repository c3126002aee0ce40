/*
 * Declares the diagnosis file upload as an invoke operator, so an instance is called like a
 * function with a manual flag and reports only success or failure.
 */
package com.core.useCase

import android.app.Application
import com.core.api.APIAsset
import com.core.api.ApiS3
import com.core.db.DaoCustomer
import com.core.dto.requestModel.RequestFinishedLog
import com.core.useCase.UseCaseUploadDiagnosisFile
import com.core.utils.extension.getMediaType
import com.core.utils.extension.toRequestBody
import com.core.utils.extension.unMaskId
import com.core.utils.extension.zipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.File

interface UseCaseUploadDiagnosisFile {
    suspend operator fun invoke(manual: Boolean): Result<Unit>

}
