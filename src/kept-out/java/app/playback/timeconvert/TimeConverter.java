/*
 * Converts times between a clip's own source time and the playback (media) timeline, for a single
 * video or for a whole cutscene project. The timeline conversions each build a previewer source
 * from clip parameters, attach it to a short-lived track list, ask that list to map the time, then
 * free it and log the elapsed milliseconds. clipMediaTimeToSrcTime handles the per-clip trim
 * offset, which toRealSrcTime and toRealSrcPosition apply by clip index. Every PlayParams received
 * is cast to CutsceneProject, so any other implementation fails with a ClassCastException.
 */
package app.playback.timeconvert;

import app.camera.transition.TransitionCameraController;
import app.media.player.project.CutsceneProject;
import app.media.player.project.PlayParams;
import app.render.PlaylistTrackList;
import app.render.SingleVideoTrackList;

import android.os.SystemClock;

import com.melsatra.arvbmg.previewer.BMGPreviewerSource;
import com.melsatra.arvbmg.previewer.BMGPreviewerSourceBuilder;
import com.melsatra.arvbmg.previewer.BMGSourceClip;
import com.melsatra.arvbmg.util.PreviewerUtil;
import com.melsatra.graphicpath.insmedia.previewer2.ProjectTrackList;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

public class TimeConverter {

    public static final MediaLogger LOGGER = MediaLogger.getLogger(TimeConverter.class);

    /**
     * Converts both time fields of the given position in place and returns that same object; a
     * null position returns null. position.clipIndex must select an existing clip in the project.
     */
    public static ProjectTrackList.SrcPosition toRealSrcPosition(PlayParams playParams, ProjectTrackList.SrcPosition position) {
        if (position == null) {
            return null;
        }

        IVideoParams videoParams = ((CutsceneProject) playParams).clips.get(position.clipIndex);
        position.clipSrcTimeMs = clipMediaTimeToSrcTime(videoParams, position.clipSrcTimeMs);
        // The progress time is converted with the same clip's parameters as clipSrcTimeMs, so both
        // fields stay in one clip's time base.
        position.clipSrcProgressTimeMs = clipMediaTimeToSrcTime(videoParams, position.clipSrcProgressTimeMs);

        return position;
    }

    /**
     * An index past the last clip returns srcTime unchanged without logging. A negative index also
     * returns it unchanged, but first logs an exception carrying the index and a stack trace.
     */
    public static double toRealSrcTime(PlayParams playParams, int trackIndex, double srcTime) {
        if (trackIndex >= 0 && trackIndex < ((CutsceneProject) playParams).clips.size()) {
            return clipMediaTimeToSrcTime(((CutsceneProject) playParams).clips.get(trackIndex), srcTime);
        }
        if (trackIndex < 0) {
            LOGGER.t(new Exception("bmgSrcTimeToRealSrcTime, but index is: " + trackIndex), "PlayUtils.bmgSrcTimeToRealSrcTime", 60000L);
        }

        return srcTime;
    }

    /**
     * Maps a source time in one video to its media time by building a one-clip source, so the clip
     * is always track 0. Returns 1 when the track list cannot map the position.
     */
    public static double videoSrcTimeToMediaTime(IVideoParams videoParams, boolean contains3DEffect, double position) {
        long convertStartInMs = SystemClock.uptimeMillis();
        SingleVideoTrackList mTrackList = new SingleVideoTrackList(videoParams, contains3DEffect);
        BMGSourceClip[] sourceClips = new BMGSourceClip[1];
        // the duck volume data is read but not handed on to the clip
        videoParams.getDuckVolumeData();
        // Unlike buildPreviewerSource, this clip gets a transition duration of 0 and 1f in place
        // of Float.MAX_VALUE, and contains3DEffect in place of the long-video flag.
        sourceClips[0] = ClipBuilder.createSourceClip(
               videoParams.getUrlsForPlay(),
                videoParams.isVideo(),
                videoParams.getFps(),
                videoParams.getDurationInMs(),
                videoParams.isHasAudio(),
                videoParams.getSourceVolume(),
                videoParams.getSpeedSectionList(),
                videoParams.getSpeedFactor(),
                videoParams.getTrimStart(),
                videoParams.getTrimEnd(),
                0,
                1f,
                videoParams.getExtraInfoPos(),
                contains3DEffect,
                videoParams.getWidthOriginForPlay(),
                videoParams.getHeightOriginForPlay(),
                true,
                videoParams.getAudioMode(),
                0,
                null,
                true,
                6,
                videoParams.getVideoTrackCount(),
                videoParams.isVideoTrackReverse());

        BMGPreviewerSource previewerSource = BMGPreviewerSourceBuilder.buildPreviwerSouce(
                sourceClips,
                videoParams.containsBgmData() ? ClipBuilder.prepareEntireBgmClip(videoParams.getBgmUrl(), videoParams.getBgmDuration(), videoParams.getBgmOffset(), 1.0f) : null,
                videoParams.containsBgmData() ? videoParams.getBgmWeight() : 0.0,
                videoParams.getCacheCutSceneVideoPath());

        mTrackList.setSource(PreviewerUtil.getPreviewerSource(previewerSource));
        ProjectTrackList.MediaPosition mPlayPoint = mTrackList.mapSrcTimeToMediaTime(0, position);
        double convertResult;
        if (mPlayPoint != null) {
            convertResult = mPlayPoint.mediaTimeMs;
        } else {
            LOGGER.e("convertSrcTimeToMediaTime by videoParams, but mediaPosition is null! work.isValid() "
                    + videoParams.isValid());
            // The fallback 1 is returned as if it were a real media time, so callers cannot tell
            // it from a mapped result of 1 ms.
            convertResult = 1;
        }
        // The track list is made for this call alone, so it is freed once the result has been
        // copied into a primitive.
        mTrackList.free();
        long convertCost = SystemClock.uptimeMillis() - convertStartInMs;
        LOGGER.d("convertSrcTimeToMediaTime(Video) cost: " + convertCost + "ms");
        return convertResult;
    }

    /**
     * Builds one source clip per project clip, in list order. With camera animation enabled, every
     * clip but the last takes its transition duration from overlayBindings at the same index, so
     * overlayBindings needs at least size minus one entries; for 3 clips, clips 0 and 1 get a
     * transition and clip 2 gets 0.
     */
    public static BMGPreviewerSource buildPreviewerSource(PlayParams playParams, boolean isPlayLongVideo, boolean isCameraAnimationEnable) {
        BMGSourceClip[] sourceClips = new BMGSourceClip[((CutsceneProject) playParams).clips.size()];
        for (int i = 0; i < ((CutsceneProject) playParams).clips.size(); i++) {
            IVideoParams videoParams = ((CutsceneProject) playParams).clips.get(i);
            long transitionDuration = 0;
            if (isCameraAnimationEnable && i < ((CutsceneProject) playParams).clips.size() - 1) {
                transitionDuration = TransitionCameraController.getObjectStateAt(((CutsceneProject) playParams).overlayBindings.get(i));
            }

            // the duck volume data is read but not handed on to the clip
            videoParams.getDuckVolumeData();
            BMGSourceClip sourceClip = ClipBuilder.createSourceClip(
                    videoParams.getUrlsForPlay(),
                    videoParams.isVideo(),
                    videoParams.getFps(),
                    videoParams.getDurationInMs(),
                    videoParams.isHasAudio(),
                    videoParams.getSourceVolume(),
                    videoParams.getSpeedSectionList(),
                    videoParams.getSpeedFactor(),
                    videoParams.getTrimStart(),
                    videoParams.getTrimEnd(),
                    transitionDuration,
                    Float.MAX_VALUE,
                    videoParams.getExtraInfoPos(),
                    isPlayLongVideo,
                    videoParams.getWidthOriginForPlay(),
                    videoParams.getHeightOriginForPlay(),
                    true,
                    videoParams.getAudioMode(),
                    0,
                    null,
                    true,
                    6,
                    videoParams.getVideoTrackCount(),
                    videoParams.isVideoTrackReverse());
            sourceClips[i] = sourceClip;
        }
        // The BGM settings and the cache folder come from the project's own fields, not from any
        // clip.
        return BMGPreviewerSourceBuilder.buildPreviwerSouce(
                sourceClips,
                ((CutsceneProject) playParams).containsBgmData() ? ClipBuilder.prepareEntireBgmClip(((CutsceneProject) playParams).bgmPath, ((CutsceneProject) playParams).bgmDuration, ((CutsceneProject) playParams).bgmStartTime, 1.0f) : null,
                ((CutsceneProject) playParams).containsBgmData() ? ((CutsceneProject) playParams).bgmVolume : 0.0,
                ((CutsceneProject) playParams).projectFolder);
    }

    /**
     * Video clips return the media time unchanged. Other clips add trimStart and clamp to the
     * duration: with trimStart 500 and duration 3000, media time 2800 gives 3300, which is clamped
     * to 3000.
     */
    public static double clipMediaTimeToSrcTime(IVideoParams videoParams, double mediaTime) {
        if (videoParams.isVideo()) {
            return mediaTime;
        } else {
            return Math.min(mediaTime + videoParams.getTrimStart(), videoParams.getDurationInMs());
        }
    }

    /**
     * Builds the whole project as a long-video source with camera animation off, then maps a
     * project media time to a clip index and source time. Whatever mapMediaTimeToSrcTime returns,
     * including null, is passed on without a log.
     */
    public static ProjectTrackList.SrcPosition projectMediaTimeToSrcPosition(PlayParams playParams, double value) {
        long convertStartInMs = SystemClock.uptimeMillis();
        PlaylistTrackList mTrackList = new PlaylistTrackList(playParams, true);
        mTrackList.setSource(PreviewerUtil.getPreviewerSource(buildPreviewerSource(playParams, true, false)));
        ProjectTrackList.SrcPosition sPlayPoint = mTrackList.mapMediaTimeToSrcTime(value);
        mTrackList.free();
        long convertCost = SystemClock.uptimeMillis() - convertStartInMs;
        LOGGER.d("convertMediaTimeToSrcTime(Project) cost: " + convertCost + "ms");
        return sPlayPoint;
    }

    /**
     * The reverse of projectMediaTimeToSrcPosition, built from the same kind of source. trackIndex
     * picks the clip that position belongs to, and 1 is returned when no mapping is found.
     */
    public static double projectSrcTimeToMediaTime(PlayParams projectParams, int trackIndex, double position) {
        long convertStartInMs = SystemClock.uptimeMillis();
        PlaylistTrackList mTrackList = new PlaylistTrackList(projectParams, true);
        mTrackList.setSource(PreviewerUtil.getPreviewerSource(buildPreviewerSource(projectParams, true, false)));
        ProjectTrackList.MediaPosition mPlayPoint = mTrackList.mapSrcTimeToMediaTime(trackIndex, position);
        double convertResult;
        if (mPlayPoint != null) {
            convertResult = mPlayPoint.mediaTimeMs;
        } else {
            LOGGER.e("convertSrcTimeToMediaTime by projectParams, but mediaPosition is null!");
            convertResult = 1;
        }
        mTrackList.free();
        long convertCost = SystemClock.uptimeMillis() - convertStartInMs;
        LOGGER.d("convertSrcTimeToMediaTime(Project) cost: " + convertCost + "ms");
        return convertResult;
    }

}
