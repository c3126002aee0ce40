/*
 * Extends the export task contract with a single execute entry point.
 */
package app.export.render;

import com.melsatra.insta360.basemedia.export.IExportTask;

public interface ExportStep extends IExportTask {
    
    public void execute();
}
