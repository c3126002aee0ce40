// Stand-in for the editor kit's render request, as seen by the operation that answers it
// (img.ly PE/VE SDK).
package ly.img.android.pesdk.backend.operator.rox.models;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;

public interface Requested {
    int getWidth();

    int getHeight();

    MultiRect getRegion();

    Transformation getTransformation();

    boolean isPreviewMode();

    float getSourceSampling();
}
