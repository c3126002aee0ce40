/*
 * Builds the document info groups for a PDF from its metadata, page binding, page count and source
 * file size. provideItems always returns three groups in the order CONTENT, CHANGES and SIZE. It
 * relies on getDateString and getDateFormat to render dates in the first locale of the current
 * configuration. Absent metadata becomes an empty string, which shouldHideGroup treats as an
 * unfilled item when it decides whether to hide a group.
 */
package com.pspdfkit.internal.documentinfo

import android.content.Context
import android.text.format.Formatter
import androidx.core.os.ConfigurationCompat
import com.pspdfkit.R
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.internal.ui.documentinfo.DocumentInfoGroup
import com.pspdfkit.internal.ui.documentinfo.DocumentInfoItem
import com.pspdfkit.internal.ui.documentinfo.PageBindingDocumentInfoItem
import com.pspdfkit.internal.utilities.CoreFileUtils
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * Each call reads the document again and creates new group and item objects; the trailing flag is
 * true for the title, author, subject and keywords items and false for every CHANGES and SIZE
 * item.
 */
internal fun provideItems(context: Context, pdfDocument: InternalPdfDocument): List<DocumentInfoGroup> {

    // Keywords are joined with a comma and a space, so a list of "pdf" and "draft" reads "pdf,
    // draft". The page count is printed as a plain decimal number, and the file size goes through
    // Android's Formatter, which gives a localized string with a unit suffix.
    return listOf(
        DocumentInfoGroup(
            DocumentInfoGroup.Type.CONTENT,
            context.getString(R.string.pspdf__document_info_content),
            R.drawable.pspdf__ic_outline,
            listOf(
                DocumentInfoItem(
                    DocumentInfoItem.Type.TITLE,
                    context.getString(R.string.pspdf__document_info_title),
                    pdfDocument.pdfMetadata.title ?: "",
                    true
                ),
                DocumentInfoItem(
                    DocumentInfoItem.Type.AUTHOR,
                    context.getString(R.string.pspdf__document_info_author),
                    pdfDocument.pdfMetadata.author ?: "",
                    true
                ),
                DocumentInfoItem(
                    DocumentInfoItem.Type.SUBJECT,
                    context.getString(R.string.pspdf__document_info_subject),
                    pdfDocument.pdfMetadata.subject ?: "",
                    true
                ),
                PageBindingDocumentInfoItem(context, pdfDocument.pageBinding),
                DocumentInfoItem(
                    DocumentInfoItem.Type.KEYWORDS,
                    context.getString(R.string.pspdf__document_info_keywords),
                    pdfDocument.pdfMetadata.keywords?.joinToString(", ") ?: "",
                    true
                )
            )
        ),
        DocumentInfoGroup(
            DocumentInfoGroup.Type.CHANGES,
            context.getString(R.string.pspdf__document_info_changes),
            R.drawable.pspdf__ic_info,
            listOf(
                DocumentInfoItem(
                    DocumentInfoItem.Type.CREATION_DATE,
                    context.getString(R.string.pspdf__document_info_creation_date),
                    getDateString(context, pdfDocument.pdfMetadata.creationDate),
                    false
                ),
                DocumentInfoItem(
                    DocumentInfoItem.Type.MODIFICATION_DATE,
                    context.getString(R.string.pspdf__document_info_mod_date),
                    getDateString(context, pdfDocument.pdfMetadata.modificationDate),
                    false
                ),
                DocumentInfoItem(
                    DocumentInfoItem.Type.CREATOR,
                    context.getString(R.string.pspdf__document_info_content_creator),
                    pdfDocument.pdfMetadata.creator ?: "",
                    false
                ),
                DocumentInfoItem(
                    DocumentInfoItem.Type.PRODUCER,
                    context.getString(R.string.pspdf__document_info_producer),
                    pdfDocument.pdfMetadata.producer ?: "",
                    false
                )
            )
        ),
        DocumentInfoGroup(
            DocumentInfoGroup.Type.SIZE,
            context.getString(R.string.pspdf__size),
            R.drawable.pspdf__ic_size,
            listOf(
                DocumentInfoItem(
                    DocumentInfoItem.Type.NUMBER_OF_PAGES,
                    context.getString(R.string.pspdf__document_info_number_pf_pages),
                    "${pdfDocument.pageCount}",
                    false
                ),
                DocumentInfoItem(
                    DocumentInfoItem.Type.FILE_SIZE,
                    context.getString(R.string.pspdf__document_info_file_size),
                    Formatter.formatFileSize(context, CoreFileUtils.getFileSize(pdfDocument.documentSource)) ?: "",
                    false
                )
            )
        )
    )
}

/**
 * Formats a nullable date as a long date with a short time in the primary locale of the current
 * configuration, and returns an empty string for a null date.
 */
private fun getDateString(context: Context, date: Date?): String {
    if(date != null) {
        // Takes the first entry of the configuration's locale list; if that list is empty the
        // entry is null, and the function falls through to an empty string.
        val locale =
            ConfigurationCompat.getLocales(context.resources.configuration)[0]
        locale?.let {
            return getDateFormat(locale).format(date) ?: ""
        }
    }
    return ""
}

/**
 * Uses LONG style for the date and SHORT style for the time, so the exact layout depends on the
 * locale passed in.
 */
private fun getDateFormat(locale: Locale): DateFormat =
    DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale)
