/*
 * Darkens each input frame by a brightness factor that creeps up from 0.3 toward 1.0 and then
 * wraps, rendering into an offscreen target. onInitGLResource must run first on the GL thread to
 * build the program, vertex buffer and vertex array that onDrawToTexture uses, and
 * onDestroyGLResource deletes them. Each draw samples the first input texture, scales its RGB by
 * dimValue, writes opaque output and returns the target's texture id.
 */
package com.melsatra.arvbmg.render.filter;

import android.opengl.GLES20;
import android.opengl.GLES30;

import com.melsatra.bmgmedia.utils.FboTarget;
import com.melsatra.bmgmedia.utils.GLUtils;
import com.melsatra.graphicpath.render.filter.NativeGLFilter;
import com.melsatra.graphicpath.render.filter.NativeGLFilterAdapter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class DimFilter extends NativeGLFilterAdapter {

    private static final String TAG = "DimFilter";

    private String sVertexGL = "" +
            "#version 300 es\n" +
            "layout (location = 0) in vec4 pos;\n" +
            "out vec2 uv;\n" +
            "void main() {\n" +
            "    gl_Position = vec4(pos.x, pos.y, 0.0, 1.0);\n" +
            "    uv = pos.zw;\n" +
            "}";

    private String sFragmentGL = "" +
            "#version 300 es\n" +
            "precision mediump float;\n" +
            "uniform sampler2D sampler;\n" +
            "uniform float dimValue;\n" +
            "in vec2 uv;\n" +
            "out vec4 fragColor;\n" +
            "void main() {\n" +
            "    fragColor = vec4(dimValue * texture(sampler, uv).rgb, 1.0);\n" +
            "}";
    private int program = 0;

    /**
     * A ring of one target, so fboIndex always wraps back to 0 and every frame reuses the same
     * framebuffer.
     */
    private FboTarget[] fboTargets = new FboTarget[1];
    private int fboIndex = 0;

    private int vao = 0;
    private int vertexBuffer = 0;

    public DimFilter(String filterTag) {
        super(filterTag);
    }

    @Override
    public void onInitGLResource() {
        // The draw call looks up the fragment shader's uniform locations by name.
        program = GLUtils.createProgram(sVertexGL, sFragmentGL);

        // One triangle covering the whole viewport; each vertex is x, y, u, v.
        float[] vertexData = {
                -1.0f, -1.0f, 0.0f, 0.0f,
                -1.0f, 3.0f, 0.0f, 2.0f,
                3.0f, -1.0f, 2.0f, 0.0f,
        };

        // Direct buffer in native byte order, as GL calls require for client memory.
        FloatBuffer dataBuffer = ByteBuffer.allocateDirect(vertexData.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().put(vertexData);
        // Rewinds after put so the upload starts at the first float.
        dataBuffer = (FloatBuffer) dataBuffer.position(0);
        int[] vboArray = new int[1];
        GLES20.glGenBuffers(1, IntBuffer.wrap(vboArray));
        vertexBuffer = vboArray[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        // Size is in bytes: limit() is 12 floats, so 48 bytes.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, dataBuffer.limit() * 4,
                dataBuffer, GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);

        int[] vaoArray = new int[1];
        GLES30.glGenVertexArrays(1, IntBuffer.wrap(vaoArray));
        vao = vaoArray[0];
        GLES30.glBindVertexArray(vao);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(0);
        // Attribute 0 takes four packed floats per vertex (stride 0), which the vertex shader
        // splits into position xy and uv zw. The vertex array records this binding, so a draw only
        // has to bind vao.
        GLES20.glVertexAttribPointer(0, 4, GLES20.GL_FLOAT, false, 0, 0);
        GLES30.glBindVertexArray(0);
    }

    @Override
    public void onDestroyGLResource() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }

        if (vertexBuffer != 0) {
            int[] vboArray = new int[1];
            vboArray[0] = vertexBuffer;
            GLES20.glDeleteBuffers(1, IntBuffer.wrap(vboArray));
        }

        if (vao != 0) {
            int[] vaoArray = new int[1];
            vaoArray[0] = vao;
            GLES30.glDeleteVertexArrays(1, IntBuffer.wrap(vaoArray));
        }
    }

    /**
     * Brightness multiplier applied to RGB. It starts at 0.3 and is advanced once per draw.
     */
    float dimValue = 0.3f;

    @Override
    public int onDrawToTexture(NativeGLFilter.TextureInfo[] inputTextures) {
        NativeGLFilter.TextureInfo source = inputTextures[0];

        // The target is created lazily on the first draw, sized from that frame's input, and kept
        // for later frames.
        if (fboTargets[fboIndex] == null) {
            fboTargets[fboIndex] = new FboTarget(source.width, source.height);
        }

        fboTargets[fboIndex].bind();

        // The viewport must match the input size so the full-screen triangle maps uv 0..1 across
        // the target.
        GLES20.glViewport(0, 0, source.width, source.height);

        GLES20.glUseProgram(program);

        // The sampler reads texture unit 0, which is bound just below.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sampler"), 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "dimValue"), dimValue);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, source.id);

        GLES30.glBindVertexArray(vao);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 3);
        GLES30.glBindVertexArray(0);

        // Steps 0.002 per frame. From 0.3 it takes about 350 draws to reach 1.0 and then resets to
        // 0.3, so the image slowly brightens and then drops back.
        dimValue += 0.002f;
        if (dimValue >= 1.0f) {
            dimValue = 0.3f;
        }

        // The id is read before fboIndex advances, so it names the target just drawn.
        int texture = fboTargets[fboIndex].getTexture();

        fboIndex++;
        if (fboIndex >= fboTargets.length) {
            fboIndex = 0;
        }

        return texture;
    }

}
