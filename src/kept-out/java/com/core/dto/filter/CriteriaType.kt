/*
 * Models every criterion a filter can be built on. Fixed criteria are singleton objects, each
 * carrying a wire key, a label string resource and a DataType, and any other field becomes a
 * CustomTypedField. Callers resolve a criterion from a key or a CellItem through the companion's
 * get operators. They then ask it for the predicates to offer, the default predicate and a
 * starting JSON entry, and through getInputType for the kind of value the chosen predicate needs.
 * The key is the identity shared by the Selectable hooks, equals and toString. Parcelling returns
 * the same singleton instance on read, while custom fields write out their properties.
 */
package com.core.dto.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.core.dto.CellItem
import com.lorsarix.R
import com.lorsarix.ui.dialog.dto.Selectable
import com.google.gson.JsonObject

/**
 * The private constructor together with sealed means only the nested objects and CustomTypedField
 * can exist. Both key and dataType feed hashCode, so neither may change while an instance is a
 * member of a hashed set or a map key. The resource id is returned unchanged by icon() as well as
 * used for the label.
 */
@Keep
sealed class CriteriaType private constructor(
    var key: String,
    @StringRes val resource: Int,
    var dataType: DataType
) : Parcelable, Selectable {

    /**
     * For the singletons, uniqueId, itemKey and contentKey (through toString) all resolve to key.
     * CustomTypedField is a data class and the base toString is not final, so its contentKey
     * becomes the generated property listing instead.
     */
    override fun uniqueId(): String = key

    override fun contentKey(): String = toString()

    override fun itemKey(): String = key

    override fun icon(): Int = resource

    /**
     * Custom fields are built with resource 0, so they show their own name, while a singleton
     * resolves its string resource. The takeIf guard makes any other type with resource 0 yield an
     * empty string instead of calling getString(0).
     */
    override fun title(context: Context): String =
        if (this is CustomTypedField) name else resource.takeIf { it != 0 }?. let{context.getString(it)}?:""

    override fun subtitle(context: Context): String = ""

    /**
     * Branch order matters: the person pickers and the relative-date criteria get fixed lists
     * before the fallback to the DataType's own list. InvolvedUser and AssigneeCompany replace
     * this method entirely. defaultPredicate is computed separately, e.g. Assignee's default Is
     * and DueBy's default Days both appear in the lists built here, so keep the two methods in
     * step when editing either.
     */
    open fun predicates(): List<Predicate> {
        return when (this) {
            is Receiver, is Assignee -> listOf(Predicate.Is, Predicate.IsNot, Predicate.HasValue, Predicate.HasNoValue)
            is OverdueBy, is DueBy -> listOf(Predicate.Days, Predicate.Weeks, Predicate.Months, Predicate.Years)
            is CustomTypedField -> {
                if (type == DataType.ListType && allowMultiSelection) { // multi-selection lists use the list predicates
                    listOf(Predicate.Is, Predicate.IsNot, Predicate.HasValue, Predicate.HasNoValue)
                } else {
                    // The constructor passes type to the base as dataType, but the two are
                    // separate vars, so this reads the custom field's own copy.
                    type.predicates()
                }
            }
            else -> dataType.predicates()
        }
    }

    /**
     * Worked cases: Title (ShortText) gives Contains, Photo (HasType) gives HasValue and Progress
     * (IntegerType) gives IsEqual. DueBy is caught by the first branches and gives Days even
     * though its DataType is DateType. Custom fields reach the inner when through dataType, not
     * type.
     */
    open fun defaultPredicate(): Predicate {
        return when (this) {
            is Receiver, is Assignee -> Predicate.Is
            is OverdueBy, is DueBy -> Predicate.Days
            else -> {
                when (dataType) {
                    // Numeric, time and date values default to an exact comparison, e.g. TicketID,
                    // ExtensionCount, DueDate and CreationDate.
                    DataType.TimeType, DataType.IntegerType, DataType.FloatType,
                    DataType.DateType -> Predicate.IsEqual

                    // Both text types default to substring matching; AssigneeCompany's overriding
                    // list also contains Contains.
                    DataType.LongType, DataType.ShortText -> Predicate.Contains

                    DataType.ListType -> Predicate.Is

                    // Presence-only criteria, such as all nine Capability objects, default to
                    // checking that a value exists.
                    DataType.HasType -> Predicate.HasValue

                    // Boolean fields start at Yes. Any other DataType, such as the UndefineType
                    // used by the key fallback in get, falls to IsEqual.
                    DataType.BooleanType -> Predicate.Yes

                    else -> Predicate.IsEqual
                }
            }
        }
    }

    /**
     * Produces the starting filter entry, e.g. for Title a predicate member holding Contains'
     * value and a value member. Gson's add stores the null as JsonNull, so the value member is
     * present rather than absent.
     */
    fun defaultJson(): JsonObject {
        return JsonObject().apply {
            addProperty("predicate", defaultPredicate().value)
            add("value", null)
        }
    }

    /**
     * Only another CriteriaType compares by key. Null and foreign types go to Any's reference
     * equality, which is false for them. The thirty singleton keys are all distinct, so each
     * singleton equals only itself among the singletons.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CriteriaType) return super.equals(other)
        return other.key == key
    }

    /**
     * Title, for example, hashes as "subject".hashCode() * 31 plus ShortText's hash. Because
     * equals ignores dataType, any two objects that are equal by key must also share a dataType to
     * keep equal hashes.
     */
    override fun hashCode(): Int {
        return key.hashCode() * 31 + dataType.hashCode()
    }

    /**
     * Returning the bare key lets a criterion stand for its wire key in string contexts;
     * contentKey relies on it.
     */
    override fun toString(): String = key

    /**
     * Every singleton follows this pattern: a fixed key, label resource and DataType, a section
     * key and localised header taken from CriteriaCategory, and a parcel form that carries no
     * data. Layer is in the General section and, being a ListType, defaults to Is.
     */
    @Keep
    object Layer : CriteriaType("component-id", R.string.layer, DataType.ListType) {
        override val sectionType: String get() = CriteriaCategory.General.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.General.resource)

        /**
         * Writes a single int. createFromParcel reads exactly one int back, and the two counts
         * must match or later values in the same parcel are read from the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Layer> {
            override fun createFromParcel(parcel: Parcel): Layer {
                // The int is discarded and the existing singleton returned, so is checks and ===
                // still hold after unparcelling.
                parcel.readInt()
                return Layer
            }

            override fun newArray(size: Int): Array<Layer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * General section, ListType, so the predicates come from ListType's list and the default is
     * Is.
     */
    @Keep
    object Form : CriteriaType("ticket-type-id", R.string.form, DataType.ListType) {
        override val sectionType: String get() = CriteriaCategory.General.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.General.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Form> {
            override fun createFromParcel(parcel: Parcel): Form {
                parcel.readInt()
                return Form
            }

            override fun newArray(size: Int): Array<Form?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    object InvolvedUser : CriteriaType("involved-user", R.string.filter_name_users, DataType.ListType) {
        /**
         * Narrows the list to Is and IsNot; the default Is, inherited from ListType, stays within
         * it.
         */
        override fun predicates(): List<Predicate> {
            return listOf(Predicate.Is, Predicate.IsNot)
        }

        override val sectionType: String get() = CriteriaCategory.General.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.General.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<InvolvedUser> {
            override fun createFromParcel(parcel: Parcel): InvolvedUser {
                parcel.readInt()
                return InvolvedUser
            }

            override fun newArray(size: Int): Array<InvolvedUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * First of the nine Capability criteria, all HasType. Each defaults to HasValue, which
     * getInputType maps to HasType, so only presence or absence is asked for.
     */
    @Keep
    object Photo : CriteriaType("picture", R.string.cell_adapter_photo, DataType.HasType) {
        override val sectionType: String get() = CriteriaCategory.Capability.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo {
                parcel.readInt()
                return Photo
            }

            override fun newArray(size: Int): Array<Photo?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    object Video : CriteriaType("video", R.string.cell_adapter_video, DataType.HasType) {
        override val sectionType: String get() = CriteriaCategory.Capability.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                parcel.readInt()
                return Video
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    object Attachment : CriteriaType("attachment", R.string.cell_adapter_attachment, DataType.HasType) {
        override val sectionType: String get() = CriteriaCategory.Capability.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel): Attachment {
                parcel.readInt()
                return Attachment
            }

            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    object Audio : CriteriaType("audio", R.string.cell_adapter_audio, DataType.HasType) {
        override val sectionType: String get() = CriteriaCategory.Capability.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Audio> {
            override fun createFromParcel(parcel: Parcel): Audio {
                parcel.readInt()
                return Audio
            }

            override fun newArray(size: Int): Array<Audio?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keyed "comments" in the plural; lookups go by this key, not by the object name.
     */
    @Keep
    object Comment : CriteriaType("comments", R.string.cell_adapter_comment, DataType.HasType) {
        override val sectionType: String get() = CriteriaCategory.Capability.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment {
                parcel.readInt()
                return Comment
            }

            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    object Document : CriteriaType("document", R.string.cell_adapter_document, DataType.HasType) {
        override val sectionType: String get() = CriteriaCategory.Capability.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                parcel.readInt()
                return Document
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    object PlanPosition : CriteriaType("plan-position", R.string.filter_name_plan, DataType.HasType) {
        override val sectionType: String get() = CriteriaCategory.Capability.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanPosition> {
            override fun createFromParcel(parcel: Parcel): PlanPosition {
                parcel.readInt()
                return PlanPosition
            }

            override fun newArray(size: Int): Array<PlanPosition?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keyed "geo"; the companion map must use the same short key.
     */
    @Keep
    object GeoLocation : CriteriaType("geo", R.string.cell_adapter_geolocation, DataType.HasType) {
        override val sectionType: String get() = CriteriaCategory.Capability.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoLocation> {
            override fun createFromParcel(parcel: Parcel): GeoLocation {
                parcel.readInt()
                return GeoLocation
            }

            override fun newArray(size: Int): Array<GeoLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Last of the Capability criteria. Its key "recurring-reminder" differs from the object name,
     * so callers must look it up by the key.
     */
    @Keep
    object Repeat : CriteriaType("recurring-reminder", R.string.filter_name_reminder, DataType.HasType) {
        override val sectionType: String get() = CriteriaCategory.Capability.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Repeat> {
            override fun createFromParcel(parcel: Parcel): Repeat {
                parcel.readInt()
                return Repeat
            }

            override fun newArray(size: Int): Array<Repeat?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens the DefaultFields section. As an IntegerType it defaults to IsEqual, and getInputType
     * keeps asking for an integer.
     */
    @Keep
    object TicketID : CriteriaType("sequential-id", R.string.filter_name_ticket, DataType.IntegerType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketID> {
            override fun createFromParcel(parcel: Parcel): TicketID {
                parcel.readInt()
                return TicketID
            }

            override fun newArray(size: Int): Array<TicketID?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * ShortText, so it defaults to Contains and takes its predicates from ShortText's own list.
     */
    @Keep
    object Title : CriteriaType("subject", R.string.filter_name_title, DataType.ShortText) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Title> {
            override fun createFromParcel(parcel: Parcel): Title {
                parcel.readInt()
                return Title
            }

            override fun newArray(size: Int): Array<Title?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * ListType, defaulting to Is; it is not in the person-picker branches, so it uses ListType's
     * list.
     */
    @Keep
    object Status : CriteriaType("status-id", R.string.filter_name_status, DataType.ListType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status {
                parcel.readInt()
                return Status
            }

            override fun newArray(size: Int): Array<Status?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    object Priority : CriteriaType("priority-id", R.string.filter_name_priority, DataType.ListType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Priority> {
            override fun createFromParcel(parcel: Parcel): Priority {
                parcel.readInt()
                return Priority
            }

            override fun newArray(size: Int): Array<Priority?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * IntegerType like TicketID: the default is IsEqual and the input is an integer.
     */
    @Keep
    object Progress : CriteriaType("progress", R.string.defect_edit_progress, DataType.IntegerType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Progress> {
            override fun createFromParcel(parcel: Parcel): Progress {
                parcel.readInt()
                return Progress
            }

            override fun newArray(size: Int): Array<Progress?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Matched by the Receiver/Assignee branches, so it offers Is, IsNot, HasValue and HasNoValue
     * and defaults to Is whatever its DataType.
     */
    @Keep
    object Assignee : CriteriaType("assigned-to-id", R.string.filter_name_assignee, DataType.ListType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Assignee> {
            override fun createFromParcel(parcel: Parcel): Assignee {
                parcel.readInt()
                return Assignee
            }

            override fun newArray(size: Int): Array<Assignee?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    object AssigneeCompany : CriteriaType("assignee-company", R.string.filter_name_assignee_company, DataType.ShortText) {
        /**
         * Replaces ShortText's list with these eight predicates; the inherited default Contains is
         * among them.
         */
        override fun predicates(): List<Predicate> {
            return listOf(
                Predicate.IsEqual, Predicate.IsNot, Predicate.StartsWith,
                Predicate.EndsWith, Predicate.Contains, Predicate.DoesNotContain,
                Predicate.HasValue, Predicate.HasNoValue
            )
        }

        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AssigneeCompany> {
            override fun createFromParcel(parcel: Parcel): AssigneeCompany {
                parcel.readInt()
                return AssigneeCompany
            }

            override fun newArray(size: Int): Array<AssigneeCompany?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keyed "subscribers" and handled by the same fixed branches as Assignee.
     */
    @Keep
    object Receiver : CriteriaType("subscribers", R.string.filter_name_receiver, DataType.ListType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Receiver> {
            override fun createFromParcel(parcel: Parcel): Receiver {
                parcel.readInt()
                return Receiver
            }

            override fun newArray(size: Int): Array<Receiver?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Plain DateType: the default is IsEqual, so getInputType keeps DateType and a date is asked
     * for.
     */
    @Keep
    object DueDate : CriteriaType("due-date", R.string.filter_name_due_date, DataType.DateType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DueDate> {
            override fun createFromParcel(parcel: Parcel): DueDate {
                parcel.readInt()
                return DueDate
            }

            override fun newArray(size: Int): Array<DueDate?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike DueDate, it offers only time-unit predicates and defaults to Days, so getInputType
     * turns its input into an integer count, e.g. 3 together with Weeks.
     */
    @Keep
    object DueBy : CriteriaType("due-by", R.string.filter_name_due_by, DataType.DateType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DueBy> {
            override fun createFromParcel(parcel: Parcel): DueBy {
                parcel.readInt()
                return DueBy
            }

            override fun newArray(size: Int): Array<DueBy?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keyed "overdue" and treated like DueBy: time-unit predicates, default Days, integer input.
     */
    @Keep
    object OverdueBy : CriteriaType("overdue", R.string.filter_name_overdue_by, DataType.DateType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OverdueBy> {
            override fun createFromParcel(parcel: Parcel): OverdueBy {
                parcel.readInt()
                return OverdueBy
            }

            override fun newArray(size: Int): Array<OverdueBy?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * DateType with no special branch, so it behaves like DueDate.
     */
    @Keep
    object Extension : CriteriaType("extension-date", R.string.filter_name_extension, DataType.DateType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Extension> {
            override fun createFromParcel(parcel: Parcel): Extension {
                parcel.readInt()
                return Extension
            }

            override fun newArray(size: Int): Array<Extension?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * IntegerType despite its date-related key, so the default is IsEqual with integer input.
     */
    @Keep
    object ExtensionCount : CriteriaType("due-date-change-count", R.string.filter_name_extension_count, DataType.IntegerType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtensionCount> {
            override fun createFromParcel(parcel: Parcel): ExtensionCount {
                parcel.readInt()
                return ExtensionCount
            }

            override fun newArray(size: Int): Array<ExtensionCount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * ListType. It is not among the Receiver/Assignee branches, so it gets ListType's predicates
     * rather than the fixed four.
     */
    @Keep
    object Author : CriteriaType("author-id", R.string.filter_name_author, DataType.ListType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Author> {
            override fun createFromParcel(parcel: Parcel): Author {
                parcel.readInt()
                return Author
            }

            override fun newArray(size: Int): Array<Author?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keyed "company". It has no override, unlike AssigneeCompany, so it uses ShortText's list.
     */
    @Keep
    object AuthorCompany : CriteriaType("company", R.string.filter_name_author_company, DataType.ShortText) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthorCompany> {
            override fun createFromParcel(parcel: Parcel): AuthorCompany {
                parcel.readInt()
                return AuthorCompany
            }

            override fun newArray(size: Int): Array<AuthorCompany?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    object CreationDate : CriteriaType("created-at", R.string.filter_name_creation_date, DataType.DateType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CreationDate> {
            override fun createFromParcel(parcel: Parcel): CreationDate {
                parcel.readInt()
                return CreationDate
            }

            override fun newArray(size: Int): Array<CreationDate?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * ListType with the generic list predicates, defaulting to Is.
     */
    @Keep
    object UpdatedBy : CriteriaType("updated-by-id", R.string.filter_name_updatedby, DataType.ListType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdatedBy> {
            override fun createFromParcel(parcel: Parcel): UpdatedBy {
                parcel.readInt()
                return UpdatedBy
            }

            override fun newArray(size: Int): Array<UpdatedBy?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Last entry in items(), so it also comes last in categorySort.
     */
    @Keep
    object UpdatedDate : CriteriaType("updated-at", R.string.filter_name_updated_at, DataType.DateType) {
        override val sectionType: String get() = CriteriaCategory.DefaultFields.key

        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdatedDate> {
            override fun createFromParcel(parcel: Parcel): UpdatedDate {
                parcel.readInt()
                return UpdatedDate
            }

            override fun newArray(size: Int): Array<UpdatedDate?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Covers any field not in items(). fieldId becomes the key and the resource is 0, so title()
     * shows name and icon() returns 0. The generated data-class equals, hashCode and toString
     * cover all six properties, so two instances with the same fieldId but different names are not
     * equal.
     */
    @Keep
    data class CustomTypedField(
        val fieldId: String,
        var name: String,
        val group: String,
        var type: DataType,
        var allowMultiSelection: Boolean = false,
        var isHierarchy: Boolean = false
    ) : CriteriaType(fieldId, 0, type) {

        /**
         * Appends the group to the CustomFields key, e.g. group "Site" gives that key plus
         * "_Site", so each group forms its own section, headed by the raw group text. Fallbacks
         * from get have an empty group and end in a bare underscore.
         */
        override val sectionType: String get() = CriteriaCategory.CustomFields.key + "_" + group
        override fun getSectionHeader(context: Context): String = group

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomTypedField> {
                // Reads in the order writeToParcel writes: three strings, the DataType name, then
                // two ints read as booleans. A null string fails the !! with a
                // NullPointerException, and an unknown name makes valueOf throw.
                override fun createFromParcel(parcel: Parcel): CustomTypedField {
                    return CustomTypedField(
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        DataType.valueOf(parcel.readString()!!), parcel.readInt() != 0, parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CustomTypedField?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The field order here is the contract with createFromParcel; a new property must be added
         * at the same position in both.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fieldId)
            parcel.writeString(name)
            parcel.writeString(group)
            // Stored by constant name, so valueOf on the reading side must find a constant with
            // exactly this name.
            parcel.writeString(type.name)
            // Booleans are written as 1 or 0 and read back as != 0.
            parcel.writeInt(if (allowMultiSelection) 1 else 0)
            parcel.writeInt(if (isHierarchy) 1 else 0)
        }
    }

    companion object {

        /**
         * Follows the insertion order of items(): the three General criteria, then the nine
         * Capability ones, then the eighteen DefaultFields. Custom fields are never included.
         */
        fun categorySort(): List<CriteriaType> {
            return items().map { it.value }
        }

        /**
         * Builds a fresh map on every call, so a caller can change its copy without affecting
         * others. linkedMapOf gives a LinkedHashMap, which keeps the listed order even though the
         * declared type is HashMap. Each map key must equal its object's constructor key, or get
         * would return a custom fallback for a known criterion.
         */
        fun items(): HashMap<String, CriteriaType> = linkedMapOf(
            "component-id" to Layer,
            "ticket-type-id" to Form,
            "involved-user" to InvolvedUser,
            "picture" to Photo,
            "video" to Video,
            "attachment" to Attachment,
            "audio" to Audio,
            "comments" to Comment,
            "document" to Document,
            "plan-position" to PlanPosition,
            "geo" to GeoLocation,
            "recurring-reminder" to Repeat,
            "sequential-id" to TicketID,
            "subject" to Title,
            "status-id" to Status,
            "priority-id" to Priority,
            "progress" to Progress,
            "assigned-to-id" to Assignee,
            "assignee-company" to AssigneeCompany,
            "subscribers" to Receiver,
            "due-date" to DueDate,
            "due-by" to DueBy,
            "overdue" to OverdueBy,
            "extension-date" to Extension,
            "due-date-change-count" to ExtensionCount,
            "author-id" to Author,
            "company" to AuthorCompany,
            "created-at" to CreationDate,
            "updated-by-id" to UpdatedBy,
            "updated-at" to UpdatedDate
        )

        /**
         * Known keys resolve after trimming, e.g. " subject" gives Title. Anything else becomes a
         * CustomTypedField that keeps the key as given, with an empty name and group and
         * UndefineType, so its title is empty and its default is IsEqual.
         */
        operator fun get(key: String): CriteriaType = items()[key.trim()] ?: CustomTypedField(key, "", "", DataType.UndefineType)

        /**
         * No trimming here. An unknown cell keeps its title and dataType, but its group is empty
         * and allowMultiSelection is false, so a multi-select list cell gets its DataType's own
         * predicates.
         */
        operator fun get(cell: CellItem): CriteriaType = items()[cell.key]
            ?: CustomTypedField(cell.key, cell.title, "", cell.dataType)

        /**
         * Chooses the input kind for a criterion and a predicate string. An empty string uses
         * defaultPredicate(); any other string is resolved by Predicate's get together with the
         * type.
         */
        fun getInputType(type: CriteriaType, predicate: String =""): DataType {
            val pred = if (predicate.isEmpty()) type.defaultPredicate() else Predicate[predicate, type]
            return when (pred) {
                // Relative and unit-based predicates ask for a count. For example, DueBy with its
                // default Days gives IntegerType, as does a last or next N predicate on DueDate.
                Predicate.LastNumberDays,
                Predicate.LastNumberWeeks,
                Predicate.LastNumberMonths,
                Predicate.LastNumberYears,
                Predicate.NextNumberDays,
                Predicate.NextNumberWeeks,
                Predicate.NextNumberMonths,
                Predicate.NextNumberYears,
                Predicate.Days,
                Predicate.Weeks,
                Predicate.Months,
                Predicate.Years -> DataType.IntegerType

                // Yes and No need a boolean answer.
                Predicate.Yes, Predicate.No -> DataType.BooleanType

                // Presence checks need only HasType, e.g. Photo with its default. Any other
                // predicate keeps the criterion's own dataType, e.g. DueDate with IsEqual stays
                // DateType.
                Predicate.HasValue, Predicate.HasNoValue -> DataType.HasType

                else -> type.dataType
            }
        }

        /**
         * Builds a custom criterion from its parts. isHierarchy keeps its false default, and
         * allowMultiSelection decides in predicates() whether a ListType field gets the list
         * predicates.
         */
        fun createCustomType(key:String, title: String, group: String, type: DataType, allowMultiSelection: Boolean): CriteriaType =
            CustomTypedField(key, title, group, type, allowMultiSelection)

    }
}
