/*
 * Finds the index of the value whose time scale lies closest to a given time. A binary search runs
 * over the extracted time scales, and then the last probed position is compared with its two
 * neighbours to pick the nearest.
 */
package media.sdk.editor.core.util;

import app.camera.scalar.ScalarValue;

import java.util.List;
import java.util.stream.Collectors;

public class NearestSearch {

    /**
     * index of the value nearest to t, values sorted ascending
     */
    public static int findNearestIndex(double t, List<ScalarValue> targetValues) {
        // The time scales are copied out first; the list must be non-empty and sorted ascending by
        // time scale.
        List<Double> targets = targetValues.stream()
                .map(ScalarValue::getTimeScale)
                .collect(Collectors.toList());

        int closest = 0, head = 0, tail = targets.size() - 1;

        Double x = t;

        while (head <= tail) {
            int middle = (head + tail) >>> 1;
            closest = middle;
            Double y = targets.get(middle);

            int compareTo = y.compareTo(x);

            if (compareTo < 0) //x is bigger
            {
                head = middle + 1;
            } else if (compareTo > 0) //y is bigger
            {
                tail = middle - 1;
            } else {
                break;
            }
        }

        // Without an exact hit, the search stops on the last probed index, which may lie on either
        // side of t. For times [0,10,20] and t=12, it probes 1 and then 2, so closest=2, start=1
        // and end=2; 10 is 2 away against 8, so 1 is returned.
        if (targets.get(closest).doubleValue() != x.doubleValue()) {
            int start = Math.max(closest - 1, 0);
            int end = Math.min(closest + 1, targets.size() - 1);
            // Ties go to the later index: for t=15 in the same list, both neighbours are 5 away,
            // so end, index 2, is returned.
            int result = end;
            if (Math.abs(targets.get(start) - x) < Math.abs(targets.get(closest) - x)) {
                if (Math.abs(targets.get(start) - x) < Math.abs(targets.get(end) - x)) {
                    result = start;
                }
            } else if (Math.abs(targets.get(closest) - x) < Math.abs(targets.get(end) - x)) {
                result = closest;
            }
            return result;
        }

        return closest;
    }
}
