/*
 * Orders version strings numerically, one component at a time, after parseVersion turns each into
 * a fixed count of numbers. A null string or one that cannot be parsed becomes all zeros and so
 * compares equal to 0.0.0.
 */
package media.sdk.editor.core.util;

import com.melsatra.insta360.basemedia.log.MediaLogger;

import java.util.Arrays;
import java.util.Comparator;

public class VersionComparator implements Comparator<String> {

    public int parts = 3;

    static {
        MediaLogger.getLogger(VersionComparator.class);
    }

    @Override
    public int compare(String o1, String o2) {
        // Numeric comparison means "1.10.0" sorts after "1.9.0", since 10 > 9, unlike plain string
        // order.
        Long[] v1 = parseVersion(o1);
        Long[] v2 = parseVersion(o2);

        // Both arrays hold parts entries, the invalid-input fallback too.
        for (int i = 0; i < v1.length; i++) {
            if (v1[i] < v2[i]) {
                return -1;
            } else if (v1[i] > v2[i]) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * Parses versions like "v1.2.3_build" into numbers; invalid input gives zeros.
     */
    public final Long[] parseVersion(String s) {
        boolean valid = (s != null);
        Long[] arr = new Long[parts];
        if (!valid) {
            Arrays.fill(arr, 0L);
            return arr;
        }
        if (s.startsWith("v")) {
            // Drops a leading "v", so "v1.2.3_build" becomes "1.2.3_build".
            s = s.substring(1);
        }
        if (s.contains("_")) {
            // Everything from the first underscore on is dropped, so "2.0.1_rc" becomes "2.0.1".
            s = s.split("_")[0];
        }
        String[] parts = s.split("\\.");
        valid = valid && parts.length >= arr.length;
        try {
            int i = 0;
            for (; i < this.parts; i++) {
                arr[i] = Long.parseLong(parts[i]);
            }
        } catch (Exception e) {
            // A non-numeric component such as "1.x.3" lands here and makes the whole result zeros.
            e.printStackTrace();
            valid = false;
        }
        if (!valid) Arrays.fill(arr, 0L);
        return arr;
    }

}
