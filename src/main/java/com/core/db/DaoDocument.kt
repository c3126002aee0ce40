/*
 * Keeps document asset rows in step with incoming objects and offers lookups, deletes,
 * single-column updates and observable lists by ticket. insertOrUpdate first tries an insert that
 * ignores conflicts; on a conflict it either merges the whole incoming object into the stored row
 * or rewrites only server-side columns, and in both paths the revision decides whether the local
 * download state survives. The list overload runs the single form for each item inside one
 * transaction, and userIdentity reads the current user's server id for a customer.
 */
package com.core.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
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



	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insert(document: DocumentAsset): Long

	@Update
	fun update(document: DocumentAsset)

	@Query("UPDATE document_assets set title = :title, url = :url, document_type = :documentType, " +
		"is_scanned = :isScanned, revision = :revision, sequential_id = :sequentialId, " +
		"author_id = :authorId, file_name = :fileName, file_size = :fileSize, is_processed = :isProcessed, " +
		"ticket_uuid = :ticketUuid, project_id = :projectId, component_id = :componentId " +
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
		val id = insert(document)
		// With IGNORE, -1 means a conflicting row already exists; that -1 is also what the method
		// returns, so callers get a new row id only for a real insert.
		if (id == -1L) {
			if (mergeWithExisting) {
				// Merge path: the whole incoming object is written over the stored row, reusing
				// its localId; if the uuid lookup finds nothing, no write happens.
				fetchDocument(document.uuid)?.let {
					document.localId = it.localId
					// The stored download is kept only when the incoming object is not downloaded
					// and the revisions match or ignoreRevision is set; stored revision 2
					// downloaded and incoming revision 3 without ignoreRevision leaves the row not
					// downloaded.
					if (it.downloaded && !document.downloaded && (it.revision == document.revision || ignoreRevision)) {
						document.downloaded = it.downloaded
						document.localFile = it.localFile
					}
					// A merged row is always marked accessible and not updated, whatever the
					// incoming object carried.
					document.hasAccess = true
					document.updated = false
					update(document)
				}
			} else {
				// This update leaves access columns untouched and touches only server-side fields;
				// download state and local file are cleared below when the revision changes.
				val previousRevision = fetchDocument(document.uuid)?.revision
				update(document.uuid, document.title, document.url, document.documentType,
					document.isScanned,	document.revision, document.sequentialId, document.authorId,
					document.fileName, document.fileSize, document.isProcessed, document.ticket_uuid,
					document.projectId, document.componentId)
				// A revision change, for example 2 to 3, resets downloaded and sets local_file to
				// the incoming object's value; with ignoreRevision the download state stays as the
				// column update left it.
				if (previousRevision != document.revision && !ignoreRevision) {
					fetchDocument(document.uuid)?.let {
						it.downloaded = false
						it.localFile = document.localFile
						update(it)
					}
				}
			}
		}
		return id
	}

	@Transaction
	fun insertOrUpdate(documentAssets: List<DocumentAsset>): List<Long> {
		return documentAssets.map { insertOrUpdate(it) }
	}

	@Query("SELECT * FROM document_assets WHERE uuid = :uuid")
	fun fetchDocument(uuid: String): DocumentAsset?

	@Query("SELECT file_name FROM document_assets WHERE uuid = :uuid")
	fun fetchFilename(uuid: String): String?

	@Query("SELECT url FROM document_assets WHERE uuid = :uuid")
	fun fetchUrl(uuid: String): String?

	@Query("SELECT local_file FROM document_assets WHERE customer_id = :customerId AND project_id = :projectId")
	fun fetchFiles(customerId: String, projectId: String): List<String>

	/**
	 * Reads document_view rather than the table; the LiveData emits again when the data behind the
	 * view changes.
	 */
	@Query("SELECT * FROM document_view WHERE ticket_uuid = :uuid")
	fun liveViewByTicket(uuid: String): LiveData<List<ViewDocuments>>

	@Query("DELETE FROM document_assets WHERE uuid = :uuid")
	fun removeByUUID(uuid: String)

	@Query("DELETE FROM document_assets WHERE ticket_uuid = :ticketUuid")
	fun removeByTicket(ticketUuid: String)

	//update file column in db, after downloading file
	@Query("UPDATE document_assets SET downloaded = 1, local_file = :file WHERE uuid = :uuid")
	fun updateFile(uuid: String, file: String)

	//update title and file
	@Query("UPDATE document_assets SET title = :title, downloaded = 0, url = :url, is_scanned = :isScanned WHERE uuid = :uuid")
	fun updateTitle(uuid: String, title: String, url: String, isScanned: Boolean)

	@Query("UPDATE document_assets SET revision = :revision WHERE uuid = :uuid")
	suspend fun updateRevision(uuid: String, revision: Int)

	/**
	 * Unlike the uuid-based calls, this delete matches on customer id and server id.
	 */
	@Query("DELETE FROM document_assets WHERE customer_id = :customerId AND server_id = :serverId")
	fun remove(customerId: String, serverId: String)

	@Query("UPDATE document_assets SET server_id = :serverId, updated = :updated WHERE uuid = :uuid")
	suspend fun updateServerId(uuid: String, serverId: String, updated: Boolean)

	@Query("UPDATE document_assets SET updated = :changed WHERE uuid = :uuid")
	suspend fun updateChanged(uuid: String, changed: Boolean)

	@Query("DELETE FROM document_assets WHERE project_id = :projectId AND customer_id = :customerId")
	fun removeByProjectId(customerId: String, projectId: String)

	/**
	 * Emits a new list on each change for the ticket, highest revision first.
	 */
	@Query("SELECT * FROM document_assets WHERE document_assets.ticket_uuid = :ticketUuid ORDER BY revision DESC")
	fun flowByTicket(ticketUuid: String): Flow<List<DocumentAsset>>

}
