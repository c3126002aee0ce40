/*
 * Draws the input texture over the whole viewport as a four-vertex triangle strip, either into the
 * currently bound target or into the given frame buffer texture when one is requested. The vertex
 * data is rebuilt and uploaded on every call, so no geometry carries over between frames.
 */
package ly.img.android.pesdk.backend.operator.preview;

import android.graphics.Matrix;
import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramShapeDraw;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public class GlCameraDrawOperation extends GlScreenOperation {

    private GlShape cameraShape;
    private GlProgramShapeDraw shapeDrawProgram;
    private float[] shape = new float[8];
    /**
     * Interleaved per vertex as x, y, u, v, four floats each, so the positions sit at indices 0-1,
     * 4-5, 8-9 and 12-13.
     */
    private float[] coordinates = new float[]{
            -1f, 1f, 0, 0,
            -1f, -1f, 0, 1,
            1f, 1f, 1, 0,
            1f, -1f, 1, 1
    };

    private Matrix matrix;

    public GlCameraDrawOperation() {
    }


    @Override
    public void glSetup() {
        cameraShape = new GlShape(coordinates, false);
        shapeDrawProgram = new GlProgramShapeDraw();
    }

    @Override
    public GlTexture doOperation(GlTexture inputTexture, boolean hasToBeFramebufferTexture, GlFrameBufferTexture frameBufferTexture) {
        if (hasToBeFramebufferTexture) {
            frameBufferTexture.startRecord();
        }

        shapeDrawProgram.setProgramConfig(inputTexture.isExternalTexture());

        shape[0] = -1;
        shape[1] = 1;
        shape[2] = -1;
        shape[3] = -1;
        shape[4] = 1;
        shape[5] = 1;
        shape[6] = 1;
        shape[7] = -1;

        // Only the position slots are rewritten; vertex 2 takes its position from shape[4..5],
        // which is (1, 1), and the texture coordinates keep their initial values.
        coordinates[0] = -1;
        coordinates[1] = 1;
        coordinates[4] = -1;
        coordinates[5] = -1;
        coordinates[8] = shape[4];
        coordinates[9] = shape[5];

        coordinates[12] = 1;
        coordinates[13] = -1;

        cameraShape.updateVerticesData(coordinates);

        cameraShape.enable(shapeDrawProgram);
        shapeDrawProgram.setUniformImage(inputTexture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        cameraShape.disable();

        if (hasToBeFramebufferTexture) {
            frameBufferTexture.stopRecord();
            return frameBufferTexture;
        }

        // Without a frame buffer the draw went to whatever target was bound, so there is no
        // texture to return.
        return null;
    }

    @Override
    public void bindStateHandler(StateHandler stateHandler) {

    }
}
