/*
 * Extends the SDK image player view so callers can read and set the camera transform of the inner
 * ImagePlayerView held by the parent class. At construction, reflection scans the direct
 * superclass's declared fields and keeps the first one whose type is compatible with
 * ImagePlayerView. The cameraTransform property then delegates to it. If no field matches or
 * reflection throws, the property reads null and writes do nothing.
 */
package com.allaNor.siteView.camera.view

import android.content.Context
import android.util.AttributeSet
import com.melsatra.graphicpath.render.engine.Transform
import com.melsatra.insta360.basemedia.ui.player.image.ImagePlayerView
import com.melsatra.sdkmedia.player.image.InstaImagePlayerView
import timber.log.Timber

class CustomInstaPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : InstaImagePlayerView(context, attrs, defStyleAttr, defStyleRes) {

    private var myImagePlayerView: ImagePlayerView? = null

    init {
        // The SDK keeps its ImagePlayerView private; find it by type via reflection
        try {
            val superClass = CustomInstaPlayerView::class.java.superclass

            for (field in superClass.declaredFields) {
                if (ImagePlayerView::class.java.isAssignableFrom(field.type)) {
                    field.isAccessible = true
                    val value = field[this]
                    myImagePlayerView = value as? ImagePlayerView
                    // Only the first matching field is used.
                    break
                }
            }
        } catch (e: Exception) {
            // Failure is only logged, and the reference stays null.
            Timber.e(e.message)
        }
    }

    var cameraTransform: Transform?
        get() = myImagePlayerView?.cameraTransform
        set(transform) {
            // A null assignment is dropped, leaving the current transform in place.
            if (transform != null) {
                myImagePlayerView?.cameraTransform = transform
            }
        }
}
