/*
 * Carries the outcome of parsing one item: either a success flag with a `DMSVersion`, or a failure
 * with an error message. Equality, hashing and text output are written by hand over all three
 * fields.
 */
package com.core.dto.tables

class DMSVersionResult(
    val isSuccess: Boolean = true,
    val dmsVersion: DMSVersion? = null,
    val errorMessage: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DMSVersionResult) return false

        if (isSuccess != other.isSuccess) return false
        if (dmsVersion != other.dmsVersion) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing maps the flag to 1 or 0 and folds in the other fields with the factor 31.
        var result = if (isSuccess) 1 else 0
        result = 31 * result + (dmsVersion?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DMSVersionResult(isSuccess=$isSuccess, dmsVersion=$dmsVersion, errorMessage=$errorMessage)"
    }
}
