// Stand-in for the editor kit's render request, as built by the asking operation (img.ly PE/VE SDK).
package ly.img.android.pesdk.backend.operator.rox.models;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;

public interface RequestI {
    Requested asRequested();

    void setIsPreviewMode(boolean previewMode);

    void setRegion(MultiRect region);

    void setSourceSampling(float sampling);
}
