/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.inspector;

/** Controls the property inspector that hosts inspector views (no member is called here). */
public interface PropertyInspectorController {
}
