/*
 * Passes the no_project_selected string and two empty strings positionally to BaseException.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class ProjectIsNotSelected : BaseException(
    R.string.no_project_selected,
    "",
    "",
)
