package com.allanor.ml

/**
 * Implement to route the suggestion's unique identifier to be able to find the model from a predicted result that does not hold id data
 */
public interface SuggestionModel {
    /**
     * Unique ID to distinguish the suggestion from each the suggestion model
     */
    public fun uniqueId(): String

    /**
     * Model's title that is passed to the prediction and used to match predicted results back to the model
     */
    public fun uniqueTitle(): String
}
