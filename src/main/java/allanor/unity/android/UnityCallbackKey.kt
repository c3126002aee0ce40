package allanor.unity.android

import androidx.annotation.StringRes
import com.allanor.unityviewer.R

/**
 * Maps callback key strings to a status carrying a string resource for its message and two flags:
 * isError for failures and isLoading for steps still running. get resolves a raw key to its
 * constant and falls back to UNDEFINE.
 */
enum class UnityCallbackKey(val key: String, @StringRes val resource: Int) {
    /**
     * UNDEFINE pairs the generic error text with neither flag set, so unknown keys count as
     * neither error nor loading.
     */
    UNDEFINE("", R.string.generic_error) {
        override fun isError() = false
        override fun isLoading() = false
    },
    /**
     * Each started step sets isLoading, and its matching finished constant clears it.
     */
    LOADING_GLP_STARTED("loading_glb_started", R.string.load_bim_model) {
        override fun isError() = false
        override fun isLoading() = true
    },
    LOADING_GLP_FINISHED("loading_glb_finished", R.string.bim_loading_finished) {
        override fun isError() = false
        override fun isLoading() = false
    },
    PROCESSING_MODEL_STARTED("processing_model_started", R.string.load_bim_model) {
        override fun isError() = false
        override fun isLoading() = true
    },
    PROCESSING_MODEL_FINISHED("processing_model_finished", R.string.bim_loading_finished) {
        override fun isError() = false
        override fun isLoading() = false
    },
    BUILDING_TREE_STARTED("building_tree_started", R.string.bim_tree_building_started) {
        override fun isError() = false
        override fun isLoading() = true
    },
    BUILDING_TREE_FINISHED("building_tree_finished", R.string.bim_tree_building_finished) {
        override fun isError() = false
        override fun isLoading() = false
    },
    /**
     * Only the exception and meta-file constants report isError as true.
     */
    BUILDING_TREE_EXCEPTION("building_tree_exception", R.string.bim_tree_building_failed) {
        override fun isError() = true
        override fun isLoading() = false
    },
    LOADING_GLP_EXCEPTION("loading_glb_exception", R.string.bim_loading_failed) {
        override fun isError() = true
        override fun isLoading() = false
    },
    META_FILE_IS_MISSING("meta_file_is_missing", R.string.bim_meta_file_missing) {
        override fun isError() = true
        override fun isLoading() = false
    },
    META_FILE_IS_CORRUPTED("meta_file_is_corrupted", R.string.bim_meta_file_corrupted) {
        override fun isError() = true
        override fun isLoading() = false
    },
    META_FILE_LOADING_ERROR("meta_file_loading_error", R.string.bim_meta_file_loading_failed) {
        override fun isError() = true
        override fun isLoading() = false
    },
    /**
     * Cancelling reuses the loading-failed message but reports neither error nor loading.
     */
    LOADING_MODEL_CANCELED("loading_model_canceled", R.string.bim_loading_failed) {
        override fun isError() = false
        override fun isLoading() = false
    },;

    companion object {
        /**
         * A null or empty key returns UNDEFINE without searching; otherwise matching is exact and
         * case-sensitive, and an unmatched key such as "foo" also gives UNDEFINE.
         */
        fun get(key: String? = null) = if (key.isNullOrEmpty()) UNDEFINE else values().find { it.key == key} ?: UNDEFINE
    }

    /**
     * Each constant overrides both flags, so a new constant must define both.
     */
    abstract fun isError(): Boolean
    abstract fun isLoading(): Boolean
}
