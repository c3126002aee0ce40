/*
 * Converts values that Room cannot store directly into column-friendly strings or integers, and
 * converts them back when rows are read. Most structured types go through Gson. One method writes
 * a list or object as JSON text, and its partner parses that text back, usually turning empty or
 * unparsable text into null, an empty list or a default instance instead of throwing. Enums are
 * stored by their own code field or by their ordinal, and are read back through each enum's get or
 * parse lookup. Because the class is marked @ProvidedTypeConverter, Room does not create it; an
 * instance has to be supplied to the database builder.
 */
package com.core.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.core.dto.MetaOptions
import com.core.dto.dbViews.MediaType
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.Annotations
import com.core.dto.embedded.BaseKeyValue
import com.core.dto.embedded.CheckBoxBaseValue
import com.core.dto.embedded.CheckBoxData
import com.core.dto.embedded.DeviceAPIKey
import com.core.dto.embedded.FileData
import com.core.dto.embedded.FilterItems
import com.core.dto.embedded.InvolveType
import com.core.dto.embedded.KeyValueJson
import com.core.dto.embedded.KeyValues
import com.core.dto.embedded.MappedField
import com.core.dto.embedded.MappedFields
import com.core.dto.embedded.NodeData
import com.core.dto.embedded.PaymentPlan
import com.core.dto.embedded.Permission
import com.core.dto.embedded.Permissions
import com.core.dto.embedded.ProjectTypedValues
import com.core.dto.embedded.PsPdfAnnotation
import com.core.dto.embedded.SecurityOptions
import com.core.dto.embedded.StaticField
import com.core.dto.embedded.StaticFields
import com.core.dto.embedded.StringBaseValue
import com.core.dto.embedded.StringListBaseValue
import com.core.dto.embedded.TypedField
import com.core.dto.embedded.TypedFields
import com.core.dto.embedded.ValueInfo
import com.core.dto.enums.DocumentType
import com.core.dto.enums.LayerType
import com.core.dto.enums.ProjectReportViewMode
import com.core.dto.enums.PushContent
import com.core.dto.enums.RemoteMessageType
import com.core.dto.enums.ReportState
import com.core.dto.enums.SiteReportImageSize
import com.core.dto.enums.TaskableType
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.dto.enums.UserType
import com.core.dto.enums.VisibilityStatus
import com.core.dto.tables.Calibration
import com.core.dto.tables.CrossPlatform
import com.core.dto.tables.LogStatus
import com.core.dto.tables.PlanScale
import com.core.dto.tables.RawSchedule
import com.core.dto.tables.RunState
import com.core.dto.tables.TileHashList
import com.core.dto.tables.UserMeta
import com.core.worker.syncDb.SyncLogType
import com.core.worker.syncDb.dto.SyncState
import com.core.worker.syncDb.dto.SyncSteps
import com.core.worker.syncDb.dto.SyncType
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.allaNor.ui.ticketDetails.dto.TicketReadStatus
import java.util.Date

/**
 * Holds no state, and every method builds its own Gson, so the converters do not depend on each
 * other or on the order in which they are called.
 */
@ProvidedTypeConverter
class Converters {

    // Lists
    @TypeConverter
    fun toKeyValues(value: String): KeyValues {
        val gson = Gson()
        val listType = object : TypeToken<List<KeyValueJson>>() {}.type
        // An empty column skips Gson and yields an empty list. This reader has no try/catch, so
        // non-empty text that is not a valid JSON array makes Gson throw.
        val jsonList: MutableList<KeyValueJson> = if (value.isNotEmpty()) {
            gson.fromJson(value, listType)
        } else {
            mutableListOf()
        }
        // Each entry becomes a plain string, a string list or checkbox data depending on its JSON shape
        val toBaseKeyValue: MutableList<BaseKeyValue> = jsonList.map { json ->
            val name = json.name

            // A missing "value" key is read as a Kotlin null and a JSON null as JsonNull, so this
            // branch covers a "value" key that is missing or set to null, and stores it as an empty string.
            when (val jsonValue: JsonElement? = json.value) {
                null, is JsonNull -> StringBaseValue(name, "")

                is JsonArray ->StringListBaseValue(name, jsonValue.map{it.asString})

                is JsonObject -> {
                    // A JSON object value is mapped field by field onto CheckBoxData by Gson, then
                    // wrapped with the entry name.
                    val checkBoxData = gson.fromJson(jsonValue, CheckBoxData::class.java)
                    CheckBoxBaseValue(name, checkBoxData)
                }
                else -> StringBaseValue(name, jsonValue.asString)
            }
        }.toMutableList()

        // Numbers and booleans reach the else branch and are kept as text, so
        // {"name":"n","value":5} becomes StringBaseValue("n", "5") and the numeric type is lost.
        return KeyValues(toBaseKeyValue)
    }

    @TypeConverter
    fun fromKeyValues(value: KeyValues): String {
        // A null list is stored as "", which toKeyValues reads back as an empty list, so null does
        // not survive a round trip.
        if (value.keyValues == null) {
            return ""
        }

        return Gson().toJson(value.keyValues)
    }

    @TypeConverter
    fun toStrings(s: String?): List<String> {
        // Null and empty text both give an empty list, matching fromStrings, which writes "" for a
        // null list.
        if (s.isNullOrEmpty()) return emptyList()

        return try {
            val type = object : TypeToken<MutableList<String>>() {}.type
            val list: MutableList<String> = Gson().fromJson(s, type)
            list.toMutableList()
        } catch (e: Exception) {
            emptyList()
        }
    }
    @TypeConverter
    fun fromStrings(list: List<String>?): String {
        if (list == null) return ""
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromCrossPlatform(value: String): List<CrossPlatform> {
        return try {
            if (value.isNotEmpty()) {
                val listType = object : TypeToken<List<CrossPlatform>>() {}.type
                // The Elvis fallback covers Gson returning null, for example for the JSON text
                // "null".
                Gson().fromJson<List<CrossPlatform>?>(value, listType) ?: emptyList()
            } else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    @TypeConverter
    fun toCrossPlatform(list: List<CrossPlatform>?): String {
        if (list == null) return ""
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toPermissions(permissions: Permissions): String {
        // A null inner list is written as "", and fromPermissions reads "" back as an empty list.
        val list = permissions.permissions ?: return ""
        return Gson().toJson(list)
    }
    @TypeConverter
    fun fromPermissions(value: String): Permissions {
        val list: MutableList<Permission>? = try {
            if (value.isNotEmpty()) {
                val type = object : TypeToken<MutableList<Permission>>() {}.type
                Gson().fromJson(value, type)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        // Empty text, malformed JSON and a JSON null all end up as a Permissions with an empty
        // list.
        return Permissions(list ?: emptyList())
    }

    @TypeConverter
    fun fromRawSchedule(recurring: String): RawSchedule? {
        // Empty text means no schedule; toRawSchedule writes "" for null, so a missing schedule
        // survives a round trip.
        if (recurring.isEmpty()) return null
        return try {
            val type = object : TypeToken<RawSchedule>() {}.type
            Gson().fromJson(recurring, type)
        } catch (e: Exception) {
            null
        }
    }
    @TypeConverter
    fun toRawSchedule(schedule: RawSchedule?): String {
        if (schedule == null) return ""
        return Gson().toJson(schedule)
    }


    @TypeConverter
    fun toSubscriber(value: String): MutableList<ViewTicketSubscribers> {
        val type = object : TypeToken<MutableList<ViewTicketSubscribers>>() {}.type
        // Unlike most readers here, there is no empty check or try/catch, so the stored text must
        // be a valid JSON array of subscribers.
        val list: MutableList<ViewTicketSubscribers> = Gson().fromJson(value, type)
        return list
    }
    @TypeConverter
    fun fromSubscriber(value: MutableList<ViewTicketSubscribers>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toAnnotations(value: String): Annotations {
        val list = try {
            val listType = object : TypeToken<MutableList<PsPdfAnnotation>>() {}.type
            if (value.isNotEmpty()) {
                Gson().fromJson<MutableList<PsPdfAnnotation>>(value, listType)
            } else null
        } catch (e: Exception) {
            null
        }
        // Empty or unparsable text gives empty Annotations; toList copies the parsed list into a
        // read-only one.
        return Annotations(list?.toList() ?: emptyList())
    }

    @TypeConverter
    fun fromAnnotations(value: Annotations): String {
        // A null annotations list is stored as "" and reads back as an empty list, not null.
        return value.annotations?.let { Gson().toJson(it) } ?: ""
    }



    @TypeConverter
    fun toTypedFields(value: String): TypedFields {
        val list: MutableList<TypedField>? = try {
            val listType = object : TypeToken<MutableList<TypedField>>() {}.type
            if (value.isNotEmpty()) {
                Gson().fromJson<MutableList<TypedField>>(value, listType)
            } else null
        } catch (e: Exception) {
            null
        }
        // Empty text, malformed JSON and a JSON null all yield TypedFields with an empty list.
        return TypedFields(list ?: emptyList())
    }
    @TypeConverter
    fun fromTypedFields(fields: TypedFields?): String {
        // A null TypedFields and one whose fields are null are both written as "".
        return fields?.fields?.let { Gson().toJson(it) } ?: ""
    }

    @TypeConverter
    fun fromValueInfo(info: MutableList<ValueInfo>): String {
        return Gson().toJson(info)
    }
    @TypeConverter
    fun toValueInfo(s: String?): List<ValueInfo> {
        return try {
            // This early return sits inside the try, so null and empty input never reach Gson.
            if (s.isNullOrEmpty()) return emptyList()
            val type = object : TypeToken<MutableList<ValueInfo>>() {}.type
            Gson().fromJson<List<ValueInfo>?>(s, type) ?: emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }



    @TypeConverter
    fun toUserType(s: String?): UserType? {
        // The result for a null or unrecognised string is whatever UserType.get returns.
        return UserType.get(s)
    }

    @TypeConverter
    fun toLayerType(integer: Int?): LayerType? {
        return LayerType.get(integer)
    }

    @TypeConverter
    fun fromLayerType(type: LayerType?): Int {
        // A null layer type is stored as 0, so it shares a stored number with any LayerType whose
        // value is 0.
        return type?.value ?: 0
    }

    // Enums
    @TypeConverter
    fun fromMediaType(value: String): MediaType? {
        return MediaType.get(value)
    }

    // Date Time
    @TypeConverter
    fun fromDate(l: Long?): Date? {
        // Zero is treated like null, so a Date at the epoch itself (time 0) is written as 0 and
        // reads back as null.
        return if (l == null || l == 0L) null else Date(l)
    }
    @TypeConverter
    fun toDate(date: Date?): Long? {
        // Stores epoch milliseconds, for example Date(1000) is stored as 1000.
        return date?.time
    }

    // Tile Hash List
    @TypeConverter
    fun fromTileHash(list: TileHashList?): String {
        // An empty tile list is stored as "", so after a round trip it reads back as null rather
        // than as an empty TileHashList.
        return if (list == null || list.tiles.isEmpty()) "" else Gson().toJson(list)
    }

    @TypeConverter
    fun toTileHash(s: String?): TileHashList? {
        // There is no try/catch here, so non-empty text that is not valid JSON throws.
        return if (s.isNullOrEmpty()) null else Gson().fromJson(s, TileHashList::class.java)
    }

    @TypeConverter
    fun toTicketStatus(s: String?): TicketStatus? {
        return TicketStatus.get(s)
    }
    @TypeConverter
    fun fromTicketStatus(status: TicketStatus?): String {
        // A null status is written as UNDEFINE's code, so it reads back as whatever
        // TicketStatus.get returns for that code, not as null.
        return status?.value ?: TicketStatus.UNDEFINE.value
    }

    @TypeConverter
    fun toTicketPriority(s: String?): TicketPriority? {
        return TicketPriority.get(s)
    }
    @TypeConverter
    fun fromTicketPriority(priority: TicketPriority?): String {
        // As with status, a null priority is stored as UNDEFINE's code and is not restored as
        // null.
        return priority?.value ?: TicketPriority.UNDEFINE.value
    }

    @TypeConverter
    fun toFilterItems(value: String): FilterItems {
        // Parsing is delegated entirely to FilterItems, which also owns the format that
        // fromFilterItems writes.
        return FilterItems.fromJson(value)
    }
    @TypeConverter
    fun fromFilterItems(filters: FilterItems): String {
        return filters.toJson()
    }

    @TypeConverter
    fun fromDocumentType(type: DocumentType): Int {
        return type.value
    }

    @TypeConverter
    fun toDocumentType(i: Int): DocumentType? {
        return DocumentType.get(i)
    }

    @TypeConverter
    fun fromRemoteMessageType(type: RemoteMessageType): Int {
        // Stored by ordinal, so reordering the RemoteMessageType constants changes the meaning of
        // rows already stored.
        return type.ordinal
    }

    @TypeConverter
    fun fromSyncState(state: SyncState?): Int {
        // Null is stored as 0, which is also the ordinal of the first SyncState constant, so the
        // two cannot be told apart once stored.
        return state?.ordinal ?: 0
    }

    @TypeConverter
    fun fromVisibility(visibility: VisibilityStatus): Int {
        // Stored by the enum's own index field; VisibilityStatus.parse turns it back into a
        // constant.
        return visibility.index
    }
    @TypeConverter
    fun toVisibility(i: Int): VisibilityStatus? {
        return VisibilityStatus.parse(i)
    }

    @TypeConverter
    fun fromReportState(reportState: ReportState): Int {
        return reportState.value
    }
    @TypeConverter
    fun toReportState(i: Int): ReportState? {
        return ReportState.get(i)
    }

    @TypeConverter
    fun toSiteReportImageSize(i: Int): SiteReportImageSize? {
        return SiteReportImageSize.get(i)
    }
    @TypeConverter
    fun fromSiteReportImageSize(size: SiteReportImageSize?): Int {
        // Null becomes 0, so it collides with any size whose value is 0.
        return size?.value ?: 0
    }
    @TypeConverter
    fun fromTicketReadStatus(i: Int): TicketReadStatus? {
        return TicketReadStatus.get(i)
    }
    @TypeConverter
    fun toTicketReadStatus(value: TicketReadStatus): Int {
        // Stored as the status's data field, which TicketReadStatus.get maps back to a constant.
        return value.data
    }

    @TypeConverter
    fun fromTaskableType(type: TaskableType?): Int {
        // A null type is stored as 0, sharing that number with any TaskableType whose value is 0.
        return type?.value ?: 0
    }

    @TypeConverter
    fun toTaskableType(integer: Int?): TaskableType? {
        return TaskableType.get(integer)
    }

    @TypeConverter
    fun toSyncType(s: String?): SyncType? {
        return SyncType.get(s)
    }
    @TypeConverter
    fun fromSyncType(type: SyncType): String {
        // Stored as the type string, which SyncType.get reads back.
        return type.type
    }

    // SyncSteps
    @TypeConverter
    fun toSyncSteps(s: String?): SyncSteps? {
        return SyncSteps.get(s)
    }
    @TypeConverter
    fun fromSyncSteps(steps: SyncSteps): String {
        return steps.value
    }

    @TypeConverter
    fun toSyncDataType(value: String): SyncLogType? {
        return SyncLogType.get(value)
    }

    @TypeConverter
    fun fromSyncDataType(type: SyncLogType): String {
        // Stored by constant name, so renaming a SyncLogType constant changes which rows
        // SyncLogType.get can match.
        return type.name
    }

    @TypeConverter
    fun toLogStatus(integer: Int?): LogStatus? {
        return LogStatus.get(integer)
    }
    @TypeConverter
    fun fromLogStatus(status: LogStatus): Int {
        return status.value
    }

    @TypeConverter
    fun toPushContent(s: String?): PushContent? {
        return PushContent.get(s)
    }



    @TypeConverter
    fun fromList(list: MutableList<Double>?): String? {
        // Joined with commas and no spaces, so [1.5, 2.0] becomes "1.5,2.0". A null list stays a
        // null column.
        return list?.joinToString(",")
    }

    @TypeConverter
    fun toList(s: String?): MutableList<Double>? {
        // Null stays null and "" becomes an empty list, matching what fromList writes for an empty
        // list. Otherwise "1.5,2.0" gives [1.5, 2.0], and a part that is not a number throws
        // NumberFormatException.
        val result = if (s == "") mutableListOf<Double>() else s?.split(",")?.map { it.toDouble() }?.toMutableList()
        return result
    }

    @Suppress("CheckResult")
    @TypeConverter
    fun fromCalibration(calibration: Calibration?): String? {
        // A null calibration stays a null column, where most writers here would store "".
        return calibration?.let { Gson().toJson(calibration) }
    }

    @TypeConverter
    fun toCalibration(s: String?): Calibration? {
        // Only null is checked, and there is no try/catch, so malformed text throws from Gson.
        return if (s != null) {
            val type = object : TypeToken<Calibration>() {}.type
            Gson().fromJson(s, type)
        } else {
            null
        }
    }

    @TypeConverter
    fun fromRunState(runState: RunState): Int {
        return runState.value
    }
    @TypeConverter
    fun toRunState(i: Int): RunState? {
        return RunState.parse(i)
    }

    @TypeConverter
    fun fromMeta(userMeta: UserMeta): String {
        return Gson().toJson(userMeta)
    }
    @TypeConverter
    fun toMeta(metaString: String): UserMeta {
        // Takes no null or empty check and no try/catch, so the column must hold valid UserMeta
        // JSON.
        return Gson().fromJson(metaString, UserMeta::class.java)
    }

    @TypeConverter
    fun toProjectReportViewMode(integer: Int?): ProjectReportViewMode? {
        return ProjectReportViewMode.get(integer)
    }
    @TypeConverter
    fun fromProjectReportViewMode(value: ProjectReportViewMode): Int {
        return value.value
    }

    @TypeConverter
    fun fromPlanScale(scale: PlanScale?): String? {
        // Null stays a null column; toPlanScale maps it straight back to null.
        return scale?.let { Gson().toJson(it) }
    }
    @TypeConverter
    fun toPlanScale(s: String?): PlanScale? {
        return s?.let { Gson().fromJson<PlanScale>(s, PlanScale::class.java) }
    }

    @TypeConverter
    fun fromBimNodeData(value: NodeData): String {
        return Gson().toJson(value)
    }
    @TypeConverter
    fun toBimNodeData(value: String): NodeData {
        val data: NodeData =
            try {
                if (value.isNotEmpty()) {
                    val type = object : TypeToken<NodeData>() {}.type
                    Gson().fromJson(value, type)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            } ?: NodeData()

        return data
    }

    @TypeConverter
    fun fromDeviceAPIKey(key: DeviceAPIKey?): String {
        // A null key is stored as "", and toDeviceAPIKey turns "" back into null.
        return key?.let { Gson().toJson(it) } ?: ""
    }
    @TypeConverter
    fun toDeviceAPIKey(deviceAPIKey: String): DeviceAPIKey? {
        return try {
            if (deviceAPIKey.isNotEmpty()) {
                val type = object : TypeToken<DeviceAPIKey>() {}.type
                Gson().fromJson(deviceAPIKey, type)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromInvolveType(type: InvolveType?): String {
        // A null type is stored as "", and the read side passes that "" on to InvolveType.get.
        return type?.value ?: ""
    }
    @TypeConverter
    fun toInvolveType(value: String): InvolveType? {
        return InvolveType.get(value)
    }

    @TypeConverter
    fun fromFileData(value: FileData): String {
        return Gson().toJson(value)
    }
    @TypeConverter
    fun toFileData(value: String): FileData {
        val data: FileData =
            try {
                if (value.isNotEmpty()) {
                    val type = object : TypeToken<FileData>() {}.type
                    Gson().fromJson(value, type)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            } ?: FileData()
        return data
    }

    @TypeConverter
    fun fromMappedFields(value: MappedFields): String{
        // Null mappedFields are written as "", and toMappedFields turns that back into a null
        // list.
        return value.mappedFields?.let { Gson().toJson(it) } ?: ""
    }
    @TypeConverter
    fun toMappedFields(value: String): MappedFields {
        val list: MutableList<MappedField>? = try {
            if (value.isNotEmpty()) {
                val listType = object : TypeToken<MutableList<MappedField>>() {}.type
                Gson().fromJson(value, listType)
            } else null
        } catch (e: Exception) {
            null
        }
        // Unlike the other list wrappers, empty or unparsable text passes null to MappedFields
        // rather than an empty list.
        return MappedFields(list)
    }

    @TypeConverter
    fun fromProjectTypedValues(value: ProjectTypedValues): String{
        return value.values?.let { Gson().toJson(it) } ?: ""
    }
    @TypeConverter
    fun toProjectTypedValues(value: String): ProjectTypedValues {
        val list: MutableList<TypedField>? = try {
            if (value.isNotEmpty()) {
                val listType = object : TypeToken<MutableList<TypedField>>() {}.type
                Gson().fromJson(value, listType)
            } else null
        } catch (e: Exception) {
            null
        }
        // Empty text, malformed JSON and a JSON null all yield an empty values list.
        return ProjectTypedValues(list?:  emptyList())
    }

    @TypeConverter
    fun fromMetaOptions(options: MetaOptions?): String{
        return options?.let { Gson().toJson(it) } ?: ""
    }
    @TypeConverter
    fun toMetaOptions(value: String): MetaOptions? {
        var data: MetaOptions? = null
        try {
            if (value.isNotEmpty()) {
                val type = object : TypeToken<MetaOptions>() {}.type
                data = Gson().fromJson<MetaOptions>(value, type)
            }
        } catch (_: Exception) {
            // A parse failure leaves the result null, the same as empty text.
            data = null
        }
        return data
    }

    @TypeConverter
    fun fromSecurityOptions(options: SecurityOptions?): String{
        return options?.let { Gson().toJson(it) } ?: ""
    }
    @TypeConverter
    fun toSecurityOptions(value: String): SecurityOptions? {
        var data: SecurityOptions? = null
        try {
            if (value.isNotEmpty()) {
                val type = object : TypeToken<SecurityOptions>() {}.type
                data = Gson().fromJson<SecurityOptions>(value, type)
            }
        } catch (_: Exception) {
            // Empty or unparsable text gives null, matching fromSecurityOptions, which writes ""
            // for null.
            data = null
        }
        return data
    }

    @TypeConverter
    fun fromPaymentPlan(plan: PaymentPlan?): String{
        return plan?.let { Gson().toJson(it) } ?: ""
    }
    @TypeConverter
    fun toPaymentPlan(value: String): PaymentPlan? {
        var data: PaymentPlan? = null
        try {
            if (value.isNotEmpty()) {
                val type = object : TypeToken<PaymentPlan>() {}.type
                data = Gson().fromJson<PaymentPlan>(value, type)
            }
        } catch (_: Exception) {
            // Empty or unparsable text gives null, matching fromPaymentPlan, which writes "" for
            // null.
            data = null
        }
        return data
    }

    @TypeConverter
    fun fromStaticFields(value: StaticFields): String{
        return value.fields?.let { Gson().toJson(it) } ?: ""
    }
    @TypeConverter
    fun toStaticFields(value: String): StaticFields {
        val list: MutableList<StaticField>? = try {
            if (value.isNotEmpty()) {
                val listType = object : TypeToken<MutableList<StaticField>>() {}.type
                Gson().fromJson(value, listType)
            } else null
        } catch (e: Exception) {
            null
        }
        // Empty text, malformed JSON and a JSON null all yield StaticFields with an empty list.
        return StaticFields(list?:  emptyList())
    }

    companion object {
        /**
         * Parses a JSON column value as T; a null or unparsable value gives null.
         */
        inline fun <reified T> convertFromJson(json: String?): T? {
            return try {
                // Because T is reified, the TypeToken captures the full generic type at each call
                // site, so convertFromJson<List<String>>("[\"a\"]") gives listOf("a").
                json?.let { Gson().fromJson<T>(it, object : TypeToken<T>() {}.type) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
