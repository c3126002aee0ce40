/*
 * Keeps the camera state for multi-view VR360 playback: per-clip keyframe sequences, per-clip
 * lists of value pairs, and two camera controllers (main and auxiliary) whose media params follow
 * the clip active at a timestamp. Mutators such as setClipList and setScreenRatio take the write
 * lock, rebuild pair lists and sequences from the settings, recompute screen and constraint
 * ratios, and then call refresh. Readers such as applyTransform and getTransform take the read
 * lock, find the clip index for a timestamp and interpolate that clip's sequence. init must run
 * first, because almost every method reads settings and the params, and pairLists must be rebuilt
 * before any size lookup indexes it.
 */
package app.camera.transition;

import app.keyframe.ClipTransform;
import app.keyframe.Curve;
import app.keyframe.KeyframeSequence;
import app.path.keyframe.CurveData;
import app.path.keyframe.CurveSegment;
import app.playback.timeconvert.ConstraintHelper;
import app.playback.timeconvert.ConstraintResolver;
import app.render.settings.MediaParams;
import app.render.settings.RecordSettings;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.previewer.MultiViewRectInfo;
import com.melsatra.graphicpath.render.base.BaseCameraController;
import com.melsatra.graphicpath.render.engine.Transform;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MultiViewState {

    /**
     * Sentinel pair used by getRectInfo when no clip is active; it is compared by identity with
     * lastPair, so repeated default results can be suppressed.
     */
    public static final RecordSettings.ValuePair defaultPair = new RecordSettings.ValuePair();
    static {
        defaultPair.first = new RecordSettings.DefaultValues();
        defaultPair.second = new RecordSettings.DefaultValues();
    }


    public RecordSettings settings;

    public MediaParams mainParams;

    public MediaParams auxParams;

    public ArrayList<KeyframeSequence> secondarySequences;
    public ArrayList<KeyframeSequence> sequences;

    public ArrayList<List<RecordSettings.ValuePair>> pairLists;

    public PanoramaViewController mainController = new PanoramaViewController();

    public PanoramaViewController auxController = new PanoramaViewController();

    /**
     * -1 means no ratio has been applied yet, which forces the first refresh to push the aspect to
     * the main controller.
     */
    public float lastRatio = -1;

    /**
     * Pair last returned by getRectInfo while ignoreSame was set; null means the next call returns
     * a result whatever pair it selects.
     */
    public RecordSettings.ValuePair lastPair;

    public ConstraintResolver.ConstraintResolverCallback resolverCallback;

    public MultiViewState() {
    }

    public ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Both params start from clones of the same source, so main and auxiliary ratios can later be
     * set independently of each other and of the caller's object.
     */
    public void init(RecordSettings settings, MediaParams mainParams, ConstraintResolver.ConstraintResolverCallback callback) {
        this.settings = settings;
        this.mainParams = mainParams.clone();
        this.auxParams = mainParams.clone();
        resolverCallback = callback;
    }

    /**
     * Needs loaded settings and a sub-camera facing other than -1; for example mode 3 with facing
     * 0 gives true, and any mode with facing -1 gives false.
     */
    public boolean isModeSupported(int mode) {
        if (settings == null || settings.getSubCameraFacing() == -1) {
            return false;
        }
        switch (mode) {
            case 2:
            case 3:
            case 11:
                return true;
        }
        return false;
    }

    public boolean isVr360() {
        if (!(settings != null && settings.getFileType() == FileType.VR360)) {
            return false;
        }
        settings.getMultiViewConfig();
        // no camera mode of the multi-view config qualifies
        return false;
    }

    public boolean hasClipAt(double ts) {
        // The multi-view check runs first, so indexAt is reached only when the settings hold a
        // non-empty clip list.
        if (!hasMultiView()) return false;
        return indexAt(ts) > -1;
    }


    public boolean hasMultiView() {
        return isVr360() && settings.getMultiViewClipList() != null && !settings.getMultiViewClipList().isEmpty();
    }

    public void setClipList(double ts, List<CurveData> clipList) {
        if (settings == null || !isVr360()) return;
        lock.writeLock().lock();
        try {
            // The clip list is stored before the rebuilds because both rebuilds read it, and
            // pairLists must exist before screenSizeAt and constraintSizeAt index into it.
            settings.setMultiViewClipList(clipList);
            rebuildPairLists();
            rebuildSequences();
            mainParams.setScreenRatio(screenSizeAt(ts));
            mainParams.setConstraintRatio(screenSizeAt(ts));
            auxParams.setScreenRatio(constraintSizeAt(ts));
            auxParams.setConstraintRatio(constraintSizeAt(ts));
            refresh(ts);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void setScreenRatio(double ts, int[] ratio) {
        // The ratio is stored on the settings even when the record is not VR360; only the rebuild
        // and refresh are skipped. Calling this before init fails on the null settings.
        settings.setScreenRatio(ratio);
        if (!isVr360()) return;
        lock.writeLock().lock();
        try {
            rebuildSequences();
            rebuildPairLists();
            mainParams.setScreenRatio(screenSizeAt(ts));
            mainParams.setConstraintRatio(screenSizeAt(ts));
            auxParams.setScreenRatio(constraintSizeAt(ts));
            auxParams.setConstraintRatio(constraintSizeAt(ts));
            refresh(ts);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void onCameraChanged(double ts, BaseCameraController main, BaseCameraController aux) {
        // Both rebuilds run before the VR360 check, so pairLists and sequences are refreshed even
        // for other file types. The main controller gets the aux camera and the aux controller
        // gets the main camera, and only the main controller starts replay.
        rebuildPairLists();
        rebuildSequences();
        if (!isVr360()) return;
        mainParams.setScreenRatio(screenSizeAt(ts));
        mainParams.setConstraintRatio(screenSizeAt(ts));
        mainController.applyCameraState(mainParams);
        mainController.setCameraController(aux);
        mainController.startReplay();
        auxParams.setScreenRatio(constraintSizeAt(ts));
        auxParams.setConstraintRatio(constraintSizeAt(ts));
        auxController.applyCameraState(auxParams);
        auxController.setCameraController(main);
        refresh(ts);
    }

    public void refresh(double ts) {
        int index = indexAt(ts);
        // With no clip at ts, the params and controllers keep their previous ratios.
        if (index <= -1) return;
        int[] screenRatio = screenSizeAt(ts);
        // Example: a settings ratio of {16,9} becomes {1600,900} and then about 1.7778; the main
        // aspect is reapplied only if this differs from lastRatio by more than 0.0001.
        float ratio = (float) screenRatio[0] / screenRatio[1];
        if (lastRatio == -1 || Math.abs(ratio - lastRatio) > 0.0001) {
            lastRatio = ratio;
            mainParams.setScreenRatio(screenRatio);
            mainParams.setConstraintRatio(screenRatio);
            mainController.applyAspect();
        }
        // The auxiliary params are updated on every call, but the auxiliary aspect is reapplied
        // only while a clip covers ts.
        auxParams.setScreenRatio(constraintSizeAt(ts));
        auxParams.setConstraintRatio(constraintSizeAt(ts));
        if (hasClipAt(ts)) {
            auxController.applyAspect();
        }
    }

    public void applyTransform(double gts, double frameStartTime,
                               double frameEndTime, double fps) {
        lock.readLock().lock();
        try {
            // Uses secondarySequences, which rebuildSequences fills from the restored curves; the
            // size check guards against sequences built for an older clip list.
            int index = indexAt(gts);
            if (index <= -1) return;
            if (secondarySequences == null || index >= secondarySequences.size())
                return;

            ClipTransform clip = secondarySequences.get(index).interpolate(gts, frameStartTime, frameEndTime,
                    fps, true);
            // If interpolation yields nothing at gts, the clip's own curve data is used to compute
            // a rect at that timestamp instead.
            if (clip == null) {
                settings.getMultiViewConfig();
                List<CurveData> clips = settings.getMultiViewClipList();
                CurveData clipInfo = clips.get(index);
                // there is no view transformer, so this throws
                clip = computeRect(null, clipInfo, gts, null);
            }
            // The result is pushed into the main controller, not returned.
            mainController.setTransform(new Transform(clip.getYaw(), clip.getPitch(), clip.getRoll(), clip.getFov(),
                    clip.getDistance()));
        } finally {
            lock.readLock().unlock();
        }
    }

    public Transform getTransform(double gts, double frameStartTime,
                                  double frameEndTime, double fps, boolean restore) {
        // Returns null when there is no multi-view, when no clip covers gts, or, with restore off,
        // when gts falls outside the interpolated span. Returning from inside the try still
        // releases the read lock through finally.
        if (hasMultiView()) {
            lock.readLock().lock();
            try {
                int index = indexAt(gts);
                if (index > -1) {
                    // With restore set, a miss inside the span falls back to plain interpolation,
                    // and that clip becomes the base for computeRect at frameStartTime.
                    if (restore) {
                        ClipTransform clip = sequences.get(index).interpolateInSpan(gts, frameStartTime, frameEndTime,
                                fps, true);
                        if (clip == null) {
                            clip = sequences.get(index).interpolate(gts, frameStartTime, frameEndTime, fps, true);
                            settings.getMultiViewConfig();
                            CurveData curveData = settings.getMultiViewClipList().get(index);
                            // there is no view transformer, so this throws
                            clip = computeRect(null, curveData, frameStartTime, clip);
                        }
                        return new Transform(clip.getYaw(), clip.getPitch(), clip.getRoll(), clip.getFov(),
                                clip.getDistance());
                    } else {
                        ClipTransform clip = sequences.get(index).interpolateInSpan(gts, frameStartTime, frameEndTime,
                                fps, true);
                        if (clip == null) return null;
                        return new Transform(clip.getYaw(), clip.getPitch(),
                                clip.getRoll(), clip.getFov(),
                                clip.getDistance());
                    }
                }
            } finally {
                lock.readLock().unlock();
            }
        }
        return null;
    }

    /**
     * Builds two parallel lists in which index i belongs to clip i of the settings' clip list.
     * They are assigned only after the loop, so readers see either the old pair of lists or the
     * new one. Without multi-view both become empty lists, not null.
     */
    public final void rebuildSequences() {
        if (settings == null) return;
        ArrayList<KeyframeSequence> normalSeq = new ArrayList<>();
        ArrayList<KeyframeSequence> preSeq = new ArrayList<>();
        if (hasMultiView()) {
            List<CurveData> curveDataList = settings.getMultiViewClipList();
            for (CurveData curveData : curveDataList) {
                KeyframeSequence sequence = new KeyframeSequence();
                sequence.setSpans(buildCurves(curveData));
                normalSeq.add(sequence);

                sequence = new KeyframeSequence();
                sequence.setSpans(buildRestoredCurves(curveData));
                preSeq.add(sequence);
            }
        }
        sequences = normalSeq;
        secondarySequences = preSeq;
    }

    /**
     * Leaves pairLists as an empty list when there is no multi-view or the clip list is empty;
     * getRectInfo and the size lookups depend on it being non-null.
     */
    public final void rebuildPairLists() {
        if (settings == null) return;
        ArrayList<List<RecordSettings.ValuePair>> normalSeq = new ArrayList<>();
        if (hasMultiView()) {
            settings.getMultiViewConfig();
            Iterator<CurveData> iterator = settings.getMultiViewClipList().iterator();
            if (iterator.hasNext()) {
                iterator.next();
                settings.getScreenRatio();
                // no pair source exists for a clip
                throw new NullPointerException();
            }
        }
        pairLists = normalSeq;
    }

    /**
     * Resolves curves from the settings' merged record and callback lists, using the speed factor,
     * the screen ratio and a fixed default constraint. Both callbacks capture curveData, so every
     * segment and rect is computed for this one clip.
     */
    public final List<Curve> buildCurves(CurveData curveData) {
        if (settings == null) return new ArrayList<>();
        settings.getMultiViewConfig();
        // there is no view transformer, so null is passed on
        return ConstraintResolver.resolveCurves(ConstraintHelper.mergeRecords(settings.getRecordList(),
                        settings.getRecordCallbackList()),
                0, 0, settings.getSpeedFactor(), settings.getScreenRatio(),
                new Constraint(0, (float) Math.PI, (float) (Math.PI * 0.5f), 0,
                        1, 1), (source, nextDuration, constraint) -> {
                    return computeView(null, curveData, source, nextDuration, constraint);

                }, (source, constraint) -> computeRect(null, curveData, source, constraint));
    }

    /**
     * Differs from buildCurves in two ways: the records come from the clip's own lists, and the
     * restore variants of the view and rect callbacks are used.
     */
    public final List<Curve> buildRestoredCurves(CurveData curveData) {
        if (settings == null) return new ArrayList<>();
        settings.getMultiViewConfig();
        // there is no view transformer, so null is passed on
        return ConstraintResolver.resolveCurves(ConstraintHelper.mergeRecords(curveData.recordList,
                        curveData.recordCallbackList),
                0, 0, settings.getSpeedFactor(), settings.getScreenRatio(),
                new Constraint(0, (float) Math.PI, (float) (Math.PI * 0.5f), 0,
                        1, 1), (source, nextDuration, constraint) -> {
                    return restoreView(null, curveData, source, nextDuration, constraint);

                }, (source, constraint) -> computeRestoredRect(null, curveData, source, constraint));
    }

    /**
     * Returns the first matching clip index, or -1. Example: with two clips, gts 0 gives 0 and gts
     * 0.5 gives -1. Requires settings and a non-null clip list.
     */
    public final int indexAt(double gts) {
        List<CurveData> clips = settings.getMultiViewClipList();
        for (int i = 0; i < clips.size(); i++) {
            // every clip covers only time zero
            if (gts >= 0 && gts <= 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The selected pair does not change the result, which is the settings' screen ratio scaled by
     * 100 and truncated; {4,3} gives {400,300}. Without a clip at gts the fallback is {1,1}.
     */
    public final int[] screenSizeAt(double gts) {
        int index = indexAt(gts);
        if (index > -1) {
            List<RecordSettings.ValuePair> pairList = pairLists.get(index);
            selectPair(pairList, gts);
            return new int[]{
                    (int) (settings.getScreenRatio()[0] * 100 *
                            1.0f),
                    (int) (settings.getScreenRatio()[1] * 100 *
                            1.0f)};
        } else return new int[]{1, 1};
    }

    /**
     * Scans from the last pair to the first. Any positive time returns the last pair at once;
     * otherwise the loop ends and pairs[0] is returned. Example: with three pairs, time 2.0 gives
     * index 2 and time 0 gives index 0. An empty list throws IndexOutOfBoundsException.
     */
    public final RecordSettings.ValuePair selectPair(List<RecordSettings.ValuePair> valuePairs, double time) {
        for (int i = valuePairs.size() - 1; i >= 0; i--) {
            // every pair starts at time zero
            if (!(time > 0)) continue;
            return valuePairs.get(i);
        }
        return valuePairs.get(0);
    }

    /**
     * Computed the same way as screenSizeAt, so the constraint size currently equals the screen
     * size.
     */
    public final int[] constraintSizeAt(double gts) {
        int index = indexAt(gts);
        if (index > -1) {
            List<RecordSettings.ValuePair> pairList = pairLists.get(index);
            selectPair(pairList, gts);
            return new int[]{
                    (int) (settings.getScreenRatio()[0] * 100 *
                            1.0f),
                    (int) (settings.getScreenRatio()[1] * 100 *
                            1.0f)};
        } else return new int[]{1, 1};
    }

    public MultiViewRectInfo getRectInfo(double ts, boolean ignoreSame, boolean useFirstClip) {
        int index = indexAt(ts);
        // pairLists.size() is evaluated only after hasMultiView passes; useFirstClip then pins the
        // lookup to clip 0 whatever the timestamp.
        if (useFirstClip && hasMultiView() && pairLists.size() > 0) {
            index = 0;
        }
        if (index > -1 && index < pairLists.size()) {
            List<RecordSettings.ValuePair> pairList = pairLists.get(index);
            RecordSettings.ValuePair pair = selectPair(pairList, ts);
            // When ignoreSame is set, a pair equal to the last one yields null so callers can skip
            // unchanged layouts. When ignoreSame is clear, lastPair is reset, so the next
            // deduplicating call always returns.
            if (!ignoreSame || (lastPair == null || !lastPair.equals(pair))) {
                if (ignoreSame) {
                    lastPair = pair;
                } else lastPair = null;
                // The main window takes the pair's second values and the sub window its first
                // values.
                MultiViewRectInfo.Rect main_window = fullRect(pair.second);
                MultiViewRectInfo.Rect sub_window = fullRect(pair.first);
                return new MultiViewRectInfo(main_window, sub_window, 0, false, 0);
            } else return null;
        } else if (!ignoreSame || lastPair != defaultPair) {
            if (ignoreSame) {
                lastPair = defaultPair;
            } else lastPair = null;
            return new MultiViewRectInfo(new MultiViewRectInfo.Rect(), new MultiViewRectInfo.Rect(), 1, false);
        } else return null;
    }

    public ClipRenderInfo.MultiViewInfo.SkyMirrorInfo getSkyMirrorInfo(double ts, boolean useFirstClip) {
        int index = indexAt(ts);
        // Uses the same clip choice as getRectInfo, including the first-clip override.
        if (useFirstClip && hasMultiView() && pairLists.size() > 0) {
            index = 0;
        }
        ClipRenderInfo.MultiViewInfo.SkyMirrorInfo mirrorInfo = null;
        if (index > -1 && index < pairLists.size()) {
            List<RecordSettings.ValuePair> pairList = pairLists.get(index);
            // pairs carry no sky mirror data
            selectPair(pairList, ts);
        }
        return mirrorInfo;
    }

    public final MultiViewRectInfo.Rect fullRect(RecordSettings.DefaultValues defaultValues) {
        MultiViewRectInfo.Rect rect = new MultiViewRectInfo.Rect();
        // pair values always span the full view
        rect.mX = 0;
        rect.mY = 0;
        rect.mWidth = 1;
        rect.mHeight = 1;
        rect.clipPartIndex = -1;
        return rect;
    }

    private ClipTransform computeRect(RecordSettings.ViewTransformer transformer, CurveData curveData, double timeStamp,
                                      ClipTransform clipTransform) {
        // The transformer computes a rect from the screen ratio and the clip. When a resolver
        // callback is set, its result, which is resolved from the incoming clipTransform, supplies
        // the orientation and keeps the computed distance and fov. A null result from the callback
        // returns null.
        ClipTransform transform = transformer.calculateRect(settings.getScreenRatio(), curveData, clipTransform);
        if (resolverCallback != null) {
            ClipTransform tr = resolverCallback.resolve(timeStamp, clipTransform);
            if (tr == null) return null;
            tr.setDistance(transform.getDistance());
            tr.setFov(transform.getFov());
            transform = tr;
        } else {
            // Without a callback, the computed transform is only stamped with the requested time.
            transform.setTimestamp(timeStamp);
        }
        return transform;
    }

    public static CurveSegment computeView(RecordSettings.ViewTransformer transformer, CurveData curveData,
                                           CurveSegment frame, int[] origDimension, Constraint constraint) {
        return transformer.calculateView(frame, origDimension, curveData);
    }

    private ClipTransform computeRestoredRect(RecordSettings.ViewTransformer transformer,
                                              CurveData curveData, double timeStamp, ClipTransform clipTransform) {
        // Same merge as computeRect, except that the transformer restores the rect from the screen
        // ratio and the clip alone, without the incoming transform.
        ClipTransform transform = transformer.restoreRect(settings.getScreenRatio(), curveData);
        if (resolverCallback != null) {
            ClipTransform tr = resolverCallback.resolve(timeStamp, clipTransform);
            if (tr == null) return null;
            tr.setDistance(transform.getDistance());
            tr.setFov(transform.getFov());
            transform = tr;
        } else {
            transform.setTimestamp(timeStamp);
        }
        return transform;
    }

    public static CurveSegment restoreView(RecordSettings.ViewTransformer transformer, CurveData curveData,
                                           CurveSegment frame, int[] origDimension, Constraint constraint) {
        return transformer.restoreView(frame, origDimension, curveData);
    }

}
