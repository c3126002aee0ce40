/*
 * Converts a BMGPreviewerSource and its clips into previewer2 configuration objects.
 * getPreviewerSource builds a PreviewerSource in three steps: it chooses the background-music
 * setup, turns each file clip into a FileClipBuildConfig through
 * FileSourceClipToFilClipBuildConfig, and adds each image clip with addImage.
 * FileSourceClipToPwFileClipConfig maps the same clip fields into a PwFileClipConfig and adds the
 * optional sub-source and a few extra settings; getPreviewerSource does not call it. Every method
 * is static, and none keeps state between calls.
 */
package com.melsatra.arvbmg.util;

import com.melsatra.arvbmg.previewer.BMGPreviewerSource;
import com.melsatra.arvbmg.previewer.BMGSourceClip;
import com.melsatra.graphicpath.insmedia.common.MediaSampleMeta;
import com.melsatra.graphicpath.insmedia.previewer2.BgmClipBuildConfig;
import com.melsatra.graphicpath.insmedia.previewer2.FileClipBuildConfig;
import com.melsatra.graphicpath.insmedia.previewer2.PreviewerSource;
import com.melsatra.graphicpath.insmedia.previewer2.PwFileClipConfig;
import com.melsatra.graphicpath.insmedia.previewer2.TimeScale;

public class PreviewerUtil {
    /**
     * Copies a file clip field by field into a new FileClipBuildConfig built from the clip's URL
     * list, and turns the clip's time-scale entries into TimeScale objects in the same order.
     */
    public static FileClipBuildConfig FileSourceClipToFilClipBuildConfig(BMGPreviewerSource.FileSourceClip clip) {
        BMGPreviewerSource.ClipTimeScale[] sts = clip.getTimeScales();
        TimeScale[] timeScales = null;

        int n = 0;
        // A null or empty time-scale array leaves timeScales null rather than a zero-length array,
        // so the config gets null in both cases.
        if (sts != null && sts.length > 0) {
            timeScales = new TimeScale[sts.length];
            for (BMGPreviewerSource.ClipTimeScale sct : sts) {
                TimeScale ts = new TimeScale(sct.getStartTimeInSrc(),
                        sct.getEndTimeInSrc(),
                        sct.getScale(),
                        sct.getRepeatToFps(),
                        sct.isVideoKeyframeOnly()
                );
                // n is the write position, so three entries land at indices 0, 1 and 2 and fill
                // the array exactly.
                timeScales[n] = ts;
                n++;
            }
        }

        // toArray(new String[0]) always yields a String[], whatever list type getUrls() returns.
        FileClipBuildConfig config = new FileClipBuildConfig((String[]) clip.getUrls().toArray(new String[0]));
        config.startTimeMsInSrc = clip.getStartTimeInSrc();
        config.endTimeMsInSrc = clip.getEndTimeInSrc();
        config.totalSrcDurationMs = clip.getSrcTotalDuration();
        config.hasAudio = clip.isHasAudio();
        config.timeScales = timeScales;
        config.audioVolume = clip.getAudioVolume();
        config.afadeInDurationMs = clip.getAfadeInDurationMs();
        config.afadeOutDurationMs = clip.getAfadeOutDurationMs();
        config.muteBgmForRangeTimeScaleLessThan = clip.getMuteBgmForRangeTimeScaleLessThan();
        config.mediaPartSize = clip.getMediaPartSizes();
        config.ambientSoundWeight = clip.getAmbientSoundWeight();
        config.voiceWeight = clip.getVoiceWeight();
        config.videoFramerate = clip.getVideoFramerate();
        config.videoWidth = clip.getVideoWidth();
        config.videoHeight = clip.getVideoHeight();
        config.audioMode = clip.getAudioMode();
        config.customBufferSizeInBytes = clip.getCustomBufferingByte();
        config.endCutscenesDurationMs = clip.getEndCutscenesDurationMs();
        config.bitrate = clip.getBitrate();
        return config;
    }


    /**
     * Builds the PwFileClipConfig form of the same clip: one setMainUriGroup call takes the main
     * URLs and their media properties, and setters take the other values.
     */
    public static PwFileClipConfig FileSourceClipToPwFileClipConfig(BMGPreviewerSource.FileSourceClip clip) {
        BMGPreviewerSource.ClipTimeScale[] sts = clip.getTimeScales();
        TimeScale[] timeScales = null;

        int n = 0;
        // Same time-scale conversion as in FileSourceClipToFilClipBuildConfig, giving null when
        // there are no entries.
        if (sts != null && sts.length > 0) {
            timeScales = new TimeScale[sts.length];
            for (BMGPreviewerSource.ClipTimeScale sct : sts) {
                TimeScale ts = new TimeScale(sct.getStartTimeInSrc(),
                        sct.getEndTimeInSrc(),
                        sct.getScale(),
                        sct.getRepeatToFps(),
                        sct.isVideoKeyframeOnly()
                );
                timeScales[n] = ts;
                n++;
            }
        }

        PwFileClipConfig config = new PwFileClipConfig();
        config.setMainUriGroup((String[]) clip.getUrls().toArray(new String[0]),
                clip.isHasAudio(),
                clip.getVideoWidth(),
                clip.getVideoHeight(),
                clip.getVideoFramerate(),
                clip.getBitrate(),
                clip.getMediaPartSizes());

        // The optional URI is set only when the clip has a sub-source; otherwise the config has
        // none.
        if (clip.getSubSourceClip() != null) {
            BMGPreviewerSource.FileSourceClip.SubFileSourceClip subClip = clip.getSubSourceClip();
            config.setOptionalUri(subClip.mUrl,
                    subClip.mHasAudio, subClip.mWidth, subClip.mHeight, subClip.mVideoFramerate, subClip.mBitrate, subClip.mMediaPartSize);
        }

        config.setStartTimeMsInSrc(clip.getStartTimeInSrc());
        config.setEndTimeMsInSrc(clip.getEndTimeInSrc());
        config.setTotalSrcDurationMs(clip.getSrcTotalDuration());
        config.setTimeScales(timeScales);
        config.setAudioVolume(clip.getAudioVolume());
        config.setAfadeInDurationMs(clip.getAfadeInDurationMs());
        config.setAfadeOutDurationMs(clip.getAfadeOutDurationMs());
        config.setMuteBgmForRangeTimeScaleLessThan(clip.getMuteBgmForRangeTimeScaleLessThan());
        config.setAmbientSoundWeight(clip.getAmbientSoundWeight());
        config.setVoiceWeight(clip.getVoiceWeight());
        config.setAudioMode(clip.getAudioMode());
        config.setCustomBufferSizeInBytes(clip.getCustomBufferingByte());
        config.setEndCutscenesDurationMs(clip.getEndCutscenesDurationMs());
        // These four settings (optional transition, preference for the optional source, video
        // track count and track order) go only into PwFileClipConfig, not into
        // FileClipBuildConfig.
        config.setEnableOptionalTransition(clip.isEnableOptionalTransition());
        config.setPreferPlayOptional(clip.isPreferPlayOptional());
        config.setVideoTrackCount(clip.getVideoTrackCount());
        config.setReverseVideoTrackOrder(clip.getReverseVideoTrackOrder());
        return config;
    }


    /**
     * Sets whether clip audio is disabled, sets up background music, then adds clips in array
     * order so the sequence carries over.
     */
    public static PreviewerSource getPreviewerSource(BMGPreviewerSource self) {
        PreviewerSource previewerSource = new PreviewerSource();
        previewerSource.setOriginAudioDisable(self.getDisableAllAudioInClips());

        // A BGM clip list takes precedence: when it is set, the single bgm is ignored even if
        // present, and when both are null no BGM is configured.
        if (self.getBgmClipBuildConfigs() != null) {
            for (BgmClipBuildConfig config : self.getBgmClipBuildConfigs()) {
                previewerSource.addBgmClip(config);
            }
            // In the list branch the BGM weight is applied once, after all the clips are added; in
            // the single-bgm branch it is passed straight to setBgm.
            previewerSource.SetBgmWeight(self.getBgmAudioWeight());
        } else if (self.getBgm() != null) {
            previewerSource.setBgm(self.getBgm().getUrl(),
                    self.getBgm().getSrcDuration(),
                    self.getBgm().getOffsetMsFirstTimePlaying(),
                    self.getBgmAudioWeight(),
                    self.getBgm().getVolume(),
                    self.getBgm().getAfadeInDurationMs(),
                    self.getBgm().getAfadeOutDurationMs());

        }

        for (int i = 0; i < self.getClips().length; i++) {
            BMGSourceClip sourceClip = self.getClips()[i];
            // Clips are dispatched by runtime type, and file clips use the FileClipBuildConfig
            // conversion, not the PwFileClipConfig one.
            if (sourceClip instanceof BMGPreviewerSource.FileSourceClip) {
                BMGPreviewerSource.FileSourceClip fileSourceClip = (BMGPreviewerSource.FileSourceClip) sourceClip;
                previewerSource.addFileClip(FileSourceClipToFilClipBuildConfig(fileSourceClip));
            } else if (sourceClip instanceof BMGPreviewerSource.ImageSourceClip) {
                BMGPreviewerSource.ImageSourceClip imageSourceClip = (BMGPreviewerSource.ImageSourceClip) sourceClip;
                previewerSource.addImage(imageSourceClip.getUrl(),
                        imageSourceClip.getDuration(),
                        imageSourceClip.getEndCutscenesDurationMs(),
                        imageSourceClip.getFps(),
                        imageSourceClip.getMediaPartSize(),
                        imageSourceClip.getScaleFactor());
            } else {
                // other clip types are skipped
            }
        }
        return previewerSource;
    }

    /**
     * True only when the sample's optional flag equals 1; any other value, such as 0, gives false.
     */
    public static boolean isSubVideoSample(MediaSampleMeta meta) {
        return meta.getOptionalFlag() == 1;
    }

}
