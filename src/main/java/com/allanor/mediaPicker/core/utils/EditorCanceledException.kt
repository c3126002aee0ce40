/*
 * Signals that the editor was canceled; no dialog is shown.
 */
package com.allanor.mediaPicker.core.utils

class EditorCanceledException : BaseException(msg = "Editor have been canceled")
