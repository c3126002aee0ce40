/*
 * Fans out content-editing events to registered listeners by forwarding each notify call's
 * arguments unchanged to the listeners held in one of two ListenerCollection fields. Mode enter
 * and exit events go to the mode-change collection, and every other event goes to the
 * content-change collection. The add and remove methods only feed those collections, so a listener
 * hears just the kind of events it was registered for.
 */
package com.pspdfkit.internal.views.document

import com.pspdfkit.internal.contentediting.models.StyleInfo
import com.pspdfkit.internal.contentediting.models.TextBlockStyleInfo
import com.pspdfkit.internal.specialMode.ContentEditingEventDispatcher
import com.pspdfkit.internal.utilities.ListenerCollection
import com.pspdfkit.ui.special_mode.controller.ContentEditingController
import com.pspdfkit.ui.special_mode.manager.ContentEditingManager
import java.util.UUID

internal class ContentEditorListenersCollection : ContentEditingEventDispatcher {
    /**
     * Filled by addOnContentEditingModeChangeListener and read only by the mode entered and exited
     * notifications.
     */
    private val contentEditingModeChangeListeners =
        ListenerCollection<ContentEditingManager.OnContentEditingModeChangeListener>()
    /**
     * Read by the five content-level notifications: content change, selection change, block start,
     * block finish and text block style change.
     */
    private val contentEditingContentChangeListeners =
        ListenerCollection<ContentEditingManager.OnContentEditingContentChangeListener>()

    override fun notifyContentEditingModeEntered(controller: ContentEditingController) {
        contentEditingModeChangeListeners.forEach { listener ->
            listener.onEnterContentEditingMode(controller)
        }
    }

    override fun notifyContentEditingModeExited(controller: ContentEditingController) {
        contentEditingModeChangeListeners.forEach { listener ->
            listener.onExitContentEditingMode(controller)
        }
    }

    override fun notifyContentChanged(contentId: UUID) {
        contentEditingContentChangeListeners.forEach { listener ->
            listener.onContentChange(contentId)
        }
    }

    /**
     * The start and end values pass straight through, with no range or ordering check made here.
     */
    override fun notifyContentSelectionChanged(
        contentId: UUID,
        start: Int,
        end: Int,
        styleInfo: StyleInfo,
        isBold: Boolean
    ) {
        contentEditingContentChangeListeners.forEach { listener ->
            listener.onContentSelectionChange(contentId, start, end, styleInfo, isBold)
        }
    }

    override fun notifyStartEditingContentBlock(contentId: UUID) {
        contentEditingContentChangeListeners.forEach { listener ->
            listener.onStartEditingContentBlock(contentId)
        }
    }

    override fun notifyFinishEditingContentBlock(contentId: UUID) {
        contentEditingContentChangeListeners.forEach { listener ->
            listener.onFinishEditingContentBlock(contentId)
        }
    }

    /**
     * Reaches the same collection as the other content notifications, so any content-change
     * listener also receives text block style updates.
     */
    override fun notifyContentTextBlockStyleChanged(
        contentId: UUID,
        textBlockStyleInfo: TextBlockStyleInfo
    ) {
        contentEditingContentChangeListeners.forEach { listener ->
            listener.onTextBlockStyleChange(contentId, textBlockStyleInfo)
        }
    }

    override fun addOnContentEditingModeChangeListener(listener: ContentEditingManager.OnContentEditingModeChangeListener) {
        contentEditingModeChangeListeners.add(listener)
    }

    override fun removeOnContentEditingModeChangeListener(listener: ContentEditingManager.OnContentEditingModeChangeListener) {
        contentEditingModeChangeListeners.remove(listener)
    }

    /**
     * A listener that implements both interfaces must be added through both add methods, because
     * the two collections are kept apart.
     */
    override fun addOnContentEditingContentChangeListener(listener: ContentEditingManager.OnContentEditingContentChangeListener) {
        contentEditingContentChangeListeners.add(listener)
    }

    override fun removeOnContentEditingContentChangeListener(listener: ContentEditingManager.OnContentEditingContentChangeListener) {
        contentEditingContentChangeListeners.remove(listener)
    }
}
