package com.pspdfkit.internal.contentediting

import android.graphics.Matrix
import com.pspdfkit.internal.contentediting.command.CursorColor
import com.pspdfkit.internal.contentediting.command.RenderTextBlockResult
import com.pspdfkit.internal.contentediting.command.SelectionColor
import com.pspdfkit.internal.contentediting.models.Alignment
import com.pspdfkit.internal.contentediting.models.ClusterRange
import com.pspdfkit.internal.contentediting.models.ExternalControlState
import com.pspdfkit.internal.contentediting.models.FaceListEntry
import com.pspdfkit.internal.contentediting.models.StyleInfo
import com.pspdfkit.internal.contentediting.models.TextBlock
import com.pspdfkit.internal.contentediting.models.TextBlockEssentials
import com.pspdfkit.internal.contentediting.models.UpdateInfo
import com.pspdfkit.utils.Size
import java.util.UUID

/**
 * Interface to command model bridge into the content editing command model.
 *
 * A command model forwards and exposes the content editing API. Implementations of the interface
 * can implement different strategies like routing all commands to the same instance of NativeContentEditor
 * or hybrid solutions by provisioning a dedicated content editor instance for some of the commands and
 * routing others to a general purpose content editor session (so that it does not need to be reconstructed
 * every time).
 */
@Suppress("ktlint:standard:function-signature")
internal interface ContentEditor {

    /**
     * Retrieves a list of available font faces (families and styles)
     *
     * @return List of available font faces.
     */
    fun getFaceList(): List<FaceListEntry>

    /**
     * Retrieves text blocks essentials and bounding boxes for a given page. This part of the API is intended
     * for filtering text blocks and deciding which blocks the user will select for further content editing.
     */
    fun getTextBlocksEssentials(pageIndex: Int): ContentEditingResult<List<TextBlockEssentials>>

    /**
     * Run layout analysis for a given page and return a list of text blocks essentials. This part of the API
     * is intended for filtering text blocks and deciding which blocks the user will select for further content editing.
     */
    fun detectTextParagraphsEssentials(pageIndex: Int): ContentEditingResult<List<TextBlockEssentials>>

    /**
     * Render an existing text block from the document. Based on the given design matrix (relative to PDF Rect -
     * y axis down, based on the provided `size`), position, scale and rotate the rendering.
     * The method also allows to draw optional virtualized selection and cursor overlays.
     */
    fun renderTextBlock(
        pageIndex: Int,
        textBlock: TextBlock,
        matrix: Matrix,
        size: Size,
        selected: Boolean,
        selectionColor: SelectionColor? = null,
        cursorColor: CursorColor? = null,
    ): ContentEditingResult<RenderTextBlockResult>

    /**
     * Begin text block creation. This creates a local text block with default width and style based on the current page. Height shrinks with the length
     * of the flowing text.
     */
    fun createTextBlock(pageIndex: Int): ContentEditingResult<TextBlock>

    /**
     * Sets the width of an existing text block.
     */
    fun setWidth(textBlock: TextBlock, width: Float?): ContentEditingResult<UpdateInfo>

    /**
     * Sets the factor used to reduce or increase line spacing
     */
    fun setLineSpacingFactor(textBlock: TextBlock, factor: Float?): ContentEditingResult<UpdateInfo>

    /**
     * Sets the text alignment of a text block
     */
    fun setAlignment(textBlock: TextBlock, alignment: Alignment): ContentEditingResult<UpdateInfo>

    /**
     * Put a caret to a given cluster
     */
    fun setSelection(
        textBlock: TextBlock,
        index: Int,
    ): ContentEditingResult<UpdateInfo> {
        // A null range makes this the cursor case of the three-argument setSelection.
        return setSelection(textBlock, index, null)
    }

    /**
     * Define a text selection
     */
    fun setSelection(
        textBlock: TextBlock,
        clusterRange: ClusterRange,
    ): ContentEditingResult<UpdateInfo> {
        // An empty range such as 4..4 is sent as a caret at cluster 4, since the selection form
        // expects begin and end to differ.
        return if (clusterRange.begin == clusterRange.end) {
            /** Both values are equal -> collapsed element */
            setSelection(textBlock, clusterRange.begin, null)
        } else {
            // Index is null here so the native side treats the call as a range selection.
            setSelection(textBlock, null, clusterRange)
        }
    }

    /**
     * Define a text selection by character indices
     */
    fun setSelectionByIndex(
        textBlock: TextBlock,
        startIndex: Int,
        endIndex: Int,
    ): ContentEditingResult<UpdateInfo> = setSelection(
        textBlock,
        ClusterRange(
            textBlock.characterIndexToCluster(startIndex),
            textBlock.characterIndexToCluster(endIndex),
        ),
    )

    /**
     * Sets the text selection/cursor.
     *
     * We need to handle the two cases differently:
     *  - Selection case - index is null, clusterRange is set with begin and end values.
     *  - Cursor case - clusterRange is null, index is set.
     */
    fun setSelection(
        textBlock: TextBlock,
        index: Int?,
        clusterRange: ClusterRange?,
    ): ContentEditingResult<UpdateInfo>

    /**
     * Insert generic text at the caret. If there is a range selection, it will be deleted and replaced with the `text` argument.
     */
    fun insertText(
        textBlock: TextBlock,
        text: String,
        cluster: Int? = null,
    ): ContentEditingResult<UpdateInfo>

    /**
     * Replace a range with generic text. The range is selected first and then replaced with the `text` argument.
     */
    fun replaceTextByCluster(
        textBlock: TextBlock,
        text: String,
        startCluster: Int,
        endCluster: Int,
    ): ContentEditingResult<UpdateInfo> {
        // The selection must be applied first because insertText replaces the current range
        // selection; the returned style is copied into the block so it stays in sync before the
        // insert. convertedJSONResult is read here, so a failing selection stops the replace
        // before any text is inserted.
        textBlock.updateStyle(setSelection(textBlock, ClusterRange(startCluster, endCluster)).convertedJSONResult)
        // No cluster is passed, so the text goes to the selection just set rather than to a
        // separate position.
        return insertText(textBlock, text)
    }

    /**
     * Replace a range with generic text. The range is selected first and then replaced with the `text` argument.
     */
    fun replaceTextByIndex(
        textBlock: TextBlock,
        text: String,
        startIndex: Int,
        endIndex: Int,
    ): ContentEditingResult<UpdateInfo> = replaceTextByCluster(
        textBlock,
        text,
        textBlock.characterIndexToCluster(startIndex),
        textBlock.characterIndexToCluster(endIndex),
    )

    /**
     * Insert generic text at the given character index.
     */
    fun insertTextByIndex(
        textBlock: TextBlock,
        text: String,
        index: Int,
    ): ContentEditingResult<UpdateInfo> = insertText(textBlock, text, textBlock.characterIndexToCluster(index))

    /**
     * Deletes the range by cluster.
     */
    fun deleteRangeByCluster(
        textBlock: TextBlock,
        startCluster: Int,
        endCluster: Int,
    ): ContentEditingResult<UpdateInfo>

    /**
     * Deletes the range by character index.
     */
    fun deleteRangeByIndex(
        textBlock: TextBlock,
        startIndex: Int,
        endIndex: Int,
    ): ContentEditingResult<UpdateInfo> = deleteRangeByCluster(
        textBlock,
        textBlock.characterIndexToCluster(startIndex),
        textBlock.characterIndexToCluster(endIndex),
    )

    /**
     * Format existing or pending range selection or future text.
     */
    fun applyFormat(
        textBlock: TextBlock,
        styleInfo: StyleInfo,
    ): ContentEditingResult<UpdateInfo>

    /**
     * Save the current edits back to the document.
     */
    fun saveToDocument(): ContentEditingResult<Unit>

    /**
     * Save the current edits to a separate PDF file.
     */
    fun saveToDocument(
        path: String,
        textBlocks: List<TextBlock>,
    ): ContentEditingResult<Unit>

    /**
     * Programmatically create a new block, start editing it and return the block.
     */
    fun createTextBlockAndStartEditing(pageIndex: Int): TextBlock

    /**
     * Insert from the editing session's clipboard, based on `contentRefId`.
     */
    fun insertContentRef_dZZXe8Y(
        textBlock: TextBlock,
        index: Int? = null,
        contentRefId: UUID,
        clusterId: Int,
        clusterRange: ClusterRange? = null,
    ): ContentEditingResult<UpdateInfo>

    /**
     * Restore from ExternalControlState
     */
    fun restore_OsBMiQA(
        textBlock: TextBlock,
        clusterId: Int,
        externalControlState: ExternalControlState,
    ): ContentEditingResult<UpdateInfo>
}
