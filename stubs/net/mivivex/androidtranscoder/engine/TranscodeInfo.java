package net.mivivex.androidtranscoder.engine;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the kit transcoder's job description (not in the project): the time scales of a
// transcode job.
public class TranscodeInfo {
    private final List<TimeScale> allTimeScales = new ArrayList<>();

    public List<TimeScale> getAllTimeScales() {
        return allTimeScales;
    }

    public static class TimeScale {
        public double scale = 1.0;

        public TimeScale() {
        }
    }
}
