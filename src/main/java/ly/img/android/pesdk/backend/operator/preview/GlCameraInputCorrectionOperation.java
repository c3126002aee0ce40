/*
 * Renders the camera preview into a frame buffer sized like the camera preview, corrects it for
 * rotation and mirroring, and fits it into a centred area of the stage. The same corrected image
 * is drawn into a small square texture, which is handed to RoxLoadOperation as its preview
 * texture. The texture and vertex coordinates are cached and rebuilt only when the preview aspect,
 * rotation or mirroring differs from the previous frame.
 */
package ly.img.android.pesdk.backend.operator.preview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.opengl.GLES20;

import ly.img.android.IMGLY;
import ly.img.android.PESDK;
import ly.img.android.acs.Camera;
import ly.img.android.acs.opengl.textures.GlCameraTexture;
import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramShapeDraw;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.chunk.RelativeRectFast;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.operator.rox.RoxLoadOperation;

public class GlCameraInputCorrectionOperation extends GlOperation {

    public GlCameraInputCorrectionOperation() {
    }

    /**
     * Unrotated texture coordinates in triangle strip order; each rebuild copies from these, so
     * rotations never pile up.
     */
    private static final float DEFAULT_TEXTURE_COORDINATES[] = new float[]{
            0, 0,
            0, 1,
            1, 0,
            1, 1
    };

    private GlShape cameraShape;
    private GlProgramShapeDraw shapeDrawProgram;
    private float[] shapeCoords = new float[]{
            -1, 1,
            -1, -1,
            1, 1,
            1, -1
    };
    private float[] textureCoords = new float[]{
            0, 0,
            0, 1,
            1, 0,
            1, 1
    };
    private Matrix correctionMatrix = new Matrix();

    private Camera camera;

    /**
     * Start values for the change check; an aspect built from two positive sizes is never -1, so
     * the first frame builds the geometry.
     */
    private int oldRotation = -1;
    private float oldAspect = -1;
    private boolean oldFlip = false;
    private GlFrameBufferTexture frameBufferTexture;
    private GlFrameBufferTexture previewTexture;
    private GlShape previewShape;

    float wK = 1;
    float hK = 1;

    /**
     * wS and hS shrink the fitting target to 80% of the stage, and wK and hK scale the preview
     * size (1 leaves it as is); all four are read only when the cached geometry is rebuilt.
     */
    float wS = 0.8f;
    float hS = 0.8f;

    @Override
    public void glSetup() {
        camera = Camera.getInstance(PESDK.getAppContext());

        cameraShape = new GlShape(GlShape.FILL_VIEWPORT_VERTICES_DATA, false);
        shapeDrawProgram = new GlProgramShapeDraw();
        previewShape = new GlShape(GlShape.FILL_VIEWPORT_VERTICES_DATA, false);
        frameBufferTexture = new GlFrameBufferTexture(stageWidth, stageHeight);
        frameBufferTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
        // Thumbnail edge of 72 density-independent pixels, e.g. 72 * 3.0 = 216 pixels at density
        // 3; it is never resized afterwards.
        float size = 72 * IMGLY.getAppResource().getDisplayMetrics().density;
        previewTexture = new GlFrameBufferTexture(Math.round(size), Math.round(size));
        previewTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public GlTexture doOperation(GlTexture inputTexture) {
        Camera.Size size = camera.getPreviewSize();

        int width = size.getWidth();
        int height = size.getHeight();

        // The frame buffer follows the camera preview size each frame, not the stage size it was
        // created with.
        frameBufferTexture.changeSize(width, height);
        frameBufferTexture.startRecord();

        if (inputTexture instanceof GlCameraTexture) {
            shapeDrawProgram.setUseDynamicInput(true);
        }

        int rotation = camera.getRotation();
        // E.g. 1920x1080 gives 1.777…; since the ratio is compared, a size change with the same
        // ratio keeps the cached geometry.
        float aspect = (float) width / (float) height;

        boolean isFlip = camera.isPreviewMirrored();
        if (oldAspect != aspect || oldRotation != rotation || oldFlip != isFlip) {
            oldFlip = isFlip;
            oldAspect = aspect;
            oldRotation = rotation;

            System.arraycopy(DEFAULT_TEXTURE_COORDINATES, 0, textureCoords, 0, DEFAULT_TEXTURE_COORDINATES.length);

            // Rotate matrix
            correctionMatrix.reset();
            // Rotates about the texture centre, then flips y unless the preview is mirrored; with
            // rotation 0 and no mirror, (0, 0) maps to (0, 1) and (0, 1) to (0, 0).
            correctionMatrix.postRotate(rotation, 0.5f, 0.5f);
            correctionMatrix.postScale(1f, isFlip ? 1f : -1f, 0.5f, 0.5f);
            correctionMatrix.mapPoints(textureCoords);

            // FitClipRect
            RelativeRectFast clippedRect;
            clippedRect = RelativeRectFast.getRelativeRectCenterInside(
                    width * wK,
                    height * hK,
                    stageWidth * wS,
                    stageHeight * hS);
            // The fitted rect is expressed in the -1..1 clip-space square; the helper rect goes
            // back to RectRecycler right away, and multiRect once its edges are copied.
            Rect flippedPosition = RectRecycler.obtain(-1, -1, 1, 1);
            MultiRect multiRect = clippedRect.obtainMultiRect(flippedPosition);
            RectRecycler.recycle(flippedPosition);

            // The left-bottom, left-top, right-bottom, right-top order matches the strip order of
            // textureCoords, so each corner gets its rotated texel.
            shapeCoords[0] = multiRect.getLeft();
            shapeCoords[1] = multiRect.getBottom();
            shapeCoords[2] = multiRect.getLeft();
            shapeCoords[3] = multiRect.getTop();
            shapeCoords[4] = multiRect.getRight();
            shapeCoords[5] = multiRect.getBottom();
            shapeCoords[6] = multiRect.getRight();
            shapeCoords[7] = multiRect.getTop();

            multiRect.recycle();
            cameraShape.updateVerticesData(shapeCoords, textureCoords);
            previewShape.updateVerticesData(GlShape.FILL_STAGE_VERTICES_CORDS, textureCoords);
        }

        cameraShape.enable(shapeDrawProgram);
        shapeDrawProgram.setUniformImage(inputTexture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        cameraShape.disable();
        frameBufferTexture.stopRecord();

        previewTexture.startRecord();
        previewShape.enable(shapeDrawProgram);
        shapeDrawProgram.setUniformImage(inputTexture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        previewShape.disable();
        previewTexture.stopRecord();

        RoxLoadOperation.Companion.setPreviewTexture(previewTexture);

        return frameBufferTexture;
    }

    @Override
    public void bindStateHandler(StateHandler stateHandler) {

    }
}
