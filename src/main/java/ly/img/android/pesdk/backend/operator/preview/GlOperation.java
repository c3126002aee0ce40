package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.opengl.canvas.GlObject;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * Base class for an operation on an OpenGL stage. <br/>
 * Must implement:<br/>
 *     {@link #glSetup()} init resources and gl related parts<br/>
 *     {@link #bindStateHandler(StateHandler)} for the reaction on changes on the configuration or any other event handling works<br/>
 *     {@link #doOperation(GlTexture)} to render the operation<br/>
 * <br/>
 * {@link #glSetup()} is called on the first {@link #render(GlTexture)} call after creation or {@link #onRelease()}, on the thread that calls it. <br/>
 * <br/>
 * See {@link GlScreenOperation} for a subclass of this class.
 *
 */
public abstract class GlOperation extends GlObject {

    /**
     * To calls if it needs rendering
     */
    public interface Callback {
        void onDirtyFlag(GlOperation operation);
    }

    /**
     * All start dirty so the first render draws.
     */
    private volatile boolean isDirty = true;
    private volatile boolean hasDirtyRedrawRequest = true;
    private volatile boolean isSourceDirty = true;

    protected int stageHeight;
    protected int stageWidth;
    private int lastSourceTextureHandle = -1;
    private long lastSourceTextureChangeCount = -1;
    private Callback callback;
    protected boolean needSetup = true;

    @Override
    public void onRelease() {
        // Release also drops the callback, so setCallback is needed again after release.
        callback = null;
        // Forces glSetup on the next render, since GL resources are recreated after release.
        needSetup = true;
    }

    public GlOperation() {
    }

    public abstract void bindStateHandler(StateHandler stateHandler);

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public abstract void glSetup();

    public GlTexture render(GlTexture sourceTexture) {
        if (needSetup) {
            glSetup();
            needSetup = false;
        }

        // A null source counts as handle 0 with change count 0.
        int textureHandle = sourceTexture == null ? 0 : sourceTexture.getTextureHandle();
        long changeCount = sourceTexture == null ? 0 : sourceTexture.getChangeCount();

        // A new texture handle or content change count marks the output dirty.
        if (lastSourceTextureChangeCount != changeCount || lastSourceTextureHandle != textureHandle) {
            isSourceDirty = true;
            isDirty = true;
        }

        lastSourceTextureHandle = textureHandle;
        lastSourceTextureChangeCount = changeCount;


        return doOperation(sourceTexture);
    }


    public abstract GlTexture doOperation(GlTexture input);

    public void setSize(int stageWidth, int stageHeight) {
        this.stageWidth = stageWidth;
        this.stageHeight = stageHeight;
    }


    public void flagAsDirty() {
        // Records a redraw request only when the operation was already dirty.
        hasDirtyRedrawRequest |= isDirty;
        isDirty = true;
        // Copied to a local so a concurrent onRelease cannot null it between the check and the
        // call.
        Callback callback = this.callback;
        if (callback != null) {
            callback.onDirtyFlag(this);
        }
    }


    public boolean isDirty() {
        return isDirty;
    }

    @Override
    public String toString() {
        return "GlOperation{" +
                "id=" + this.getClass().getName() +
                '}';
    }
}
