package com.allanor.ml

/**
 * Returns entries of the given list of type T, which is bounded by SuggestionModel.
 */
interface AllaNorSuggestion {

    suspend fun <T: SuggestionModel> predict(
        subject: String, component: String, key: String,
        list: List<T>
    ): List<T>

}
