/*
 * Holds a nullable list of MappedField entries and derives three things from it: the list ids, a
 * key-to-MapField map filtered by each entry's mapping target, and default values taken from a
 * project, its customer fields and the current user. All three treat a null list as empty.
 * Parcelling is written by hand: a presence flag, then the count, then each entry through
 * MappedField's own writeToParcel. CREATOR reads these back in exactly that order.
 */
package com.core.dto.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.embedded.BaseKeyValue
import com.core.dto.embedded.StringBaseValue
import com.core.dto.relation.ProjectCustomer
import com.core.dto.tables.Project
import com.core.dto.tables.User
import com.core.utils.extension.toDate
import com.core.utils.extension.toShortDate
import com.core.utils.extension.toShortString
import com.core.utils.extension.toTime
import java.util.Date

@Keep
data class MappedFields(@Keep val mappedFields: List<MappedField>? = null) : Parcelable {
    /**
     * An entry with no data or a null list_id becomes "" and is then dropped. The result keeps
     * list order and keeps duplicates.
     */
    fun listIds(): List<String> {
        return mappedFields.orEmpty()
            .map { it.data?.list_id ?: "" }
            .filter { it.isNotEmpty() }
    }

    /**
     * Keeps only entries whose mapped_to returns true from dataType(). An entry without data is
     * judged as MappedKeys.Undefine, and if it is kept it stores an empty MapField. When two
     * entries share a key, the later one wins.
     */
    fun listMappedField(): HashMap<String, MapField> {
        val result = HashMap<String, MapField>()
        for (mappedField in mappedFields.orEmpty()) {
            val mappedTo = mappedField.data?.mapped_to ?: MappedKeys.Undefine
            if (mappedTo.dataType()) result[mappedField.key] = mappedField.data ?: MapField()
        }
        return result
    }


    /**
     * Yields at most one value per entry, keyed by the entry's key and chosen by mapped_to.
     * Targets not listed here, and customer fields that resolve to null, add nothing. Date and
     * Time use the clock at the moment of the call.
     */
    fun defaults(projectCustomer: ProjectCustomer, currentUser: User): HashMap<String, BaseKeyValue> {
        val result = HashMap<String, BaseKeyValue>()
        val project = projectCustomer.project
        for (mappedField in mappedFields.orEmpty()) {
            val mapField = mappedField.data ?: MapField()
            val baseKeyValue: BaseKeyValue? = when (mapField.mapped_to) {
                MappedKeys.ProjectName -> StringBaseValue(mappedField.key, project.name ?: "")
                MappedKeys.ProjectId -> StringBaseValue(mappedField.key, project.runningNumber.toString())
                MappedKeys.ProjectCode -> StringBaseValue(mappedField.key, project.projectNumber ?: "")
                // A separator is added only before a present part once text so far is non-empty:
                // street only gives "Main St".
                MappedKeys.ProjectAddress -> {
                    var address = ""
                    // Street only needs to be non-null, while the other parts must be non-empty.
                    // An empty street leaves address "", so no leading separator appears: zip
                    // "1234" and city "Town" give "1234, Town".
                    if (project.street != null) address += project.street
                    if (!project.zipCode.isNullOrEmpty()) {
                        if (address.isNotEmpty()) address += ", "
                        address += project.zipCode
                    }
                    if (!project.city.isNullOrEmpty()) {
                        if (address.isNotEmpty()) address += ", "
                        address += project.city
                    }
                    if (!project.country.isNullOrEmpty()) {
                        if (address.isNotEmpty()) address += ", "
                        address += project.country
                    }
                    StringBaseValue(mappedField.key, address)
                }
                MappedKeys.ProjectStartDate -> {
                    val date = project.drStartDate?.toShortString() ?: ""
                    StringBaseValue(mappedField.key, date)
                }
                MappedKeys.ProjectEndDate -> {
                    val date = project.drEndDate?.toShortString() ?: ""
                    StringBaseValue(mappedField.key, date)
                }
                MappedKeys.Date -> {
                    StringBaseValue(mappedField.key, Date().toShortString())
                }
                MappedKeys.Time -> {
                    StringBaseValue(mappedField.key, Date().toTime())
                }
                MappedKeys.CurrentUserName -> {
                    // First and last name are joined by one space. The two variants below append
                    // ", " followed by the company or the mail.
                    StringBaseValue(mappedField.key, "${currentUser.firstName} ${currentUser.lastName}")
                }
                MappedKeys.CurrentUserNameCompany -> {
                    StringBaseValue(mappedField.key, "${currentUser.firstName} ${currentUser.lastName}, ${currentUser.company}")
                }
                MappedKeys.CurrentUserNameEmail -> {
                    StringBaseValue(mappedField.key, "${currentUser.firstName} ${currentUser.lastName}, ${currentUser.mail}")
                }
                MappedKeys.CustomerProjectField -> {
                    // Matches this entry's field_id against the ids of the project's typed fields.
                    // With no match the type is null, so the else branch gives a null value and no
                    // default is added.
                    val customerProjectField = projectCustomer.projectTypedFields().find { it.id == mappedField.data?.field_id }
                    // UndefineType and Separator give null and are skipped. A DateType with a null
                    // value is also skipped, but a TimeType falls back to "" and is still added
                    // with an empty text.
                    val value = when (customerProjectField?.type) {
                        DataType.UndefineType -> null
                        DataType.Separator -> null
                        DataType.DateType -> customerProjectField.value?.toShortDate()
                        DataType.TimeType -> customerProjectField.value?.toDate()?.toTime() ?: ""
                        else -> customerProjectField?.value
                    }
                    value?.let { StringBaseValue(mappedField.key, it) }
                }
                else -> null
            }
            // A null here means no default for this key, and any value already stored under that
            // key stays unchanged.
            baseKeyValue?.let { result[mappedField.key] = baseKeyValue }
        }
        return result
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is an int 0 for a null list; otherwise 1, the size, then each MappedField in list
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (mappedFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mappedFields.size)
            mappedFields.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MappedFields> {
        override fun createFromParcel(parcel: Parcel): MappedFields {
            // A zero flag returns a null list, not an empty one, so null and empty survive the
            // round trip as different values. Example: 1, 2, A, B reads back as two entries.
            val isExist = parcel.readInt() != 0
            if (!isExist) return MappedFields(null)
            val size = parcel.readInt()
            // Allocates capacity for size, then reads exactly size entries in the order they were
            // written.
            return MappedFields(ArrayList<MappedField>(size).apply {
                (0 until size).forEach { _ -> add(MappedField.createFromParcel(parcel)) }
            })
        }

        override fun newArray(size: Int): Array<MappedFields?> {
            return arrayOfNulls(size)
        }
    }
}
