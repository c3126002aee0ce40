// Stand-in for the editor kit's GlScreenOperation (img.ly PE/VE SDK): an operation that draws its
// input either to the screen or into a frame buffer texture.
package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;

public abstract class GlScreenOperation extends GlOperation {
    private GlFrameBufferTexture frameBufferTexture;

    public abstract GlTexture doOperation(GlTexture inputTexture, boolean hasToBeFramebufferTexture, GlFrameBufferTexture frameBufferTexture);

    public GlTexture render(GlTexture inputTexture, boolean isPreviewMode) {
        if (needSetup) {
            glSetup();
            needSetup = false;
        }
        boolean toFrameBuffer = !isPreviewMode;
        if (toFrameBuffer && frameBufferTexture == null) {
            frameBufferTexture = new GlFrameBufferTexture();
        }
        return doOperation(inputTexture, toFrameBuffer, frameBufferTexture);
    }

    @Override
    public GlTexture doOperation(GlTexture input) {
        return render(input, true);
    }
}
