/*
 * Zips the local database files and uploads them for the first stored customer, then reports the
 * upload as finished. A presigned URL is fetched first, the archive is sent to it, and the same
 * key goes to the finished-log call. Any failure, including an unsuccessful HTTP response, returns
 * as a failed Result.
 */
package com.core.useCase.impl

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

class UseCaseUploadDiagnosisFileImpl(
	private val application: Application,
	private val apiS3: ApiS3,
	private val apiAsset: APIAsset,
	private val daoCustomer: DaoCustomer,
) : UseCaseUploadDiagnosisFile {

	override suspend fun invoke(manual: Boolean): Result<Unit> = withContext(Dispatchers.IO) {
		runCatching {
			val customerIds = daoCustomer.fetchIds()

			// When no customers are stored, the call fails with a NullPointerException inside the
			// Result.
			if (customerIds.isNullOrEmpty()) {
				throw NullPointerException("there is no customer available")
			}

			val customerId = customerIds.first()

			// This account skips every upload yet still returns success.
			if (daoCustomer.email(customerId) == "qa.automation@example.com") {
				Timber.e("::: NOT UPLOADING DATABASE FOR APPIUM")
				return@runCatching
			}

			val key = apiAsset.presignedUrl(customerId).presignedUploadUrl

			// Unmasked ids a and b name the archive a_b.zip.
			val db = db(customerIds.map { it.unMaskId() }.joinToString("_"))
			val requestFile = db.toRequestBody(db.getMediaType())

			apiS3.upload(key, requestFile).also {
				if (!it.isSuccessful) {
					throw HttpException(it)
				}
			}

			// Reached only after the upload succeeded.
			apiAsset.finishedLog(customerId, RequestFinishedLog(key, manual)).also {
				if (!it.isSuccessful) {
					throw HttpException(it)
				}
			}
		}
	}

	/**
	 * Creates a zipped copy of the [db]
	 */
	private fun db(fileName: String): File {
		val cacheDir = application.externalCacheDir
		val mainDb = application.getDatabasePath("allaNor")
		// The legacy database is only included while it still exists
		val legacyDb = application.getDatabasePath("LorsaRix")

		// listOfNotNull drops the legacy file when it is missing.
		val source = listOfNotNull(mainDb, legacyDb.takeIf { it.exists() })

		return File(cacheDir, "$fileName.zip").zipFile(ArrayList(source)).getOrThrow()
	}
}
