/*
 * Declares the short-text dialog operations: looking up autocomplete suggestions for a field or
 * subject, and saving an edited subject or typed value.
 */
package com.allaNor.dialogs.shortText.useCases

interface UseCaseShortText {
    suspend fun suggestionField(customerId: String, uniqueId: String, condition: String): Result<List<String>>
    suspend fun suggestionSubject(customerId: String, projectId: String, condition: String): Result<List<String>>
    suspend fun updateSubject(uuid: String, value: String): Result<Unit>
    suspend fun updateTypedValue(uuid: String, uniqueId: String, value: String): Result<Unit>
}
