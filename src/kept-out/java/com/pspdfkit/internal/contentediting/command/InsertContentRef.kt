package com.pspdfkit.internal.contentediting.command

import com.pspdfkit.internal.contentediting.customserializer.UUIDSerializer
import com.pspdfkit.internal.contentediting.models.ClusterRange
import com.pspdfkit.internal.contentediting.models.ContentRef
import com.pspdfkit.internal.contentediting.models.ExternalControlState
import com.pspdfkit.internal.contentediting.models.TextBlock
import com.pspdfkit.internal.jni.NativeContentEditingCommand
import com.pspdfkit.utils.Size
import java.util.UUID
import kotlinx.serialization.Serializable

/** Command for inserting a content reference into a text block.  */
internal class InsertContentRef : ContentEditingCommandReturningUpdateInfo<InsertContentRef.Input> {

    override val nativeCommand get() = NativeContentEditingCommand.INSERT_CONTENT_REF

    override val inputSerializer = Input.serializer()

    /**
     * Set once in the constructor and never reassigned.
     */
    override val inputParameters: Input

    /**
     * cursor and range sit among required parameters, so callers that skip them must name the
     * parameters after them.
     */
    constructor(
        destTextBlock: TextBlock,
        size: Size,
        cursor: Int? = null,
        srcTextBlockId: UUID,
        index: Int,
        range: ClusterRange? = null,
    ) : super(
        destTextBlock,
        size
    ) {
        // The payload is built from the destination block's id and its current external control
        // state, so a command built before a later edit carries the older state. The source block
        // id, index and optional range are bundled into one ContentRef.
        inputParameters = Input(
            destTextBlock.id,
            destTextBlock.externalControlState,
            ContentRef(srcTextBlockId, index, range),
            cursor
        )
    }

    /**
     * @param textBlockId Id of the text block to modify.
     * @param externalControlState External control state of the text block to modify.
     * @param contentRef Content reference to insert into the text block.
     * @param cursor Optional cursor position, omitted when null.
     */
    @Serializable
    internal class Input internal constructor(
        @Serializable(with = UUIDSerializer::class)
        val textBlockId: UUID,
        val externalControlState: ExternalControlState,
        val contentRef: ContentRef,
        val cursor: Int? = null
    )
}
