/*
 * Pairs a NativeBuffer provider with a buffer slot and a ready flag. ofWork wraps a Work in a
 * lambda, so the buffer is loaded only when getBuffer is called, not when the holder is made.
 */
package app.camera.timemap;

import com.melsatra.insbase.nativeref.NativeBuffer;
import com.melsatra.insta360.basemedia.model.work.Work;

public class BufferHolder {

    public final NativeBufferProvider bufferProvider;
    public NativeBuffer buffer;
    public boolean ready;

    public BufferHolder(NativeBufferProvider bufferProvider) {
        this.bufferProvider = bufferProvider;
    }

    public static BufferHolder ofWork(Work work) {
        return new BufferHolder(() -> work.loadAAANativeBuffer());
    }

    public interface NativeBufferProvider {
        NativeBuffer getBuffer();
    }
}
