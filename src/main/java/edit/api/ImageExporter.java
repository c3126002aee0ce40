/*
 * Declares a single call that reports an export size for the given image export parameters.
 */
package edit.api;

import com.melsatra.insta360.basemedia.export.task.single.params.image.IExportImageParams;

public interface ImageExporter {
    int getExportSize(IExportImageParams iExportImageParams);
}
