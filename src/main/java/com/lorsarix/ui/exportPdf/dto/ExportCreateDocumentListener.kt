/*
 * A single-method callback that receives a CreateDocument; because it is a fun interface, it can
 * be passed as a lambda.
 */
package com.lorsarix.ui.exportPdf.dto

import com.lorsarix.ui.main.dto.CreateDocument

fun interface ExportCreateDocumentListener {
    fun onCreateDocument(value: CreateDocument)
}
