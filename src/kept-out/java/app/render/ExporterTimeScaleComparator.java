/*
 * Orders ExporterTimeScale entries by ascending startTimeMs, placing null entries before all
 * non-null ones.
 */
package app.render;

import com.melsatra.arvbmg.exporter.ExporterClip;

import java.util.Comparator;

public class ExporterTimeScaleComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        // The raw Comparator accepts any Object; anything other than an ExporterTimeScale throws
        // ClassCastException at these casts.
        ExporterClip.ExporterTimeScale timeScaleLefts = (ExporterClip.ExporterTimeScale) lhs;
        ExporterClip.ExporterTimeScale timeScaleRights = (ExporterClip.ExporterTimeScale) rhs;
        if (timeScaleLefts != null) {
            if (timeScaleRights != null) {
                // Example: starts of 100 and 200 ms give -1, so the 100 ms entry sorts first;
                // equal starts give 0.
                if (timeScaleLefts.startTimeMs > timeScaleRights.startTimeMs) {
                    return 1;
                } else if (timeScaleLefts.startTimeMs == timeScaleRights.startTimeMs) {
                    return 0;
                } else {
                    return -1;
                }
            } else {
                return 1;
            }
        } else {
            if (timeScaleRights != null) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
