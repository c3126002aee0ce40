/*
 * Value class for a keyframe, holding an index, a time and start and end values, and compared
 * field by field.
 */
package app.media.player.project;

import java.util.Objects;

public class Keyframe {
    public int index;
    public double time;
    public double startValue;
    public double endValue;

    /**
     * The start and end values default to 0.
     */
    public Keyframe(int i, double d) {
        this(i, d, 0, 0);
    }

    public Keyframe(int i, double d, double d2, double d3) {
        this.index = i;
        this.time = d;
        this.startValue = d2;
        this.endValue = d3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Keyframe.class != obj.getClass()) {
            return false;
        }
        Keyframe keyframe = (Keyframe) obj;
        // Double.compare makes NaN equal to itself and treats 0.0 and -0.0 as different, which
        // matches the Double hashes used in hashCode.
        return this.index == keyframe.index && Double.compare(keyframe.time, this.time) == 0 && Double.compare(keyframe.startValue, this.startValue) == 0 && Double.compare(keyframe.endValue, this.endValue) == 0;
    }

    public int hashCode() {
        return Objects.hash(Integer.valueOf(this.index), Double.valueOf(this.time), Double.valueOf(this.startValue), Double.valueOf(this.endValue));
    }
}
