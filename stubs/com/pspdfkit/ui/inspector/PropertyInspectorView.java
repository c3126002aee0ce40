/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.inspector;

import android.view.View;

/** A view shown in the property inspector, with its height limits, bound to the inspector's controller. */
public interface PropertyInspectorView {
    View getView();
    int getPropertyInspectorMinHeight();
    int getPropertyInspectorMaxHeight();
    int getSuggestedHeight();
    void bindController(PropertyInspectorController controller);
    void unbindController();
}
