package com.pspdfkit.internal.ui.fonts

import android.graphics.Typeface
import com.pspdfkit.annotations.FreeTextAnnotation
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.utilities.RxJavaUtils
import com.pspdfkit.ui.fonts.Font
import io.reactivex.rxjava3.core.Maybe
import java.io.File

/** Returns the file name without extension as the font name. */
internal val File.fontName: String
    /** Returns the file name without extension as the font name. */
    get() = nameWithoutExtension

/** Returns the file family name. Files from the same font file family have the same prefix. */
internal val File.fontFamilyName: String
    /** Returns the file family name. Files from the same font file family have the same prefix. */
    get() = fontName.substringBeforeLast("-")

/**
 * Resolves [Typeface] for the given [FreeTextAnnotation]. If no [Typeface] found then
 * [defaultAnnotationFont] is used. If the annotation doesn't have set a custom font, then we
 * return directly the default annotation font.
 *
 * @return An RxJava [Maybe] that provides the [Typeface] for the annotation as a value.
 */
internal fun SystemFontManager.resolveTypefaceForAnnotation(annotation: FreeTextAnnotation?): Maybe<Typeface> {
    // The default source is lazy and stays empty when the default font has no default typeface.
    var defaultTypefaceSource = defaultAnnotationFont
        .flatMapMaybe { font: Font -> RxJavaUtils.maybeOfNullable(font.defaultTypeface) }
    if (annotation == null) {
        return defaultTypefaceSource
    }

    // Check if the annotation's font name belongs to a system font.
    val annotationFontName = annotation.fontName
    if (annotationFontName != null) {
        val systemFont = getFontByName(annotationFontName)
        if (systemFont != null) {
            // If the font's name differs from the annotation's font name, look for a font file
            // with that name. Otherwise the font's default typeface is used.
            val isSystemFontNameCustomized = systemFont.name != annotationFontName
            // A name mismatch means the annotation names one file in the family, e.g.
            // "Roboto-Bold" against the font "Roboto"; the file is matched by its name without
            // extension.
            if (isSystemFontNameCustomized) {
                val fontFiles = systemFont.fontFiles
                // Calculate the matching font file.
                val matchingFont = fontFiles.firstOrNull { file -> file.fontName == annotation.fontName }
                // With no matching file, the annotation default is kept.
                if (matchingFont != null) {
                    val matchingSystemFontFileTypefaceSource = Maybe.fromCallable<Typeface> {
                        Typeface.createFromFile(matchingFont)
                    }.subscribeOn(Modules.getThreading().getIoScheduler(5))
                    // The file's typeface replaces the default outright, with no fallback: if
                    // Typeface.createFromFile fails, the returned Maybe errors instead of falling
                    // back to the annotation default.
                    defaultTypefaceSource = matchingSystemFontFileTypefaceSource
                }
            } else {
                // The font name is not customized. We can use the font's default typeface.
                val systemFontFileTypefaceSource = RxJavaUtils.maybeOfNullable(systemFont.defaultTypeface)
                // An empty default typeface on the matched font falls back to the annotation
                // default source built above.
                defaultTypefaceSource = systemFontFileTypefaceSource.switchIfEmpty(defaultTypefaceSource)
            }
        }
    }

    return defaultTypefaceSource
}
