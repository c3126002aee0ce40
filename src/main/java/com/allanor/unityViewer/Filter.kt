/*
 * A closed set of viewer filter commands: no filter, hiding all models or chosen models, hiding
 * storeys for one or all models, and toggling one storey.
 */
package com.allanor.unityViewer

sealed interface Filter {
    object None : Filter

    object HideAllModels : Filter

    data class HideModels(val models: Array<BIMFileFilter>) : Filter {
        /**
         * Arrays compare by identity by default, so equality and hashing use array contents to
         * keep data class behaviour.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as HideModels

            return models.contentEquals(other.models)
        }

        override fun hashCode(): Int {
            return models.contentHashCode()
        }
    }

    data class HideAllStoreysForModel(val filter: BIMCoreFilter) : Filter

    data class HideAllStoreysForAllModels(val filters: List<BIMCoreFilter>) : Filter

    data class ToggleStorey(val node: BIMNodeFilter) : Filter
}
