/*
 * Plain data holder passing one source video's analysis to the time-shift code: an identifier,
 * several lists of model-state sections, source duration, speed items and a trim range. Section
 * wraps a list of model states and Sections groups a list of sections.
 */
package com.melsatra.arvbmg.timeshift;

import com.melsatra.algorithm.VideoSpeedParseUtil;
import com.melsatra.arvbmg.common.ModelState;

import java.util.List;

public class DataSource {
    public String videoIdentifier;
    public List<Section> upviews;
    public List<Section> symmetrics;
    public List<ModelState> forward;
    public List<Section> saliencies;
    public double srcVideoDuration;
    public VideoSpeedParseUtil.SpeedItem[] speedItems;
    public double trimStartTime;
    public double trimEndTime;

    public static class Section {
        public List<ModelState> modelStates;
    }

    public static class Sections{
        public List<Section> sections;
    }
}
