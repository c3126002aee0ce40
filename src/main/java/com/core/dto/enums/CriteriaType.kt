/*
 * Defines the closed set of ticket filter criteria. Each is a singleton object tied to a wire key,
 * a label string resource and a DataType, plus CustomType for user-defined fields that carry their
 * own name, group and flags. The shared base chooses which predicates a criterion offers and which
 * one is preselected. It also turns a chosen predicate into the value that is sent, and writes or
 * reads a criterion with its conditions as Gson JSON. The companion builds an ordered
 * key-to-object map for lookup, and get falls back to a CustomType for any unknown key. Objects
 * cross Parcel boundaries as a placeholder int that is read back as the same singleton, while
 * CustomType parcels all of its fields.
 */
package com.core.dto.enums

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.embedded.Criteria
import com.core.dto.embedded.FilterCriteria
import com.core.dto.embedded.TypedField
import com.core.dto.info.ListInfo
import com.lorsarix.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.allaNor.core.Selectable
import java.util.HashMap
import java.util.LinkedHashMap
import timber.log.Timber

@Keep
sealed class CriteriaType(var key: String, val resource: Int, var dataType: DataType) : Parcelable, Selectable {

    /**
     * First General-section criterion and the first entry put into items, so it leads
     * categorySort.
     */
    @Keep
    object Layer : CriteriaType("component-id", R.string.layer, DataType.ListType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.General.key
        /**
         * The header text is the General category's string resource, resolved through the given
         * Context's resources on each call.
         */
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.General.resource)
        override fun describeContents() = 0
        /**
         * The object has no state, so it parcels a single placeholder int. createFromParcel must
         * consume exactly that int, or any value written after this object in the same Parcel
         * would be read from the wrong offset.
         */
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Layer> {
            // Returns the existing singleton instead of building a new instance, so the restored
            // value is the same instance every other part of the code holds for this key.
            override fun createFromParcel(parcel: Parcel): Layer { parcel.readInt(); return Layer }
            override fun newArray(size: Int): Array<Layer?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Form: CriteriaType("ticket-type-id", R.string.form, DataType.ListType), Parcelable {
        /**
         * Same General section as Layer. The key ticket-type-id has an explicit columnName entry
         * that gives ticket.ticket_type_id.
         */
        override fun getSectionType(): String = CriteriaCategory.General.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.General.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Form> {
            override fun createFromParcel(parcel: Parcel): Form { parcel.readInt(); return Form }
            override fun newArray(size: Int): Array<Form?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object InvolvedUser: CriteriaType("involved-user", R.string.filter_name_users, DataType.ListType), Parcelable {
        /**
         * Overrides the base list, so this user criterion offers only Is and IsNot, without the
         * HasValue and HasNoValue pair the base gives Receiver and Assigned. defaultPredicate is
         * not overridden; for a ListType it yields Is, which is in this list.
         */
        override fun predicates(): List<Predicate> = listOf(Predicate.Is, Predicate.IsNot)
        override fun getSectionType(): String = CriteriaCategory.General.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.General.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvolvedUser> {
            override fun createFromParcel(parcel: Parcel): InvolvedUser { parcel.readInt(); return InvolvedUser }
            override fun newArray(size: Int): Array<InvolvedUser?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Photo : CriteriaType("picture", R.string.cell_adapter_photo, DataType.HasType), Parcelable {
        /**
         * The section key puts this and the other presence checks under the Capability category
         * rather than General or DefaultFields.
         */
        override fun getSectionType(): String = CriteriaCategory.Capability.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo { parcel.readInt(); return Photo }
            override fun newArray(size: Int): Array<Photo?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Video : CriteriaType("video", R.string.cell_adapter_video, DataType.HasType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.Capability.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video { parcel.readInt(); return Video }
            override fun newArray(size: Int): Array<Video?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Attachment : CriteriaType("attachment", R.string.cell_adapter_attachment, DataType.HasType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.Capability.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel): Attachment { parcel.readInt(); return Attachment }
            override fun newArray(size: Int): Array<Attachment?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Audio : CriteriaType("audio", R.string.cell_adapter_audio, DataType.HasType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.Capability.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Audio> {
            override fun createFromParcel(parcel: Parcel): Audio { parcel.readInt(); return Audio }
            override fun newArray(size: Int): Array<Audio?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Comment : CriteriaType("comments", R.string.cell_adapter_comment, DataType.HasType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.Capability.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment { parcel.readInt(); return Comment }
            override fun newArray(size: Int): Array<Comment?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Document : CriteriaType("document", R.string.cell_adapter_document, DataType.HasType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.Capability.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document { parcel.readInt(); return Document }
            override fun newArray(size: Int): Array<Document?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object PlanPosition : CriteriaType("plan-position", R.string.filter_name_plan, DataType.HasType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.Capability.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanPosition> {
            override fun createFromParcel(parcel: Parcel): PlanPosition { parcel.readInt(); return PlanPosition }
            override fun newArray(size: Int): Array<PlanPosition?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object GeoLocation : CriteriaType("geo", R.string.cell_adapter_geolocation, DataType.HasType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.Capability.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoLocation> {
            override fun createFromParcel(parcel: Parcel): GeoLocation { parcel.readInt(); return GeoLocation }
            override fun newArray(size: Int): Array<GeoLocation?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Repeat : CriteriaType("recurring-reminder", R.string.filter_name_reminder, DataType.HasType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.Capability.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Repeat> {
            override fun createFromParcel(parcel: Parcel): Repeat { parcel.readInt(); return Repeat }
            override fun newArray(size: Int): Array<Repeat?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Locked : CriteriaType("is-locked", R.string.is_locked, DataType.HasType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.Capability.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Locked> {
            override fun createFromParcel(parcel: Parcel): Locked { parcel.readInt(); return Locked }
            override fun newArray(size: Int): Array<Locked?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Signature : CriteriaType("ticket-signatures", R.string.has_signature, DataType.HasType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.Capability.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.Capability.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Signature> {
            override fun createFromParcel(parcel: Parcel): Signature { parcel.readInt(); return Signature }
            override fun newArray(size: Int): Array<Signature?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object TicketID : CriteriaType("sequential-id", R.string.filter_name_ticket, DataType.IntegerType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketID> {
            override fun createFromParcel(parcel: Parcel): TicketID { parcel.readInt(); return TicketID }
            override fun newArray(size: Int): Array<TicketID?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Title : CriteriaType("subject", R.string.filter_name_title, DataType.ShortText), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Title> {
            override fun createFromParcel(parcel: Parcel): Title { parcel.readInt(); return Title }
            override fun newArray(size: Int): Array<Title?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Status : CriteriaType("status-id", R.string.filter_name_status, DataType.ListType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status { parcel.readInt(); return Status }
            override fun newArray(size: Int): Array<Status?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Priority : CriteriaType("priority-id", R.string.filter_name_priority, DataType.ListType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Priority> {
            override fun createFromParcel(parcel: Parcel): Priority { parcel.readInt(); return Priority }
            override fun newArray(size: Int): Array<Priority?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Progress : CriteriaType("progress", R.string.defect_edit_progress, DataType.IntegerType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Progress> {
            override fun createFromParcel(parcel: Parcel): Progress { parcel.readInt(); return Progress }
            override fun newArray(size: Int): Array<Progress?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Assigned : CriteriaType("assigned-to-id", R.string.filter_name_assignee, DataType.ListType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Assigned> {
            override fun createFromParcel(parcel: Parcel): Assigned { parcel.readInt(); return Assigned }
            override fun newArray(size: Int): Array<Assigned?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object AssigneeCompany : CriteriaType("assignee-company", R.string.filter_name_assignee_company, DataType.ShortText), Parcelable {
        override fun predicates(): List<Predicate> = listOf(Predicate.IsEqual, Predicate.IsNot,
            Predicate.StartsWith, Predicate.EndsWith, Predicate.Contains, Predicate.DoesNotContain, Predicate.HasValue, Predicate.HasNoValue)
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssigneeCompany> {
            override fun createFromParcel(parcel: Parcel): AssigneeCompany { parcel.readInt(); return AssigneeCompany }
            override fun newArray(size: Int): Array<AssigneeCompany?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Receiver : CriteriaType("subscribers", R.string.filter_name_receiver, DataType.ListType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Receiver> {
            override fun createFromParcel(parcel: Parcel): Receiver { parcel.readInt(); return Receiver }
            override fun newArray(size: Int): Array<Receiver?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object DueDate : CriteriaType("due-date", R.string.filter_name_due_date, DataType.DateType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<DueDate> {
            override fun createFromParcel(parcel: Parcel): DueDate { parcel.readInt(); return DueDate }
            override fun newArray(size: Int): Array<DueDate?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object DueBy : CriteriaType("due-by", R.string.filter_name_due_by, DataType.DateType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<DueBy> {
            override fun createFromParcel(parcel: Parcel): DueBy { parcel.readInt(); return DueBy }
            override fun newArray(size: Int): Array<DueBy?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object OverdueBy : CriteriaType("overdue", R.string.filter_name_overdue_by, DataType.DateType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<OverdueBy> {
            override fun createFromParcel(parcel: Parcel): OverdueBy { parcel.readInt(); return OverdueBy }
            override fun newArray(size: Int): Array<OverdueBy?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Extension : CriteriaType("extension-date", R.string.filter_name_extension, DataType.DateType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Extension> {
            override fun createFromParcel(parcel: Parcel): Extension { parcel.readInt(); return Extension }
            override fun newArray(size: Int): Array<Extension?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object ExtensionCount : CriteriaType("due-date-change-count", R.string.filter_name_extension_count, DataType.IntegerType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtensionCount> {
            override fun createFromParcel(parcel: Parcel): ExtensionCount { parcel.readInt(); return ExtensionCount }
            override fun newArray(size: Int): Array<ExtensionCount?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object Author : CriteriaType("author-id", R.string.filter_name_author, DataType.ListType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Author> {
            override fun createFromParcel(parcel: Parcel): Author { parcel.readInt(); return Author }
            override fun newArray(size: Int): Array<Author?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object AuthorCompany : CriteriaType("company", R.string.filter_name_author_company, DataType.ShortText), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthorCompany> {
            override fun createFromParcel(parcel: Parcel): AuthorCompany { parcel.readInt(); return AuthorCompany }
            override fun newArray(size: Int): Array<AuthorCompany?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object CreationDate : CriteriaType("created-at", R.string.filter_name_creation_date, DataType.DateType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreationDate> {
            override fun createFromParcel(parcel: Parcel): CreationDate { parcel.readInt(); return CreationDate }
            override fun newArray(size: Int): Array<CreationDate?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object UpdatedBy : CriteriaType("updated-by-id", R.string.filter_name_updatedby, DataType.ListType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdatedBy> {
            override fun createFromParcel(parcel: Parcel): UpdatedBy { parcel.readInt(); return UpdatedBy }
            override fun newArray(size: Int): Array<UpdatedBy?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object UpdatedDate : CriteriaType("updated-at", R.string.filter_name_updated_at, DataType.DateType), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdatedDate> {
            override fun createFromParcel(parcel: Parcel): UpdatedDate { parcel.readInt(); return UpdatedDate }
            override fun newArray(size: Int): Array<UpdatedDate?> { return arrayOfNulls(size) }
        }
    }

    @Keep
    object TicketSigned : CriteriaType("signature", R.string.ticket_signee, DataType.ShortText), Parcelable {
        override fun getSectionType(): String = CriteriaCategory.DefaultFields.key
        override fun getSectionHeader(context: Context): String = context.getString(CriteriaCategory.DefaultFields.resource)
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketSigned> {
            override fun createFromParcel(parcel: Parcel): TicketSigned { parcel.readInt(); return TicketSigned }
            override fun newArray(size: Int): Array<TicketSigned?> { return arrayOfNulls(size) }
        }
    }

    /**
     * Criterion for a user-defined field. fieldId becomes the base key and resource is 0, so title
     * shows name and icon returns 0. As a data class it generates equals, hashCode and toString
     * over its constructor properties instead of using the base's key-only versions. Two
     * CustomTypes with the same fieldId but different names are therefore unequal, and contentKey
     * returns the data-class string rather than the key.
     */
    @Keep
    data class CustomType(
        val fieldId: String,
        var name: String,
        val group: String,
        val type: DataType,
        val allowMultiSelection: Boolean = false,
        val isHierarchy: Boolean = false)
        : CriteriaType(fieldId, 0, type), Parcelable {

        /**
         * Builds from a TypedField with both list flags false. The form argument becomes the
         * group, which also sets the section.
         */
        constructor(field: TypedField, form: String) : this(field.id, field.name, form, field.type, false, false)
        /**
         * Takes allowMultiSelection and isHierarchy from the ListInfo. When info is omitted, a
         * default ListInfo() supplies them.
         */
        constructor(field: TypedField, form: String, info: ListInfo = ListInfo()) :
                this(field.id, field.name, form, field.type, info.allowMultipleSelection, info.isHierarchy)
        /**
         * The section key is the custom-fields key joined to the group with an underscore, so each
         * group forms its own section. The header is the raw group text rather than a string
         * resource.
         */
        override fun getSectionType(): String = CriteriaCategory.CustomFields.key + "_" + group
        override fun getSectionHeader(context: Context): String = group
        /**
         * Writes name, group, type value and both flags beside key and criteria. These are exactly
         * the properties fromJson reads back to rebuild the CustomType.
         */
        override fun toJson(criteria: JsonArray): JsonObject {
            return JsonObject().apply {
                addProperty("key", key)
                add("criteria", criteria)
                addProperty("name", name)
                addProperty("group", group)
                addProperty("type", type.value)
                addProperty("is_hierarchy", isHierarchy)
                addProperty("allow_multi_selection", allowMultiSelection)
            }
        }
        override fun describeContents() = 0
        /**
         * Writes six values in a fixed order that createFromParcel reads back in the same order.
         * The type goes as its enum constant name, whereas toJson writes type.value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(fieldId)
            out.writeString(name)
            out.writeString(group)
            out.writeString(type.name)
            out.writeInt(if (allowMultiSelection) 1 else 0)
            out.writeInt(if (isHierarchy) 1 else 0)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomType> {
                override fun createFromParcel(parcel: Parcel): CustomType {
                    // Reads in writeToParcel's order, and the !! on each string throws if it comes
                    // back null. The flags were stored as 1 or 0, and any non-zero value reads as
                    // true.
                    return CustomType(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        DataType.valueOf(parcel.readString()!!), parcel.readInt() != 0, parcel.readInt() != 0)
                }
                override fun newArray(size: Int): Array<CustomType?> { return arrayOfNulls(size) }
            }
        }
    }

    /**
     * Selectable identity: uniqueId and itemKey both return the key, icon returns the label
     * resource (0 for CustomType), and subtitle is always empty.
     */
    override fun uniqueId(): String = key
    /**
     * For the singleton objects toString returns the key, so contentKey equals the key. For
     * CustomType it is the data-class string, which changes whenever name, group or a flag
     * changes.
     */
    override fun contentKey(): String = toString()
    override fun itemKey(): String = key
    override fun icon(): Int = resource
    override fun subtitle(context: Context): String = ""
    /**
     * CustomType shows its own name. Any other criterion with resource 0 gets an empty title
     * instead of a resource lookup.
     */
    override fun title(context: Context): String {
        return if (this is CustomType) name else resource.let { if (it == 0) "" else context.getString(it) }
    }
    /**
     * Two criteria are equal when their keys match. Against anything that is not a CriteriaType it
     * falls back to Any's identity check.
     */
    override fun equals(other: Any?): Boolean { return if (other is CriteriaType) other.key == key else super.equals(other) }
    /**
     * The hash uses only the key, matching equals, so criteria that compare equal also hash
     * equally in a HashSet or HashMap.
     */
    override fun hashCode(): Int { return key.hashCode() }
    /**
     * Returns the bare key, which is what contentKey exposes for the singleton objects.
     */
    override fun toString(): String { return key }

    /**
     * Picks the predicate list by checks in order: Receiver and Assigned, then DueBy and
     * OverdueBy, then CustomType, then the data type. Objects that override this method
     * (InvolvedUser, AssigneeCompany) never reach it. For example, Photo is HasType and gets Yes
     * and No, and Title falls through to DataType.ShortText.predicates().
     */
    open fun predicates(): List<Predicate> {
        return if (this is Receiver || this is Assigned) {
            listOf(Predicate.Is, Predicate.IsNot, Predicate.HasValue, Predicate.HasNoValue)
        } else if (this is OverdueBy || this is DueBy) {
            listOf(Predicate.Days, Predicate.Weeks, Predicate.Months, Predicate.Years)
        } else if (this is CustomType) {
            // A multi-select list field gets the same four predicates as Receiver. A single-select
            // list, or a field of any other type, uses its DataType's list.
            if (type == DataType.ListType && allowMultiSelection)
                listOf(Predicate.Is, Predicate.IsNot, Predicate.HasValue, Predicate.HasNoValue)
            else this.type.predicates()
        } else { when(dataType) {
            // HasType is answered here, not by DataType.predicates, so every Capability criterion
            // offers just Yes and No.
            DataType.HasType -> listOf(Predicate.Yes, Predicate.No)
            else -> dataType.predicates()
        } }
    }

    /**
     * Chooses the preselected predicate with the same special cases as predicates, then by data
     * type. DueBy gives Days, Title as ShortText gives Contains, and Progress as IntegerType gives
     * IsEqual. CustomType has no branch of its own, so a multi-select list field gets Is through
     * ListType.
     */
    open fun defaultPredicate(): Predicate {
        return if (this is Receiver || this is Assigned) Predicate.Is
        else if (this is OverdueBy || this is DueBy) Predicate.Days
        else { when(dataType) {
            // HasType defaults to HasValue, the same value selected sends for Yes.
            DataType.HasType -> Predicate.HasValue
            DataType.BooleanType -> Predicate.Yes
            DataType.TimeType -> Predicate.IsEqual
            DataType.DateType -> Predicate.IsEqual
            DataType.FloatType -> Predicate.IsEqual
            DataType.IntegerType -> Predicate.IsEqual
            // Long and short text both default to Contains. Any type not listed, such as
            // UndefineType from get, gets IsEqual.
            DataType.LongType -> Predicate.Contains
            DataType.ShortText -> Predicate.Contains
            DataType.ListType -> Predicate.Is
            else -> Predicate.IsEqual
        } }
    }

    // Yes/No on a "has" criterion is sent as HasValue/HasNoValue
    open fun selected(predicate: Predicate): String {
        // Returns the string value of a predicate. For HasType, any predicate other than Yes,
        // including HasValue itself, is sent as HasNoValue. For example, Photo with No sends
        // HasNoValue.value, and Title with Contains sends Contains.value.
        return when(dataType) {
            DataType.HasType -> if (predicate == Predicate.Yes) Predicate.HasValue else Predicate.HasNoValue
            else -> predicate
        }.value
    }

    /**
     * For the singleton objects the result holds only key and the criteria array. CustomType
     * overrides this to add its field description.
     */
    open fun toJson(criteria: JsonArray): JsonObject {
        return if (this is CustomType) toJson(criteria) else JsonObject().apply {
            addProperty("key", key)
            add("criteria", criteria)
        }
    }

    /**
     * Rebuilds a FilterCriteria from JSON shaped like toJson's output. A CustomType is recreated
     * from name, group, type and both flags, keeping this key; any other criterion reuses this
     * instance.
     */
    open fun fromJson(jsonObject: JsonObject): FilterCriteria {
        return try {
            val field = if (this is CustomType) CustomType(key,
                jsonObject["name"].asString, jsonObject["group"].asString,
                DataType.get(jsonObject["type"].asString),
                jsonObject["allow_multi_selection"].asBoolean, jsonObject["is_hierarchy"].asBoolean)
            else this
            // Conditions are read from the criteria array. When that property is absent, they are
            // read from an array stored under this criterion's key.
            val criteria = jsonObject.getAsJsonArray(if (jsonObject.has("criteria")) "criteria" else key)
                .map {
                    // Each entry needs predicate, a value array of strings, and value2. A missing
                    // field, or a JSON null in any of them or inside value, throws.
                    val json = it.asJsonObject
                    val predicate = json["predicate"].asString
                    val values = json["value"].asJsonArray.map { item -> item.asString }
                    val endValue = json["value2"].asString
                    Criteria(predicate, values, endValue)
                }
            FilterCriteria(field, criteria)
        } catch (e: Exception) {
            // Any failure, whether in one entry or in the CustomType fields, discards every
            // condition. The error is logged and FilterCriteria(this) is returned, keeping this
            // criterion rather than a rebuilt CustomType.
            Timber.e(e)
            FilterCriteria(this)
        }
    }

    /**
     * Maps the key to a column name behind the given prefix, which defaults to ticket. followed by
     * the column. Keys listed here get explicit names; any other key has its hyphens swapped for
     * underscores. For example, due-by gives ticket.due_date, assigned-to-id gives
     * ticket.assigned_to_user_id, and a custom key a-b gives ticket.a_b.
     */
    fun columnName(prefix: String = "ticket."): String {
        return prefix + when(key) {
            "ticket-type-id" -> "ticket_type_id"
            "creator_id", "author-id" -> "author_user_id"
            "assigned-to-id" -> "assigned_to_user_id"
            "updated-by-id" -> "updated_by_user_id"
            "component-id" -> "component_id"
            "sequential-id" -> "sequential_id"
            "project-id" -> "project_id"
            "ticket-has-changed" -> "ticket_has_changed"
            "has-children" -> "ticket_has_changed"
            "customer-id" -> "customer_id"
            "status-id" -> "status_id"
            "priority-id" -> "priority_id"
            "due-by" -> "due_date"
            "due-date-change-count" -> "due_date_change_count"
            "created-at" -> "created_date"
            "updated-at" -> "updated_date"
            else -> key.replace('-', '_')
        }
    }

    /**
     * Builds one condition object carrying the default predicate's value. Gson stores the null as
     * JsonNull, so the value property is present but null.
     */
    fun defaultJson(): JsonObject {
        return JsonObject().apply {
            addProperty("predicate", defaultPredicate().value)
            add("value", null)
        }
    }

    companion object {
        /**
         * Returns all 33 objects in items' insertion order: General criteria first, then the
         * Capability checks, then the default fields. No CustomType is ever included.
         */
        fun categorySort(): List<CriteriaType> {
            return this.items().map { it.value }
        }

        /**
         * Builds a new LinkedHashMap on each call, so every caller gets its own map, and iteration
         * follows insertion order even though the declared type is HashMap. Each map key equals
         * the key the object passes to its constructor.
         */
        fun items(): HashMap<String, CriteriaType> {
            return LinkedHashMap<String, CriteriaType>().apply {
                put("component-id", Layer)

                put("ticket-type-id", Form)
                put("involved-user", InvolvedUser)
                put("picture", Photo)
                put("video", Video)
                put("attachment", Attachment)
                put("audio", Audio)
                put("comments", Comment)
                put("document", Document)
                put("plan-position", PlanPosition)
                put("geo", GeoLocation)
                put("recurring-reminder", Repeat)
                put("is-locked", Locked)
                put("ticket-signatures", Signature)

                put("sequential-id", TicketID)
                put("subject", Title)
                put("status-id", Status)
                put("priority-id", Priority)
                put("progress", Progress)
                put("assigned-to-id", Assigned)
                put("assignee-company", AssigneeCompany)
                put("subscribers", Receiver)
                put("due-date", DueDate)
                put("due-by", DueBy)
                put("overdue", OverdueBy)
                put("extension-date", Extension)
                put("due-date-change-count", ExtensionCount)

                put("author-id", Author)
                put("company", AuthorCompany)
                put("created-at", CreationDate)
                put("updated-by-id", UpdatedBy)
                put("updated-at", UpdatedDate)
                put("signature", TicketSigned)
            }
        }

        /**
         * Looks up the trimmed key. An unknown key yields a CustomType with empty name and group
         * and UndefineType, keyed by the untrimmed string. For example, get(" status-id ") returns
         * Status, and get("x") returns a CustomType with key x.
         */
        fun get(key: String): CriteriaType {
            return items()[key.trim()] ?: CustomType(key, "", "", DataType.UndefineType)
        }
    }
}
