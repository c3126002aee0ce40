/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.configuration.theming;

/** Size of the thumbnails in the static thumbnail bar, and whether they follow each page's aspect ratio. */
public class StaticThumbnailBarThemeConfiguration {
    private final float thumbnailWidth, thumbnailHeight;
    private final boolean usePageAspectRatio;

    public StaticThumbnailBarThemeConfiguration(float thumbnailWidth, float thumbnailHeight, boolean usePageAspectRatio) {
        this.thumbnailWidth = thumbnailWidth; this.thumbnailHeight = thumbnailHeight; this.usePageAspectRatio = usePageAspectRatio;
    }
    public float getThumbnailWidth() { return thumbnailWidth; }
    public float getThumbnailHeight() { return thumbnailHeight; }
    public boolean getUsePageAspectRatio() { return usePageAspectRatio; }
}
