package com.melsatra.algorithm;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

/**
 * Native audio extractor reporting progress through a Java callback invoked by native code.
 */
public class AudioExtractor extends BMGNativeObjectRef {

    public AudioExtractor() {
        super(nativeCreateObj(), "AudioExtractor");
    }

    public int extractorAudioFromVideo(ExtractAudioConfig mConfig) {
        return nativeExtractorAudioFromVideo(mConfig);
    }

    /**
     * Stops the native extractor and sets the flag that makes finalize skip the base finalizer.
     */
    public void stopExtractor() {
        nativeStop();
        isRelease = true;
    }

    /**
     * Only asks native code to cancel; the object stays usable and is not marked released.
     */
    public void setCancel() {
        nativeCancel();
    }

    private static native long nativeCreateObj();

    private native int nativeExtractorAudioFromVideo(ExtractAudioConfig mConfig);

    private native void nativeCancel();

    private native void nativeStop();

    public native String testCodec();

    private boolean isRelease;

    public static class ExtractAudioConfig {
        public String outAudioUrl;
        public String[] inputVideoUrls;
    }

    private AudioExtractorCallback mAudioExtractorCallback;

    public interface AudioExtractorCallback {
        void onProgress(float progress);
    }

    public void setCallBack(AudioExtractorCallback doMusicCallback) {
        mAudioExtractorCallback = doMusicCallback;
    }

    // Called from native code with the extraction progress
    private void onProgress(float value) {
        if (mAudioExtractorCallback != null) {
            mAudioExtractorCallback.onProgress(value);
        }
    }

    @Override
    public void finalize() throws Throwable {
        // After stopExtractor the base finalizer is skipped, so no finalization cleanup runs a
        // second time.
        if (isRelease) {
            return;
        }
        super.finalize();
    }

    public static class ErrorCode {
        public static final int SUCCESS = 0;
        //입력 파라미터 문제
        public static final int ERROR_INPUT_EMPTY = -5001;
        //큐에 로딩 중 문제가 있음
        public static final int ERROR_LOAD_MEDIA = -5002;
        //이 프레임은 클리핑되지 않고 잘린 코덱에 대해 readpackage 오류가 보고됨
        public static final int ERROR_READ_MEDIA = -5003;
        //추출한 파일을 쓰는 중 문제 있음
        public static final int ERROR_WRITE_MEDIA = -5004;
        //추출한 파일을 작성하고 닫는 중 문제 있음
        public static final int ERROR_WRITE_FINISH = -5005;
        //읽을 수 있는 소리가 없음
        public static final int ERROR_NO_AUDIO_TRACK = -5006;
        //출력 파라미터 문제
        public static final int ERROR_OUTPUT_EMPTY = -5007;
    }
}
