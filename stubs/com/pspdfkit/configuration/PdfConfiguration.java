/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.configuration;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.configuration.annotations.AnnotationReplyFeatures;
import com.pspdfkit.configuration.page.PageScrollDirection;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;
import java.io.Serializable;
import java.util.ArrayList;

/** How the document view behaves: editing switches, allowed annotation types and tools, layout. */
public class PdfConfiguration implements Serializable {
    /**
     * In this stub the settings are public mutable fields, so PdfActivityConfiguration.Builder
     * writes them directly. The library's PdfConfiguration has no public fields and is made
     * through its own builder.
     */
    public boolean annotationEditingEnabled = true;
    public boolean formEditingEnabled = true;
    public boolean contentEditingEnabled = false;
    public boolean measurementsEnabled = true;
    public boolean autosaveEnabled = true;
    public ArrayList<AnnotationType> editableAnnotationTypes = new ArrayList<>();
    public ArrayList<AnnotationTool> enabledAnnotationTools = new ArrayList<>();
    public AnnotationReplyFeatures annotationReplyFeatures = AnnotationReplyFeatures.ENABLED;
    public PageScrollDirection scrollDirection = PageScrollDirection.HORIZONTAL;
    public boolean firstPageAlwaysSingle = true;
    public boolean isFirstPageAlwaysSingle() { return firstPageAlwaysSingle; }

    public boolean isAnnotationEditingEnabled() { return annotationEditingEnabled; }
    public boolean isFormEditingEnabled() { return formEditingEnabled; }
    public boolean isContentEditingEnabled() { return contentEditingEnabled; }
    public boolean isMeasurementsEnabled() { return measurementsEnabled; }
    public boolean isAutosaveEnabled() { return autosaveEnabled; }
    public boolean selectedAnnotationFontScalingOnResizeEnabled = true;
}
