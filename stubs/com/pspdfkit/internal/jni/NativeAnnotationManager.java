/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

/** The engine's annotation store of one document (the stand-in keeps annotations in the document). */
public class NativeAnnotationManager {
}
