/*
 * Applies the filter chosen in FilterSettings to the input texture, using a lookup table, hatch or
 * duotone shader program and rendering into a frame buffer matched to the input size. Other filter
 * types pass the input through unchanged. bindStateHandler must run before doOperation to supply
 * the settings. Drawing happens only while the operation is dirty; GlOperation.render sets this
 * when the source texture changes, and flagAsDirty sets it on filter or intensity events.
 */
package ly.img.android.pesdk.backend.operator.preview;

import android.graphics.Color;
import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlImageTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.annotations.OnEvent;
import ly.img.android.pesdk.backend.filter.DuotoneFilterAsset;
import ly.img.android.pesdk.backend.filter.FilterAsset;
import ly.img.android.pesdk.backend.filter.FilterAssetHatch;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.opengl.programs.GlProgram3DLut;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramDuoTone;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramHatch;
import ly.img.android.pesdk.utils.MathUtils;

public class GlFilterOperation extends GlOperation {

    private FilterSettings filterSettings;
    private GlShape shape;
    private GlProgram3DLut lutProgram;
    private GlProgramHatch hatchProgram;
    private GlProgramDuoTone duoToneProgram;

    /**
     * Last recognised filter; null means pass-through and forces the change check again on the
     * next call.
     */
    private FilterAsset currentFilter = null;
    private GlImageTexture lutTexture;
    private GlFrameBufferTexture frameBufferTexture;

    public GlFilterOperation() {
    }

    @Override
    public void glSetup() {
        shape = new GlShape(GlShape.FILL_VIEWPORT_VERTICES_DATA, true);

        lutProgram = new GlProgram3DLut();
        hatchProgram = new GlProgramHatch();
        duoToneProgram = new GlProgramDuoTone();

        lutTexture = new GlImageTexture();
        // Nearest filtering keeps the sampler from blending neighbouring texels of the lookup
        // table bitmap.
        lutTexture.setBehave(GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE);


        frameBufferTexture = new GlFrameBufferTexture(stageWidth, stageHeight);
        frameBufferTexture.setBehave(GLES20.GL_NEAREST, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);

    }

    @Override
    public GlTexture doOperation(GlTexture inputTexture) {
        FilterAsset filter = filterSettings.getFilter();

        // The lookup bitmap is uploaded only when the filter differs by equals, not every frame;
        // an unsupported filter resets currentFilter to null without flagging dirty, since the
        // input is then returned as is.
        if (currentFilter == null || !currentFilter.equals(filter)) {
            if (filter instanceof LutColorFilterAsset) {
                currentFilter = (LutColorFilterAsset) filter;
                lutTexture.setBitmap(((LutColorFilterAsset) currentFilter).getLutBitmap());
                flagAsDirty();
            } else if (filter instanceof FilterAssetHatch) {
                currentFilter = (FilterAssetHatch) filter;
                flagAsDirty();
            } else if (filter instanceof DuotoneFilterAsset) {
                currentFilter = (DuotoneFilterAsset) filter;
                flagAsDirty();
            } else {
                currentFilter = null;
            }
        }

        if (isDirty()) {
            // Resizing to the input keeps the output at the source resolution rather than the
            // stage size used in glSetup.
            frameBufferTexture.changeSize(inputTexture);

            if (currentFilter instanceof LutColorFilterAsset) {
                LutColorFilterAsset filterAsset = (LutColorFilterAsset) currentFilter;

                frameBufferTexture.startRecord();
                lutProgram.setUseDynamicInput(inputTexture.isExternalTexture());
                shape.enable(lutProgram);
                lutProgram.setUniformTexRes(filterAsset.getTextureSize());
                lutProgram.setUniformHTileCount(filterAsset.getHorizontalTileCount());
                lutProgram.setUniformVTileCount(filterAsset.getVerticalTileCount());
                lutProgram.setUniformIntensity(filterSettings.getIntensity());
                lutProgram.setUniformImage(inputTexture);
                lutProgram.setUniformLutTexture(lutTexture);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                shape.disable();
                frameBufferTexture.stopRecord();
            } else if (currentFilter instanceof FilterAssetHatch) {

                frameBufferTexture.startRecord();
                shape.enable(hatchProgram);
                // Integer division: a 1080x1920 stage gives min 1080 and delta 1080 / 60 = 18; a
                // stage side below 60 gives 0.
                hatchProgram.setDelta(Math.min(stageWidth, stageHeight) / 60);
                hatchProgram.setWidth(stageWidth);
                hatchProgram.setHeight(stageHeight);
                hatchProgram.setUniformImage(inputTexture);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                shape.disable();
                frameBufferTexture.stopRecord();
            } else if (currentFilter instanceof DuotoneFilterAsset) {
                int light = ((DuotoneFilterAsset) currentFilter).getLightColor();
                int dark = ((DuotoneFilterAsset) currentFilter).getDarkColor();
                frameBufferTexture.startRecord();
                duoToneProgram.setUseDynamicInput(inputTexture.isExternalTexture());
                shape.enable(duoToneProgram);

                // Settings intensity 0..1 is mapped onto -1..1 for the shader, so 0 becomes -1 and
                // 1 stays 1.
                float intensity = MathUtils.mapRange(filterSettings.getIntensity(), 0, 1, -1, 1);
                duoToneProgram.setUniformIntensity(intensity);
                // Channels are 0..255 integers scaled to 0..1 floats, e.g. red 128 gives about
                // 0.502.
                duoToneProgram.setUniformLight(Color.red(light) / 255f, Color.green(light) / 255f, Color.blue(light) / 255f, Color.alpha(light) / 255f);
                duoToneProgram.setUniformDark(Color.red(dark) / 255f, Color.green(dark) / 255f, Color.blue(dark) / 255f, Color.alpha(dark) / 255f);
                duoToneProgram.setUniformImage(inputTexture);

                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                shape.disable();
                frameBufferTexture.stopRecord();


            }
        }

        // When nothing was redrawn this frame, the frame buffer still holds the last filtered
        // result, so returning it stays valid.
        return currentFilter != null ? frameBufferTexture : inputTexture;
    }

    @Override
    public void bindStateHandler(StateHandler oldStateHandler) {
        // filterSettings stays null until this runs, and doOperation reads it on every call.
        filterSettings = oldStateHandler.getSettingsModel(FilterSettings.class);
    }


    @Override
    @OnEvent({"FilterSettings.FILTER", "FilterSettings.INTENSITY"})
    public void flagAsDirty() {
        super.flagAsDirty();
    }

}
