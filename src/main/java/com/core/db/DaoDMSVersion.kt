/*
 * Reads, upserts and deletes DMS version rows, each identified by customer id, project id and
 * version uuid; the upsert reads that key first to choose between an update and an insert.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.core.dto.tables.DMSVersion

@Dao
interface DaoDMSVersion {

	@Query("SELECT * FROM dmsversion WHERE customer_id = :customerId AND project_id = :projectId AND uuid_version = :uuidVersion")
	fun fetchDMSFile(customerId: String, projectId: String, uuidVersion: String): DMSVersion?

	@Insert
	fun privateInsertDMSFile(dmsversion: DMSVersion): Long

	@Transaction
	fun insertOrUpdateDMSFile(dmsversion: DMSVersion): Long {
		val current = fetchDMSFile(
			customerId = dmsversion.customerId,
			projectId = dmsversion.projectId,
			uuidVersion = dmsversion.uuidVersion
		)

		// On a match, localId and both paths are copied from the stored row, so @Update targets
		// that row and keeps its paths; the stored localId is returned, otherwise the new row id
		// from the insert.
		return current?.let { cur ->
			dmsversion.localId = cur.localId
			dmsversion.cachePath = cur.cachePath
			dmsversion.offlinePath = cur.offlinePath

			privateUpdateDMSFile(dmsversion)

			dmsversion.localId
		} ?: privateInsertDMSFile(dmsversion)
	}

	@Update
	fun privateUpdateDMSFile(dmsversion: DMSVersion)

	@Query("DELETE FROM dmsversion WHERE customer_id = :customerId AND project_id = :projectId AND uuid_version = :uuidVersion")
	fun privateDeleteDMSFile(customerId: String, projectId: String, uuidVersion: String)

	fun deleteDMSFile(dmsversion: DMSVersion) {
		privateDeleteDMSFile(dmsversion.customerId, dmsversion.projectId, dmsversion.uuidVersion)
	}
}
