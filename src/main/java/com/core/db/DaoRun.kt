/*
 * Room data access for Run rows and the ViewRun view, plus lookups of the current user's name and
 * server id in the users table. Whole runs are written through privateInsertOrUpdate with REPLACE,
 * after customerIdChecker has been called on the run's customerId. The other methods are targeted
 * column updates keyed by uuid, and reads that feed paging lists, flows and background work. Most
 * queries take states as RunState values, but a few compare against literal state numbers.
 */
package com.core.db

import androidx.room.OnConflictStrategy

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.ViewRun
import com.core.dto.tables.Run
import com.core.dto.tables.RunState
import com.core.dto.tables.UserMeta
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface DaoRun : DaoBase<Run> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateInsertOrUpdate(entity: Run): Long

    /**
     * SQL concatenation gives NULL if either name part is NULL. If several rows have
     * current_user=1 for the customer, Room returns the first row it reads.
     */
    @Query("select (first_name || ' ' || last_name) from users where customer_id=:customerId and current_user=1")
    fun userName(customerId: String): String

    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String



  @Insert
  fun insert(run: Run): Long

  @Transaction
  fun insertOrUpdate(runs: List<Run>): List<Long> {
    // customerIdChecker runs for each element just before that element's write; if it throws
    // partway, the shared transaction rolls back the runs already written in this call.
    return runs.map { customerIdChecker(it.customerId); privateInsertOrUpdate(it) }
  }

  @Transaction
  fun insertOrUpdate(run: Run): Long {
    customerIdChecker(run.customerId)
    return privateInsertOrUpdate(run)
  }

  /**
   * The caller supplies the counting SQL, and the integer is read from the first column of the
   * first row.
   */
  @RawQuery(observedEntities = [Run::class])
  fun fetchRunSize(query: SupportSQLiteQuery): Int

  /**
   * Returns null when no view row has that runServerId.
   */
  @Query("select * from ViewRun Where runServerId=:runServerId")
  fun fetchViewRun(runServerId: String): ViewRun?

  @Query(
      "select id,archived,componentId,componentName,componentType,customerId,endDate,outdoor,projectId,runFileSize,recordedFileSize,runArchived,runComponentId,runCustomerId,runFileChecksum,runServerId,runUUID,startDate,runRemoteId,runTitle,runState,uploadProgress,remoteId,executorName from ViewRun Where runComponentId=:componentId and runCustomerId=:customerId" + " and (CASE WHEN :nameFilter IS NOT NULL THEN runTitle LIKE '%' || :nameFilter || '%' ESCAPE '\\' ELSE runTitle=runTitle END)" + " AND (CASE WHEN :filterState IS NOT NULL THEN CASE WHEN runState = 10 THEN 2" + " ELSE CASE WHEN runState = :requireUploadState THEN 3" + " ELSE CASE WHEN runState = :successState THEN 0" + " ELSE CASE WHEN runState = :failedState THEN 1" + " ELSE CASE WHEN runState = :undefinedState THEN runState" + " ELSE CASE WHEN runState = :recordingState THEN runState END END END END END END = :filterState" + " ELSE runState = runState END) order by startDate DESC")
  /**
   * A null nameFilter turns the title test into runTitle=runTitle, which keeps every non-null
   * title; otherwise the title must contain nameFilter, with backslash as the LIKE escape. A
   * non-null filterState maps runState to a bucket: 10 gives 2, requireUploadState gives 3,
   * successState gives 0 and failedState gives 1, while undefinedState and recordingState keep
   * their own value. Any other state maps to NULL and is dropped. Example: filterState 3 keeps
   * REQUIRE_UPLOAD runs. Pages are ordered newest startDate first.
   */
  fun fetchFilteredRuns(customerId: String, componentId: String, nameFilter: String? = null, filterState: Int? = null,
      requireUploadState: Int = RunState.REQUIRE_UPLOAD.value, successState: Int = RunState.SUCCESS.value, failedState: Int = RunState.FAILED.value,
      undefinedState: Int = RunState.UNDEFINED.value, recordingState: Int = RunState.RECORDING.value): PagingSource<Int, ViewRun>

  /**
   * Filters on cellularDownload, which is a different column from the downloadCellularAllow flag
   * that setRunCellularEnabled sets.
   */
  @Query("select uuid from Run Where customerId=:customerId and cellularDownload=:cellular")
  fun fetchRunUUIDByCellular(customerId: String, cellular: Boolean): List<String>

  /**
   * Returns the number of rows changed, which is 0 for an unknown uuid.
   */
  @Query("update Run set state = :state where uuid = :uuid")
  fun updateState(uuid: String, state: RunState): Int

  @Query("update Run set downloadCellularAllow=1 where uuid =:runUUID")
  fun setRunCellularEnabled(runUUID: String): Int

  /**
   * state defaults to REQUIRE_PUSH, but callers may pass any other state to reuse the same query.
   */
  @Transaction
  @Query("select * from Run where state = :state and customerId=:customerId and projectId=:projectId")
  fun fetchRunRequirePush(customerId: String, projectId: String, state: RunState = RunState.REQUIRE_PUSH): List<Run>

  /**
   * The Flow emits again after each change to the Run table, and it emits null while no run
   * matches.
   */
  @Transaction
  @Query("select * from Run where customerId=:customerId and projectId=:projectId and uuid = :uuid")
  fun flowRun(customerId: String, projectId: String, uuid: String): Flow<Run?>

  /**
   * state defaults to PROCESSING, and the results are not ordered.
   */
  @Transaction
  @Query("select * from Run where customerId=:customerId and projectId=:projectId and state = :state")
  fun fetchProcessingRuns(customerId: String, projectId: String, state: RunState = RunState.PROCESSING): List<Run>

  // transferring selects runs whose downloadProgress reached 180, otherwise the ones below it
  @Query("Select uuid from Run where customerId=:customerId and projectId=:projectId and state IN (:states) and (CASE WHEN :transferring THEN downloadProgress >= 180 ELSE downloadProgress < 180 END)")
  fun fetchRunsUUIDByState(customerId: String, projectId: String, states: List<RunState>, transferring: Boolean): List<String>

  /**
   * Same downloadProgress split as the overload above, but across all of the customer's projects.
   */
  @Query("Select uuid from Run where customerId=:customerId and state IN (:states) and (CASE WHEN :transferring THEN downloadProgress >= 180 ELSE downloadProgress < 180 END)")
  fun fetchRunsUUIDByState(customerId: String, states: List<RunState>, transferring: Boolean): List<String>

  /**
   * uuids with no row are simply absent from the result, and with no ORDER BY the result order is
   * not tied to the input order.
   */
  @Query("select * from Run where uuid IN (:uuids)")
  fun fetchRuns(uuids: List<String>): List<Run>

  @Query("Select * from Run where uuid = :uuid")
  fun fetchRun(uuid: String): Run?

  @Query("update Run set dbFileChecksum=:dbFileChecksum where uuid =:runUUID")
  fun setFileChecksum(runUUID: String, dbFileChecksum: String)

  /**
   * Returns the number of rows changed, which is 0 when the uuid is unknown.
   */
  @Query("update Run set diskAvailableSpace =:size where uuid =:runUUID")
  fun updateDiskAvailableSpaceForRun(runUUID: String, size: Long): Int

  @Query("update Run set outdoor=:outdoor where uuid =:runUUID")
  fun updateOutdoorRun(runUUID: String, outdoor: Boolean): Int

  /**
   * Moves every run in state 6, 9 or 10 to state 15 in one statement, across all customers, and
   * returns how many rows changed.
   */
  @Query("update Run set state = 15 where state in(6,9,10)")
  fun updateStateTransferringToRequireTransfer(): Int

  /**
   * All six columns are always written, so a null serverId, layerId, createdDate or updatedDate
   * stores NULL rather than keeping the old value.
   */
  @Query("UPDATE runs SET server_id = :serverId, layer_id = :layerId, state = :runState, is_valid = :isValid, created_date = :createdDate, updated_date = :updatedDate WHERE uuid = :uuid")
  abstract fun updateRunPartially(
      uuid: String,
      serverId: String?,
      layerId: String?,
      runState: RunState,
      isValid: Boolean,
      createdDate: Date?,
      updatedDate: Date?)

  /**
   * Nullable arguments write NULL over the existing values.
   */
  @Query("UPDATE runs SET run_name = :title, file_size = :size, file_cam = :fileOnCam, end_ts = :finishTime, meta = :meta WHERE uuid = :uuid")
  fun updatePartially(uuid: String, title: String?, size: Long?, fileOnCam: String?, finishTime: Long?, meta: UserMeta?): Int

  /**
   * IS acts like = here for a non-null uuid.
   */
  @Query("update Run set runTitle=:title where uuid is :uuid")
  fun updateRunTitle(uuid: String, title: String): Int

  /**
   * startDate is compared with >=, so the caller's string must be in the same form as the stored
   * values for the comparison to select the intended rows.
   */
  @Transaction
  @Query("select * from ViewRun where runCustomerId=:customerId and startDate >= :startDate")
  fun fetchLayerRuns(customerId: String, startDate: String): PagingSource<Int, ViewRun>

  /**
   * With no ORDER BY, which run is returned when several have state 15 is not defined; the result
   * is null when there are none.
   */
  @Transaction
  @Query("Select * from Run where state= 15  limit 1")
  fun fetchRecordingRun(): Run?

  @Query("Update Run set state=:uploadState, downloadProgress=0 Where uuid = :runId")
  fun resetUploadStatus(runId: String, uploadState: RunState = RunState.UPLOAD_FAILED)

  /**
   * Deletes by uuid only, whatever the customer or project.
   */
  @Transaction
  @Query("delete from Run where uuid = :runId")
  fun remove(runId: String)
}
