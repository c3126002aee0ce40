/*
 * Mutable description of one transcode job, held in public fields that callers set directly: input
 * and output paths, speed, timing, time scales, rotation, quality, bitrate and width.
 */
package media.sdk.editor.core.transcode.engine.config.spec.job;

import app.render.settings.ViewTag;

import net.mivivex.androidtranscoder.engine.TranscodeInfo;

public class TranscodeSpec implements ViewTag {
    @Deprecated
    public TranscodeSpec() {
    }

    public String outputPath;

    public String[] inputPaths;

    public double speedRatio;

    /**
     * offsets and weights start as one-element arrays holding 0, not null.
     */
    public double[] offsets = new double[]{0};

    public double[] weights = new double[]{0};

    public double durationSec;

    public Segment segment;

    public interface Segment {
    }

    public TranscodeInfo.TimeScale[] timeScales;

    public int rotationDeg;

    public int quality;

    public double targetBitrate;

    public int outputWidth;

}
