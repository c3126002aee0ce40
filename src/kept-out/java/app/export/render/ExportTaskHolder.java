/*
 * Holds one target object for an export task, set by the constructor.
 */
package app.export.render;

import com.melsatra.insta360.basemedia.export.IExportTask;

public class ExportTaskHolder {
    
    public Object target;

    public ExportTaskHolder(Object target, IExportTask.Callback callback) {
        this.target = target;
    }
}
