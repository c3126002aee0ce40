/*
 * Converts a native result into text blocks keyed by id and replaces textBlocks with them,
 * overlaid by modifiedTextBlocks so modified entries win on clashing ids. A conversion failure is
 * only logged and leaves textBlocks unchanged.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.internal.contentediting.command.GetTextBlocks
import com.pspdfkit.internal.jni.NativeContentEditingResult
import com.pspdfkit.utils.PdfLog
import com.pspdfkit.utils.Size
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun ContentEditingModeHandler.parseTextBlockDetails(pageSize: Size, nativeContentEditingResult: NativeContentEditingResult) {
    // flowOn moves only the conversion to Dispatchers.Default; the collect that assigns textBlocks
    // runs in the caller's context.
    flow {
        // For duplicate ids, associateByTo keeps the last block.
        val textBlocks = GetTextBlocks.getFullResultConverter(pageSize)
            .convertJSONResult(nativeContentEditingResult)
            .associateByTo(HashMap()) { it.id }
        emit(textBlocks)
    }.flowOn(Dispatchers.Default)
        .catch { PdfLog.e("PSPDFKit.ContentEditing", "parseTextBlockDetails($pageIndex)", it) }
        .collect { textBlocks = it + modifiedTextBlocks }
}
