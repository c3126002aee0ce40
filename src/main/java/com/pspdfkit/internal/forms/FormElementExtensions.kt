@file:JvmName("FormElementExtensions")

package com.pspdfkit.internal.forms

import android.graphics.RectF
import com.pspdfkit.annotations.actions.AnnotationTriggerEvent
import com.pspdfkit.annotations.actions.JavaScriptAction
import com.pspdfkit.datastructures.Range
import com.pspdfkit.forms.CheckBoxFormElement
import com.pspdfkit.forms.ChoiceFormElement
import com.pspdfkit.forms.ComboBoxFormElement
import com.pspdfkit.forms.FormElement
import com.pspdfkit.forms.RadioButtonFormElement
import com.pspdfkit.forms.TextFormElement
import com.pspdfkit.forms.TextInputFormat
import com.pspdfkit.internal.jni.NativeTextRange
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Determine the text input format of this form element by checking the name of the JavaScript action.
 */
internal fun FormElement.getInputFormat(): TextInputFormat {
    val script = getJavaScriptActionString() ?: return TextInputFormat.NORMAL

    return when {
        script.startsWith("AFNumber_Keystroke") -> TextInputFormat.NUMBER
        script.startsWith("AFDate_Keystroke") -> TextInputFormat.DATE
        script.startsWith("AFTime_Keystroke") -> TextInputFormat.TIME
        else -> TextInputFormat.NORMAL
    }
}

/**
 * Return the script string of the form elements JavaScript action or null if no action is present.
 */
internal fun FormElement.getJavaScriptActionString(): String? {
    val formAction = annotation.internal.getAdditionalAction(AnnotationTriggerEvent.FORM_CHANGED)
    return if (formAction is JavaScriptAction) formAction.script else null
}

/**
 * Return the format string form this elements JavaScript action or null if no action is present.
 */
internal fun FormElement.getFormatString(): String? {
    val script = getJavaScriptActionString() ?: return null
    return Regex("AF\\w+_Keystroke.*\\(\"(.*)\"\\)").find(script)?.groupValues?.get(1)
}

/**
 * Executes a keystroke event. Returns the new value to use in the result if successful, or the error message on failure.
 */
internal fun TextFormElement.executeKeystrokeEvent(
    contents: String,
    change: String,
    range: Range,
    commit: Boolean,
): KeystrokeEventResult {
    val document = annotation.internal.internalDocument
    if (document == null || !document.javaScriptProvider.isJavaScriptEnabled) {
        // Apply the change manually without running scripts.
        return KeystrokeEventResult(contents.replaceRange(range.startPosition, range.endPosition, change), null)
    }

    // The native range takes a start and a length rather than an end; the two rect lists start
    // empty.
    val nativeRange = NativeTextRange(range.startPosition, range.length, ArrayList<RectF>(), ArrayList<RectF>())
    val nativeResult = formField.getInternal().nativeFormControl.executeKeystrokeEventForTextSelection(contents, change, nativeRange, commit)
    val event = nativeResult.event
    // A value is returned only when no error was reported and the event is absent or its rc flag
    // is true; otherwise the value is null and any error message is passed on.
    return KeystrokeEventResult(
        if ((event == null || event.rc) && nativeResult.error == null) nativeResult.value?.stringValue else null,
        nativeResult.error?.message
    )
}

/**
 * Executes a keystroke event. Returns the new value to use in the result if successful, or the error message on failure.
 */
internal fun ChoiceFormElement.executeKeystrokeEvent(contents: String): KeystrokeEventResult {
    val document = annotation.internal.internalDocument
    if (document == null || !document.javaScriptProvider.isJavaScriptEnabled) {
        // Without scripts the contents pass through unchanged with no error.
        return KeystrokeEventResult(contents, null)
    }
    val nativeResult = formField.getInternal().nativeFormControl.executeKeystrokeEventForComboOrListFields(contents)
    val event = nativeResult.event
    return KeystrokeEventResult(
        if ((event == null || event.rc) && nativeResult.error == null) nativeResult.value?.stringValue else null,
        nativeResult.error?.message
    )
}

internal fun ChoiceFormElement.executeKeystrokeEventAndUpdateContents() {
    val contents = getContents()
    val (result, errorMessage) = executeKeystrokeEvent(contents)
    // On error the element keeps its current contents; a null result with no error clears the
    // selection and any custom text.
    if (errorMessage == null) {
        setContents(result)
    }
}

/**
 * Gets the current content of this choice form element. This represents either the selected options labels or the custom text of a combo box form element.
 */
internal fun ChoiceFormElement.getContents(): String {
    if (this is ComboBoxFormElement) {
        val customText = customText
        if (customText != null) return customText
    }
    // Selected labels are joined with commas, e.g. indexes [0, 2] with labels "A","B","C" give
    // "A,C".
    return selectedIndexes.joinToString(",") { options[it].label }
}

/**
 * Sets the current contents to this choice form element. This could be a number of selected options labels separated by commas, or a custom text for combo box form elements.
 */
internal fun ChoiceFormElement.setContents(contents: String?) {
    if (contents == null) {
        if (this is ComboBoxFormElement) customText = null
        selectedIndexes = listOf()
        return
    }

    // An exact label match is tried before splitting, so a single label that itself contains a
    // comma still selects its option.
    val index = getOptionIndex(contents)
    if (index >= 0) {
        selectedIndexes = listOf(index)
        return
    }

    // Only if every comma-separated part is an option is the selection set; otherwise a combo box
    // keeps the whole string as custom text and other choice elements stay unchanged.
    val parts = contents.split(",")
    if (parts.all { isOption(it) }) {
        // Indexes are sorted, so "C,A" selects [0, 2]; duplicate parts give duplicate indexes.
        selectedIndexes = parts.map { getOptionIndex(it) }.sorted()
    } else if (this is ComboBoxFormElement) {
        customText = contents
    }
}

private fun ChoiceFormElement.isOption(contents: String): Boolean = getOptionIndex(contents) >= 0

/**
 * Returns the first option whose label equals the text exactly, or -1 when none does.
 */
private fun ChoiceFormElement.getOptionIndex(contents: String): Int {
    var index = 0
    for (option in options) {
        if (option.label == contents) return index
        index++
    }
    return -1
}

/**
 * Executes passed [block] asynchronously for [FormElement], returning [Single] with the result
 * of the block.
 *
 * @param block to be run for the [FormElement] asynchronously
 * @return [Single] with a result of the [block] function or error if form field is not attached to an internal document.
 */
internal fun <R : Any> FormElement.executeAsync(block: FormElement.() -> R): Single<R> {
    // Runs the block on the document's metadata scheduler; without a document the Single fails
    // instead of running the block.
    return annotation.internal.internalDocument?.let { document ->
        Single.fromCallable {
            return@fromCallable block()
        }.subscribeOn(document.getMetadataScheduler(5))
    }
        ?: Single.error<R>(IllegalStateException("Can't set value to form elements that are not attached to a document!"))
}

internal fun FormElement.executeAsyncCompletable(block: FormElement.() -> Unit): Completable {
    return annotation.internal.internalDocument?.let {
        Completable.fromAction { block() }.subscribeOn(it.getMetadataScheduler(5))
    } ?: Completable.error(IllegalStateException("Can't set value to form elements that are not attached to a document!"))
}

/**
 * Set the text of this form text element to the given text. Returns [Single] with the function result.
 *
 * @return [Single] with true if the value was set as intended, false otherwise.
 */
internal fun TextFormElement.setTextAsync(text: String): Single<Boolean> = executeAsync { setText(text) }

/**
 * Select this radio button in its group. Returns [Single] with the function result.
 *
 * @return [Single] with true if the button is now selected, false otherwise.
 */
internal fun RadioButtonFormElement.selectAsync(): Single<Boolean> = executeAsync { select() }

/**
 * Toggles the selection state of this check box. Returns [Single] with the function result.
 *
 * @return [Single] with true if the check box is now selected, false otherwise.
 */
internal fun CheckBoxFormElement.toggleSelectionAsync(): Single<Boolean> = executeAsync { toggleSelection() }

/**
 * Select the options of this form element at the provided indexes. Returns [Completable].
 *
 * @return [Completable] that completes once the selection has been updated.
 */
internal fun ChoiceFormElement.setSelectedIndexesAsync(selectedIndexes: List<Int>): Completable {
    return executeAsyncCompletable {
        // Update the selection status first.
        this@setSelectedIndexesAsync.selectedIndexes = selectedIndexes
        executeKeystrokeEventAndUpdateContents()
    }
}

/**
 * Set the value of the [ComboBoxFormElement] to the provided custom value.
 * Returns [Single] with the function result.
 *
 * @return [Single] with true if the operation is successful, false if operation has failed.
 */
internal fun ComboBoxFormElement.setCustomValueAsync(customValue: String): Single<Boolean> {
    return executeAsync {
        // Update the custom text first.
        customText = customValue
        if (customText == customValue) {
            executeKeystrokeEventAndUpdateContents()
            true
        } else {
            false
        }
    }
}
