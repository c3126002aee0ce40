/*
 * Holds the settings for one file clip of the previewer: the main URI group, an optional URI, the
 * source time range, time scales, audio mixing and ducking, and the video track layout. Each
 * setter returns this, so settings can be chained after either constructor. Getters hand back the
 * stored values and array references as they are, without copying. Fields that are never set keep
 * their declared defaults, so a bare instance has both URI fields null and all source times zero.
 */
package com.melsatra.graphicpath.insmedia.previewer2;

public class PwFileClipConfig {

    // 主路 URL 路径
    private UriConfig[] mUriGroup;
    /**
     * Stays null until setOptionalUri receives a non-empty URL; no setter here ever clears it back
     * to null.
     */
    private UriConfig mOptionalUri;

    /**
     * The source range and total length start at zero, and nothing in this class checks that start
     * lies before end or within the total.
     */
    private double mStartTimeMsInSrc = 0;
    private double mEndTimeMsInSrc = 0;
    private double mTotalSrcDurationMs = 0;
    private double mEndCutscenesDurationMs = 0;

    private TimeScale[] mTimeScales;

    private double mMuteBgmForRangeTimeScaleLessThan = 1.0;
    private double mAudioVolume = 1.0;
    /**
     * Both audio fades default to 1000 ms, one second each.
     */
    private double mAfadeInDurationMs = 1000.0;
    private double mAfadeOutDurationMs = 1000.0;

    private float mAmbientSoundWeight = 0.8f;
    private float mVoiceWeight = 2.0f;

    private int mAudioMode = 0;

    private long mCustomBufferSizeInBytes = 0;
    private boolean mEnableOptionalTransition = true;
    private boolean mPreferPlayOptional = false;

    /**
     * The duck ranges start null, and setAudioDuck is the only setter for them, so ranges, volume
     * and fade time always change together.
     */
    private TimeScale[] mAudioDuckTimeScales;
    private double mDuckVolume = 0.0;
    private double mDuckFadeTimeMs = 800.0;
    /**
     * One video track in normal order by default; the count and the order flag are set
     * independently.
     */
    private int mVideoTrackCount = 1;
    private boolean mReverseVideoTrackOrder = false;

    public PwFileClipConfig() {

    }

    /**
     * Builds one UriConfig per URL, all sharing the same hasAudio flag, with size and video fields
     * left at zero. urls must not be null, and an empty array gives an empty group. The three
     * times are stored without validation.
     */
    public PwFileClipConfig(String[] urls,
                            boolean hasAudio,
                            double startTimeMsInSrc,
                            double endTimeMsInSrc,
                            double totalSrcDurationMs) {
        mUriGroup = new UriConfig[urls.length];
        for (int i = 0; i < urls.length; i++) {
            mUriGroup[i] = new UriConfig(urls[i], hasAudio);
        }

        mStartTimeMsInSrc = startTimeMsInSrc;
        mEndTimeMsInSrc = endTimeMsInSrc;
        mTotalSrcDurationMs = totalSrcDurationMs;
    }

    public UriConfig[] getMainUriGroup() {
        return mUriGroup;
    }

    /**
     * Stores the caller's array itself, so later edits to that array change this config.
     */
    public PwFileClipConfig setMainUriGroup(UriConfig[] uriGroup) {
        mUriGroup = uriGroup;
        return this;
    }

    /**
     * Delegates with zero width, height, framerate and bitrate and a null size list, so every part
     * size becomes 0.
     */
    public PwFileClipConfig setMainUriGroup(String[] uris, boolean hasAudio) {
        // 主路连续的文件块一般都是同一个视频，拥有相同的宽高和帧率，模拟填一个默认值
        return setMainUriGroup(uris, hasAudio, 0, 0, 0, 0, null);
    }

    /**
     * Every UriConfig in the new group shares the same width, height, framerate and bitrate; only
     * the URL and the part size differ per entry.
     */
    public PwFileClipConfig setMainUriGroup(String[] uris, boolean hasAudio, int width, int height, double videoFramerate, long bitrate, long[] mediaPartSizeGroup) {
        mUriGroup = new UriConfig[uris.length];
        // Sizes are used only when the size list has exactly as many entries as there are URIs;
        // for example, three URIs with two sizes give 0 for all three parts, not just for the last
        // one.
        for (int i = 0; i < uris.length; i++) {
            // 视频块的文件大小可能不相同。NormalSource 不需要传 mediaPartSize，传0即可
            long mediaPartSize = mediaPartSizeGroup == null || mediaPartSizeGroup.length != uris.length
                    ? 0 : mediaPartSizeGroup[i];
            mUriGroup[i] = new UriConfig(uris[i], hasAudio,
                    width, height, videoFramerate, bitrate, mediaPartSize);
        }
        return this;
    }

    public UriConfig getOptionalUri() {
        return mOptionalUri;
    }

    /**
     * Ignores a null config or one whose URL is empty, keeping any earlier optional URI. The
     * config's URL must not be null, because isEmpty is called on it.
     */
    public PwFileClipConfig setOptionalUri(UriConfig uri) {
        if (uri != null && !uri.getUrl().isEmpty()) {
            mOptionalUri = uri;
        }
        return this;
    }

    /**
     * Delegates with all video and size fields set to zero.
     */
    public PwFileClipConfig setOptionalUri(String uri, boolean hasAudio) {
        return setOptionalUri(uri, hasAudio, 0, 0, 0, 0, 0);
    }

    /**
     * uri must be non-null; an empty string leaves the current optional URI unchanged instead of
     * clearing it.
     */
    public PwFileClipConfig setOptionalUri(String uri, boolean hasAudio, int width, int height, double videoFramerate, long bitrate, long mediaPartSize) {
        if (!uri.isEmpty()) {
            mOptionalUri = new UriConfig(uri, hasAudio, width, height, videoFramerate, bitrate, mediaPartSize);
        }
        return this;
    }

    public double getStartTimeMsInSrc() {
        return mStartTimeMsInSrc;
    }

    public PwFileClipConfig setStartTimeMsInSrc(double startTimeMs) {
        mStartTimeMsInSrc = startTimeMs;
        return this;
    }

    public double getEndTimeMsInSrc() {
        return mEndTimeMsInSrc;
    }

    public PwFileClipConfig setEndTimeMsInSrc(double endTimeMs) {
        mEndTimeMsInSrc = endTimeMs;
        return this;
    }

    public double getTotalSrcDurationMs() {
        return mTotalSrcDurationMs;
    }

    public PwFileClipConfig setTotalSrcDurationMs(double durationMs) {
        mTotalSrcDurationMs = durationMs;
        return this;
    }

    /**
     * Sets the whole source range in one call. For example, 2000, 5000 and 10000 give a start of
     * 2000 and an end of 5000 within a 10000 ms total; the values are stored as given, with no
     * ordering check.
     */
    public PwFileClipConfig setSrcTime(double startTimeMs, double endTimeMs, double totalSrcDurationMs) {
        mStartTimeMsInSrc = startTimeMs;
        mEndTimeMsInSrc = endTimeMs;
        mTotalSrcDurationMs = totalSrcDurationMs;
        return this;
    }

    public double getEndCutscenesDurationMs() {
        return mEndCutscenesDurationMs;
    }

    public PwFileClipConfig setEndCutscenesDurationMs(double durationMs) {
        mEndCutscenesDurationMs = durationMs;
        return this;
    }

    public TimeScale[] getTimeScales() {
        return mTimeScales;
    }

    /**
     * Keeps the reference as given; passing null is accepted and restores the unset default.
     */
    public PwFileClipConfig setTimeScales(TimeScale[] timeScales) {
        mTimeScales = timeScales;
        return this;
    }

    public double getMuteBgmForRangeTimeScaleLessThan() {
        return mMuteBgmForRangeTimeScaleLessThan;
    }

    public PwFileClipConfig setMuteBgmForRangeTimeScaleLessThan(double scale) {
        mMuteBgmForRangeTimeScaleLessThan = scale;
        return this;
    }

    public double getAudioVolume() {
        return mAudioVolume;
    }

    public PwFileClipConfig setAudioVolume(double volume) {
        mAudioVolume = volume;
        return this;
    }

    public double getAfadeInDurationMs() {
        return mAfadeInDurationMs;
    }

    public PwFileClipConfig setAfadeInDurationMs(double durationMs) {
        mAfadeInDurationMs = durationMs;
        return this;
    }

    public double getAfadeOutDurationMs() {
        return mAfadeOutDurationMs;
    }

    public PwFileClipConfig setAfadeOutDurationMs(double durationMs) {
        mAfadeOutDurationMs = durationMs;
        return this;
    }

    public float getAmbientSoundWeight() {
        return mAmbientSoundWeight;
    }

    public PwFileClipConfig setAmbientSoundWeight(float weight) {
        mAmbientSoundWeight = weight;
        return this;
    }

    public float getVoiceWeight() {
        return mVoiceWeight;
    }

    public PwFileClipConfig setVoiceWeight(float voiceWeight) {
        this.mVoiceWeight = voiceWeight;
        return this;
    }

    /**
     * 表示使用片段音轨的方式，0 none，1 正常播放音轨，2 使用 hybridPath 音轨替换片段音轨
     */
    public int getAudioMode() {
        return mAudioMode;
    }

    /**
     * @param audioMode 表示使用片段音轨的方式，0 none，1 正常播放音轨，2 使用 hybridPath 音轨替换片段音轨
     */
    public PwFileClipConfig setAudioMode(int audioMode) {
        // Any int is stored; nothing here limits the value to the three documented modes.
        this.mAudioMode = audioMode;
        return this;
    }

    public long getCustomBufferSizeInBytes() {
        return mCustomBufferSizeInBytes;
    }

    /**
     * Zero is the default, and no range check is made, so negative sizes are stored too.
     */
    public PwFileClipConfig setCustomBufferSizeInBytes(long sizeInBytes) {
        mCustomBufferSizeInBytes = sizeInBytes;
        return this;
    }

    /**
     * 是否启用桥接
     */
    public boolean getEnableOptionalTransition() {
        return mEnableOptionalTransition;
    }

    /**
     * 设置是否启用桥接
     */
    public PwFileClipConfig setEnableOptionalTransition(boolean enable) {
        this.mEnableOptionalTransition = enable;
        return this;
    }

    /**
     * 是否尽量优先播放优路，优路播放不出需要回退到主路
     */
    public boolean getPreferPlayOptional() {
        return mPreferPlayOptional;
    }

    /**
     * 设置是否尽量优先播放优路
     */
    public PwFileClipConfig setPreferPlayOptional(boolean preferPlayOptional) {
        this.mPreferPlayOptional = preferPlayOptional;
        return this;
    }

    /**
     * 音频 Duck 时间段落
     */
    public TimeScale[] getDuckAudioTimeScales() {
        return mAudioDuckTimeScales;
    }

    /**
     * 音频 Duck 音量
     */
    public double getDuckVolume() {
        return mDuckVolume;
    }

    /**
     * 音频 Duck 淡入淡出时长
     */
    public double getDuckFadeTimeMs() {
        return mDuckFadeTimeMs;
    }

    /**
     * 音频 Duck 设置
     */
    public PwFileClipConfig setAudioDuck(TimeScale[] audioDuckTimeScales,
                                         double duckVolume,
                                         double duckFadeTimeMs) {
        // Overwrites all three duck values in one call, so a caller who only wants a new volume
        // must pass the current ranges and fade time again.
        mAudioDuckTimeScales = audioDuckTimeScales;
        mDuckVolume = duckVolume;
        mDuckFadeTimeMs = duckFadeTimeMs;
        return this;
    }

    /**
     * 返回视频轨道个数
     */
    public int getVideoTrackCount() {
        return mVideoTrackCount;
    }

    /**
     * 设置视频轨道个数，主要用于多路轨道视频
     */
    public PwFileClipConfig setVideoTrackCount(int videoTrackCount) {
        // The count is stored as given, with no check against zero or negative values.
        this.mVideoTrackCount = videoTrackCount;
        return this;
    }

    /**
     * 是否反转视频轨道顺序，主要用于多路轨道视频
     */
    public boolean getReverseVideoTrackOrder() {
        return mReverseVideoTrackOrder;
    }

    /**
     * 设置是否反转视频轨道顺序，主要用于多路轨道视频
     */
    public PwFileClipConfig setReverseVideoTrackOrder(boolean reverseVideoTrackOrder) {
        this.mReverseVideoTrackOrder = reverseVideoTrackOrder;
        return this;
    }

}
