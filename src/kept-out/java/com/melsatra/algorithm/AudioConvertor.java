/*
 * Wraps a native audio converter: startConvert passes an AudioConvertConfig to native code and
 * returns its int status, and release() calls free() once, with no separate native release step.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public class AudioConvertor extends BMGNativeObjectRef {

    protected boolean mReleased = false;

    public AudioConvertor() {
        super(nativeCreateObj(), "AudioConvertor");
    }

    /**
     * release the native converter
     *
     */
    public void release() {
        String releaseMessage = getName() + " release";
        // Guards against a second free() on repeated release calls.
        if (mReleased) {
            return;
        }
        free();
        mReleased = true;
    }


    public int startConvert(AudioConvertConfig config) {
        return nativeStartConvert(config);
    }

    private static native long nativeCreateObj();

    private native int nativeStartConvert(AudioConvertConfig mConfig);

    public static class AudioConvertConfig {
        public String input_file;
        public String output_file;
        /**
         * Defaults ask for 44100 Hz, single-channel output; input_file and output_file have no
         * defaults and must be set by the caller.
         */
        public int desire_samplerate = 44100;
        public int desire_channel = 1;
        public double desire_duration = -1;//默认不改变
    }

}
