package com.melsatra.algorithm;

import com.melsatra.arvbmg.util.ARVBMGLibsLoader;
import com.melsatra.graphicpath.insmedia.previewer2.BgmClipBuildConfig;
import com.melsatra.graphicpath.insmedia.previewer2.FileClipBuildConfig;

public class AlgoSoundKey {

    static {
        ARVBMGLibsLoader.load();
    }

    /**
     * Maps beat ranges to a start, inner beat points and an end. Empty input gives start 0, end 0
     * and no beats. A single range gives its start and end with no beats. For n ranges, start is
     * the first range's start, end is the last range's end, and the ends of ranges 0 through n-2
     * become beats. Ranges [0,1], [1,2.5] and [2.5,4] yield start 0, beats [1,2.5] and end 4. A
     * null range array throws.
     */
    private MusicTemplate WaveBeatToMusicTemplate(AlgoWaveBeat.WaveBeatOut waveBeatOut){
        MusicTemplate musicTemplate = new MusicTemplate();

        AlgoWaveBeat.BeatRange[] beatRanges = waveBeatOut.getBeatRanges();
        if(beatRanges.length == 0){
            return musicTemplate;
        }

        if(beatRanges.length == 1){
            musicTemplate.start = beatRanges[0].getRangeStart();
            musicTemplate.end = beatRanges[0].getRangeEnd();
            return musicTemplate;
        }

        // The array is one shorter than the range list because the last range contributes only the
        // template end.
        musicTemplate.beats = new float[beatRanges.length-1];
        for (int i=0;i<beatRanges.length;i++){
            if(i==0){
                musicTemplate.start = beatRanges[0].getRangeStart();
                musicTemplate.beats[i] = beatRanges[0].getRangeEnd();
                continue;
            }

            if(i == beatRanges.length-1){
                musicTemplate.end = beatRanges[i].getRangeEnd();
                continue;
            }

            musicTemplate.beats[i] = beatRanges[i].getRangeEnd();
        }

        return musicTemplate;
    }

    public int process(SoundKeyParam soundKeyParam, SoundKeyResult soundKeyResult) {
        // A null waveBeat throws NullPointerException while the template is built, before the
        // native call.
        return nativeProcessSoundKey(soundKeyParam.musicPath, soundKeyParam.videos,WaveBeatToMusicTemplate(soundKeyParam.waveBeat),
                soundKeyParam.maxSpeed, soundKeyParam.speedScale, soundKeyParam.sampleTimeGap,
                soundKeyParam.sampleTs, soundKeyResult);
    }

    private native int nativeProcessSoundKey(String audio, VideoInfo[] videos, MusicTemplate musicTemplate,
                                             float maxSpeed, float sampleTime, float sampleTimeGap,
                                             boolean sampleTs, SoundKeyResult soundKeyResult);

    public final static class SoundKeyParam{
        /**
         * 音乐路径
         */
        public String musicPath;
        /**
         * 视频素材信息
         */
        public VideoInfo[] videos;

        /**
         * wave beat 分析结果
         */
        public AlgoWaveBeat.WaveBeatOut waveBeat;

        /**
         * 变速最大值
         */
        public float maxSpeed = 3;
        /**
         * 长音乐，音频稀疏
         * 采样点到变速点间隔大于该时长，则通过声音找一个最接近时间
         * 涉及变速优化配置
         */
        public float speedScale = 50f;
        /**
         * 声音采样点间距，设置的越短，越容易找到合适的声音点。
         * 同样，采样点越密，对手机性能消耗更大
         * 涉及变速优化配置
         */
        public float sampleTimeGap = 0.25f;
        /**
         * 采样点不仅选小片段，同时将整个音频作为一个片段采样；
         * 同时音频节点与beats点进行对齐；
         * 采用重叠的算法(短片段在中)
         * 节奏好时，固定片段视频素材使用这个
         * 涉及变速优化配置
         */
        public boolean sampleTs = true;

        /**
         * The speed and sampling fields keep their defaults unless set after construction.
         */
        public SoundKeyParam(String musicPath, VideoInfo[] videos,AlgoWaveBeat.WaveBeatOut waveBeat){
            this.musicPath = musicPath;
            this.videos = videos;
            this.waveBeat = waveBeat;
        }

    }

    public final static class VideoInfo {
        /**
         * 视频素材路径
         */
        public String videoPath;
        /**
         * 起始时间
         */
        public float startTime;
        /**
         * 持续时间
         */
        public float duration;

        public VideoInfo(String videoPath, float startTime, float duration){
            this.videoPath = videoPath;
            this.startTime = startTime;
            this.duration = duration;
        }

    }

    public final static class SoundKeyResult{
        /**
         * Fields start as empty arrays, so they are never null unless a setter is given null.
         */
        public FileClipBuildConfig[] fileClips = new FileClipBuildConfig[]{};
        public BgmClipBuildConfig[] bgmClips = new BgmClipBuildConfig[]{};

        public SoundKeyResult(){
        }

        public void setFileClips(FileClipBuildConfig[] fileClips) {
            this.fileClips = fileClips;
        }

        public void setBgmClips(BgmClipBuildConfig[] bgmClips) {
            this.bgmClips = bgmClips;
        }
    }

    public final static class MusicTemplate{
        /**
         * These defaults are exactly what an empty beat list produces in WaveBeatToMusicTemplate.
         */
        public float start = 0f;
        public float end = 0f;
        public float[] beats = new float[]{};
    }
}
