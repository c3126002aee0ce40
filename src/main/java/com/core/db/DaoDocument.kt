package com.core.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.ViewDocuments
import com.core.dto.enums.DocumentType
import com.core.dto.tables.DocumentAsset
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoDocument : DaoBase<DocumentAsset> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String



	@Insert
	fun insert(document: DocumentAsset): Long

	@Update
	fun update(document: DocumentAsset)

	@Query("UPDATE documentAssets set title = :title, url = :url, documentType = :documentType, " +
		"isScanned = :isScanned, revision = :revision, sequentialId = :sequentialId, " +
		"authorId = :authorId, fileName = :fileName, fileSize = :fileSize, isProcessed = :isProcessed, " +
		"ticket_uuid = :ticketUuid, projectId = :projectId, componentId = :componentId " +
		"WHERE uuid = :uuid")
	fun update(uuid: String,
	           title: String?,
	           url: String?,
	           documentType: DocumentType,
	           isScanned: Boolean,
	           revision: Int,
	           sequentialId: Int,
	           authorId: String?,
	           fileName: String?,
	           fileSize: Long?,
	           isProcessed: Boolean,
	           ticketUuid: String?,
	           projectId: String,
	           componentId: String?)

	@Transaction
	fun insertOrUpdate(document: DocumentAsset, mergeWithExisting: Boolean = false, ignoreRevision: Boolean = false): Long {
		customerIdChecker(document.customerId)
		// A result of -1 means the insert was ignored because the row exists, and only then is the
		// row updated.
		val id = insert(document)
		if (id == -1L) {
			if (mergeWithExisting) {
				fetchDocument(document.uuid)?.let {
					document.localId = it.localId
					// Download state is kept only when the stored copy matches this revision, or
					// when the revision check is skipped, so a stale file is never shown as
					// current.
					if (it.downloaded && !document.downloaded && (it.revision == document.revision || ignoreRevision)) {
						document.downloaded = it.downloaded
						document.localFile = it.localFile
					}
					// Merged rows are marked as accessible and not locally changed.
					document.hasAccess = true
					document.updated = false
					update(document)
				}
			} else {
				// This update leaves download state, local file and access columns untouched and
				// touches only server-side fields.
				update(document.uuid, document.title, document.url, document.documentType,
					document.isScanned,	document.revision, document.sequentialId, document.authorId,
					document.fileName, document.fileSize, document.isProcessed, document.ticket_uuid,
					document.projectId, document.componentId)

			}
		}
		// Returns -1 for updated rows, not their local id.
		return id
	}

	@Transaction
	fun insertOrUpdate(documentAssets: List<DocumentAsset>): List<Long> {
		// Each item is checked and merged on its own, inside one transaction for the whole list.
		return documentAssets.map { insertOrUpdate(it) }
	}

	@Query("SELECT * FROM documentAssets WHERE uuid = :uuid")
	fun fetchDocument(uuid: String): DocumentAsset?

	@Query("SELECT localFile FROM documentAssets WHERE uuid = :uuid AND (downloaded = 1 AND ((SELECT COUNT(*) FROM dms_files WHERE uuid = :uuid) > 0))")
	fun fetchFilename(uuid: String): String?

	@Query("SELECT url FROM documentAssets WHERE uuid = :uuid")
	fun fetchUrl(uuid: String): String?

	@Query("SELECT uuid, localFile FROM documentAssets WHERE ticket_uuid = :ticketUuid AND projectId = :projectId AND otherMediaType = 0 AND downloaded = 1")
	fun fetchFiles(ticketUuid: String, projectId: String): List<String>

	@Query("SELECT * FROM documentAssets WHERE uuid = :uuid")
	fun liveViewByTicket(uuid: String): LiveData<List<ViewDocuments>>

	@Query("DELETE FROM documentAssets WHERE uuid = :uuid")
	fun removeByUUID(uuid: String)

	@Query("DELETE FROM documentAssets WHERE ticket_uuid = :ticketUuid")
	fun removeByTicket(ticketUuid: String)

	//update file column in db, after downloading file
	@Query("UPDATE documentAssets SET downloaded = 1, localFile = :file WHERE uuid = :uuid")
	fun updateFile(uuid: String, file: String)

	//update title and file
	@Query("UPDATE documentAssets SET title = :title, downloaded = 0, localFile = :url, isScanned = :isScanned WHERE uuid = :uuid")
	fun updateTitle(uuid: String, title: String, url: String, isScanned: Boolean)

	@Query("UPDATE documentAssets SET revision = :revision WHERE uuid = :uuid")
	suspend fun updateRevision(uuid: String, revision: Int)

	@Query("DELETE FROM documentAssets WHERE uuid = :uuid AND ticket_uuid = :ticketUuid")
	fun remove(ticketUuid: String, uuid: String)

	@Query("UPDATE documentAssets SET serverId = :serverId, updated = :updated WHERE uuid = :uuid")
	suspend fun updateServerId(uuid: String, serverId: String, updated: Boolean)

	@Query("UPDATE documentAssets SET updated = :changed WHERE uuid = :uuid")
	suspend fun updateChanged(uuid: String, changed: Boolean)

	@Query("DELETE FROM documentAssets WHERE projectId = :projectId AND customerId = :customerId")
	fun removeByProjectId(customerId: String, projectId: String)

	@Query("SELECT * FROM documentAssets WHERE documentAssets.ticket_uuid = :ticketUuid ORDER BY revision DESC")
	fun flowByTicket(ticketUuid: String): Flow<List<DocumentAsset>>

}
