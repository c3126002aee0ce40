/* Stand-in for the PDF toolkit's undo model (not in the project, not served): called members only. */
package com.pspdfkit.internal.undo;

/** One undoable change. */
public abstract class Edit {
}
