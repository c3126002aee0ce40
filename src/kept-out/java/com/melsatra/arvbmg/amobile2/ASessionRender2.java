/*
 * Base class for a session renderer. It owns a HybridRender attached to a GraphicView and feeds it
 * video samples that the subclass's media session delivers through a frame output into an
 * ASequenceSource. From each ClipRenderInfo it builds a render model: a single model, a VR
 * composite or a multiview composite, each with post-filter chains. Public setters do not touch
 * render state directly. They queue RenderTask objects in a locked FIFO, and onRender drains that
 * FIFO on the render thread before each frame's onRenderBefore callback; loading start and stop
 * are reported through the session handler while the queue is backed up. The usual order is
 * bindView, which builds the render, then updates, then terminate, which runs the subclass
 * teardown and frees the render, source and filters.
 */
package com.melsatra.arvbmg.amobile2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melsatra.algorithm.StapleTrackResult;
import com.melsatra.arvbmg.amobile.ASequenceSource;
import com.melsatra.arvbmg.exporter.DashBoardImage;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.previewer.MultiViewRectInfo;
import com.melsatra.arvbmg.previewer.RenderTask;
import com.melsatra.arvbmg.render.filter.BMGFilterObject;
import com.melsatra.arvbmg.render.filter.BlendImageInfo;
import com.melsatra.arvbmg.render.filter.ByteDanceBeautyFilter;
import com.melsatra.arvbmg.render.filter.ColorPlusLutFilter;
import com.melsatra.arvbmg.render.filter.ColorPlusLutFilter2;
import com.melsatra.arvbmg.render.filter.ColorPlusLutPostFilter;
import com.melsatra.arvbmg.render.filter.FilpLRTBFilter;
import com.melsatra.arvbmg.render.filter.FlashingGraffitiFilter;
import com.melsatra.arvbmg.render.filter.ImageBlendFilter;
import com.melsatra.arvbmg.render.filter.ImageBrightnessFilter;
import com.melsatra.arvbmg.render.filter.ImageColorCompositeFilter2;
import com.melsatra.arvbmg.render.filter.ImageHighlightShadowFilter;
import com.melsatra.arvbmg.render.filter.ImageSharpnessFilter;
import com.melsatra.arvbmg.render.filter.LTMFilter;
import com.melsatra.arvbmg.render.filter.LutFilter;
import com.melsatra.arvbmg.render.filter.LutStyleFilter;
import com.melsatra.arvbmg.render.filter.MeisheFilter;
import com.melsatra.arvbmg.render.filter.MeituBeautyFilter;
import com.melsatra.arvbmg.render.filter.MeituFilter;
import com.melsatra.arvbmg.render.filter.MirrorFlipFilter;
import com.melsatra.arvbmg.render.filter.NativeGlListner;
import com.melsatra.arvbmg.render.filter.OverlayFilter;
import com.melsatra.arvbmg.render.filter.OverlayProFilter;
import com.melsatra.arvbmg.render.filter.PlaneAffineTransformFilter;
import com.melsatra.arvbmg.render.filter.PlaneMapSphereFilter;
import com.melsatra.arvbmg.render.filter.RoadFlowFilter;
import com.melsatra.arvbmg.render.filter.ScreenRecordFilter;
import com.melsatra.arvbmg.render.filter.SketchFilter;
import com.melsatra.arvbmg.render.filter.SkyMirrorCropFilter;
import com.melsatra.arvbmg.render.filter.SkySegmentFilter;
import com.melsatra.arvbmg.render.filter.StickerMapFilter;
import com.melsatra.arvbmg.render.filter.TiltShiftBlurFilter;
import com.melsatra.arvbmg.render.filter.WaterMarkFilter;
import com.melsatra.arvbmg.render.lottie.transform.LottieUpdateInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGCompositeRenderModel;
import com.melsatra.arvbmg.util.DoubleUtil;
import com.melsatra.arvbmg.util.RenderModelUtil;
import com.melsatra.arvbmg.util.TimeCost;
import com.melsatra.graphicpath.base.EglContextGroup;
import com.melsatra.graphicpath.insmedia.common.MediaSampleMeta;
import com.melsatra.graphicpath.insmedia.common.VideoSampleGroup;
import com.melsatra.graphicpath.render.HybridRender;
import com.melsatra.graphicpath.render.base.BaseCameraController;
import com.melsatra.graphicpath.render.filter.AlphaBlendFilter;
import com.melsatra.graphicpath.render.filter.BeautifyFilter;
import com.melsatra.graphicpath.render.filter.BlurBackgroundFilter;
import com.melsatra.graphicpath.render.filter.CartoonFilter;
import com.melsatra.graphicpath.render.filter.ColorControlFilter;
import com.melsatra.graphicpath.render.filter.ColorPlusFilter;
import com.melsatra.graphicpath.render.filter.ColorPlusProFilter;
import com.melsatra.graphicpath.render.filter.ColorRestorationUnderWaterFilter;
import com.melsatra.graphicpath.render.filter.FilterObject;
import com.melsatra.graphicpath.render.filter.NativeGLFilter;
import com.melsatra.graphicpath.render.filter.SharpnessFilter;
import com.melsatra.graphicpath.render.filter.SingleFrameDenoiseFilter;
import com.melsatra.graphicpath.render.filter.Transform3DFilter;
import com.melsatra.graphicpath.render.rendermodel.PlaneRenderModel;
import com.melsatra.graphicpath.render.rendermodel.PlaneStitchingRenderModel;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;
import com.melsatra.graphicpath.render.rendermodel.RenderModelType;
import com.melsatra.graphicpath.render.rendermodel.SphereRenderModel;
import com.melsatra.graphicpath.render.rendermodel.feature.StickerFeatureState;
import com.melsatra.graphicpath.render.source.ImageAsset;
import com.melsatra.graphicpath.ui.GraphicView;
import com.melsatra.insbase.joml.Matrix4f;
import com.melsatra.insbase.joml.Vector2f;
import com.melsatra.insbase.nativeref.NativeBuffer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Subclasses supply the media-session side through the abstract hooks: frame output wiring,
 * session callbacks, pause and resume, state refresh and teardown. This class keeps the render,
 * the render models and the filter lists. Mutable render state is meant to be changed on the
 * render thread, reached through addRenderTask. The lock on renderTaskList guards only the queue,
 * the loading flag and the pending hit-test latches.
 */
public abstract class ASessionRender2 {

    /**
     * Created once in the constructor and passed to every HybridRender that setupRender builds, so
     * a render rebuilt after clearRender still uses the same context group.
     */
    protected final EglContextGroup eglContextGroup;

    /**
     * Null until setupRender finds a live view, and set back to null by clearRender. Render-model
     * and filter construction call render.getRenderLifecycle() without a null check, so they may
     * only run while a render exists.
     */
    protected HybridRender render;

    /**
     * Receives decoded samples through putSourceSample. It is assigned only after the render has
     * been resumed and attached to the view, and it is freed last in clearRender.
     */
    protected ASequenceSource sequenceSource;

    private final String renderName;
    protected final Callbacks mSessionCallbacks;
    protected final APreviewerRenderCallback mSessionRenderCallbacks;
    /**
     * True once a task has been queued behind another pending task; performRenderTasks clears it
     * and reports onStopLoading when the queue empties. It is read and written only while holding
     * the renderTaskList lock.
     */
    private boolean mRenderLoading;

    /**
     * FIFO of pending render-thread work. Every access synchronizes on this list, and the same
     * monitor also guards mRenderLoading and pendingHitTestLatches.
     */
    private final Queue<RenderTask> renderTaskList = new LinkedList<>();

    // Latches of hitTest calls still waiting; guarded by renderTaskList.
    private final Set<CountDownLatch> pendingHitTestLatches = new HashSet<>();

    /**
     * Stabilizing type of the clip last built with primary = true by createRenderModel;
     * mOtherStabilizingType holds the one for primary = false. Both are written only when the clip
     * has a stabilizer.
     */
    protected ClipRenderInfo.StabilizingType mStabilizingType;
    protected ClipRenderInfo.StabilizingType mOtherStabilizingType;

    /**
     * Weak so that this renderer does not keep the view alive. When the referent is gone,
     * setupRender builds nothing and removeRender does nothing.
     */
    private WeakReference<GraphicView> view;

    /**
     * -1 leaves the sequence source at its own queue mode. setupRender forwards only the values 0
     * and 1, so any other value is ignored as well.
     */
    protected int mSequenceSourceQueueMode = -1;

    /**
     * Handler whose looper receives the loading notifications. runOnSessionHandler runs work
     * inline when it is already on that looper.
     */
    protected final Handler mSessionCallbackHandler;

    /**
     * Weak references to the most recently built native beauty filters. updateBeautyParam reads
     * their params; each is replaced whenever setupFilter builds another filter of the same kind.
     */
    private WeakReference<MeituBeautyFilter> mMeituBeautyFilter;
    private WeakReference<ByteDanceBeautyFilter> mByteDanceFilter;
    private WeakReference<MeisheFilter> mMeisheFilter;
    /**
     * Attached to each native beauty filter when it is built, and used by updateBeautyParam.
     * Setting it after the filters exist does not reattach it to them.
     */
    protected NativeGlListner mNativeGlListner;

    /**
     * Starts true; the first sub-stream sample seen by the frame output flips it to false and is
     * freed instead of being rendered. Nothing shown sets it back, so only the first sub-stream
     * sample of this instance is dropped.
     */
    private boolean mFirstSubStream = true;

    protected ASequenceSource.Listener mSequenceSourceListener;

    /**
     * 0 means no fps has been requested. setFpsInternal forwards the value only when it is
     * positive, so 0 or a negative value is stored but never reaches the render.
     */
    private double mFps = 0;

    /**
     * Null until the first setClearColor task runs. After that the same four-element array is
     * reused and re-applied to any render that setupRender builds later.
     */
    private float[] clearColor;

    /**
     * -1 until the render's notify callback first runs. From then on it holds the id of the thread
     * that delivered the latest notification, and isRenderTread compares against it.
     */
    private long renderThreadId = -1;
    private boolean mDebug;
    /**
     * Prev and next are the two sub-models of a composite root, built either by
     * createMultiViewRenderModel or by createVRRenderModel. For a non-composite root they keep
     * whatever was last assigned.
     */
    protected RenderModel mPrevRenderModel;
    protected RenderModel mNextRenderModel;
    protected RenderModel mRootRenderModel;
    /**
     * Records the usePreRenderModel flag of the previous setRootRenderModel call. When it was
     * true, the next replacement does not discard the outgoing root.
     */
    private boolean mLastUsePreRenderModel;

    /**
     * Media time of the last frame reported through onFrameRender or onCutSceneFrameRender, and -1
     * before any frame. The post LUT filter is seeded with it when that filter is created.
     */
    protected double mLastFramePtsMs = -1;

    public boolean isDebug() {
        return mDebug;
    }

    public void enableDebug() {
        mDebug = true;
    }

    public void setSequenceSourceListener(ASequenceSource.Listener listener) {
        mSequenceSourceListener = listener;
    }

    /**
     * Only stores the collaborators and creates the EGL context group. The render is created later
     * by bindView through setupRender, so render-dependent calls made before that find render
     * null.
     */
    public ASessionRender2(String name, Context context, Callbacks listener,
                           APreviewerRenderCallback previewerRenderCallback,
                           Handler sessionCallbackHandler) {
        renderName = name;
        mSessionCallbacks = listener;
        mSessionRenderCallbacks = previewerRenderCallback;
        eglContextGroup = new EglContextGroup();
        mSessionCallbackHandler = sessionCallbackHandler;
    }

    /**
     * Previewer callbacks, mostly invoked on the render thread. In this class onRenderNotify,
     * onRenderFps, onTrackFlash, onUpdateMultiviewInfo, onMultiviewFrameRender, onFrameRender,
     * onCutSceneFrameRender and onRenderBefore are called; the rest are declared for implementers.
     */
    public interface APreviewerRenderCallback {
        void onRenderNotify(int notifyType, int arg1, int arg2);

        ClipRenderInfo onGetClipRenderInfo(int clipIndex);

        void onRenderFps(double fps);

        void onStopTrack(long id);

        void onTrackStart(String name, boolean clockwise);

        void onTrackUpdate(int clipIndex, long id, float scale, float[] intersects, float[] hitpoint, float[] rotation);

        void onStapleTrackStop();

        void onStapleTrackError(int code);

        void onStapleTrackResult(StapleTrackResult result);

        BlendImageInfo onTrackFlash(int clipIndex, double srcTsMs, double srcProgressTimeMs, double mediaTimeMs);

        MultiViewRectInfo onUpdateMultiviewInfo(int clipIndex, double srcTsMs, double srcProgressTimeMs,
                                                double mediaTimeMs, double repeatMediaTimeOffsetMs);

        boolean onMultiviewFrameRender(int clipIndex, double srcTsMs, double srcProgressTimeMs,
                                       double mediaTimeMs, double repeatMediaTimeOffsetMs);

        void onSubStreamFrameRender(int clipIndex, double srcTsMs, double srcProgressTimeMs,
                                    double mediaTimeMs, double repeatMediaTimeOffsetMs);

        void onFrameRender(int clipIndex, double srcTsMs, double srcProgressTimeMs,
                           double mediaTimeMs, double repeatMediaTimeOffsetMs);

        /**
         * The first group of times lists repeatMediaTimeOffsetMs before mediaTimeMs, while the cut
         * group lists mediaTime before the repeat offset. onCutSceneFrameRender passes its
         * arguments in exactly this order.
         */
        void onCutSceneFrameRender(int clipIndex, double srcTsMs, double srcProgressTimeMs,
                                   double repeatMediaTimeOffsetMs, double mediaTimeMs,
                                   int cutClipIndex, double cutSrcTsMs, double cutSrcProgressTimeMs,
                                   double cutMediaTimeMs, double cutRepeatMediaTimeOffsetMs);

        void onRenderBefore();

        LottieSetupInfo onLottieSetup(int clipIndex, int lottieIndex, double timeMs);

        LottieUpdateInfo onLottieUpdate(int clipIndex, int lottieIndex, double timeMs);
    }


    /**
     * Runs the runnable immediately when the caller is already on the session handler's looper;
     * otherwise it posts it. A call made from the session thread therefore completes before this
     * method returns, and calls from other threads are deferred.
     */
    public void runOnSessionHandler(Runnable runnable) {
        if (Looper.myLooper() != mSessionCallbackHandler.getLooper()) {
            mSessionCallbackHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Queued so that the value is written on the render thread. Because it is also stored in
     * clearColor, setupRender can apply it again to a render built after this task has run.
     */
    public void setClearColor(float r, float g, float b, float a) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                if (clearColor == null) {
                    clearColor = new float[4];
                }
                clearColor[0] = r;
                clearColor[1] = g;
                clearColor[2] = b;
                clearColor[3] = a;
                setClearColorInternal();
            }
        });
    }

    /**
     * Queued. The stored value survives a render rebuild and is re-applied by setupRender; a
     * non-positive fps is stored but never forwarded to the render.
     */
    public void setFps(double fps) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                mFps = fps;
                setFpsInternal();
                new StringBuilder().append("save app render fps ").append(mFps);
            }
        });
    }

    /**
     * Does nothing while render is null or mFps is not positive. For example, setFps(0) followed
     * by setupRender leaves the render at its own default rate.
     */
    private void setFpsInternal() {
        if (render != null) {
            if (mFps > 0) {
                new StringBuilder().append("set render fps ").append(mFps);
                render.setFps(mFps);
            }
        }
    }

    /**
     * Does nothing until both a render and a stored color exist; this lets setupRender call it
     * unconditionally.
     */
    private void setClearColorInternal() {
        if (render != null) {
            if (clearColor != null) {
                render.setClearColor(clearColor[0], clearColor[1], clearColor[2], clearColor[3]);
            }
        }
    }

    /**
     * Both overloads delegate to RenderModelUtil; the static type of renderModel decides which
     * overload runs.
     */
    private void setPlaneDisplayRectInternal(PlaneStitchingRenderModel renderModel, ClipRenderInfo.PlaneVisibleRect info) {
        RenderModelUtil.setPlaneDisplayRectInternal(renderModel, info);
    }

    private void setPlaneDisplayRectInternal(PlaneRenderModel renderModel, ClipRenderInfo.PlaneVisibleRect info) {
        RenderModelUtil.setPlaneDisplayRectInternal(renderModel, info);
    }

    /**
     * Queued. It affects only a root that is a PlaneStitchingRenderModel; a PlaneRenderModel root
     * or a composite root ignores it, although createRenderModel applies the rect to plane models
     * when they are built.
     */
    public void onUpdatetPlaneDisplayRect(ClipRenderInfo.PlaneVisibleRect info) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                RenderModel renderModel = getRootRenderModel();
                if (renderModel != null) {
                    if (renderModel instanceof PlaneStitchingRenderModel) {
                        setPlaneDisplayRectInternal((PlaneStitchingRenderModel) renderModel, info);
                    }
                }
            }
        });

    }

    /**
     * Delegates to RenderModelUtil, which owns the matrix handling; it is used both at model
     * creation and from queued updates.
     */
    private void setPlaneSphereRotationInternal(PlaneStitchingRenderModel renderModel, Matrix4f matrix4f) {
        RenderModelUtil.setPlaneSphereRotationInternal(renderModel, matrix4f);
    }

    /**
     * Queued. It applies only when the current root is a PlaneStitchingRenderModel; any other
     * root, or no root, silently drops the matrix.
     */
    public void onUpdatePlaneSphereRotation(Matrix4f matrix4f) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                RenderModel renderModel = getRootRenderModel();
                if (renderModel != null) {
                    if (renderModel instanceof PlaneStitchingRenderModel) {
                        setPlaneSphereRotationInternal((PlaneStitchingRenderModel) renderModel, matrix4f);
                    }
                }
            }
        });

    }

    /**
     * Replaces the weak view reference and calls setupRender. If a render already exists, no new
     * render is built for the new view and only updateMediaSessionState runs.
     */
    public final void bindView(GraphicView graphicView) {
        view = new WeakReference<>(graphicView);
        setupRender();
    }

    /**
     * The subclass session is stopped first so that it stops producing frames, and only then are
     * filters, render, queue and source released by clearRender.
     */
    public final void terminate() {
        terminateSession();
        clearRender();
    }

    public final String getRenderName() {
        return renderName;
    }


    public void setRootRenderModel(RenderModel renderModel) {
        setRootRenderModel(renderModel, false);
    }

    /**
     * The render receives the new root before the old one is considered for discarding, so it
     * never keeps a discarded model. The old root is discarded when it is a different object, or
     * the same object without the same native object. It is kept when the previous call passed
     * usePreRenderModel = true. Example: a call with true followed by one with false leaves the
     * first root undiscarded; the next replacement after that discards as usual. Requires a live
     * render.
     */
    public void setRootRenderModel(RenderModel renderModel, boolean usePreRenderModel) {
        render.setRootRenderModel(renderModel);
        // Skips discarding when the outgoing root was marked as a pre-render model by the previous
        // call.
        if (!mLastUsePreRenderModel) {
            if (mRootRenderModel != null) {
                if (mRootRenderModel != renderModel || !mRootRenderModel.hasSameNativeObject(renderModel)) {
                    mRootRenderModel.discard();
                    mRootRenderModel = null;
                }
            }
        }
        mRootRenderModel = renderModel;
        mLastUsePreRenderModel = usePreRenderModel;
    }

    /**
     * Discards the previous prev model unless it is the same object with the same native object,
     * then enables the new one. renderModel must not be null because enable() is called on it.
     */
    public void setPrevRenderModel(RenderModel renderModel) {
        if (mPrevRenderModel != null) {
            if (mPrevRenderModel != renderModel || !mPrevRenderModel.hasSameNativeObject(renderModel)) {
                mPrevRenderModel.discard();
                mPrevRenderModel = null;
            }
        }
        mPrevRenderModel = renderModel;
        mPrevRenderModel.enable();
    }

    /**
     * Same rule as setPrevRenderModel for the second sub-model of a composite: discard the
     * outgoing model unless it is the same, then enable the incoming one, which must not be null.
     */
    public void setNextRenderModel(RenderModel renderModel) {
        if (mNextRenderModel != null) {
            if (mNextRenderModel != renderModel || !mNextRenderModel.hasSameNativeObject(renderModel)) {
                mNextRenderModel.discard();
                mNextRenderModel = null;
            }
        }
        mNextRenderModel = renderModel;
        mNextRenderModel.enable();
    }

    public RenderModel getPrevRenderModel() {
        return mPrevRenderModel;
    }

    public RenderModel getNextRenderModel() {
        return mNextRenderModel;
    }

    public RenderModel getRootRenderModel() {
        return mRootRenderModel;
    }


    /**
     * Chooses the kind of root: multiview info takes precedence over VR mode, and a VR mode of 0
     * gives a single model. Example: VR mode 1 together with multiview info builds a multiview
     * composite. A null clipRenderInfo leaves the current root as it is.
     */
    public void onPreviewerSourceClipStart(final ClipRenderInfo clipRenderInfo) {
        if (clipRenderInfo != null) {
            RenderModel rootRenderModel;
            if (clipRenderInfo.getMultiViewInfo() != null) {
                rootRenderModel = createMultiViewRenderModel(clipRenderInfo);
            } else {
                if (clipRenderInfo.getVRMode() != 0) {
                    rootRenderModel = createVRRenderModel(clipRenderInfo);
                } else {
                    rootRenderModel = createRenderModel(clipRenderInfo);
                }
            }
            setRootRenderModel(rootRenderModel);
        }
    }

    /**
     * The outer clip is built with primary = true, so its filters fill mFilters; the nested clip
     * inside the multiview info is built with primary = false and fills mOtherFilters. The
     * composite takes the rect info and the sky-mirror info, and the two sub-models become prev
     * and next, which discards earlier ones.
     */
    public RenderModel createMultiViewRenderModel(final ClipRenderInfo clipRenderInfo) {
        if (clipRenderInfo.getMultiViewInfo() == null) {
            throw new IllegalArgumentException("createMultiViewRenderModel but multiview info null");
        }

        boolean multiview = true;
        final RenderModel rectPlaneRenderModel = createRenderModel(clipRenderInfo, multiview);
        final RenderModel clipPlaneRenderModel = createRenderModel(clipRenderInfo.getMultiViewInfo().mClipRenderInfo, !multiview);
        BMGCompositeRenderModel renderModel = RenderModelUtil.createCompositeRenderModel(rectPlaneRenderModel, clipPlaneRenderModel, render.getRenderLifecycle(), clipRenderInfo.getMultiViewInfo().mMultiViewRectInfo, clipRenderInfo.getMultiViewInfo().mSkyMirrorInfo, null, true, null);
        setPrevRenderModel(rectPlaneRenderModel);
        setNextRenderModel(clipPlaneRenderModel);
        return renderModel;
    }


    /**
     * Detaches the render from the view only when the view is still reachable.
     */
    private void removeRender() {

        if (view != null && view.get() != null) {
            view.get().removeRender();
        }
    }

    /**
     * Two sample groups count as the same clip only when both the clip index and the source serial
     * id in their metas are equal.
     */
    public boolean isSameClip(VideoSampleGroup sampleGroup1, VideoSampleGroup sampleGroup2) {
        boolean result = false;
        if (getClipIndex(sampleGroup1) == getClipIndex(sampleGroup2)
                && getSerialId(sampleGroup1) == getSerialId(sampleGroup2)) {
            result = true;
        }
        return result;
    }

    public int getClipIndex(VideoSampleGroup sampleGroup) {
        return sampleGroup.getMeta().getClipIndex();
    }

    public int getSerialId(VideoSampleGroup sampleGroup1) {
        return sampleGroup1.getMeta().getSrcSerialId();
    }

    /**
     * mFilters holds the post filters of the primary model; mOtherFilters holds those of the
     * secondary model in a composite. setupFilter replaces each list as a whole, and the update
     * methods search them by type.
     */
    private ArrayList<FilterObject> mFilters;
    private ArrayList<FilterObject> mOtherFilters;

    /**
     * Discards every filter and nulls the list. An empty list is left in place, since there is
     * nothing to discard.
     */
    private final void discardAllFilters() {
        if (mFilters != null && !mFilters.isEmpty()) {
            for (FilterObject filterObject : mFilters) {
                filterObject.discard();
            }
            mFilters = null;
        }
    }

    /**
     * Counterpart of discardAllFilters for the secondary model's filters. setupFilter calls it
     * with main = false before building a new secondary chain.
     */
    private final void discardAllOtherFilters() {
        if (mOtherFilters != null && !mOtherFilters.isEmpty()) {
            for (FilterObject filterObject : mOtherFilters) {
                filterObject.discard();
            }
            mOtherFilters = null;
        }
    }

    /**
     * Teardown order: filters first, then the subclass hook while the render is still alive, then
     * frame output is detached so no sample arrives after the source is freed. After that the view
     * and the render are released and pending tasks are dropped unrun; a hitTest still waiting is
     * released and returns null.
     */
    private final void clearRender() {
        // Filters are discarded while the render they were created against still exists.
        discardAllFilters();
        discardAllOtherFilters();
        if (render != null) {
            // The subclass hook runs only when a render exists, before the render is freed.
            onClearRenderBefore();
        }
        setFrameOutput(null);
        removeRender();
        if (render != null) {
            render.free();
            render = null;
        }
        // Any tasks still queued are dropped without running. Counting down each pending latch
        // wakes hitTest callers whose task will now never run, and they return null.
        synchronized (renderTaskList) {
            if (renderTaskList.size() != 0) {
                new StringBuilder().append(" clear render but render task ").append(renderTaskList.size());
            }
            renderTaskList.clear();
            for (CountDownLatch pendingLatch : pendingHitTestLatches) {
                pendingLatch.countDown();
            }
            pendingHitTestLatches.clear();
        }
        // The source is freed last, after the frame output was detached and the render freed, so
        // no sample is put into a freed source.
        if (sequenceSource != null) {
            sequenceSource.free();
            sequenceSource = null;
        }
    }

    /**
     * Forwards the meta's clip and timing fields to the previewer and returns its answer; a null
     * meta gives false without a callback.
     */
    public boolean onMultiViewFrameRender(MediaSampleMeta meta) {

        boolean result = false;
        if (meta != null) {
            result = mSessionRenderCallbacks.onMultiviewFrameRender(meta.getClipIndex(), meta.getSrcTsMs(), meta.getSrcProgressTimeMs(),
                    meta.getMediaTimeMs(), meta.getRepeatMediaTimeOffsetMs());
        }
        return result;
    }

    /**
     * Returns the previewer's rect info for this frame; a null meta gives null without a callback.
     */
    public MultiViewRectInfo onUpdateMultiViewInfo(MediaSampleMeta meta) {

        MultiViewRectInfo multiViewRectInfo = null;
        if (meta != null) {
            multiViewRectInfo = mSessionRenderCallbacks.onUpdateMultiviewInfo(meta.getClipIndex(), meta.getSrcTsMs(), meta.getSrcProgressTimeMs(),
                    meta.getMediaTimeMs(), meta.getRepeatMediaTimeOffsetMs());
        }
        return multiViewRectInfo;
    }

    public void onRenderFpsNotify(double fps) {
        mSessionRenderCallbacks.onRenderFps(fps);
    }

    /**
     * Records the media time before the callback, so the post LUT filter seeds itself from the
     * most recent frame. A null meta is ignored.
     */
    public void onFrameRender(MediaSampleMeta meta) {
        if (meta != null) {
            mLastFramePtsMs = meta.getMediaTimeMs();
            mSessionRenderCallbacks.onFrameRender(meta.getClipIndex(), meta.getSrcTsMs(), meta.getSrcProgressTimeMs(),
                    meta.getMediaTimeMs(), meta.getRepeatMediaTimeOffsetMs());
        }
    }

    /**
     * Only trackMeta is null-checked; meta is dereferenced unconditionally, so it must be non-null
     * whenever trackMeta is. The stored last-frame time comes from trackMeta, not from meta.
     */
    public void onCutSceneFrameRender(MediaSampleMeta meta, MediaSampleMeta trackMeta) {
        if (trackMeta != null) {
            mLastFramePtsMs = trackMeta.getMediaTimeMs();
            mSessionRenderCallbacks.onCutSceneFrameRender(meta.getClipIndex(), meta.getSrcTsMs(), meta.getSrcProgressTimeMs(), meta.getRepeatMediaTimeOffsetMs(), meta.getMediaTimeMs(),
                    trackMeta.getClipIndex(), trackMeta.getSrcTsMs(), trackMeta.getSrcProgressTimeMs(), trackMeta.getMediaTimeMs(), trackMeta.getRepeatMediaTimeOffsetMs());
        }
    }

    /**
     * Builds the render only once per lifetime of render and only when the view is reachable; a
     * missing view returns before updateMediaSessionState. Setup order: source, render callbacks,
     * source binding, the subclass's onRenderPrepare, resume, view binding, stored settings,
     * session callbacks and finally frame output. Samples can arrive only after sequenceSource has
     * been set.
     */
    public void setupRender() {
        if (render == null) {
            if (view == null || view.get() == null) {
                return;
            }
            GraphicView graphicView = view.get();
            final ASequenceSource source = new ASequenceSource(true);
            // Only 0 and 1 are forwarded; the default -1 keeps the source's own mode.
            if (mSequenceSourceQueueMode == 1
                    || mSequenceSourceQueueMode == 0) {
                source.setVideoQueueMode(mSequenceSourceQueueMode);
            }
            source.setListener(mSequenceSourceListener);

            render = new HybridRender(eglContextGroup, renderName);
            // Each render pass calls onRender, which drains queued tasks and then notifies the
            // previewer.
            render.setRenderCallback(new HybridRender.RenderCallback() {
                @Override
                public final void onRender(HybridRender render) {
                    ASessionRender2.this.onRender();
                }
            });
            // Updates renderThreadId whenever a notification arrives on a different thread, so
            // isRenderTread follows the thread that actually delivers render notifications.
            render.setNotify(new HybridRender.Notify() {
                @Override
                public void onRenderNotify(HybridRender render, int notifyType, int arg1, int arg2) {
                    if (renderThreadId != getCurrentTreadId()) {
                        new StringBuilder().append("onRenderNotify notifyType ").append(notifyType).append(" tid ").append(getCurrentTreadId());
                        renderThreadId = getCurrentTreadId();
                    }
                    mSessionRenderCallbacks.onRenderNotify(notifyType, arg1, arg2);
                }
            });
            // The source is bound before resume so the first render pass already has something to
            // read from.
            render.setSource(source);

            // Subclass hook called after the callbacks and source are bound but before the render
            // is resumed.
            onRenderPrepare(render);

            render.resume();
            graphicView.setRender(render);
            sequenceSource = source;
            // Re-applies values stored by earlier setClearColor or setFps tasks, which found no
            // render at the time they ran.
            setClearColorInternal();
            setFpsInternal();
            setSessionCallback();
            // Installed last, after sequenceSource is set, so putSourceSample always has a target.
            // Null samples are ignored. The first sub-stream sample is freed and dropped; every
            // later sample, from either stream, goes to putSourceSample.
            setFrameOutput(new AMediaSession2.FrameOutput() {
                @Override
                public void onFrame(VideoSampleGroup sample) {
                    if (sample != null) {
                        if (isSampleFromSubStream(sample)) {
                            if (mFirstSubStream) {
                                // The first sub-stream sample is dropped instead of being rendered.
                                debugSampleTime("BMGSessionRender subStream onFrame", sample);
                                mFirstSubStream = false;
                                sample.free();
                                return;
                            }
                        }
                        debugSampleTime("BMGSessionRender onFrame", sample);
                        putSourceSample(sample);
                    }

                }
            });
        }
        updateMediaSessionState();
    }

    /**
     * True when the sample carries a cut-scene meta in addition to its main meta.
     */
    public boolean hasCutScene(VideoSampleGroup sample) {
        boolean result = false;
        if(sample.getCutscenesMeta() != null) {
            result = true;
        }
        return result;
    }

    /**
     * Does nothing unless debug is on. Otherwise it formats the main meta's media, source and
     * progress times, adding the cut-scene times when hasCutScene is true.
     */
    public void debugSampleTime(String desc, VideoSampleGroup sample) {
        if(isDebug()) {
            if(hasCutScene(sample)) {
                new StringBuilder().append(desc)
                        .append(" meta ms ").append(DoubleUtil.toBigDecimal(sample.getMeta().getMediaTimeMs()))
                        .append(" meta src ").append(DoubleUtil.toBigDecimal(sample.getMeta().getSrcTsMs()))
                        .append(" meta progress ").append(DoubleUtil.toBigDecimal(sample.getMeta().getSrcProgressTimeMs()))
                        .append(" cut ms ").append(DoubleUtil.toBigDecimal(sample.getCutscenesMeta().getMediaTimeMs()))
                        .append(" cut src ").append(DoubleUtil.toBigDecimal(sample.getCutscenesMeta().getSrcTsMs()))
                        .append(" cut ms ").append(DoubleUtil.toBigDecimal(sample.getCutscenesMeta().getMediaTimeMs()));
            } else {
                new StringBuilder().append(desc)
                        .append(" meta ms ").append(DoubleUtil.toBigDecimal(sample.getMeta().getMediaTimeMs()))
                        .append(" meta src ").append(DoubleUtil.toBigDecimal(sample.getMeta().getSrcTsMs()))
                        .append(" meta progress ").append(DoubleUtil.toBigDecimal(sample.getMeta().getSrcProgressTimeMs()));
            }
        }
    }

    /**
     * Called at the end of every setupRender that finds a reachable view, even when the render
     * already existed.
     */
    public abstract void updateMediaSessionState();

    /**
     * Called once per render build, after the render is resumed and attached and before the frame
     * output is installed.
     */
    public abstract void setSessionCallback();

    /**
     * Called by clearRender only while a render exists, after both filter lists have been
     * discarded and before the frame output is removed.
     */
    public abstract void onClearRenderBefore();

    /**
     * Receives the new render after its callbacks and source are set but before resume.
     */
    public abstract void onRenderPrepare(HybridRender render);

    public abstract void onSessionPaused();

    public abstract void onSessionResume();

    /**
     * Called by terminate before clearRender releases render resources.
     */
    public abstract void terminateSession();

    /**
     * Decides which samples count as sub-stream for the first-sample drop in the frame output.
     */
    public abstract boolean isSampleFromSubStream(VideoSampleGroup sample);

    /**
     * Receives a live output from setupRender and null from clearRender; after null, the session
     * should stop delivering samples.
     */
    public abstract void setFrameOutput(AMediaSession2.FrameOutput frameOutput);

    /**
     * Requires sequenceSource to be set; the frame output is installed only after setupRender
     * assigns it.
     */
    public void putSourceSample(VideoSampleGroup sample) {
        sequenceSource.putSample(sample);
    }

    /**
     * Applies only when the root is a BMGCompositeRenderModel; other roots ignore the info.
     */
    private final void updateMultiviewInfo(MultiViewRectInfo info) {
        RenderModel renderModel = getRootRenderModel();
        if (renderModel != null) {
            if (renderModel instanceof BMGCompositeRenderModel) {
                ((BMGCompositeRenderModel) renderModel).updateMultiViewInfo(info);
            }
        }
    }

    /**
     * Queued so the composite is updated on the render thread.
     */
    public final void onUpdateMultiviewInfo(MultiViewRectInfo info) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                updateMultiviewInfo(info);
            }
        });
    }

    /**
     * Does nothing for models without a logo feature. A null logoInfo turns the logo off;
     * otherwise image, size and position are set before enabling.
     */
    private void setupLogo(RenderModel renderModel, ClipRenderInfo.LogoInfo logoInfo) {
        if(renderModel.hasLogoFeature()) {
            if(logoInfo != null) {
                renderModel.updateLogoImage(logoInfo.getLogoAsset());
                renderModel.setLogoSize(logoInfo.getLogoSize());
                renderModel.setLogoPosition(logoInfo.getLogoPosition());
                renderModel.enableLogoFeature(true);
            } else {
                renderModel.enableLogoFeature(false);
            }
        }
    }

    /**
     * With a composite root the logo goes to both sub-models, since the composite itself is not
     * given it; otherwise it goes to the root.
     */
    private final void setupLogo(ClipRenderInfo.LogoInfo logoInfo) {
        RenderModel renderModel = getRootRenderModel();
        if (renderModel != null) {
            if (renderModel instanceof BMGCompositeRenderModel) {
                if (getPrevRenderModel() != null) {
                    setupLogo(getPrevRenderModel(), logoInfo);
                }
                if (getNextRenderModel() != null) {
                    setupLogo(getNextRenderModel(), logoInfo);
                }
            } else {
                setupLogo(renderModel, logoInfo);
            }
        }
    }

    /**
     * Queued. With no root at the time the task runs, the logo info is dropped.
     */
    public final void updateLogo(ClipRenderInfo.LogoInfo logoInfo) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                setupLogo(logoInfo);
            }
        });
    }

    /**
     * Queued. Only LUT style filters already present in the chains are changed; none is created.
     */
    public final void updateLutStyleFilterIntensity(float intensity) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                updateLutStyleFilterIntensityInternal(intensity);
            }
        });
    }

    /**
     * In each list the first LutStyleFilter found gets the intensity, and later ones are left
     * unchanged. The labelled block is an early exit when the list has none. Example: mFilters
     * [sharpness, lutStyle, lutStyle] changes only the second entry; a null or empty list is
     * skipped.
     */
    private void updateLutStyleFilterIntensityInternal(float intensity) {
        if (mFilters != null) {
            if (mFilters.size() > 0) {
                judgeColorFilter:
                {
                    FilterObject filterObject = null;
                    for (FilterObject filterObjectForEach : mFilters) {

                        if (filterObjectForEach instanceof LutStyleFilter) {
                            filterObject = filterObjectForEach;
                            break;
                        }
                    }
                    if (filterObject == null) {
                        break judgeColorFilter;
                    }
                    LutStyleFilter filter = (LutStyleFilter) filterObject;
                    filter.setIntensity(intensity);
                }
            }
        }
        if (mOtherFilters != null) {
            if (mOtherFilters.size() > 0) {
                judgeColorFilter:
                {
                    FilterObject filterObject = null;
                    for (FilterObject filterObjectForEach : mOtherFilters) {

                        if (filterObjectForEach instanceof LutStyleFilter) {
                            filterObject = filterObjectForEach;
                            break;
                        }
                    }
                    if (filterObject == null) {
                        break judgeColorFilter;
                    }
                    LutStyleFilter filter = (LutStyleFilter) filterObject;
                    filter.setIntensity(intensity);
                }
            }
        }
    }


    /**
     * Queued. params must not be null, because the task reads keys from it.
     */
    public final void updateColorControl(final Map<String, Object> params) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                updateColorControlInternal(params);
            }
        });
    }

    /**
     * Updates only the first ColorControlFilter in each list. Each of "brightness", "contrast" and
     * "saturation" is optional, but a present value is cast to float, so it must be a boxed Float;
     * a Double would throw ClassCastException.
     */
    private void updateColorControlInternal(final Map<String, Object> params) {
        if (mFilters != null) {
            if (mFilters.size() > 0) {
                judgeColorFilter:
                {
                    FilterObject filterObject = null;
                    for (FilterObject filterObjectForEach : mFilters) {

                        if (filterObjectForEach instanceof ColorControlFilter) {
                            filterObject = filterObjectForEach;
                            break;
                        }
                    }
                    if (filterObject == null) {
                        break judgeColorFilter;
                    }
                    ColorControlFilter filter = (ColorControlFilter) filterObject;
                    if (params.get("brightness") != null) {
                        final float brightness = (float) params.get("brightness");
                        filter.setBrightness(brightness);
                        new StringBuilder().append("update brightness ").append(brightness);
                    }
                    if (params.get("contrast") != null) {
                        final float contrast = (float) params.get("contrast");
                        new StringBuilder().append("update contrast ").append(contrast);
                        filter.setContrast(contrast);
                    }
                    if (params.get("saturation") != null) {
                        final float saturation = (float) params.get("saturation");
                        new StringBuilder().append("update saturation ").append(saturation);
                        filter.setSaturation(saturation);
                    }
                }
            }
        }

        // The secondary chain receives the same values, so both views of a composite stay in step.
        if (mOtherFilters != null) {
            if (mOtherFilters.size() > 0) {
                judgeColorFilter:
                {
                    FilterObject filterObject = null;
                    for (FilterObject filterObjectForEach : mOtherFilters) {

                        if (filterObjectForEach instanceof ColorControlFilter) {
                            filterObject = filterObjectForEach;
                            break;
                        }
                    }
                    if (filterObject == null) {
                        break judgeColorFilter;
                    }
                    ColorControlFilter filter = (ColorControlFilter) filterObject;
                    if (params.get("brightness") != null) {
                        final float brightness = (float) params.get("brightness");
                        filter.setBrightness(brightness);
                        new StringBuilder().append("multiview/vr update brightness ").append(brightness);
                    }
                    if (params.get("contrast") != null) {
                        final float contrast = (float) params.get("contrast");
                        new StringBuilder().append("multiview/vr update contrast ").append(contrast);
                        filter.setContrast(contrast);
                    }
                    if (params.get("saturation") != null) {
                        final float saturation = (float) params.get("saturation");
                        new StringBuilder().append("multiview/vr update saturation ").append(saturation);
                        filter.setSaturation(saturation);
                    }
                }
            }
        }
    }

    /**
     * Queued; params must not be null.
     */
    public final void updateSharpness(Map<String, Object> params) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                updateSharpnessInternal(params);
            }
        });
    }

    /**
     * The first SharpnessFilter in each list receives "sharpness" when present; the value must be
     * a boxed Float. Lists with no such filter are left alone.
     */
    private void updateSharpnessInternal(Map<String, Object> params) {
        if (mFilters != null) {
            if (mFilters.size() > 0) {
                if (mFilters != null && !mFilters.isEmpty()) {
                    judgeSharpnessFilter:
                    {
                        FilterObject filterObject = null;
                        for (FilterObject filterObjectForEach : mFilters) {

                            if (filterObjectForEach instanceof SharpnessFilter) {
                                filterObject = filterObjectForEach;
                                break;
                            }
                        }
                        if (filterObject == null) {
                            break judgeSharpnessFilter;
                        }
                        SharpnessFilter filter = (SharpnessFilter) filterObject;
                        if (params.get("sharpness") != null) {
                            final float sharpess = (float) params.get("sharpness");
                            new StringBuilder().append("update sharpness ").append(sharpess);
                            filter.setSharpness(sharpess);
                        }
                    }
                }
            }
        }

        // The secondary chain gets the same sharpness, so both sub-models of a composite match.
        if (mOtherFilters != null) {
            if (mOtherFilters.size() > 0) {
                if (mOtherFilters != null && !mOtherFilters.isEmpty()) {
                    judgeSharpnessFilter:
                    {
                        FilterObject filterObject = null;
                        for (FilterObject filterObjectForEach : mOtherFilters) {

                            if (filterObjectForEach instanceof SharpnessFilter) {
                                filterObject = filterObjectForEach;
                                break;
                            }
                        }
                        if (filterObject == null) {
                            break judgeSharpnessFilter;
                        }
                        SharpnessFilter filter = (SharpnessFilter) filterObject;
                        if (params.get("sharpness") != null) {
                            final float sharpess = (float) params.get("sharpness");
                            new StringBuilder().append("multiview/vr update sharpness ").append(sharpess);
                            filter.setSharpness(sharpess);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds one slot's chain: main selects mFilters, otherwise mOtherFilters. The old chain is
     * discarded first, and the new one keeps the order of infos. Null names are skipped, and
     * unknown names become a generic named filter. Several cases add nothing when required params
     * are missing. Typed params are unboxed by cast, so a present value must be of the expected
     * boxed type. Null or empty infos clear the model's post filter.
     */
    private void setupFilter(RenderModel renderModel, ClipRenderInfo.FilterInfo[] infos, boolean main) {
        if (main) {
            discardAllFilters();
        } else {
            discardAllOtherFilters();
        }
        if (infos != null && infos.length > 0) {
            ArrayList<FilterObject> list = new ArrayList<>();
            // Shared per call: the image_* adjustment infos write into at most one composite color
            // filter and one highlight/shadow filter instead of creating one filter each.
            ImageColorCompositeFilter2 colorCompositeFilter = null;
            ImageHighlightShadowFilter highlightShadowFilter = null;
            for (ClipRenderInfo.FilterInfo filterInfo : infos) {
                final String filterName = filterInfo.getFilterName();
                new StringBuilder().append("trace render2 filtername: ").append(filterName);
                final Map<String, Object> filterParams = filterInfo.getFilterParams();
                FilterObject filterObject = null;
                // A nameless info contributes nothing. The other cases read filterParams, which
                // therefore must be non-null for any named filter that reads it.
                if (filterName == null) {
                    continue;
                }
                switch (filterName) {
                    // A missing "level" falls back to the beauty maximum.
                    case "beautify":
                        final int level = filterParams.get("level") == null ? ClipRenderInfo.Filters.BeautyParam.LEVEL_MAX : (int) filterParams.get("level");
                        filterObject = new BeautifyFilter(level, render.getRenderLifecycle());
                        break;
                    // The alpha value is stored under the same key as the filter name, and a
                    // missing value falls back to the blend maximum. The background image may be
                    // null and is passed on as it is.
                    case "alpha blend":
                        final float alpha = filterParams.get("alpha blend") == null ? ClipRenderInfo.Filters.AlphaBlendParam.ALPHA_MAX : (float) filterParams.get("alpha blend");
                        final ImageAsset backgroundImage = (ImageAsset) filterParams.get("backgroundImage");
                        AlphaBlendFilter alphaBlendFilter = new AlphaBlendFilter(render.getRenderLifecycle());
                        filterObject = alphaBlendFilter;
                        alphaBlendFilter.setAlpha(alpha);
                        alphaBlendFilter.setInputBackgroundImage(backgroundImage);
                        break;
                    // Dimension and data are handed to the filter without checks.
                    case "lut_filter":
                        final float[] lutDimension = (float[]) filterParams.get("lut_dimension");
                        final byte[] lutData = (byte[]) filterParams.get("lut_data");
                        LutFilter lutFilter = new LutFilter(render.getRenderLifecycle(), "lut_filter");
                        filterObject = lutFilter;
                        lutFilter.setLut(lutDimension, lutData);
                        break;
                    // "lut_style_intensity" must be present, because the cast unboxes it; this
                    // filter is the one updateLutStyleFilterIntensity adjusts later.
                    case "lut_style_filter":
                        final float[] lutStyleDimension = (float[]) filterParams.get("lut_style_dimension");
                        final byte[] lutStyleData = (byte[]) filterParams.get("lut_style_data");
                        final float lutIntensity = (float) filterParams.get("lut_style_intensity");
                        LutStyleFilter lutStyleFilter = new LutStyleFilter(render.getRenderLifecycle());
                        filterObject = lutStyleFilter;
                        lutStyleFilter.setLut(lutStyleDimension, lutStyleData);
                        lutStyleFilter.setIntensity(lutIntensity);
                        break;
                    case "sketch_filter":
                        filterObject = new SketchFilter(render.getRenderLifecycle());
                        break;
                    // The rect is read only when an image asset is present; without one the filter
                    // is still added, with no watermark set.
                    case "watermark_filter": {
                        WaterMarkFilter waterMarkFilter = new WaterMarkFilter(render.getRenderLifecycle());
                        filterObject = waterMarkFilter;
                        final ImageAsset imageAsset = (ImageAsset) filterParams.get("watermark_imageasset");
                        if (imageAsset != null) {
                            final float[] waterMarkRect = (float[]) filterParams.get("watermark_rect");
                            waterMarkFilter.setWaterMark(imageAsset, waterMarkRect);
                        }
                    }
                    break;
                    // Same shape as the watermark case, using this filter's own keys as they are
                    // spelled.
                    case "overlay_pro_filter": {
                        OverlayProFilter overlayProFilter = new OverlayProFilter(render.getRenderLifecycle());
                        filterObject = overlayProFilter;
                        final ImageAsset imageAsset = (ImageAsset) filterParams.get("overelaypro_imageasset");
                        if (imageAsset != null) {
                            final float[] waterMarkRect = (float[]) filterParams.get("overelaypro_rect");
                            overlayProFilter.nativeSetOverlayMark(imageAsset, waterMarkRect);
                        }
                    }
                    break;
                    // The filter is added even without initial info. onUpdateImageBlendFilter then
                    // supplies per-frame blend info from the previewer.
                    case "image_blend_filter": {
                        ImageBlendFilter imageBlendFilter = new ImageBlendFilter(render.getRenderLifecycle());
                        filterObject = imageBlendFilter;
                        if (filterParams.size() != 0) {
                            final BlendImageInfo blendImageInfo = (BlendImageInfo) filterParams.get("imageblend_info");
                            if (blendImageInfo != null) {
                                imageBlendFilter.setBlendImageInfo(blendImageInfo);
                            }
                        }
                    }
                    break;
                    // If any of the three mode keys is missing, filterObject stays null and the
                    // chain gets no cartoon filter. The cartoon size is applied only when both
                    // width and height are present.
                    case "cartoon_filter": {
                        if (filterParams.get("copy_mode") == null
                                || filterParams.get("algo_accel_type") == null
                                || filterParams.get("image_transfer_type") == null) {
                            break;
                        }
                        final int copyMode = (int) filterParams.get("copy_mode");
                        final int imageTransferType = (int) filterParams.get("image_transfer_type");
                        final int accelType = (int) filterParams.get("algo_accel_type");

                        CartoonFilter cartoonFilter = new CartoonFilter(render.getRenderLifecycle(),
                                copyMode, imageTransferType, accelType);
                        filterObject = cartoonFilter;
                        cartoonFilter.setCopyMode(copyMode);
                        new StringBuilder().append("cartoonfilter copyMode ").append(copyMode)
                                .append(" imageTransferType ").append(imageTransferType)
                                .append(" accelType ").append(accelType);

                        if (filterParams.get("cartoon_width") != null
                                && filterParams.get("cartoon_height") != null) {
                            final int cartoonWidth = (int) filterParams.get("cartoon_width");
                            final int cartoonHeight = (int) filterParams.get("cartoon_height");
                            cartoonFilter.setCartoonSize(cartoonWidth, cartoonHeight);

                            new StringBuilder().append("cartoonfilter cartoonWidth ").append(cartoonWidth)
                                    .append(" cartoonHeight ").append(cartoonHeight);
                        }
                    }
                    break;

                    // Four keys are required, or nothing is added. "strength" and "balance" are
                    // unboxed without a check, so they must be present as well. The LUT path is
                    // optional and may be null.
                    case "color_restoration_underwater_filter": {
                        if (filterParams.get("copy_mode") == null
                                || filterParams.get("algo_accel_type") == null
                                || filterParams.get("version") == null
                                || filterParams.get("image_transfer_type") == null) {
                            filterParams.get("copy_mode");
                            filterParams.get("algo_accel_type");
                            filterParams.get("version");
                            filterParams.get("image_transfer_type");
                            break;
                        }
                        final int copyMode4 = (int) filterParams.get("copy_mode");
                        final int imageTransferType4 = (int) filterParams.get("image_transfer_type");
                        final int accelType4 = (int) filterParams.get("algo_accel_type");
                        final int version4 = (int) filterParams.get("version");
                        String lutPath = null;
                        if (filterParams.get("lut_path") != null) {
                            lutPath = (String) filterParams.get("lut_path");
                        }

                        final float strength = (float) filterParams.get("strength");
                        final float balance = (float) filterParams.get("balance");

                        ColorRestorationUnderWaterFilter colorRestorationUnderWaterFilter = new ColorRestorationUnderWaterFilter(render.getRenderLifecycle(),
                                copyMode4, imageTransferType4, accelType4, lutPath);
                        filterObject = colorRestorationUnderWaterFilter;
                        colorRestorationUnderWaterFilter.setCopyMode(copyMode4);

                        colorRestorationUnderWaterFilter.SetStrength(strength);
                        colorRestorationUnderWaterFilter.SetBalance(balance);

                        new StringBuilder().append(" color_restoration_underwater_filter copyMode ").append(copyMode4)
                                .append(" accelType ").append(accelType4)
                                .append(" version ").append(version4)
                                .append(" imageTransferType ").append(imageTransferType4)
                                .append(" strength").append(strength)
                                .append(" balance").append(balance);
                    }
                    break;

                    // The whole FilterInfo goes to RenderModelUtil, which reads its own params.
                    case "real_smart_motion_blur_filter":
                        filterObject = RenderModelUtil.createRealSmartMotionBlurFilter(render.getRenderLifecycle(), filterInfo);
                        break;
                    // Without a matrix the filter is added with its default transform.
                    case "transform_3d_filter": {
                        Transform3DFilter transform3DFilter = new Transform3DFilter(render.getRenderLifecycle());
                        filterObject = transform3DFilter;
                        if (filterParams.get("transform3d_matrix") != null) {
                            final Matrix4f matrix = (Matrix4f) filterParams.get("transform3d_matrix");
                            transform3DFilter.setTransform(matrix);
                        }
                    }
                    break;
                    // The crop rect is optional; the filter is added either way.
                    case "sky_mirror_crop_filter": {
                        SkyMirrorCropFilter skyMirrorCropFilter = new SkyMirrorCropFilter(render.getRenderLifecycle());
                        filterObject = skyMirrorCropFilter;
                        if (filterParams.get("sky_mirror_crop_rect") != null) {
                            final float[] cropRect = (float[]) filterParams.get("sky_mirror_crop_rect");
                            skyMirrorCropFilter.setCrop(cropRect);
                        }
                    }
                    break;
                    // Each of the four blur settings is optional and applied independently; values
                    // must be of the boxed type each cast expects.
                    case "blur_background_filter": {
                        BlurBackgroundFilter blurBackgroundFilter = new BlurBackgroundFilter(render.getRenderLifecycle());
                        filterObject = blurBackgroundFilter;
                        if (filterParams.get("blur_level") != null) {
                            final int blurLevel = (int) filterParams.get("blur_level");
                            blurBackgroundFilter.setBlurLevel(blurLevel);
                            new StringBuilder().append("blurLevel ").append(blurLevel);
                        }
                        if (filterParams.get("blur_size") != null) {
                            final float blurSize = (float) filterParams.get("blur_size");
                            blurBackgroundFilter.setBlurSize(blurSize);
                            new StringBuilder().append("blurSize ").append(blurSize);
                        }
                        if (filterParams.get("downsampling_factor") != null) {
                            final float factor = (float) filterParams.get("downsampling_factor");
                            blurBackgroundFilter.setDownSamplingFactor(factor);
                            new StringBuilder().append("factor ").append(factor);
                        }
                        if (filterParams.get("iteration_count") != null) {
                            final int count = (int) filterParams.get("iteration_count");
                            blurBackgroundFilter.setIterationCount(count);
                            new StringBuilder().append(" count ").append(count);
                        }
                    }
                    break;
                    // Build path: the three mode ints go into the constructor. Mode, process type
                    // and version are optional, and the copy mode is set again after them.
                    case "color_plus_filter": {
                        if (filterParams.get("algo_accel_type") == null
                                || filterParams.get("image_transfer_type") == null
                                || filterParams.get("copy_mode") == null) {
                            // Without its parameters the name falls back to a generic filter.
                            filterObject = new MeituFilter(filterName, render.getRenderLifecycle());
                            break;
                        }
                        final int accelType = (int) filterParams.get("algo_accel_type");
                        final int imageTransferType = (int) filterParams.get("image_transfer_type");
                        final int copyMode = (int) filterParams.get("copy_mode");
                        ColorPlusFilter colorPlusFilter = new ColorPlusFilter(render.getRenderLifecycle(),
                                copyMode, imageTransferType, accelType);
                        filterObject = colorPlusFilter;
                        new StringBuilder().append("copyMode ").append(copyMode)
                                .append(" imageTransferType ").append(imageTransferType)
                                .append(" accelType ").append(accelType);
                        if (filterParams.get("color_plus_mode") != null) {
                            final int mode = (int) filterParams.get("color_plus_mode");
                            colorPlusFilter.setMode(mode);
                            new StringBuilder().append("colorPlusMode ").append(mode);
                        }
                        if (filterParams.get("color_plus_processtype") != null) {
                            final int processtype = (int) filterParams.get("color_plus_processtype");
                            colorPlusFilter.setProcessType(processtype);
                            new StringBuilder().append("processType ").append(processtype);
                        }
                        if (filterParams.get("color_plus_version") != null) {
                            final int colorPlusVersion = (int) filterParams.get("color_plus_version");
                            colorPlusFilter.setVersion(colorPlusVersion);
                            new StringBuilder().append("colorPlusVersion ").append(colorPlusVersion);
                        }
                        colorPlusFilter.setCopyMode(copyMode);
                    }
                    break;
                    // All three keys must be present, or filterObject stays null and no filter is
                    // added. The constructor's last two arguments are fixed at 0.
                    case "color_plus_pro_filter": {
                        if (filterParams.get("color_plus_pro_copy_mode") != null
                                && filterParams.get("color_plus_pro_model_path") != null
                                && filterParams.get("color_plus_pro_lut_frame_interval") != null) {

                            final int copyMode = (int) filterParams.get("color_plus_pro_copy_mode");
                            final String modelPath = (String) filterParams.get("color_plus_pro_model_path");
                            String lutPath = null;
                            if (filterParams.get("color_plus_pro_lut_path") != null) {
                                lutPath = (String) filterParams.get("color_plus_pro_lut_path");
                            }
                            final int lutInterval = (int) filterParams.get("color_plus_pro_lut_frame_interval");
                            new StringBuilder().append(" colorplus pro copyMode ").append(copyMode)
                                    .append(" lutFrameInterval ").append(lutInterval);
                            ColorPlusProFilter colorPlusProFilter = new ColorPlusProFilter(render.getRenderLifecycle(),
                                    copyMode, 0, 0);
                            filterObject = colorPlusProFilter;
                            colorPlusProFilter.setModelPath(modelPath);
                            colorPlusProFilter.setCalculatelLutFrameInterval(lutInterval);

                        }
                    }
                    break;

                    // Without dashboard image data the overlay filter is added empty.
                    case "overlay_filter": {
                        OverlayFilter overlayFilter = new OverlayFilter(render.getRenderLifecycle());
                        filterObject = overlayFilter;
                        final DashBoardImage dashBoardImage = (DashBoardImage) filterParams.get("overlay_data");
                        if (dashBoardImage != null) {
                            overlayFilter.setOverlayData(dashBoardImage.getData(), dashBoardImage.getWidth(), dashBoardImage.getHeight());
                        }
                    }
                    break;
                    // This is the filter that updateColorControlInternal finds later, and each of
                    // the three values is optional here as well.
                    case "color_control_filter": {
                        ColorControlFilter colorControlFilter = new ColorControlFilter(render.getRenderLifecycle());
                        filterObject = colorControlFilter;
                        if (filterParams.get("brightness") != null) {
                            final float brightness = (float) filterParams.get("brightness");
                            colorControlFilter.setBrightness(brightness);
                            new StringBuilder().append("brightness ").append(brightness);
                        }
                        if (filterParams.get("contrast") != null) {
                            final float contrast = (float) filterParams.get("contrast");
                            new StringBuilder().append("contrast ").append(contrast);
                            colorControlFilter.setContrast(contrast);
                        }
                        if (filterParams.get("saturation") != null) {
                            final float saturation = (float) filterParams.get("saturation");
                            new StringBuilder().append("saturation ").append(saturation);
                            colorControlFilter.setSaturation(saturation);
                        }
                    }
                    break;

                    // This is the filter that updateSharpnessInternal adjusts later; the initial
                    // sharpness is optional.
                    case "sharpness_filter": {
                        SharpnessFilter sharpnessFilter = new SharpnessFilter(render.getRenderLifecycle());
                        filterObject = sharpnessFilter;
                        if (filterParams.get("sharpness") != null) {
                            final float sharpness = (float) filterParams.get("sharpness");

                            new StringBuilder().append(" sharpness ").append(sharpness);
                            sharpnessFilter.setSharpness(sharpness);
                        }

                    }
                    break;

                    // The native filter is wrapped in a NativeGLFilter for the chain, gets the
                    // current native listener, and is remembered weakly for updateBeautyParam. The
                    // param object is passed through unchanged when present.
                    case "meitu_beauty_filter": {
                        MeituBeautyFilter meituBeautyFilter = new MeituBeautyFilter();
                        meituBeautyFilter.setMeituBeautyFilterListener(mNativeGlListner);
                        mMeituBeautyFilter = new WeakReference<>(meituBeautyFilter);
                        if (filterParams.get("meitu_beauty_param_object") != null) {
                            meituBeautyFilter.setParam(filterParams.get("meitu_beauty_param_object"));
                        }
                        filterObject = new NativeGLFilter(0, render.getRenderLifecycle(), meituBeautyFilter);
                    }
                    break;
                    // Same wrapping as the previous native case, but stored in its own weak field;
                    // updateBeautyParam checks this field first.
                    case "bytedance_beauty_filter": {
                        ByteDanceBeautyFilter byteDanceBeautyFilter = new ByteDanceBeautyFilter();
                        byteDanceBeautyFilter.setFilterListener(mNativeGlListner);
                        mByteDanceFilter = new WeakReference<>(byteDanceBeautyFilter);
                        if (filterParams.get("byte_dance_beauty_param_object") != null) {
                            byteDanceBeautyFilter.setParam(filterParams.get("byte_dance_beauty_param_object"));
                        }
                        filterObject = new NativeGLFilter(0, render.getRenderLifecycle(), byteDanceBeautyFilter);
                    }
                    break;
                    // The blur level is optional.
                    case "tilt_shift_blur_filter": {
                        TiltShiftBlurFilter tiltShiftBlurFilter = new TiltShiftBlurFilter(render.getRenderLifecycle());
                        filterObject = tiltShiftBlurFilter;
                        if (filterParams.get("blur_level") != null) {
                            final int blurLevel = (int) filterParams.get("blur_level");
                            new StringBuilder().append(" blurLevel ").append(blurLevel);
                            tiltShiftBlurFilter.setBlurLevel(blurLevel);
                        }
                    }
                    break;
                    // Third native filter kind; it is wrapped and remembered weakly like the other
                    // two.
                    case "meishe_filter": {
                        MeisheFilter meisheFilter = new MeisheFilter();
                        meisheFilter.setFilterListener(mNativeGlListner);
                        mMeisheFilter = new WeakReference<>(meisheFilter);
                        if (filterParams.get("meishe_param_object") != null) {
                            meisheFilter.setParam(filterParams.get("meishe_param_object"));
                        }
                        filterObject = new NativeGLFilter(0, render.getRenderLifecycle(), meisheFilter);
                    }
                    break;
                    // Takes no params.
                    case "sky_segment_filter": {
                        filterObject = new SkySegmentFilter(render.getRenderLifecycle());
                    }
                    break;
                    // All three sticker keys must be present: the path goes through toString and
                    // the two ratios are unboxed, so a missing key throws.
                    case "sticker_map_filter": {
                        StickerMapFilter stickerMapFilter = new StickerMapFilter(render.getRenderLifecycle());
                        filterObject = stickerMapFilter;
                        String path = filterParams.get("LogoStickerFilter_path").toString();
                        float opacityRatio = (float) filterParams.get("LogoStickerFilter_opacityRatio");
                        float heightRatio = (float) filterParams.get("LogoStickerFilter_heightRatio");
                        stickerMapFilter.logoStickerSetup(path, opacityRatio, heightRatio);
                    }
                    break;
                    case "road_flow_filter":
                        filterObject = new RoadFlowFilter(render.getRenderLifecycle());
                        break;
                    case "flashing_graffiti_filter":
                        filterObject = new FlashingGraffitiFilter(render.getRenderLifecycle());
                        break;
                    // Five keys are required, or nothing is added. The moving ratio must be a
                    // boxed Double and the intensity a Float. The init path is optional; the
                    // upload type and intensity are applied after construction.
                    case "color_pluc_lut_filter": {
                        if (filterParams.get("color_plus_lut_style_intensity") == null
                                || filterParams.get("color_plus_lut_model_path") == null
                                || filterParams.get("color_plus_lut_upload_type") == null
                                || filterParams.get("color_plus_lut_moving_ratio") == null
                                || filterParams.get("color_plus_process_frame_interval") == null) {
                            filterParams.get("color_plus_lut_style_intensity");
                            filterParams.get("color_plus_lut_model_path");
                            filterParams.get("color_plus_lut_upload_type");
                            filterParams.get("color_plus_lut_moving_ratio");
                            filterParams.get("color_plus_process_frame_interval");
                            break;
                        }
                        final float colorPlusLutIntensity = (float) filterParams.get("color_plus_lut_style_intensity");
                        final String colorPlusLutModelPath = (String) filterParams.get("color_plus_lut_model_path");
                        final int colorPlusLutUploadType = (int) filterParams.get("color_plus_lut_upload_type");
                        final double colorPlusLutMovingRatio = (double) filterParams.get("color_plus_lut_moving_ratio");
                        String colorPlusLutInitPath = null;
                        if (filterParams.get("color_plus_lut_init_path") != null) {
                            colorPlusLutInitPath = (String) filterParams.get("color_plus_lut_init_path");
                        }
                        ColorPlusLutFilter colorPlusLutFilter = new ColorPlusLutFilter(render.getRenderLifecycle(),
                                colorPlusLutModelPath, colorPlusLutInitPath, colorPlusLutMovingRatio);
                        filterObject = colorPlusLutFilter;
                        colorPlusLutFilter.nativeSetUploadType(colorPlusLutUploadType);
                        colorPlusLutFilter.setIntensity(colorPlusLutIntensity);
                        if (filterParams.get("color_plus_lut_camera_controller") != null) {
                            colorPlusLutFilter.nativeSetBaseCameraController((BaseCameraController) filterParams.get("color_plus_lut_camera_controller"));
                        }
                        if (filterParams.get("color_plus_process_frame_interval") != null) {
                            colorPlusLutFilter.nativeSetProcessFrameInterval((int) filterParams.get("color_plus_process_frame_interval"));
                        }
                    }
                    break;
                    // Five keys are required, or nothing is added. The native buffer and
                    // first-frame offset are set together; scale, radius and eps are optional and
                    // must be Integer, Integer and Double.
                    case "single_frame_denoise_filter": {
                        if (filterParams.get("single_frame_denoise_filter_copy_mode") == null
                                || filterParams.get("single_frame_denoise_filter_transfer_type") == null
                                || filterParams.get("single_frame_denoise_filter_algo_accel_type") == null
                                || filterParams.get("single_frame_denoise_aaa_data") == null
                                || filterParams.get("single_frame_denoise_first_frame_time_offset") == null) {
                            filterParams.get("single_frame_denoise_filter_copy_mode");
                            filterParams.get("single_frame_denoise_filter_transfer_type");
                            filterParams.get("single_frame_denoise_filter_algo_accel_type");
                            filterParams.get("single_frame_denoise_aaa_data");
                            filterParams.get("single_frame_denoise_first_frame_time_offset");
                            break;
                        }
                        final int singleFrameDenoiseFilterCopyMode = (int) filterParams.get("single_frame_denoise_filter_copy_mode");
                        final int singleFrameDenoiseFilterTransferType = (int) filterParams.get("single_frame_denoise_filter_transfer_type");
                        final int singleFrameDenoiseFiterAlgoAccelType = (int) filterParams.get("single_frame_denoise_filter_algo_accel_type");
                        final NativeBuffer singleFrameDenoiseAaaData = (NativeBuffer) filterParams.get("single_frame_denoise_aaa_data");
                        final double firstFrameTimeOffset = (double) filterParams.get("single_frame_denoise_first_frame_time_offset");

                        SingleFrameDenoiseFilter singleFrameDenoiseFilter = new SingleFrameDenoiseFilter(render.getRenderLifecycle(),
                                singleFrameDenoiseFilterCopyMode, singleFrameDenoiseFilterTransferType, singleFrameDenoiseFiterAlgoAccelType);
                        filterObject = singleFrameDenoiseFilter;
                        singleFrameDenoiseFilter.setThreeAData(singleFrameDenoiseAaaData, firstFrameTimeOffset);


                        if (filterParams.get("single_frame_denoise_filter_scale") != null) {
                            singleFrameDenoiseFilter.setScale((int) filterParams.get("single_frame_denoise_filter_scale"));
                        }
                        if (filterParams.get("single_frame_denoise_filter_radius") != null) {
                            singleFrameDenoiseFilter.setRadius((int) filterParams.get("single_frame_denoise_filter_radius"));
                        }
                        if (filterParams.get("single_frame_denoise_filter_eps") != null) {
                            singleFrameDenoiseFilter.setEps((double) filterParams.get("single_frame_denoise_filter_eps"));
                        }
                        if (filterParams.get("single_frame_denoise_filter_scale") != null) {
                            singleFrameDenoiseFilter.setScale((int) filterParams.get("single_frame_denoise_filter_scale"));
                        }
                    }
                    break;
                    // If any required key is missing, nothing is added. The init path passed to
                    // the constructor is always null here. The camera controller and the
                    // "color_plus2_process_frame_interval" interval are optional.
                    case "color_pluc_lut_filter2": {
                        if (filterParams.get("color_plus_lut_style_intensity") == null
                                || filterParams.get("color_plus_lut_model_path") == null
                                || filterParams.get("color_plus_lut_moving_ratio") == null
                                || filterParams.get("color_plus_lut_upload_type") == null
                                || filterParams.get("color_plus_lut_upload_type") == null
                                || filterParams.get("color_plus_lut2_upload_type") == null) {
                            break;
                        }
                        final float colorPlusLutIntensity = (float) filterParams.get("color_plus_lut_style_intensity");
                        final String colorPlusLutModelPath = (String) filterParams.get("color_plus_lut_model_path");
                        final int colorPlusLutUploadType = (int) filterParams.get("color_plus_lut_upload_type");
                        final int colorPlusLut2UploadType = (int) filterParams.get("color_plus_lut_upload_type");
                        final double colorPlusLutMovingRatio = (double) filterParams.get("color_plus_lut_moving_ratio");
                        String colorPlusLutInitPath = null;
                        ColorPlusLutFilter2 colorPlusLutFilter = new ColorPlusLutFilter2(render.getRenderLifecycle(),
                                colorPlusLutModelPath, colorPlusLutInitPath, colorPlusLutMovingRatio, colorPlusLutUploadType, colorPlusLut2UploadType);
                        filterObject = colorPlusLutFilter;
                        colorPlusLutFilter.setIntensity(colorPlusLutIntensity);
                        colorPlusLutFilter.nativeSetUploadType((int) filterParams.get("color_plus_lut2_upload_type"));
                        if (filterParams.get("color_plus_lut_camera_controller") != null) {
                            colorPlusLutFilter.nativeSetBaseCameraController((BaseCameraController) filterParams.get("color_plus_lut_camera_controller"));
                        }
                        if (filterParams.get("color_plus2_process_frame_interval") != null) {
                            colorPlusLutFilter.nativeSetProcessFrameInterval((int) filterParams.get("color_plus2_process_frame_interval"));
                        }
                    }
                    break;
                    // Upload and download types are required. The filter is seeded with the last
                    // rendered frame time only when a frame has already been seen (mLastFramePtsMs
                    // >= 0). Example: before any frame the value is -1, so no pts is set. Force
                    // update applies only when the flag is true, and force size only when both
                    // sides are positive.
                    case "color_pluc_post_lut_filter": {
                        if (filterParams.get("color_plus_lut_post_upload_type") == null
                                || filterParams.get("color_plus_lut_post_download_type") == null) {
                            break;
                        }
                        final int colorPlusLutPostUploadType = (int) filterParams.get("color_plus_lut_post_upload_type");
                        final int colorPlusLutPostDownloadType = (int) filterParams.get("color_plus_lut_post_download_type");
                        ColorPlusLutPostFilter colorPlusLutFilter = new ColorPlusLutPostFilter(render.getRenderLifecycle(),
                                colorPlusLutPostUploadType, colorPlusLutPostDownloadType);
                        filterObject = colorPlusLutFilter;
                        if (filterParams.get("color_plus_lut_post_camera_controller") != null) {
                            colorPlusLutFilter.nativeSetBaseCameraController((BaseCameraController) filterParams.get("color_plus_lut_post_camera_controller"));
                        }
                        if (mLastFramePtsMs >= 0) {
                            new StringBuilder().append(" set current colorpluspost filter ").append(DoubleUtil.toBigDecimal(Double.valueOf(mLastFramePtsMs)));
                            colorPlusLutFilter.nativeSetRenderFramePtsMs(mLastFramePtsMs);
                        } else {
                            new StringBuilder().append(" error current colorpluspost filter ").append(DoubleUtil.toBigDecimal(Double.valueOf(mLastFramePtsMs)));
                        }

                        if (filterParams.get("color_plus_lut_post_process_frame_interval") != null) {
                            colorPlusLutFilter.nativeSetProcessFrameInterval((int) filterParams.get("color_plus_lut_post_process_frame_interval"));
                        }
                        if (filterParams.get("color_plus_lut_post_lut_force_update") != null) {
                            if ((boolean) filterParams.get("color_plus_lut_post_lut_force_update")) {
                                colorPlusLutFilter.nativeEnableForceUpdate();
                            }
                        }
                        if (filterParams.get("color_plus_lut_post_width") != null
                                && filterParams.get("color_plus_lut_post_height") != null) {
                            int forceWidth = (int) filterParams.get("color_plus_lut_post_width");
                            int forceHeight = (int) filterParams.get("color_plus_lut_post_height");
                            if (forceWidth > 0 && forceHeight > 0) {
                                colorPlusLutFilter.nativeSetForceSize(forceWidth, forceHeight);
                            }
                        }
                        if (filterParams.get("color_plus_lut_post_upload_buf_size") != null) {
                            int bufSize = (int) filterParams.get("color_plus_lut_post_upload_buf_size");
                            colorPlusLutFilter.nativeSetUploadBufSize(bufSize);
                        }
                    }
                    break;
                    // Upload and download types are required. A forced size applies only when both
                    // dimensions are positive; buffer size and strength are optional.
                    case "ltm_filter": {
                        if (filterParams.get("ltm_filter_upload_type") == null
                                || filterParams.get("ltm_filter_download_type") == null) {
                            break;
                        }
                        final int ltmUploadType = (int) filterParams.get("ltm_filter_upload_type");
                        final int ltmDownloadType = (int) filterParams.get("ltm_filter_download_type");
                        LTMFilter ltmFilter = new LTMFilter(render.getRenderLifecycle(),
                                ltmUploadType, ltmDownloadType);
                        filterObject = ltmFilter;

                        if (filterParams.get("ltm_filter_post_width") != null
                                && filterParams.get("ltm_filter_post_height") != null) {
                            int forceWidth = (int) filterParams.get("ltm_filter_post_width");
                            int forceHeight = (int) filterParams.get("ltm_filter_post_height");
                            if (forceWidth > 0 && forceHeight > 0) {
                                ltmFilter.nativeSetForceSize(forceWidth, forceHeight);
                            }
                        }
                        if (filterParams.get("ltm_filter_upload_buf_size") != null) {
                            int bufSize = (int) filterParams.get("ltm_filter_upload_buf_size");
                            new StringBuilder().append(" ltm filter set bufSize ").append(bufSize);
                            ltmFilter.nativeSetUploadBufSize(bufSize);
                        }
                        if (filterParams.get("ltm_filter_strength") != null) {
                            float strength = (float) filterParams.get("ltm_filter_strength");
                            new StringBuilder().append(" ltm filter set strength ").append(strength);
                            ltmFilter.nativeSetStrength(strength);
                        }
                    }
                    break;
                    // The watermark rect is read only when an image asset is present.
                    case "screen_record_filter": {
                        ScreenRecordFilter recordFilter = new ScreenRecordFilter(render.getRenderLifecycle());
                        filterObject = recordFilter;
                        final ImageAsset imageAsset = (ImageAsset) filterParams.get("screenrecord_watermark_imageasset");
                        if (imageAsset != null) {
                            final float[] waterMarkRect = (float[]) filterParams.get("screenrecord_watermark_rect");
                            recordFilter.nativeSetWaterMark(imageAsset, waterMarkRect);
                        }
                    }
                    break;
                    // Controller, mix ratio and line ratio must all be present, or no filter is
                    // added.
                    case "plane_map_sphere_filter": {
                        if (filterParams.get("plane_map_sphere_camera_controller") == null
                                || filterParams.get("plane_map_sphere_mix_ratio") == null
                                || filterParams.get("plane_map_sphere_line_ratio") == null) {
                            break;
                        }

                        PlaneMapSphereFilter planeMapSphereFilter = new PlaneMapSphereFilter(render.getRenderLifecycle());
                        filterObject = planeMapSphereFilter;
                        planeMapSphereFilter.setSphereCameraController((BaseCameraController) filterParams.get("plane_map_sphere_camera_controller"));
                        planeMapSphereFilter.setMixRatio((float) filterParams.get("plane_map_sphere_mix_ratio"));
                        planeMapSphereFilter.setLineRatio((float) filterParams.get("plane_map_sphere_line_ratio"));
                    }
                    break;
                    // The first of the contrast, saturation, exposure, temperature or tone infos
                    // creates the shared composite filter and places it in the chain at that
                    // position; later ones only set their field on it. Example: [contrast 1.2,
                    // saturation 0.8] yields one list entry with both values set. An info without
                    // its ratio key adds nothing.
                    case "image_contrast_filter":
                        if (filterParams.get("image_contrast_ratio") != null) {
                            if (colorCompositeFilter == null) {
                                colorCompositeFilter = new ImageColorCompositeFilter2(render.getRenderLifecycle());
                                filterObject = colorCompositeFilter;
                            }
                            colorCompositeFilter.setContrast((float) filterParams.get("image_contrast_ratio"));
                        }
                        break;
                    case "image_saturation_filter":
                        if (filterParams.get("image_saturation_ratio") != null) {
                            if (colorCompositeFilter == null) {
                                colorCompositeFilter = new ImageColorCompositeFilter2(render.getRenderLifecycle());
                                filterObject = colorCompositeFilter;
                            }
                            colorCompositeFilter.setSaturation((float) filterParams.get("image_saturation_ratio"));
                        }
                        break;
                    case "image_exposure_filter":
                        if (filterParams.get("image_exposure_ratio") != null) {
                            if (colorCompositeFilter == null) {
                                colorCompositeFilter = new ImageColorCompositeFilter2(render.getRenderLifecycle());
                                filterObject = colorCompositeFilter;
                            }
                            colorCompositeFilter.setExposure((float) filterParams.get("image_exposure_ratio"));
                        }
                        break;
                    case "image_color_temperature_filter":
                        if (filterParams.get("image_color_temp_ratio") != null) {
                            if (colorCompositeFilter == null) {
                                colorCompositeFilter = new ImageColorCompositeFilter2(render.getRenderLifecycle());
                                filterObject = colorCompositeFilter;
                            }
                            colorCompositeFilter.setTemperature((float) filterParams.get("image_color_temp_ratio"));
                        }
                        break;
                    // Highlight and shadow share one filter the same way: the first of the two
                    // creates and places it, and the second only sets its value.
                    case "image_highlight_filter":
                        if (filterParams.get("image_highlight_ratio") != null) {
                            if (highlightShadowFilter == null) {
                                highlightShadowFilter = new ImageHighlightShadowFilter(render.getRenderLifecycle());
                                filterObject = highlightShadowFilter;
                            }
                            highlightShadowFilter.setHighlights((float) filterParams.get("image_highlight_ratio"));
                        }
                        break;
                    case "image_shadow_filter":
                        if (filterParams.get("image_shadow_ratio") != null) {
                            if (highlightShadowFilter == null) {
                                highlightShadowFilter = new ImageHighlightShadowFilter(render.getRenderLifecycle());
                                filterObject = highlightShadowFilter;
                            }
                            highlightShadowFilter.setShadow((float) filterParams.get("image_shadow_ratio"));
                        }
                        break;
                    case "image_tone_filter":
                        if (filterParams.get("image_tone_ratio") != null) {
                            if (colorCompositeFilter == null) {
                                colorCompositeFilter = new ImageColorCompositeFilter2(render.getRenderLifecycle());
                                filterObject = colorCompositeFilter;
                            }
                            colorCompositeFilter.setToneIntensity((float) filterParams.get("image_tone_ratio"));
                        }
                        break;
                    // Unlike the composite adjustments, each sharpness info creates its own
                    // filter.
                    case "image_sharpness_filter":
                        if (filterParams.get("image_sharpness_ratio") != null) {
                            ImageSharpnessFilter sharpnessFilter = new ImageSharpnessFilter(render.getRenderLifecycle());
                            filterObject = sharpnessFilter;
                            sharpnessFilter.setSharpness((float) filterParams.get("image_sharpness_ratio"));
                        }
                        break;
                    case "image_brightness_filter":
                        if (filterParams.get("image_brightness_ratio") != null) {
                            ImageBrightnessFilter brightnessFilter = new ImageBrightnessFilter(render.getRenderLifecycle());
                            filterObject = brightnessFilter;
                            brightnessFilter.setBrightness((float) filterParams.get("image_brightness_ratio"));
                        }
                        break;
                    // Created only when "mirrLR" is present. "mirrTB" is then unboxed as well, so
                    // it must also be present.
                    case "flip_left_right_top_bottom_filter":
                        if (filterParams.get("mirrLR") != null) {
                            FilpLRTBFilter filpLRTBFilter = new FilpLRTBFilter(render.getRenderLifecycle());
                            filterObject = filpLRTBFilter;
                            final boolean flipLR = (boolean) filterParams.get("mirrLR");
                            final boolean flipTB = (boolean) filterParams.get("mirrTB");
                            new StringBuilder().append("trace create image flip lr: ").append(flipLR).append(", tb: ").append(flipTB);
                            filpLRTBFilter.setFlipLR(flipLR);
                            filpLRTBFilter.setFlipTB(flipTB);
                        }
                        break;
                    case "mirror_flip_filter":
                        filterObject = new MirrorFlipFilter(render.getRenderLifecycle());
                        break;
                    // Start and end times must be boxed Floats; the JSON path is optional.
                    case "plane_affine_transform_filter": {
                        PlaneAffineTransformFilter planeAffineTransformFilter = new PlaneAffineTransformFilter(render.getRenderLifecycle());
                        filterObject = planeAffineTransformFilter;
                        if (filterParams.get("start_media_time") != null) {
                            planeAffineTransformFilter.setStartTime((float) filterParams.get("start_media_time"));
                        }
                        if (filterParams.get("end_media_time") != null) {
                            planeAffineTransformFilter.setEndTime((float) filterParams.get("end_media_time"));
                        }
                        if (filterParams.get("json_file_path") != null) {
                            planeAffineTransformFilter.setJsonFilePath((String) filterParams.get("json_file_path"));
                        }
                    }
                    break;

                    // Any name not listed falls back to a generic filter created by name.
                    default: {
                        filterObject = new MeituFilter(filterName, render.getRenderLifecycle());
                    }

                    break;
                }
                // Cases that hit their missing-parameter break leave filterObject null and add
                // nothing.
                if (filterObject != null) {
                    list.add(filterObject);
                }
            }
            // The chain is installed on the model before it is stored in the slot, so the update
            // methods find the same objects the model uses.
            renderModel.setPostFilters(list);
            if (main) {
                mFilters = list;
            } else {
                mOtherFilters = list;
            }

        } else {
            // Null or empty infos clear the post filter. The slot was already emptied by the
            // discard above when it held filters.
            renderModel.setPostFilter(null);
        }
    }

    /**
     * With a composite root, prev gets the main chain and next gets the secondary chain, both
     * built from the same infos; any other root gets the main chain. Without a root nothing
     * happens.
     */
    private final void setupFilter(ClipRenderInfo.FilterInfo[] filterInfos) {
        RenderModel renderModel = getRootRenderModel();
        if (renderModel != null) {
            if (renderModel instanceof BMGCompositeRenderModel) {
                if (getPrevRenderModel() != null) {
                    setupFilter(getPrevRenderModel(), filterInfos, true);
                }
                if (getNextRenderModel() != null) {
                    setupFilter(getNextRenderModel(), filterInfos, false);
                }
            } else {
                setupFilter(renderModel, filterInfos, true);
            }
        }
    }

    /**
     * Used only by native filters built after this call and by updateBeautyParam.
     */
    public void setNativeGlFilterListener(NativeGlListner listener) {
        mNativeGlListner = listener;
    }

    /**
     * Queued. The native filters' weak references are checked in a fixed order, and the params of
     * the first one still alive are passed to the listener together with type and obj; with none
     * alive, null is passed. Without a listener nothing happens.
     */
    public void updateBeautyParam(final int type, final Object obj) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                if (mNativeGlListner == null) {
                    return;
                }
                if (mNativeGlListner != null) {
                    if (mByteDanceFilter != null && mByteDanceFilter.get() != null) {
                        mNativeGlListner.updateFilterParams(type, obj, mByteDanceFilter.get().getParam());
                    } else if (mMeituBeautyFilter != null && mMeituBeautyFilter.get() != null) {
                        mNativeGlListner.updateFilterParams(type, obj, mMeituBeautyFilter.get().getParam());
                    } else if (mMeisheFilter != null && mMeisheFilter.get() != null) {
                        mNativeGlListner.updateFilterParams(type, obj, mMeisheFilter.get().getParam());
                    } else {
                        mNativeGlListner.updateFilterParams(type, obj, null);
                    }
                }
            }
        });
    }

    /**
     * Must run on the render thread, or before that thread is known; otherwise it throws. The
     * previewer is asked for blend info only when the main chain has an ImageBlendFilter. The
     * secondary chain's blend filter receives that same info, or null when the main chain has
     * none. The info is freed at the end of this call, after both filters received it.
     */
    public void onUpdateImageBlendFilter(MediaSampleMeta meta) {
        if (!isRenderTread()) {
            throw new IllegalArgumentException("onUpdateImageBlendFilter but not render thread");
        }
        BlendImageInfo blendImageInfo = null;
        if (mFilters != null) {
            if (mFilters.size() > 0) {
                judgeFilter:
                {
                    FilterObject filterObject = null;
                    for (FilterObject filterObjectForEach : mFilters) {

                        if (filterObjectForEach instanceof ImageBlendFilter) {
                            filterObject = filterObjectForEach;
                            break;
                        }
                    }
                    if (filterObject == null) {
                        break judgeFilter;
                    }
                    ImageBlendFilter imageBlendFilter = (ImageBlendFilter) filterObject;
                    TimeCost cost = TimeCost.newInstance("onUpdateImageBlendFilter");
                    blendImageInfo = mSessionRenderCallbacks.onTrackFlash(meta.getClipIndex(), meta.getSrcTsMs(), meta.getSrcProgressTimeMs(), meta.getMediaTimeMs());
                    imageBlendFilter.setBlendImageInfo(blendImageInfo);
                    if (isDebug()) {
                        cost.cost();
                    }
                }
            }
        }
        if (mOtherFilters != null) {
            if (mOtherFilters.size() > 0) {
                judgeFilter:
                {
                    FilterObject filterObject = null;
                    for (FilterObject filterObjectForEach : mOtherFilters) {

                        if (filterObjectForEach instanceof ImageBlendFilter) {
                            filterObject = filterObjectForEach;
                            break;
                        }
                    }
                    if (filterObject == null) {
                        break judgeFilter;
                    }
                    ImageBlendFilter imageBlendFilter = (ImageBlendFilter) filterObject;
                    TimeCost cost = TimeCost.newInstance("multiview/vr onUpdateImageBlendFilter");
                    imageBlendFilter.setBlendImageInfo(blendImageInfo);
                    if (isDebug()) {
                        cost.cost();
                    }
                }
            }
        }
        if (blendImageInfo != null) {
            blendImageInfo.free();
        }
    }

    /**
     * Queued. Both chains are rebuilt from the same infos through the root-routing setupFilter.
     */
    public final void onFilterChanged(final ClipRenderInfo.FilterInfo[] filterInfos) {
        ASessionRender2.this.addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                setupFilter(filterInfos);
            }
        });
    }

    /**
     * Rebuilds the root from the info and then, for multiview clips only, applies the display flag
     * to the new composite. clipRenderInfo must not be null, because it is read after the rebuild.
     */
    public void onClipRenderInfoChangeInternal(ClipRenderInfo clipRenderInfo, boolean multiview) {
        onPreviewerSourceClipStart(clipRenderInfo);
        if (clipRenderInfo.getMultiViewInfo() != null) {
            new StringBuilder().append(" onClipRenderInfoChange multiviewDisplay ").append(multiview);
            updateMultiViewFrameRender(multiview);
        }
    }

    /**
     * Defaults the multiview display flag to false.
     */
    public final void onClipRenderInfoChange(ClipRenderInfo clipRenderInfo) {
        onClipRenderInfoChange(clipRenderInfo, false);
    }

    /**
     * Queued so that models are built and swapped on the render thread.
     */
    public final void onClipRenderInfoChange(final ClipRenderInfo clipRenderInfo, final boolean multiviewDisplay) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                onClipRenderInfoChangeInternal(clipRenderInfo, multiviewDisplay);
            }
        });
    }

    /**
     * Only a composite root has multiview state; other roots ignore the flag.
     */
    private void updateMultiViewFrameRender(boolean multiviewDisplay) {
        RenderModel renderModel = getRootRenderModel();
        if (renderModel != null) {
            if (renderModel instanceof BMGCompositeRenderModel) {
                new StringBuilder().append(" updateMultiViewFrameRender display ").append(multiviewDisplay);
                ((BMGCompositeRenderModel) renderModel).updateMultiViewState(multiviewDisplay);
            }
        }
    }

    /**
     * Queued counterpart of updateMultiViewFrameRender.
     */
    public final void onUpdateMutltiViewFrameRender(final boolean multiviewDisplay) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                new StringBuilder().append(" onUpdateMutltiViewFrameRender display ").append(multiviewDisplay);
                updateMultiViewFrameRender(multiviewDisplay);
            }
        });
    }

    /**
     * Delegates the facing change to RenderModelUtil for a single model.
     */
    private void updateCameraFacingInternal(RenderModel renderModel, int cameraFacing) {
        RenderModelUtil.updateCameraFacingInternal(renderModel, cameraFacing);
    }


    /**
     * With a composite root both sub-models are updated; any other root is updated directly.
     */
    private final void updateCameraFacing(int cameraFacing) {
        RenderModel renderModel = getRootRenderModel();
        if (renderModel != null) {
            if (renderModel instanceof BMGCompositeRenderModel) {
                if (getPrevRenderModel() != null) {
                    updateCameraFacingInternal(getPrevRenderModel(), cameraFacing);
                }
                if (getNextRenderModel() != null) {
                    updateCameraFacingInternal(getNextRenderModel(), cameraFacing);
                }
            } else {
                updateCameraFacingInternal(renderModel, cameraFacing);
            }
        }
    }

    /**
     * Queued; with no root at run time the facing change is dropped.
     */
    public final void onCameraFacingChanged(final int cameraFacing) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                new StringBuilder().append("onCameraFacingChanged cameraFacing  ").append(cameraFacing);
                updateCameraFacing(cameraFacing);
            }
        });
    }

    /**
     * Blocks the caller until the render thread answers or clearRender releases the latch. Callers
     * must be off the render thread, because only a queued task or clearRender counts the latch
     * down. The latch is registered and the task queued under one lock, so clearRender cannot drop
     * the task without releasing it. The result is null for no root, no sticker feature,
     * interruption or teardown.
     */
    public final StickerFeatureState.StickerSetup hitTest(final Vector2f point) {
        final StickerFeatureState.StickerSetup[] result = new StickerFeatureState.StickerSetup[1];
        final CountDownLatch latch = new CountDownLatch(1);
        synchronized (renderTaskList) {
            pendingHitTestLatches.add(latch);
            addRenderTask(new RenderTask() {
                @Override
                public void doTask() {
                    RenderModel renderModel = getRootRenderModel();
                    if (renderModel != null) {
                        if (renderModel.hasStickerFeature()) {
                            result[0] = renderModel.hitTest(point);
                        }
                    } else {
                        result[0] = null;
                    }
                    latch.countDown();
                }
            });
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            new StringBuilder().append("hitTest(").append(point.x).append(",").append(point.y).append(") error");
            result[0] = null;
            e.printStackTrace();
        }
        // The latch is removed even after a normal answer, so clearRender never counts down
        // latches of finished calls.
        synchronized (renderTaskList) {
            pendingHitTestLatches.remove(latch);
        }
        return result[0];
    }

    /**
     * Throws for VR mode 0. The first sub-model is built as primary, with its filters in mFilters;
     * the second as secondary, with its filters in mOtherFilters. Both wrap the same clip info,
     * and the VR mode picks the composite layout.
     */
    public RenderModel createVRRenderModel(ClipRenderInfo clipRenderInfo) {
        if (clipRenderInfo.getVRMode() == 0) {
            throw new IllegalArgumentException("createVRRenderModel but vr off");
        }
        boolean multiview = false;
        final RenderModel prevRenderModel = createRenderModel(clipRenderInfo, !multiview);
        final RenderModel nextRenderModel = createRenderModel(clipRenderInfo, multiview);
        BMGCompositeRenderModel renderModel = RenderModelUtil.createCompositeRenderModel(prevRenderModel, nextRenderModel, render.getRenderLifecycle(), clipRenderInfo.getVRMode());
        setPrevRenderModel(prevRenderModel);
        setNextRenderModel(nextRenderModel);
        return renderModel;
    }

    /**
     * Convenience overload that builds the model as primary, so its filters go into mFilters.
     */
    public RenderModel createRenderModel(ClipRenderInfo clipRenderInfo) {
        boolean primary = true;
        return createRenderModel(clipRenderInfo, primary);
    }

    /**
     * Turns clip info into a RenderModelType and then into a concrete model. Values of -1 and
     * non-positive counts mean the type keeps its own default. primary decides which
     * stabilizing-type field and which filter slot are written. Throws for a type with no model
     * class.
     */
    public RenderModel createRenderModel(ClipRenderInfo clipRenderInfo, boolean primary) {
        RenderModel renderModel = null;
        RenderModelType renderModelType = new RenderModelType(clipRenderInfo.getModelType(), clipRenderInfo.getOffset());
        renderModelType.setImageLayoutValue(clipRenderInfo.getImageLayout());
        renderModelType.setPlaneRotationDegree(clipRenderInfo.getPlaneRotationDegreee());
        renderModelType.setBlackBackground(clipRenderInfo.getBlackBackground());
        if (clipRenderInfo.getSphereSlices() > 0) {
            renderModelType.setSphereSlices(clipRenderInfo.getSphereSlices());
        }
        if (clipRenderInfo.getSphereStacks() > 0) {
            renderModelType.setSphereStacks(clipRenderInfo.getSphereStacks());
        }
        // The dynamic preference is true only for the dynamic-vertex stabilizing type and false
        // otherwise, including when there is no stabilizer.
        if (clipRenderInfo.getStabilizer() != null) {
            final ClipRenderInfo.StabilizingType stabilizingType = clipRenderInfo.getStabilizingType();
            if (stabilizingType.equals(ClipRenderInfo.StabilizingType.DYNAMIC_VERTEX)) {
                renderModelType.setPreferDynamic(true);
            } else {
                renderModelType.setPreferDynamic(false);
            }
            if (primary) {
                mStabilizingType = stabilizingType;
            } else {
                mOtherStabilizingType = stabilizingType;
            }
        } else {
            renderModelType.setPreferDynamic(false);
        }
        // Maps the four stitch kinds to codes 0 to 3 in declaration order. Example: VIDEO becomes
        // 2. Any other value leaves the type's own default.
        ClipRenderInfo.DynamicStitchType dynamicStitchType = clipRenderInfo.getDynamicStitchType();
        if (dynamicStitchType.equals(ClipRenderInfo.DynamicStitchType.OFF)) {
            renderModelType.setDynamicStitchType(0);
        } else if (dynamicStitchType.equals(ClipRenderInfo.DynamicStitchType.IMAGE)) {
            renderModelType.setDynamicStitchType(1);
        } else if (dynamicStitchType.equals(ClipRenderInfo.DynamicStitchType.VIDEO)) {
            renderModelType.setDynamicStitchType(2);
        } else if (dynamicStitchType.equals(ClipRenderInfo.DynamicStitchType.TEMPLATE)) {
            renderModelType.setDynamicStitchType(3);
        }
        if (clipRenderInfo.getContentMode() != -1) {
            new StringBuilder().append("BMGSessionRender set content mode ").append(clipRenderInfo.getContentMode());
            renderModelType.setContentMode(clipRenderInfo.getContentMode());
        }
        renderModelType.setImageFusionEnable(clipRenderInfo.isImageFusion());
        if (clipRenderInfo.getBlendAngleRad() > 0) {
            renderModelType.setBlendAngleRad(clipRenderInfo.getBlendAngleRad());
        }
        if (clipRenderInfo.getDynamicStitchAccuracyLevel() != -1) {
            renderModelType.setDynamicStitchAccuracyLevel(clipRenderInfo.getDynamicStitchAccuracyLevel());
        }
        if (clipRenderInfo.getPovMode() != -1) {
            renderModelType.setPovMode(clipRenderInfo.getPovMode());
        }
        /**
         * clip info set hw stitch
         */
        if (clipRenderInfo.getHwAccelFlags() != -1) {
            renderModelType.setHwAccelFlags(clipRenderInfo.getHwAccelFlags());
        }
        /**
         * clip info set stitch interval
         */
        if (clipRenderInfo.getStitchInterval() != -1) {
            renderModelType.setStitchInterval(clipRenderInfo.getStitchInterval());
        }
        renderModelType.setAsyncStitch(clipRenderInfo.isAsyncStitch());
        renderModelType.setColorAdjustEnable(clipRenderInfo.isColorAdjust());
        // Types 20 and 21 build a plain model, 11 and 13 a stitching model, and 2, 3 and 4 a
        // sphere model. For example, type 13 becomes a PlaneStitchingRenderModel with the clip's
        // visible rect and rotation applied when present. Any other type throws.
        if (renderModelType.getType() == 20
                || renderModelType.getType() == 21) {
            renderModel = new PlaneRenderModel(renderModelType, render.getRenderLifecycle());
            if (clipRenderInfo.getPlaneVisibleRect() != null) {
                setPlaneDisplayRectInternal((PlaneRenderModel) renderModel, clipRenderInfo.getPlaneVisibleRect());
            }
        } else if (renderModelType.getType() == 11
                || renderModelType.getType() == 13) {
            clipRenderInfo.getOffset();
            renderModel = new PlaneStitchingRenderModel(renderModelType, render.getRenderLifecycle());
            if (clipRenderInfo.getPlaneVisibleRect() != null) {
                setPlaneDisplayRectInternal((PlaneStitchingRenderModel) renderModel, clipRenderInfo.getPlaneVisibleRect());
            }
            if(clipRenderInfo.getPlaneRotateMatrix() != null) {
                setPlaneSphereRotationInternal((PlaneStitchingRenderModel) renderModel, clipRenderInfo.getPlaneRotateMatrix());
            }
        } else if (renderModelType.getType() == 2
                || renderModelType.getType() == 3
                || renderModelType.getType() == 4) {
            // Only sphere models receive the clip's camera controller.
            renderModel = new SphereRenderModel(renderModelType, clipRenderInfo.getBaseCameraController(), true, render.getRenderLifecycle());
        } else {
            throw new IllegalArgumentException("no render model for type " + renderModelType.getType());
        }
        // The stabilizer is passed only to models that support it; the type was already told
        // whether to prefer dynamic stabilization.
        if (renderModel.hasStabilizerFeature()) {
            renderModel.setStabilizer(clipRenderInfo.getStabilizer());
        }
        updateCameraFacingInternal(renderModel, clipRenderInfo.getCameraFacing());
        setupLogo(renderModel, clipRenderInfo.getLogoInfo());
        // Replaces the slot's filter chain: building a secondary model leaves mFilters untouched,
        // and building a primary one leaves mOtherFilters untouched.
        setupFilter(renderModel, clipRenderInfo.getFilterInfos(), primary);
        new StringBuilder().append(" set render model ").append(renderModelType.toString());
        return renderModel;
    }

    /**
     * Callers hold the renderTaskList lock.
     */
    private void internalOfferTask(RenderTask task) {
        renderTaskList.offer(task);
    }

    /**
     * Takes one task at a time under the lock but runs it outside, so other threads can queue work
     * while it runs. Tasks queued during the drain run in the same pass. After each task, if a
     * backlog was flagged and the queue is now empty, onStopLoading is sent once and the flag
     * cleared.
     */
    private void performRenderTasks() {
        for (; ; ) {
            RenderTask task = null;
            synchronized (renderTaskList) {
                task = renderTaskList.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
            synchronized (renderTaskList) {
                if (mRenderLoading) {
                    if (renderTaskList.isEmpty()) {
                        runOnSessionHandler(new Runnable() {
                            @Override
                            public void run() {
                                mSessionCallbacks.onStopLoading();
                            }
                        });
                        mRenderLoading = false;
                    }
                }
            }
        }
    }

    /**
     * True while the render thread is still unknown (-1) or when the caller matches the last
     * thread that delivered a notification.
     */
    public boolean isRenderTread() {
        boolean result = false;
        if (renderThreadId == -1) {
            result = true;
        } else {
            if (renderThreadId == getCurrentTreadId()) {
                result = true;
            }
        }
        return result;
    }

    private long getCurrentTreadId() {
        long id = Thread.currentThread().getId();
        return id;
    }

    /**
     * Queued tasks run before onRenderBefore, so a change queued before a frame is in place when
     * the previewer is notified for that frame.
     */
    public void onRender() {
        performRenderTasks();
        mSessionRenderCallbacks.onRenderBefore();
    }

    /**
     * Queuing into an empty list sends nothing. Each task queued behind a pending one flags
     * loading and posts onStartLoading. Example: three tasks queued before a render pass give no
     * notice, then two onStartLoading, and after the drain a single onStopLoading.
     */
    public final void addRenderTask(RenderTask renderTask) {
        synchronized (renderTaskList) {
            if (!this.renderTaskList.isEmpty()) {
                mRenderLoading = true;
                runOnSessionHandler(new Runnable() {
                    @Override
                    public void run() {
                        mSessionCallbacks.onStartLoading();
                    }
                });
            }
            internalOfferTask(renderTask);
        }
    }

    /**
     * Session-level notifications. In this class only onStartLoading and onStopLoading are sent,
     * always through runOnSessionHandler.
     */
    public interface Callbacks {
        void onFpsNotify(double fps);

        void onReBuffer(int status, int progress);

        void onPrepared();

        void onFail(int errno, String info, String remark);

        void onPrepareCacheProgress(int progress);

        void onComplete(int error);

        void onSeek(int seekToMs, int result, String seekText, String remark);

        void onRecordTimestampNs(long timestampNs);

        void onFirstPreviewTimestampNs(long timestampNs);

        void onStartLoading();

        void onStopLoading();

        void onDecodeReport(int type, int value);

        void onTakePhotoFinsh(int code, String path);
    }

    /**
     * Three consecutive int codes, grouped here under their names.
     */
    public static final class RebufferNotifyType {
        public static final int BUFFERING_START = 500;
        public static final int BUFFERING_UPDATE = 501;
        public static final int BUFFERING_END = 502;
    }

    /**
     * Holder pairing a multiview display flag with its rect info; nothing in this class reads or
     * writes it.
     */
    public static class MultiviewUpdateInfo {
        public boolean mState;
        public MultiViewRectInfo mMultiViewRectInfo;
    }

    /**
     * Static: sets the filter asset directory shared by every filter, independent of any renderer
     * instance.
     */
    public static void setAssetDirectory(String path) {
        BMGFilterObject.setFilterAssetDirectory(path);
    }


    /**
     * Animation name constants. Each value is the lowercase form of its name, except the mask one,
     * which uses hyphens inside.
     */
    public static class LottieName {
        public static final String PANO_TRANSFORM_FADE_IN_OUT_ANIMATION = "pano_transform_fade_in_out_animation";
        public static final String FADE_IN_FADE_OUT = "fade_in_fade_out";
        public static final String TAIL_ANIMATION = "tail_animation";
        public static final String SLOT_MACHINE = "slot_machine";
        public static final String GLITCH = "glitch";
        public static final String BLUR_MOVE = "blur_move";
        public static final String BLUR_ZOOM_IN = "blur_zoom_in";
        public static final String BLUR_ROTATE = "blur_rotate";
        public static final String BLUR_SLIDE_LEFT = "blur_slide_left";
        public static final String BLUR_SLIDE_TOP = "blur_slide_top";
        public static final String BLUR_ZOOM_OUT = "blur_zoom_out";
        public static final String BLUR_SLIDE_WIGGLE_LEFT = "blur_slide_wiggle_left";
        public static final String BLUR_SLIDE_WIGGLE_TOP = "blur_slide_wiggle_top";
        public static final String MASK_SLICE_FOUR_BLOCKS = "mask_slice-four-blocks";
    }

    /**
     * Returned by the previewer's onLottieSetup: the filters, the render rect and the clip infos
     * for one lottie index.
     */
    public static class LottieSetupInfo {
        public ClipRenderInfo.FilterInfo[] mFilterInfos;
        public RenderRect mRenderRect;
        public ClipRenderInfo[] mClipRenderInfos;

        /**
         * Render size plus minimum and maximum content bounds on each axis, for both an "in" and
         * an "out" phase.
         */
        public static class RenderRect {
            public float renderWidth;
            public float renderHeight;
            public float contentInMinX;
            public float contentInMaxX;
            public float contentOutMinX;
            public float contentOutMaxX;
            public float contentInMinY;
            public float contentInMaxY;
            public float contentOutMinY;
            public float contentOutMaxY;
        }
    }

    /**
     * Start and end keyframes for the in and out phases, each given as both an effect and a
     * transform, plus mask point pairs. mLottieType holds one of the float codes in LottieType.
     */
    public static class LottieTransform {
         public float mLottieType;
         public float mInBlurGaussionDirection;
         public float mInBlurRadialType;
         public TransformEffect mTransformEffectInStart;
         public TransformEffect mTransformEffectInEnd;
         public TransformEffect mTransformEffectOutStart;
         public TransformEffect mTransformEffectOutEnd;
         public float mOutBlurGaussionDirection;
         public float mOutBlurRadialType;
        public TransformInfo transformInStart;
        public TransformInfo transformInEnd;
        public TransformInfo transformOutStart;
        public TransformInfo transformOutEnd;
        public MaskPointInfo[] mMaskPoints;

        /**
         * A single 2D point with public coordinates set by the constructor.
         */
        public static class MaskPoint {
            public MaskPoint(float x1, float y1) {
                x = x1;
                y = y1;
            }
            public float x;
            public float y;
        }
        /**
         * Matching start and end point arrays for one mask shape.
         */
        public static class MaskPointInfo {
            public MaskPoint[] start;
            public MaskPoint[] end;
        }
    }

    /**
     * Blur parameters for a keyframe: one Gaussian amount and a radial center and amount.
     */
    public static class TransformEffect {
        public float blur_gaussian_blurriness;
        public float blur_radial_centerX;
        public float blur_radial_centerY;
        public float blur_radial_amount;
    }

    /**
     * Per-keyframe opacity, scale on each axis, rotation and translation.
     */
    public static class TransformInfo {
        public float opacity;
        public float scaleX;
        public float scaleY;
        public float rotation;
        public float trPositionX;
        public float trPositionY;
    }

    /**
     * Float codes, matching the float type of LottieTransform.mLottieType, so they compare without
     * conversion.
     */
    public static class LottieType {
        public static final float LOTTIE_TYPE_BASIC = 0;
        public static final float LOTTIE_TYPE_TAIL_ANIMATION = 1;
        public static final float LOTTIE_TYPE_SLOT_MACHINE = 2;
        public static final float LOTTIE_TYPE_GLITCH = 3;
    }
}
