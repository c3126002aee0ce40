package com.allaNor.ui.fileViewer

/**
 * Represents different file viewer types supported by the application.
 */
sealed class FileViewerType(
    val filePath: String? = null
) {
    /** PDF document viewer */
    data class PDF(val path: String) : FileViewerType(path)

    /** Video file player */
    data class VIDEO(val path: String) : FileViewerType(path)

    /** Office document viewer */
    data class OFFICE(val path: String) : FileViewerType(path)

    /** Image viewer */
    data class IMAGE(val path: String) : FileViewerType(path)

    /** Audio file player */
    data class AUDIO(val path: String) : FileViewerType(path)

    /** DWG/CAD file viewer */
    data class DWG(val path: String) : FileViewerType(path)

    /** Unsupported or unknown file type */
    data class UNKNOWN(val path: String? = null) : FileViewerType(path)
}
