// Stand-in for the editor kit's constants (img.ly PE/VE SDK).
package ly.img.android.pesdk.backend.model.constant

enum class BlendMode { NORMAL, OVERLAY, HARD_LIGHT, SOFT_LIGHT, MULTIPLY, DARKEN, LIGHTEN, SCREEN, COLOR_BURN;

    val id: String get() = "imgly_blend_" + name.lowercase()
}

enum class ExportFormat(val mimeType: String) { IMAGE_JPEG("image/jpeg"), IMAGE_PNG("image/png"), VIDEO_MP4("video/mp4") }

enum class OutputMode { EXPORT_ALWAYS, EXPORT_IF_NECESSARY, EXPORT_ONLY_SETTINGS_LIST }

/** How a settings value is restored on revert. */
open class RevertStrategy {
    companion object {
        @JvmField val NONE = RevertStrategy()
        @JvmField val PRIMITIVE = RevertStrategy()
    }
}

enum class DrawableState { ENABLED, SELECTED, DISABLED }
