/*
 * Wraps another BMGSessionRender.Callbacks so that no callback is called directly. Instead, each
 * one is handed to AssetLoader.post as a task that calls the same method on the wrapped target
 * with the same arguments. When and on which thread that task runs is decided by AssetLoader.post,
 * not by the caller. Every override follows this one pattern, sub-stream callbacks included, and
 * the class keeps no state besides the target.
 */
package app.playback.timeconvert;

import com.melsatra.arvbmg.previewer.BMGSessionRender;

import app.asset.AssetLoader;

/**
 * 将 BMGSessionRender.Callbacks 的每个回调通过 {@link AssetLoader#post} 转发执行。
 */
public class DispatchingCallbacks implements BMGSessionRender.Callbacks {
    /**
     * Receives every forwarded call; it is final, so every posted task reaches the same object.
     */
    public final BMGSessionRender.Callbacks target;

    /**
     * Nothing checks target for null here; with the lambdas a null target fails only when a posted
     * task runs.
     */
    public DispatchingCallbacks(BMGSessionRender.Callbacks target) {
        this.target = target;
    }

    @Override
    public void onPreparedBefore() {
        AssetLoader.post(() -> target.onPreparedBefore());
    }

    @Override
    public void onPrepared() {
        AssetLoader.post(() -> target.onPrepared());
    }

    @Override
    public void onFail(int errorCode, String message, String extra) {
        // Arguments are captured as they are when the callback fires, and the strings are passed
        // by reference.
        AssetLoader.post(() -> target.onFail(errorCode, message, extra));
    }

    @Override
    public void onDecodeReport(int code, int sequence) {
        AssetLoader.post(() -> target.onDecodeReport(code, sequence));
    }

    @Override
    public void onReload(int code, int sequence) {
        AssetLoader.post(() -> target.onReload(code, sequence));
    }

    @Override
    public void onReloadBegin() {
        // Unlike the lambdas, the method reference checks target for null at the moment it is
        // created, in the caller; otherwise the delivered call is the same, because target is
        // final.
        AssetLoader.post(target::onReloadBegin);
    }

    @Override
    public void onReBuffer(int code, int sequence) {
        AssetLoader.post(() -> target.onReBuffer(code, sequence));
    }

    @Override
    public void onStartLoading() {
        AssetLoader.post(() -> target.onStartLoading());
    }

    @Override
    public void onStopLoading() {
        AssetLoader.post(() -> target.onStopLoading());
    }

    @Override
    public void onFpsNotify(double fps) {
        AssetLoader.post(() -> target.onFpsNotify(fps));
    }

    @Override
    public void onPrepareCacheProgress(int progress) {
        AssetLoader.post(() -> target.onPrepareCacheProgress(progress));
    }

    @Override
    public void onSeek(int code, int sequence, String pathUuid, String offset) {
        AssetLoader.post(() -> target.onSeek(code, sequence, pathUuid, offset));
    }

    @Override
    public void onComplete(int code) {
        AssetLoader.post(() -> target.onComplete(code));
    }

    // 以下为子码流相关回调
    @Override
    public void onSubStreamFail(int errorCode, String message, String extra) {
        AssetLoader.post(() -> target.onSubStreamFail(errorCode, message, extra));
    }

    @Override
    public void onSubStreamDecodeReport(int code, int sequence) {
        AssetLoader.post(() -> target.onSubStreamDecodeReport(code, sequence));
    }

    @Override
    public void onSubStreamReBuffer(int code, int sequence) {
        AssetLoader.post(() -> target.onSubStreamReBuffer(code, sequence));
    }

    @Override
    public void onSubStreamSeek(int code, int sequence, String pathUuid, String offset) {
        AssetLoader.post(() -> target.onSubStreamSeek(code, sequence, pathUuid, offset));
    }

    @Override
    public void onSubStreamPrepared() {
        AssetLoader.post(() -> target.onSubStreamPrepared());
    }

    @Override
    public void onSubPrepareCacheProgress(int progress) {
        AssetLoader.post(() -> target.onSubPrepareCacheProgress(progress));
    }

    @Override
    public void onSubReload(int code, int sequence) {
        AssetLoader.post(() -> target.onSubReload(code, sequence));
    }
}
