/*
 * Holds the settings of one multi-clip project in public mutable fields: clips, speed holders,
 * overlay bindings, background music, watermark, aspect ratio, time range and stabilization. The
 * watermark getters expose those fields through PlayParams, and containsBgmData checks the music
 * fields together. clone gives a copy whose clip list can change apart from the source.
 */
package app.media.player.project;

import android.text.TextUtils;

import com.melsatra.insta360.basemedia.MediaModule;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

import app.camera.speed.SpeedHolder;
import app.path.keyframe.Indexed;
import edit.api.PointProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CutsceneProject implements PlayParams, Serializable {
    public static final MediaLogger logger = MediaLogger.getLogger(CutsceneProject.class);
    public List<SpeedHolder> speedHolders = new ArrayList();
    public List<IVideoParams> clips = new ArrayList();
    public List<Indexed> overlayBindingInfos = new ArrayList<Indexed>();
    public boolean watermarkEnabled = false;
    public String watermarkResourcesPath = "";
    public int[] aspectRatio = { 1, 1 };
    public long bgmStartTime = -1;
    public long[] timeRange = { 0, 0 };
    public String bgmPath = "";
    /**
     * The default ignores its four arguments and returns the same fixed four-value array on each
     * call.
     */
    public PointProvider watermarkRectCalculator = (i, i2, i3, i4) -> new float[] { 200f, 100f, 0, 0 };
    public double antiShake = 0.5;
    public boolean flowStateEnabled = true;
    /**
     * Built once per instance from the cache folder when the object is constructed.
     */
    public String projectFolder = MediaModule.getCacheFolder() + "cutscene/project/";
    public float scale = 1f;
    public float bgmVolume = 0;
    public long bgmDuration;

    @Deprecated
    public CutsceneProject() {
        // allocations whose results are discarded
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        bgmDuration = 0;
    }

    @Override
    public PlayParams clone() {
        try {
            // Object.clone is shallow, so the other lists and both arrays stay shared with the
            // source.
            CutsceneProject cutsceneProject = (CutsceneProject) super.clone();
            ArrayList<IVideoParams> clips = new ArrayList<>();
            // Clips go into a fresh list, so adding, removing or reordering clips in the copy
            // leaves the source list untouched.
            for (IVideoParams iVideoParams : cutsceneProject.clips) {
                clips.add(iVideoParams.clone());
            }
            cutsceneProject.clips = clips;
            return cutsceneProject;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean containsBgmData() {
        // Every test must hold: a non-empty path, a non-negative start and duration, and a volume
        // in [0, 1]. With the default bgmStartTime of -1 this is false until a start is set.
        return !TextUtils.isEmpty(bgmPath) && bgmStartTime >= 0 && bgmDuration >= 0 && bgmVolume >= 0 && bgmVolume <= 1;
    }

    @Override
    public boolean isWatermarkEnabled() {
        return watermarkEnabled;
    }

    @Override
    public String getWatermarkResourcesPath() {
        return watermarkResourcesPath;
    }

    @Override
    public PointProvider getWatermarkRectCalculator() {
        return watermarkRectCalculator;
    }
}
