package com.melsatra.insta360.basemedia.export.task.single.params.image;

// Stand-in for the kit's image export parameters (not in the project): the image to export.
public interface IExportImageParams {
}
