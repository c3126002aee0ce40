/*
 * Declares an empty module-internal class with no members, state or behavior.
 */
package com.pspdfkit.internal.utilities

internal class FreeTextAnnotationExtensionsExternalSyntheticApiModelOutline3
