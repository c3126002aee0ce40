/*
 * Models each kind of sync as a variant of one sealed class, tagged with a distinct type string
 * and an ordered list of steps. A variant is flattened into WorkManager Data by bundle(), which
 * writes the type string plus the customer id, project id, ticket uuid, push flag and selected ids
 * drawn from its fields. get() turns the type string back into a variant. Each variant is also
 * Parcelable, writing and reading its fields in a fixed order. During a run, time() picks a start
 * timestamp for each item, and progress() maps a step's own progress onto one overall scale
 * through startPoint() and percent().
 */
package com.core.worker.syncDb.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.work.Data
import com.core.dto.info.AccountSyncInfo
import com.core.worker.syncDb.SyncLogType

/**
 * type is the key that bundle() writes and get() matches; every variant uses a different value, so
 * a lookup finds at most one variant.
 */
sealed class SyncType (val type: String) : Parcelable {

  /**
   * Has no PushData or checksum steps, unlike the NormalSync and PeriodicSync lists.
   */
  object InitialSync : SyncType("initial_sync") {
    override fun steps(): List<SyncSteps>
        = listOf(
        SyncSteps.CustomerBase,
        SyncSteps.CustomerPayments(),
        SyncSteps.ProjectsBase,
        SyncSteps.ProjectsData,
        SyncSteps.ProjectsPayments(),
        SyncSteps.CustomerFinalize,
        SyncSteps.Finalize
    )
    override fun validation(): Boolean = true
    override fun describeContents(): Int = 0
    /**
     * Objects carry no state; the one int written here is read and dropped by CREATOR, so reads
     * and writes stay balanced.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField
    val CREATOR: Parcelable.Creator<InitialSync> = object : Parcelable.Creator<InitialSync> {
      override fun createFromParcel(input: Parcel): InitialSync { input.readInt(); return InitialSync }
      override fun newArray(size: Int): Array<InitialSync?> = arrayOfNulls(size)
    }
  }
  /**
   * NormalSync and PeriodicSync list the same steps and share the same branches in percent() and
   * startPoint().
   */
  object NormalSync : SyncType("normal_sync") {
    override fun steps(): List<SyncSteps> = listOf(
        SyncSteps.CustomerBase,
        SyncSteps.CustomerPayments(),
        SyncSteps.ProjectsBase,
        SyncSteps.PushData,
        SyncSteps.ProjectsData,
        SyncSteps.ProjectsPayments(),
        SyncSteps.CustomerFinalize,
        SyncSteps.CheckSumTicket,
        SyncSteps.CheckSumAssets,
        SyncSteps.Finalize
    )
    override fun validation(): Boolean = true
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField
    val CREATOR: Parcelable.Creator<NormalSync> = object : Parcelable.Creator<NormalSync> {
      override fun createFromParcel(input: Parcel): NormalSync { input.readInt(); return NormalSync }
      override fun newArray(size: Int): Array<NormalSync?> = arrayOfNulls(size)
    }
  }

  object PeriodicSync : SyncType("periodic_sync") {
    override fun steps(): List<SyncSteps>
        = listOf(
        SyncSteps.CustomerBase,
        SyncSteps.CustomerPayments(),
        SyncSteps.ProjectsBase,
        SyncSteps.PushData,
        SyncSteps.ProjectsData,
        SyncSteps.ProjectsPayments(),
        SyncSteps.CustomerFinalize,
        SyncSteps.CheckSumTicket,
        SyncSteps.CheckSumAssets,
        SyncSteps.Finalize
    )
    override fun validation(): Boolean = true
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PeriodicSync> = object : Parcelable.Creator<PeriodicSync> {
      override fun createFromParcel(input: Parcel): PeriodicSync {
        input.readInt()
        return PeriodicSync
      }
      override fun newArray(size: Int): Array<PeriodicSync?> = arrayOfNulls(size)
    }
  }

  /**
   * Same as NormalSync but without CheckSumAssets; percent() gives that step 0 and startPoint()
   * has no entry for it.
   */
  object FullReSync : SyncType("full_re_sync") {
    override fun steps(): List<SyncSteps>
        = listOf(
        SyncSteps.CustomerBase,
        SyncSteps.CustomerPayments(),
        SyncSteps.ProjectsBase,
        SyncSteps.PushData,
        SyncSteps.ProjectsData,
        SyncSteps.ProjectsPayments(),
        SyncSteps.CustomerFinalize,
        SyncSteps.CheckSumTicket,
        SyncSteps.Finalize
    )
    override fun validation(): Boolean = true
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FullReSync> = object : Parcelable.Creator<FullReSync> {
      override fun createFromParcel(input: Parcel): FullReSync {
        input.readInt()
        return FullReSync
      }
      override fun newArray(size: Int): Array<FullReSync?> = arrayOfNulls(size)
    }
  }

  /**
   * Runs PushData alone; checkObject reaches the bundle as the push flag through pushOnlyFlag().
   */
  data class OnlyPush(val checkObject: Boolean = true) : SyncType("only_push_data") {
    override fun steps(): List<SyncSteps> = listOf(SyncSteps.PushData)
    override fun validation(): Boolean = true
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(if(checkObject) 1 else 0)
    }
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<OnlyPush> = object : Parcelable.Creator<OnlyPush> {
        // Any nonzero int reads back as true, matching the 1/0 written above.
        override fun createFromParcel(input: Parcel): OnlyPush = OnlyPush(input.readInt() != 0)
        override fun newArray(size: Int): Array<OnlyPush?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * items defaults to nine log types; the single Undefine step and the false validation() are
   * shared only with Custom.
   */
  data class Project(
      val customerId: String = "", val projectId: String = "",
      val items: List<SyncLogType> = listOf(
          SyncLogType.Project,
          SyncLogType.TicketLayoutProject,
          SyncLogType.ProjectMemberShip,
          SyncLogType.ProjectComponent,
          SyncLogType.ProjectPlan,
          SyncLogType.ProjectBIM,
          SyncLogType.ProjectGroups,
          SyncLogType.ProjectTicketLayoutList,
          SyncLogType.ListEntry
      )
  ) : SyncType("sync_project") {
    override fun steps(): List<SyncSteps> = listOf(SyncSteps.Undefine)
    override fun validation(): Boolean = false
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      // createFromParcel reads fields in this exact order: customerId, projectId, count, then one
      // enum name per item.
      dest.writeString(customerId)
      dest.writeString(projectId)
      dest.writeInt(items.size)
      items.forEach { dest.writeString(it.name) }
    }
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Project> = object : Parcelable.Creator<Project> {
        override fun createFromParcel(input: Parcel): Project {
          // The ids are always written as non-null strings, so the !! holds for parcels produced
          // by writeToParcel.
          val customer = input.readString()!!
          val project = input.readString()!!
          val countItems = input.readInt()
          // valueOf throws IllegalArgumentException if a written name has no matching SyncLogType
          // entry.
          val listItems = (0 until countItems).map { SyncLogType.valueOf(input.readString()!!) }
          return Project(customer, project, listItems)
        }
        override fun newArray(size: Int): Array<Project?> = arrayOfNulls(size)
      }
    }
  }

  data class Filters(val customerId: String = "") : SyncType("filters") {
    override fun steps(): List<SyncSteps> = listOf(SyncSteps.Undefine)
    override fun validation(): Boolean = true
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(customerId)
    }
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Filters> = object : Parcelable.Creator<Filters> {
        override fun createFromParcel(input: Parcel): Filters {
          val customer = input.readString()!!
          return Filters(customer)
        }
        override fun newArray(size: Int): Array<Filters?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * onlyAssets becomes the bundle's push flag via pushOnlyFlag().
   */
  data class PushTicket(val uuid: String = "", val onlyAssets: Boolean = false) : SyncType("ticket_push") {
    override fun steps(): List<SyncSteps> = listOf(SyncSteps.Undefine)
    override fun validation(): Boolean = true
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(uuid)
      dest.writeInt(if(onlyAssets) 1 else 0)
    }
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<PushTicket> = object : Parcelable.Creator<PushTicket> {
        override fun createFromParcel(input: Parcel): PushTicket {
          val uuid = input.readString()!!
          val flag = input.readInt() != 0
          return PushTicket(uuid, flag)
        }
        override fun newArray(size: Int): Array<PushTicket?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * items defaults to ProjectTickets alone; the names are also sent as the bundle's selected ids.
   */
  data class SyncTicket(val uuid: String = "", val items: List<SyncLogType> = listOf(SyncLogType.ProjectTickets)) : SyncType("ticket_sync") {
    override fun steps(): List<SyncSteps> = listOf(SyncSteps.Undefine)
    override fun validation(): Boolean = true
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(uuid)
      dest.writeInt(items.size)
      items.forEach { dest.writeString(it.name) }
    }
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SyncTicket> = object : Parcelable.Creator<SyncTicket> {
        override fun createFromParcel(input: Parcel): SyncTicket {
          val uuid = input.readString()!!
          val countItems = input.readInt()
          val listItems = (0 until countItems).map { SyncLogType.valueOf(input.readString()!!) }
          return SyncTicket(uuid, listItems)
        }
        override fun newArray(size: Int): Array<SyncTicket?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Like Project, it reports validation() false and runs only Undefine, but it carries no fields.
   */
  object Custom : SyncType("sync_custom") {
    override fun steps(): List<SyncSteps> = listOf(SyncSteps.Undefine)
    override fun validation(): Boolean = false
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField
    val CREATOR: Parcelable.Creator<Custom> = object : Parcelable.Creator<Custom> {
      override fun createFromParcel(input: Parcel): Custom { input.readInt(); return Custom }
      override fun newArray(size: Int): Array<Custom?> = arrayOfNulls(size)
    }
  }

  /**
   * The four download variants return full sequences; OnlyPush returns PushData, and every other
   * variant returns Undefine.
   */
  abstract fun steps(): List<SyncSteps>
  /**
   * Returns true for every variant except Project and Custom.
   */
  abstract fun validation(): Boolean

  /**
   * SyncTicket and Project carry their selected ids. Every other type gives an empty array, never null.
   */
  fun items(): Array<String>
      = if (this is SyncTicket) items.map { i -> i.name }.toTypedArray()
      else if (this is Project) items.map { i -> i.name }.toTypedArray() else arrayOf()

  /**
   * True only for the four objects with full step lists.
   */
  fun runDownload(): Boolean = this is InitialSync || this is NormalSync || this is PeriodicSync || this is FullReSync

  /**
   * Returns the id from Project or Filters, and an empty string otherwise, so bundle() always
   * writes a non-null value.
   */
  fun customerId(): String
      = if (this is Project) customerId
  else if (this is Filters) customerId
  else ""

  fun projectId(): String = if (this is Project) projectId else ""

  /**
   * Reads the uuid from PushTicket or SyncTicket; other variants give an empty string.
   */
  fun uuid(): String
      = if (this is PushTicket) uuid
  else if (this is SyncTicket) uuid
  else ""

  /**
   * Picks onlyAssets for PushTicket and checkObject for OnlyPush; every other variant gives false.
   */
  fun pushOnlyFlag(): Boolean =
      if (this is PushTicket) onlyAssets
      else if (this is OnlyPush) this.checkObject
      else false

  /**
   * get() restores only the variant from the type key, with default field values for data classes,
   * so a receiver has to read the id, uuid, flag and selected-ids keys to rebuild the fields. The
   * spread copies items() into the Array<String?> that putStringArray takes.
   */
  fun bundle(): Data = Data.Builder()
      .putString("background_sync_type_key", type)
      .putString("customer_id_key", customerId())
      .putString("project_id_key", projectId())
      .putString("bundle_ticket_uuid_key", uuid())
      .putBoolean("bundle_data_value_key", pushOnlyFlag())
      .putStringArray("selected_ids_key", arrayOf<String?>(*items()))
      .build()

  /**
   * skip forces false; otherwise only PushTicket and OnlyPush return false.
   */
  fun downloadFiles(skip: Boolean): Boolean =
      if (skip) false
      else when (this) {
        is PushTicket, is OnlyPush -> false
        else -> true
      }

  /**
   * For InitialSync and FullReSync this returns 0 whatever the type. Otherwise it returns the
   * lower of the item's timestamp and projectSyncTime; for example, ticketTime 500 with
   * projectSyncTime 300 gives 300.
   */
  fun time(type: SyncLogType, project: ProjectSync): Long {
    return when {
      this == InitialSync || this == FullReSync -> 0
      else -> when (type) {
        SyncLogType.ProjectTickets,
        SyncLogType.ProjectVideoAsset,
        SyncLogType.ProjectImageAsset,
        SyncLogType.ProjectAudioAsset,
        SyncLogType.ProjectRecurringReminder -> Math.min(project.ticketTime, project.projectSyncTime)
        // Documents use their own documentTime instead of ticketTime.
        SyncLogType.ProjectDocument -> Math.min(project.documentTime, project.projectSyncTime)
        else -> Math.min(project.projectSyncTime, project.accountTime)
      }
    }
  }

  /**
   * Same 0 rule as the project overload; the four list and layout types take min(projectTime,
   * time), and all others take info.time.
   */
  fun time(type: SyncLogType, info: AccountSyncInfo): Long {
    return when {
      this == InitialSync || this == FullReSync -> 0
      else -> when (type) {
        SyncLogType.Links,
        SyncLogType.TicketLayout,
        SyncLogType.ProjectTicketLayoutList,
        SyncLogType.ListEntry -> Math.min(info.projectTime, info.time)
        else -> info.time
      }
    }
  }

  // Share of the overall progress bar taken by a step
  fun percent(steps: SyncSteps): Int {
    // CustomerPayments and ProjectsPayments are matched with is, so any instance of them matches;
    // the other steps are compared by equality. A variant with no branch here, such as OnlyPush or
    // Project, gets 100, and with startPoint 0 its overall progress equals the step's own
    // progress.
    return when {
      this == InitialSync -> when (steps) {
        is SyncSteps.CustomerBase -> 11
        is SyncSteps.CustomerPayments -> 4
        is SyncSteps.CustomerFinalize -> 2
        SyncSteps.ProjectsBase -> 10
        SyncSteps.ProjectsData -> 55
        is SyncSteps.ProjectsPayments -> 18
        SyncSteps.PushData -> 0
        SyncSteps.Undefine -> 0
        SyncSteps.Finalize -> 2
        else -> 0
      }
      this == PeriodicSync || this == NormalSync -> when (steps) {
        SyncSteps.CustomerBase -> 11
        is SyncSteps.CustomerPayments -> 4
        SyncSteps.CustomerFinalize -> 2
        SyncSteps.ProjectsBase -> 20
        SyncSteps.ProjectsData -> 23
        is SyncSteps.ProjectsPayments -> 10
        SyncSteps.PushData -> 10
        SyncSteps.CheckSumTicket -> 10
        SyncSteps.CheckSumAssets -> 10
        SyncSteps.Finalize -> 2
        else -> 0
      }
      this == FullReSync -> when (steps) {
        is SyncSteps.CustomerBase -> 11
        is SyncSteps.CustomerPayments -> 4
        SyncSteps.CustomerFinalize -> 2
        SyncSteps.ProjectsBase -> 25
        SyncSteps.ProjectsData -> 25
        is SyncSteps.ProjectsPayments -> 13
        SyncSteps.PushData -> 10
        SyncSteps.CheckSumTicket -> 10
        SyncSteps.CheckSumAssets -> 0
        SyncSteps.Finalize -> 2
        else -> 0
      }
      else -> 100
    }
  }

  // Overall progress value at which a step begins
  fun startPoint(steps: SyncSteps): Int {
    // A step missing from a table starts at 0. In the NormalSync table each start plus its share
    // in percent() gives the next start: PushData begins at 35 and takes 10, ending at 45, where
    // ProjectsData begins.
    return when {
      this == InitialSync -> when (steps) {
        SyncSteps.CustomerBase -> 0
        is SyncSteps.CustomerPayments -> 11
        SyncSteps.CustomerFinalize -> 98
        SyncSteps.ProjectsBase -> 15
        SyncSteps.ProjectsData -> 25
        is SyncSteps.ProjectsPayments -> 80
        SyncSteps.Finalize -> 98
        else -> 0
      }
      this == NormalSync || this == PeriodicSync -> when (steps) {
        SyncSteps.CustomerBase -> 0
        is SyncSteps.CustomerPayments -> 11
        SyncSteps.CustomerFinalize -> 98
        SyncSteps.ProjectsBase -> 15
        SyncSteps.ProjectsData -> 45
        is SyncSteps.ProjectsPayments -> 68
        SyncSteps.PushData -> 35
        SyncSteps.CheckSumTicket -> 78
        SyncSteps.CheckSumAssets -> 88
        SyncSteps.Finalize -> 98
        else -> 0
      }
      this == FullReSync -> when (steps) {
        is SyncSteps.CustomerBase -> 0
        is SyncSteps.CustomerPayments -> 11
        SyncSteps.CustomerFinalize -> 98
        SyncSteps.ProjectsBase -> 15
        SyncSteps.ProjectsData -> 50
        is SyncSteps.ProjectsPayments -> 75
        SyncSteps.PushData -> 40
        SyncSteps.CheckSumTicket -> 88
        SyncSteps.Finalize -> 98
        else -> 0
      }
      else -> 0
    }
  }

  fun progress(steps: SyncSteps, remaining: Int, total: Int): Int {
    // Uses integer division, and a total of zero or less counts as complete. For NormalSync
    // ProjectsData with remaining 25 of 100: progress is 75, and the result is 45 + 75*23/100 = 45
    // + 17 = 62.
    val progress = (if(total > 0) ((total - remaining) * 100 / total) else 100)
    return startPoint(steps) + (progress * percent(steps) / 100)
  }

  /**
   * stepProgress is the step's own percentage. For FullReSync ProjectsData at 40: 50 + 40*25/100 =
   * 60.
   */
  fun progress(steps: SyncSteps, stepProgress: Int) = startPoint(steps) + (stepProgress * percent(steps) / 100)

  companion object {
    // Builds fresh instances on each call; the data classes use their default field values.
    fun items() = listOf(InitialSync, NormalSync, PeriodicSync, FullReSync, OnlyPush(), Project(), Filters(), SyncTicket(), PushTicket(), Custom)
    // Null, empty or unknown strings all fall back to NormalSync.
    fun get(type: String?): SyncType
        = if (type.isNullOrEmpty()) NormalSync
    else items().firstOrNull { it.type == type } ?: NormalSync
  }
}
