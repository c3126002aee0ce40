/*
 * Groups two lists, of CurveSegment and KeyframeTrack, each starting empty.
 */
package app.path.keyframe;

import java.util.ArrayList;
import java.util.List;

public class CurveData {
    public List<CurveSegment> points = new ArrayList();
    public List<KeyframeTrack> curves = new ArrayList();
}
