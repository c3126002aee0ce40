/*
 * Maps each DocumentType to the icon and tint colour resource that the document list shows. Types
 * without their own branch fall back to the unknown icon and black.
 */
@file:JvmName("RvAdapterDocumentsKt")

package com.allaNor.ui.documents.document.adapter

import com.core.dto.enums.DocumentType
import com.lorsarix.R

fun DocumentType.icon() =
    when (this) {
        DocumentType.PDF -> R.mipmap.ic_documenttype_pdf
        DocumentType.EXCEL -> R.mipmap.ic_documenttype_excel
        DocumentType.WORD -> R.mipmap.ic_documenttype_doc
        DocumentType.AutoCAD -> R.mipmap.ic_documenttype_dwg
        DocumentType.CAD -> R.mipmap.ic_documenttype_dxf
        else -> R.mipmap.ic_documenttype_unknown
    }

fun DocumentType.colorRes() =
    when (this) {
        DocumentType.PDF -> R.color.red
        DocumentType.EXCEL -> R.color.green
        DocumentType.WORD -> R.color.blue
        DocumentType.AutoCAD -> R.color.blue
        DocumentType.CAD -> R.color.blue
        // EML and MSG have a colour but no icon branch, so they show the unknown icon tinted blue.
        DocumentType.EML -> R.color.blue
        DocumentType.MSG -> R.color.blue
        else -> R.color.black
    }
