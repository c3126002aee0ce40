/*
 * Holds a list of strings under the field name selected_projects.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class LimitAccessProject(
    @Keep
    val selected_projects: List<String>
)
