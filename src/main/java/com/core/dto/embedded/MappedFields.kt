/*
 * Derives lookups from an optional list of MappedField entries: non-empty list ids, MapField data
 * per field key, and default display strings. defaults resolves each entry's mapped_to key against
 * the ProjectCustomer's project, its typed fields, the current user and the current clock, storing
 * the results as StringBaseValue entries keyed by the field key. A null list gives empty results
 * from every method.
 */
package com.core.dto.embedded

import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.DataType
import com.core.dto.enums.MappedKeys
import com.core.dto.relation.ProjectCustomer
import com.core.dto.tables.Project
import com.core.dto.tables.User
import com.core.utils.extension.toDate
import com.core.utils.extension.toShortDate
import com.core.utils.extension.toShortString
import com.core.utils.extension.toTime
import kotlinx.parcelize.Parcelize
import java.util.Date

@Keep
@Parcelize
data class MappedFields(
    @Keep val mappedFields: List<MappedField>? = null
): Parcelable {

    fun listIds(): List<String> {

        // Entries without data or list_id become "", which the filter below drops; duplicate ids
        // are kept.
        val listData: List<String> = mappedFields?.map { it.data?.list_id ?: "" } ?: listOf()

        return listData.filter { it.isNotEmpty() }
    }

    fun listMappedField(): HashMap<String, MapField> =
        HashMap<String, MapField>().apply {
            mappedFields?.forEach { mappedField ->
                val mappedKey = mappedField.data?.mapped_to ?: MappedKeys.Undefine

                // Entries without data fall back to MappedKeys.Undefine, and only keys whose
                // dataType() is true are stored; a repeated field key overwrites the earlier
                // entry.
                if (mappedKey.dataType()) {
                    put(mappedField.key, mappedField.data ?: MapField())
                }
            }
        }

    fun defaults(projectCustomer: ProjectCustomer, currentUser: User): HashMap<String, BaseKeyValue> =
        HashMap<String, BaseKeyValue>().apply {

            val project: Project = projectCustomer.project

            mappedFields?.forEach { mappedField ->

                val data        = mappedField.data ?: MapField()
                val mappedKey   = data.mapped_to

                // A null result means the key has no default, so nothing is stored for that field.
                val defaultText = when (mappedKey) {
                    MappedKeys.ProjectName      -> project.name ?: ""
                    MappedKeys.ProjectId        -> project.runningNumber.toString()
                    MappedKeys.ProjectCode      -> project.projectNumber ?: ""
                    // Joins the parts with ", " only after something is already written, e.g.
                    // empty street, zip "1000", city "Bern" gives "1000, Bern".
                    MappedKeys.ProjectAddress   -> StringBuilder().run {

                        project.street?.also { append(it) }

                        project.zipCode?.takeIf { it.isNotEmpty() }?.also {
                            if (isNotEmpty()) append(", ")
                            append(it)
                        }

                        project.city?.takeIf { it.isNotEmpty() }?.also {
                            if (isNotEmpty()) append(", ")
                            append(it)
                        }

                        project.country?.takeIf { it.isNotEmpty() }?.also {
                            if (isNotEmpty()) append(", ")
                            append(it)
                        }

                        this.toString()
                    }
                    MappedKeys.ProjectStartDate -> project.drStartDate?.toShortString() ?: ""
                    MappedKeys.ProjectEndDate   -> project.drEndDate?.toShortString() ?: ""
                    MappedKeys.Date             -> Date().toShortString()
                    MappedKeys.Time             -> Date().toTime()
                    MappedKeys.CurrentUserName  ->
                        "${currentUser.firstName} ${currentUser.lastName}"
                    MappedKeys.CurrentUserNameCompany  ->
                        "${currentUser.firstName} ${currentUser.lastName}, ${currentUser.company}"
                    MappedKeys.CurrentUserNameEmail  ->
                        "${currentUser.firstName} ${currentUser.lastName}, ${currentUser.mail}"
                    // Picks the typed field whose id equals this entry's field_id; no match gives
                    // a null type and so no default.
                    MappedKeys.CustomerProjectField  -> projectCustomer.projectTypedFields()
                        .find { it.id == mappedField.data?.field_id }.let { projectField ->

                            when (projectField?.type) {
                                // Undefined, structural and unmatched fields produce no value.
                                DataType.UndefineType,
                                null,
                                DataType.Separator,
                                DataType.Group -> null
                                DataType.DateType -> projectField.value.toShortDate()
                                // The stored value is parsed to a Date first; an unparseable value
                                // yields "".
                                DataType.TimeType -> projectField.value.toDate()?.toTime() ?: ""
                                else -> projectField.value
                            }
                        }
                    else                        -> null
                }

                // Skips null defaults; the entry stores the key both as map key and inside the
                // value.
                defaultText?.let { default ->
                    put(mappedField.key, StringBaseValue(mappedField.key, default))
                }
            }
        }
}
