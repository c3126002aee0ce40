/*
 * Public-field settings for time-shift processing: stabilizer, model paths, config file, limits on
 * lost tracking and saliency detector options. saliencyMnnPath is deprecated.
 */
package com.melsatra.arvbmg.timeshift;

import com.melsatra.arvbmg.scenemodelutil.ModelIDPath;
import com.melsatra.graphicpath.render.util.Stabilizer;

public class TimeShiftConfig  {

    public Stabilizer stabilizer;
    public String modelPath;
    public ModelIDPath[] modelIDPathList;
    public String cfgFilePath;
    public String offset;

    public int maxTrackLostDegree = 120;
    /**
     * 15 * 1000 gives a default of 15000.
     */
    public long maxTrackLostTime = 15 * 1000;

    @Deprecated
    public String saliencyMnnPath;
    public float saliencyThresh = 0.5f;

    public boolean useFastTrack = false;
    public boolean useTimeExport = false;

    public int saliencyDetectorThreadNum = 4;
    public int saliencyDetectorPrecision = 0;

    public int saliencyDetectorDevice = 0;
}
