/*
 * Declares an empty public class with no members, state or behavior.
 */
package com.pspdfkit.internal.utilities

class FreeTextAnnotationExtensionsExternalSyntheticApiModelOutline6
