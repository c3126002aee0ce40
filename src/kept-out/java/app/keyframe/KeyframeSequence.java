/*
 * Holds an ordered list of Curve spans and picks which span answers a time query. interpolate
 * locates a span with findSpanIndex and clamps the time to that span's last keyframe.
 * interpolateInSpan then selects the last span covering that time and delegates to it. All three
 * methods lock on the sequence object. Spin tracks are skipped unless the caller's continuous flag
 * is set.
 */
package app.keyframe;

import java.util.ArrayList;
import java.util.List;

public class KeyframeSequence {
    public List<Curve> spans = new ArrayList<>();

    public ClipTransform interpolate(double time, double cameraAspect, double z, double inValue, boolean inContinuous) {
        synchronized (this) {
            int spanIndex;
            synchronized (this) {
                spanIndex = spans == null || spans.size() <= 0 ? -1 : findSpanIndex(time, inContinuous, true);
            }
            if (spanIndex >= 0) {
                // This clamp holds the last pose: if a span ends at 1000 and the query is 1500,
                // time becomes 1000, so the span still yields a keyframe.
                time = Math.min(time, spans.get(spanIndex).getLast().getTime());
            } else {
                // A result of -1 means there are no spans or time precedes every eligible span
                // start; interpolate then returns null.
                time = -1;
            }

            return time < 0 ? null : interpolateInSpan(time, cameraAspect, z, inValue, inContinuous);
        }
    }

    public void setSpans(List<Curve> l) {
        synchronized (this) {
            // The contents are replaced in place, so the field keeps referring to the same list
            // object.
            spans.clear();
            spans.addAll(l);
        }
    }

    public int findSpanIndex(double time, boolean needSwitch, boolean needFind) {
        synchronized (this) {
            int existIndex;
            if (spans == null || spans.size() <= 0) {
                return -1;
            }

            // Walks forward while spans start at or before time; a spin track ends the walk unless needSwitch is set.
            int spanIndex = -1;
            for (existIndex = 0; existIndex < spans.size() && time >= spans.get(existIndex).getFirst().getTime()
                    && (needSwitch || !(spans.get(existIndex) instanceof SpinKeyframeTrack)); ++existIndex) {
                spanIndex = existIndex;
            }

            // With needFind false, a span counts only while time is strictly before its end. With
            // needFind true, the last started span is returned even after it has ended.
            if (!needFind && spanIndex > -1) {
                double spanEndTime = spans.get(spanIndex).getLast().getTime();
                if (time < spanEndTime) {
                    return spanIndex;
                } else {
                    return -1;
                }
            } else {
                return spanIndex;
            }
        }
    }

    public synchronized ClipTransform interpolateInSpan(double time, double size, double z, double zFactor, boolean color) {
        int spanIndex = -1;

        // A later span that also covers time overrides an earlier one. The loop stops at the first
        // span starting after time.
        for (int i = 0; i < spans.size() && time >= spans.get(i).getFirst().getTime(); ++i) {
            if (time <= spans.get(i).getLast().getTime() && (color || !(spans.get(i) instanceof SpinKeyframeTrack))) {
                spanIndex = i;
            }
        }

        if (spanIndex < 0) {
            return null;
        } else {
            ClipTransform keyframe = spans.get(spanIndex).interpolate(time, size, z, zFactor);
            return keyframe;
        }
    }
}
