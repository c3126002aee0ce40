package com.melsatra.algorithm;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.util.ARVBMGLibsLoader;

public class AlgoWaveBeat extends BMGNativeObjectRef{

    static{
        ARVBMGLibsLoader.load();
    }

    public AlgoWaveBeat(){
        this(nativeCreateNativeWrap());
    }

    public AlgoWaveBeat(long nativePtr) {
        super(nativePtr, "AlgoWaveBeat");
    }

    public static final class WaveBeatIn{
        /**
         * 音乐文件路径
         */
        public String wavPath;
        /**
         * beat分析模型
         */
        public String mnnPath;
        /**
         * 素材数目
         */
        public int clipCount;
        /**
         * 素材平均时间
         */
        public float clipAverageDuration;
        /**
         * 指定音频区间
         */
        public MusicInterval musicInterval;
    }

    public final static class WaveBeatOut{
        private BeatRange[] beatRanges;

        public BeatRange[] getBeatRanges() {
            return beatRanges;
        }

        public void setBeatRanges(BeatRange[] beatRanges) {
            this.beatRanges = beatRanges;
        }
    }

    public int process(WaveBeatIn waveBeatIn, WaveBeatOut waveBeatOut){
        // musicInterval must be non-null or this throws. The model path comes before the audio
        // path, matching the native signature's order.
        return nativeProcessWaveBeat(waveBeatIn.mnnPath, waveBeatIn.wavPath, waveBeatIn.clipCount, waveBeatIn.clipAverageDuration, waveBeatIn.musicInterval.getStartSecond(), waveBeatIn.musicInterval.getEndSecond(), waveBeatOut);
    }

    public void release(){
        // Nothing here marks the object released, so each call reaches nativeRelease.
        nativeRelease();
    }

    private static native long nativeCreateNativeWrap();
    private native int nativeProcessWaveBeat(String mnnPath, String wavPath, int clipCount, float clipAverageDuration, float startSecond, float endSecond, WaveBeatOut waveBeatOut);
    private native void nativeRelease();

    /**
     * One detected beat segment; AlgoSoundKey reads its start and end when building a template.
     */
    public final static class BeatRange{
        private float mRangeStart;
        private float mRangeEnd;

        public void setRangeStart(float rangeStart) {
            mRangeStart = rangeStart;
        }

        public void setRangeEnd(float rangeEnd) {
            mRangeEnd = rangeEnd;
        }

        public float getRangeStart() {
            return mRangeStart;
        }

        public float getRangeEnd() {
            return mRangeEnd;
        }

        @Override
        public String toString() {
            return "BeatRange{" +
                    "mRangeStart=" + mRangeStart +
                    ", mRangeEnd=" + mRangeEnd +
                    '}';
        }
    }

    public static class MusicInterval {

        /**
         * 音频区间起始时间，单位s
         */
        private float mStartSecond = -1f;

        /**
         * 音频区间结束时间，单位s
         */
        private float mEndSecond = -1f;

        public MusicInterval(){
        }

        public MusicInterval(float startSecond, float endSecond){
            this.mStartSecond = startSecond;
            this.mEndSecond = endSecond;
        }

        public float getEndSecond() {
            return mEndSecond;
        }

        public float getStartSecond() {
            return mStartSecond;
        }
    }
}
