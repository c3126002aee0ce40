/*
 * Turns speed keyframes and trim points into the clip descriptions used for preview and export.
 * buildTimeScales is the core path. It clones the keyframes and lets removeFreezeOverlaps cut
 * ordinary speed ranges out of freeze ranges. It then fills the gaps at the base speed, splits
 * segments at the trim points and, when asked, drops the segments outside them. createSourceClip
 * and buildExporterTimeScales both call buildTimeScales and map its TimeScaleSegment list to their
 * own scale types, and clampTrimRange supplies the trim window a source clip is built with. The
 * two BGM helpers do not touch the keyframe path.
 */
package app.playback.timeconvert;

import app.camera.speed.SpeedHolder;
import app.path.keyframe.Keyframe;

import com.melsatra.arvbmg.exporter.ExporterClip;
import com.melsatra.arvbmg.previewer.BMGPreviewerSource;
import com.melsatra.arvbmg.previewer.BMGSourceClip;
import com.melsatra.graphicpath.insmedia.previewer2.BgmClipBuildConfig;
import com.melsatra.insta360.basemedia.log.MediaLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 将关键帧转换为 SDK 所需的 Clip 配置。
 * 负责关键帧 → 时间缩放区间的逐段拆分、trim 裁切、倍速变换，以及基础 Clip/BGM Clip 的构造工具。
 */
public class ClipBuilder {

    public static final MediaLogger logger = MediaLogger.getLogger(ClipBuilder.class);

    /**
     * Returns null, not an empty array, for a null or empty list; otherwise one config per holder
     * in the same order, each built with null and zero constructor arguments, its volume taken
     * from the holder's rate and both fade durations set to 0.
     */
    public static BgmClipBuildConfig[] toBgmConfigs(List<SpeedHolder> speeds) {
        if (speeds == null || speeds.isEmpty()) {
            return null;
        }
        BgmClipBuildConfig[] result = new BgmClipBuildConfig[speeds.size()];
        for (int i = 0; i < speeds.size(); i++) {
            SpeedHolder s = speeds.get(i);
            BgmClipBuildConfig cfg = new BgmClipBuildConfig(null, 0, 0, 0, 0);
            cfg.volume = s.rate;
            cfg.afadeInDurationMs = 0;
            cfg.afadeOutDurationMs = 0;
            result[i] = cfg;
        }
        return result;
    }

    /**
     * Returns {in, out}, starting from the whole span 0..duration; each trim value is used only
     * when clamp is true and it lies within 0..duration, so each bound falls back on its own. With
     * duration 10000, trimIn 2000, trimOut 12000 and clamp true the result is {2000, 10000}; with
     * clamp false it is {0, 10000}. Nothing keeps in below out.
     */
    public static double[] clampTrimRange(double duration, double trimIn, double trimOut, boolean clamp) {
        double trimInMs = 0;
        double trimOutMs = duration;
        if (clamp) {
            if (trimIn >= 0 && trimIn <= duration) {
                trimInMs = trimIn;
            }
            if (trimOut >= 0 && trimOut <= duration) {
                trimOutMs = trimOut;
            }
        }
        return new double[]{trimInMs, trimOutMs};
    }

    /**
     * Builds either an image clip from files[0] alone or a file clip carrying the keyframe time
     * scales; ignoreTrim doubles as the clamp flag for clampTrimRange, so the trim window narrows
     * only when it is true.
     */
    public static BMGSourceClip createSourceClip(
            String[] files, boolean video, double duration, double fullDuration, boolean withAudition,
            float volume, List<Keyframe> keyframes, double baseSpeed,
            double trimIn, double trimOut, long outputOffset, float startScale,
            long[] preloadFiles, boolean ignoreTrim, int outWidth, int outHeight,
            boolean capAt30, int audioTrackIndex, float imageScale,
            BMGPreviewerSource.FileSourceClip.SubFileSourceClip subClip, boolean loop,
            double frameRate, int videoSourceType, boolean subClipSeek) {
        double[] trimRange = clampTrimRange(fullDuration, trimIn, trimOut, ignoreTrim);
        BMGSourceClip result;
        if (!video) {
            // With trim in use the image lasts the trimmed span, so trim 1000..4000 gives 3000;
            // otherwise it lasts the full duration.
            double clipDuration = ignoreTrim ? (trimRange[1] - trimRange[0]) : fullDuration;
            result = new BMGPreviewerSource.ImageSourceClip(
                    files[0], clipDuration, duration, outputOffset, preloadFiles);
            ((BMGPreviewerSource.ImageSourceClip) result).setScaleFactor(imageScale);
        } else {
            // Only the list is copied here; buildTimeScales then clones every keyframe before
            // changing anything, so the caller's keyframe objects stay as they are.
            List<Keyframe> copy1 = new ArrayList<>(keyframes);
            // Raw trimIn and trimOut are passed, not the clamped range; buildTimeScales falls back
            // to defaults for out-of-range values itself.
            List<TimeScaleSegment> table = buildTimeScales(
                    fullDuration, copy1, baseSpeed, trimIn, trimOut, ignoreTrim);
            BMGPreviewerSource.ClipTimeScale[] scales =
                    new BMGPreviewerSource.ClipTimeScale[table.size()];
            for (int i = 0; i < table.size(); i++) {
                TimeScaleSegment seg = table.get(i);
                // The fourth argument is true only when capAt30 is set and factor times frameRate
                // is at most 1. At 30 fps, a speed of 30 gives factor 1/30 and a product of 1.0,
                // so true, while a speed of 2 gives 15, so false.
                scales[i] = new BMGPreviewerSource.ClipTimeScale(
                        seg.startTimeMs, seg.endTimeMs, seg.factor,
                        capAt30 && seg.factor * frameRate <= 1.0, 30.0);
            }
            // Receives the trim range, the full duration and the inverse of startScale (startScale
            // 2 gives 0.5); the settings after construction are passed through unchanged, and the
            // sub clip is set only when one is given.
            BMGPreviewerSource.FileSourceClip fileClip = new BMGPreviewerSource.FileSourceClip(
                    Arrays.asList(files), trimRange[0], trimRange[1], fullDuration,
                    1f / startScale, withAudition, scales, outputOffset, 0,
                    volume, 0, 0, preloadFiles,
                    0.8F,
                    2.0F,
                    duration, outWidth, outHeight);
            fileClip.setVideoTrackCount(videoSourceType);
            fileClip.setReverseVideoTrackOrder(subClipSeek);
            fileClip.setEnableOptionalTransition(loop);
            if (subClip != null) {
                fileClip.setSubSourceClip(subClip);
            }
            fileClip.setAudioMode(audioTrackIndex);
            result = fileClip;
        }
        return result;
    }

    /**
     * 导出场景使用：先算出时间缩放区间列表，再转成 ExporterClip.ExporterTimeScale。
     */
    public static ExporterClip.ExporterTimeScale[] buildExporterTimeScales(
            double fullDuration, List<Keyframe> keyframes,
            double baseSpeed, double trimIn, double trimOut, boolean ignoreTrim) {
        clampTrimRange(fullDuration, trimIn, trimOut, ignoreTrim);
        List<TimeScaleSegment> segments = buildTimeScales(
                fullDuration, keyframes, baseSpeed, trimIn, trimOut, ignoreTrim);
        ExporterClip.ExporterTimeScale[] items = new ExporterClip.ExporterTimeScale[segments.size()];
        for (int i = 0; i < segments.size(); i++) {
            // Start, end, factor and motion blur are copied field by field; motionBlur is the
            // keyframe's linear flag as set in buildTimeScales, and false for base-speed segments.
            TimeScaleSegment tti = segments.get(i);
            ExporterClip.ExporterTimeScale eti = new ExporterClip.ExporterTimeScale();
            eti.startTimeMs = tti.startTimeMs;
            eti.endTimeMs = tti.endTimeMs;
            eti.factor = tti.factor;
            eti.motionBlur = tti.motionBlur;
            logger.d("prepareVideoExporterClipTimeScale timeScaleInfo.motionBlur:" + eti.motionBlur);
            // 显式导出类型优先；未指定则停帧取 3，其余取 1
            eti.exportTimescale = tti.exportTimescale != null
                    ? tti.exportTimescale
                    : (tti.freeze ? 3 : 1);
            items[i] = eti;
        }
        return items;
    }

    // region 关键帧 → TimeScaleSegment 处理
    public static List<Keyframe> removeFreezeOverlaps(List<Keyframe> frames, int index) {
        List<Keyframe> add = new ArrayList<>();
        Keyframe normal = null;
        for (int i = 0; i < frames.size(); i++) {
            if (i < index) {
                continue;
            }
            Keyframe frame = frames.get(i);
            // Each non-freeze frame is checked against the freezes in list order, and only the
            // first freeze it overlaps is handled in this pass.
            if (!frame.isFreeze()) {
                for (Keyframe kf : frames) {
                    if (kf.isFreeze()) {
                        if (!(frame.startTime >= kf.endTime) && !(frame.endTime <= kf.startTime)) {
                            try {
                                // The frame lies wholly inside the freeze: nothing is added, so
                                // the frame disappears when it is replaced below.
                                if (frame.startTime >= kf.startTime && frame.endTime <= kf.endTime) {
                                    logger.d("SpeedSection is in freeze, remove.");
                                } else if (frame.startTime >= kf.startTime) {
                                    logger.d("SpeedSection start time is updated from (" + frame.startTime + "~" + frame.endTime + ") to (" + kf.endTime + "~" + frame.endTime + ") due to freeze");
                                    // The frame starts inside the freeze and ends after it, so
                                    // only the part after the freeze end is kept; as with every
                                    // bound edit in this file, the change is followed by
                                    // updateDerived.
                                    Keyframe kf2 = frame.clone();
                                    kf2.startTime = kf.endTime;
                                    kf2.updateDerived();
                                    add.add(kf2);
                                } else if (frame.endTime <= kf.endTime) {
                                    logger.d("SpeedSection start time is updated from (" + frame.startTime + "~" + frame.endTime + ") to (" + frame.startTime + "~" + kf.startTime + ") due to freeze");
                                    // The frame starts before the freeze and ends inside it, so
                                    // only the part before the freeze start is kept.
                                    Keyframe kf2 = frame.clone();
                                    kf2.endTime = kf.startTime;
                                    kf2.updateDerived();
                                    add.add(kf2);
                                } else {
                                    logger.d("SpeedSection start time is divided from (" + frame.startTime + "~" + frame.endTime + ") to (" + frame.startTime + "~" + kf.startTime + ") due to freeze");
                                    // The frame spans the whole freeze, so it is split into the
                                    // part before and the part after, added in that order so the
                                    // list stays in time order.
                                    Keyframe kf2 = frame.clone();
                                    kf2.endTime = kf.startTime;
                                    kf2.updateDerived();
                                    add.add(kf2);
                                    logger.d("SpeedSection start time is divided from (" + frame.startTime + "~" + frame.endTime + ") to (" + kf.endTime + "~" + frame.endTime + ") due to freeze");
                                    Keyframe frame2 = frame.clone();
                                    frame2.startTime = kf.endTime;
                                    frame2.updateDerived();
                                    add.add(frame2);
                                }
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                                // If cloning fails, the pieces gathered so far are discarded, so
                                // the frame is removed rather than left overlapping.
                                add = new ArrayList<>();
                            }
                            // Marks the frame to replace; breaking out here means each call
                            // handles at most one frame against one freeze.
                            normal = frame;
                            break;
                        }
                    } else if (add.size() > 0) {
                        break;
                    }
                }
                if (normal != null) {
                    break;
                }
            }
        }
        if (normal != null) {
            // 用拆分后的区间替换原区间，再从该位置继续处理
            List<Keyframe> result = new ArrayList<>();
            int nextIndex = 0;
            // Frames are matched by reference, so the pieces take the exact position of the
            // replaced object.
            for (int j = 0; j < frames.size(); j++) {
                if (frames.get(j) != normal) {
                    result.add(frames.get(j));
                } else {
                    result.addAll(add);
                    nextIndex = j;
                }
            }
            // Resuming at the replaced position rechecks the new pieces, because one of them, such
            // as the later half of a split, can still overlap another freeze. Frames before that
            // position were already checked and freezes never change, so they need no recheck.
            // Recursion depth grows with the number of overlaps.
            return removeFreezeOverlaps(result, nextIndex);
        }
        return frames;
    }

    /**
     * Builds the segment list: base-speed segments for the gaps between keyframes plus one segment
     * per keyframe with factor 1/speed, then cut at the trim points. With duration 10000, base
     * speed 1 and one keyframe at 2000..4000 with speed 2, the result is 0..2000 at 1, 2000..4000
     * at 0.5 and 4000..10000 at 1.
     */
    public static List<TimeScaleSegment> buildTimeScales(
            double duration, List<Keyframe> keyframes, double startSpeed,
            double trimIn, double trimOut, boolean ignoreTrim) {
        // 1) 计算区间（对关键帧副本进行规范化处理）
        List<Keyframe> keyframeCopy = new ArrayList<>();
        for (Keyframe kf : keyframes) {
            try {
                // A keyframe that fails to clone is skipped, so its span is covered by the
                // base-speed gap filling instead.
                keyframeCopy.add(kf.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        List<Keyframe> framesToProcess = removeFreezeOverlaps(keyframeCopy, 0);
        // Sorted by Keyframe's own ordering; the gap filling below yields back-to-back segments
        // only when that order puts earlier start times first.
        Collections.sort(framesToProcess);
        List<TimeScaleSegment> segments = new ArrayList<>();
        // When no keyframes remain, for example because all were inside freezes, the whole
        // duration becomes one segment at 1/startSpeed, so startSpeed 2 gives factor 0.5.
        if (framesToProcess == null || framesToProcess.size() == 0) {
            // 生成一个基础速率区间
            TimeScaleSegment time = new TimeScaleSegment(
                    0, duration, 1.0 / startSpeed, false, false, false, null);
            segments.add(time);
        } else {
            // 排除超出 0 - duration 范围的关键帧限定区域
            for (Keyframe k : framesToProcess) {
                // Bounds are clamped in place on the clones; a keyframe lying wholly past duration
                // ends up with its start beyond its end, and the start check below skips it.
                if (k.startTime < 0) {
                    k.startTime = 0;
                    k.updateDerived();
                }
                if (k.endTime > duration) {
                    k.endTime = duration;
                    k.updateDerived();
                }
            }
            double pos = 0;
            for (int i = 0; i < framesToProcess.size(); i++) {
                Keyframe k = framesToProcess.get(i);
                if (k.startTime >= duration) {
                    continue;
                }
                // A gap between the previous keyframe's end and this start is filled at base
                // speed.
                if (k.startTime > pos) {
                    // 生成一个基础速率区间
                    TimeScaleSegment time = new TimeScaleSegment(
                            pos, k.startTime, 1.0 / startSpeed, false, false, false, null);
                    segments.add(time);
                }
                // 转换速率
                TimeScaleSegment time = new TimeScaleSegment(
                        k.startTime, k.endTime, 1.0 / k.speed, k.linear, k.isFreeze(),
                        k.flagged, k.tag);
                // The keyframe's linear flag becomes motionBlur, its flagged value becomes loop
                // and its tag becomes the export type, which stays null when unset.
                segments.add(time);
                pos = k.endTime;
            }
            // Anything after the last keyframe runs at base speed up to duration.
            if (pos < duration) {
                // 生成一个基础速率区间
                TimeScaleSegment time = new TimeScaleSegment(
                        pos, duration, 1.0 / startSpeed, false, false, false, null);
                segments.add(time);
            }
        }
        // 2) 裁剪区间
        double cropIn = trimIn;
        // Out-of-range trim points fall back to the full span, which only affects where segments
        // are split below.
        if (cropIn < 0 || cropIn > duration) {
            cropIn = 0;
        }
        double cropOut = trimOut;
        if (cropOut < 0 || cropOut > duration) {
            cropOut = duration;
        }
        List<TimeScaleSegment> cropEternal = new ArrayList<>();
        // A segment that strictly contains a cut point is split there, and each piece keeps the
        // factor and flags. Segments that only touch a cut or don't reach it pass through as the
        // same object. For 0..10000 with cuts at 2000 and 8000, the pieces are 0..2000, 2000..8000
        // and 8000..10000.
        for (int i = 0; i < segments.size(); i++) {
            TimeScaleSegment segment = segments.get(i);
            if (segment.startTimeMs < cropIn && cropIn < segment.endTimeMs) {
                if (segment.startTimeMs < cropOut && cropOut < segment.endTimeMs) {
                    cropEternal.add(new TimeScaleSegment(
                            segment.startTimeMs, cropIn, segment.factor, segment.motionBlur,
                            segment.freeze, segment.loop, segment.exportTimescale));
                    cropEternal.add(new TimeScaleSegment(
                            cropIn, cropOut, segment.factor, segment.motionBlur,
                            segment.freeze, segment.loop, segment.exportTimescale));
                    cropEternal.add(new TimeScaleSegment(
                            cropOut, segment.endTimeMs, segment.factor, segment.motionBlur,
                            segment.freeze, segment.loop, segment.exportTimescale));
                } else {
                    cropEternal.add(new TimeScaleSegment(
                            segment.startTimeMs, cropIn, segment.factor, segment.motionBlur,
                            segment.freeze, segment.loop, segment.exportTimescale));
                    cropEternal.add(new TimeScaleSegment(
                            cropIn, segment.endTimeMs, segment.factor, segment.motionBlur,
                            segment.freeze, segment.loop, segment.exportTimescale));
                }
            } else if (segment.startTimeMs < cropOut && cropOut < segment.endTimeMs) {
                cropEternal.add(new TimeScaleSegment(
                        segment.startTimeMs, cropOut, segment.factor, segment.motionBlur,
                        segment.freeze, segment.loop, segment.exportTimescale));
                cropEternal.add(new TimeScaleSegment(
                        cropOut, segment.endTimeMs, segment.factor, segment.motionBlur,
                        segment.freeze, segment.loop, segment.exportTimescale));
            } else {
                cropEternal.add(segment);
            }
        }
        // Only when ignoreTrim is true are segments outside the trim window dropped, meaning those
        // ending at or before trimIn or starting at or after trimOut. With trim 2000..8000, the
        // example above keeps only 2000..8000. The raw trim values are compared here, not cropIn
        // and cropOut.
        if (ignoreTrim) {
            Iterator<TimeScaleSegment> iterator = cropEternal.iterator();
            while (iterator.hasNext()) {
                TimeScaleSegment segment = iterator.next();
                if (segment.startTimeMs >= trimOut || segment.endTimeMs <= trimIn) {
                    iterator.remove();
                }
            }
        }
        return cropEternal;
    }

    /**
     * One span of source time in milliseconds with its playback factor, the inverse of speed, plus
     * flags carried over from its keyframe; base-speed spans have every flag false and no export
     * type.
     */
    public static class TimeScaleSegment {
        public double startTimeMs;
        public double endTimeMs;
        public double factor;
        public boolean motionBlur;
        public boolean freeze;
        public boolean loop;
        /**
         * Set from the constructor's tag argument; null is stored as given and means the export
         * type was not set.
         */
        public Integer exportTimescale;

        public TimeScaleSegment(double startTimeMs, double endTimeMs, double factor,
                boolean motionBlur, boolean freeze, boolean loop, Integer tag) {
            this.startTimeMs = startTimeMs;
            this.endTimeMs = endTimeMs;
            this.factor = factor;
            this.motionBlur = motionBlur;
            this.freeze = freeze;
            this.loop = loop;
            this.exportTimescale = tag;
        }
    }

    // endregion

    /**
     * 构造一段整条 BGM Clip；起始时间不小于时长时重置为 0。
     */
    public static BMGPreviewerSource.EntireBgmSourceClip prepareEntireBgmClip(
            String path, long durationMs, double trimStartInMs, float volume) {
        double startMs = trimStartInMs;
        if (startMs >= durationMs) {
            logger.e("prepareEntireBgmSourceClip, but bgmStartTime > bgmDuration, reset bgmStartTime to 0");
            startMs = 0;
        }
        // Only a start at or past the duration is reset, so 30000 of 30000 becomes 0 while a
        // negative start passes through as given; durationMs fills both duration arguments.
        return new BMGPreviewerSource.EntireBgmSourceClip(
                path, startMs, durationMs, durationMs, volume);
    }
}
