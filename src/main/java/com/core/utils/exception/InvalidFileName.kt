/*
 * Exception shown in a dialog with the invalid_file_name message under the export_pdf_title title.
 */
package com.core.utils.exception

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
class InvalidFileName : BaseException(
    R.string.invalid_file_name,
    showDialog = true,
    title = R.string.export_pdf_title
)
