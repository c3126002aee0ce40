package com.allanor.ml

/**
 * Returns the given sets of type T, which is bounded by SuggestionModel.
 */
interface AllaNorSuggestion {

    suspend fun <T: SuggestionModel> predict(
        language: String, subject: String, component: String,
        sets: List<T>
    ): List<T>

}
