/*
 * Serves a short-text dialog through DaoTicket, running every call on the IO dispatcher and
 * wrapping the outcome in Result so that exceptions come back as failures rather than being
 * thrown. The two suggestion methods build raw SQL at runtime and group the rows
 * case-insensitively. The two update methods write the edited text and then record which input
 * changed.
 */
package com.allaNor.dialogs.shortText.useCases

import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.db.DaoTicket
import com.core.dto.embedded.StaticFieldType
import com.core.utils.extension.asNotNullIf
import com.core.utils.extension.toLikeQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class UseCaseShortTextImpl(
    private val daoTicket: DaoTicket
) : UseCaseShortText {

    override suspend fun suggestionField(
        customerId: String,
        uniqueId: String,
        condition: String
    ) : Result<List<String>> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // Only these two placeholders are bound, by the array below, so any fragment
                // appended later has to be complete SQL text with no extra arguments.
                val query = StringBuilder("SELECT value from typed_values where ticket_uuid in (select uuid from tickets where customer_id = ?)  and  field_id = ? ")
                // With an empty condition no LIKE filter is added, so every value stored for this
                // field in the customer's records is a candidate.
                if (condition.isNotEmpty()) {
                    val value = "value" + condition.toLikeQuery()
                    if (value.isNotEmpty()) {
                        query.append(" and ${value}")
                    }
                }
                // COLLATE NOCASE grouping merges values that differ only in case, so "Pump" and
                // "pump" become one suggestion.
                query.append(" and  ${asNotNullIf("value")}").append(" Group by value COLLATE NOCASE")
                // The argument order matches the placeholders: customerId binds to customer_id and
                // uniqueId binds to field_id.
                val simpleSQLiteQuery: SimpleSQLiteQuery = SimpleSQLiteQuery(query.toString(), arrayOf<Any?>(customerId, uniqueId))
                val result : List<String> = daoTicket.suggestedValues(simpleSQLiteQuery)
                Result.success(result)
            } catch (e : Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun suggestionSubject(
        customerId: String,
        projectId: String,
        condition: String
    ): Result<List<String>> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                var where = ""
                // Double quotes split the search into terms, and each non-empty term must match.
                // For example, `"ab"` splits into ["", "ab", ""], so only "ab" is used.
                val separatedSearch: List<String> = condition.split("\"")
                separatedSearch.forEach { search ->
                    if (search.isNotEmpty()) {
                        if (where.isNotEmpty()) {
                            where += " and "
                        }
                        where += " subject " + search.toLikeQuery()
                    }
                }
                // The number of arguments has to match the placeholders in the query chosen next:
                // one without a project, two with one.
                val bindArgs: Array<Any?> = if (projectId.isEmpty()) arrayOf(customerId) else arrayOf(customerId, projectId)
                // Both variants end in "and", which the asNotNullIf fragment completes, so the SQL
                // stays valid with or without search terms.
                var query = if (projectId.isEmpty()) {
                    "select subject from tickets where customer_id = ?  and "
                } else {
                    "select subject from tickets where customer_id = ?  and  project_id = ?  and "
                }

                if (where.isNotEmpty()) {
                    query += "$where  and "
                }

                query += " ${asNotNullIf("subject")} group by subject COLLATE NOCASE"
                val simpleSQLiteQuery: SimpleSQLiteQuery = SimpleSQLiteQuery(query, bindArgs)
                val result : List<String> = daoTicket.suggestedSubject(simpleSQLiteQuery)
                Result.success(result)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun updateSubject(uuid: String, value: String) : Result<Unit> {
        // The dialog is dismissed as Save is pressed, cancelling its view model's scope: the write is finished regardless.
        return withContext(Dispatchers.IO + NonCancellable) {
            return@withContext try {
                daoTicket.updateTempSubject(uuid, value)
                // The new subject is written before the input is marked as changed.
                daoTicket.updateTempInput(uuid, StaticFieldType.Subject.value)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun updateTypedValue(
        uuid: String,
        uniqueId: String,
        value: String
    ) : Result<Unit> {
        return withContext(Dispatchers.IO + NonCancellable) {
            return@withContext try {
                daoTicket.updateTempTypedValue(uuid, uniqueId, value)
                // This repeats updateSubject, except that the field's uniqueId identifies the
                // changed input.
                daoTicket.updateTempInput(uuid, uniqueId)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

}
