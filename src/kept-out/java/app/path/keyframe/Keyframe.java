/*
 * A timeline keyframe for a media segment from startTime to endTime, either played forward at a
 * speed or frozen for a duration. updateDerived keeps speed and duration consistent with the time
 * span for the segment's type. equals and hashCode use the same six fields, while ordering uses
 * startTime alone.
 */
package app.path.keyframe;

import java.util.concurrent.atomic.AtomicInteger;

public class Keyframe implements Comparable, Cloneable {
    static {
        new AtomicInteger(0);
    }

    public int mediaIndex = -1;
    public int junctionId = -1;
    public int type;
    public double startTime;
    public double endTime;
    public double speed;
    public double duration;
    @Deprecated
    public boolean enabled = true;
    public boolean linear = false;
    public boolean pinned = true;

    public boolean flagged = false;
    public Integer tag = null;
    public int group = -1;

    public static final int TYPE_FORWARD = 0;
    public static final int TYPE_FREEZE = 1;

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException for a non-Keyframe; keyframes with equal startTime compare as
        // 0 even when equals is false.
        Keyframe key = (Keyframe)o;
        // The full double values are compared, so fractional differences keep their order:
        // 2.9 against 2.1 gives a positive result.
        return Double.compare(this.startTime, key.startTime);
    }

    public boolean isFreeze() {
        return this.type == TYPE_FREEZE;
    }

    @Override
    public Keyframe clone() {
        // Copies field by field; tag is an Integer reference copied as is, and Integer values
        // cannot change.
        Keyframe keyFrame = new Keyframe();
        keyFrame.mediaIndex = this.mediaIndex;
        keyFrame.junctionId = this.junctionId;
        keyFrame.type = this.type;
        keyFrame.startTime = this.startTime;
        keyFrame.endTime = this.endTime;
        keyFrame.speed = this.speed;
        keyFrame.duration = this.duration;
        keyFrame.enabled = this.enabled;
        keyFrame.linear = this.linear;
        keyFrame.pinned = this.pinned;
        keyFrame.flagged = this.flagged;
        keyFrame.tag = this.tag;
        keyFrame.group = this.group;

        return keyFrame;
    }

    public void updateDerived() {
        // Forward: duration comes from speed, e.g. start 2, end 8, speed 2 gives 6 / 2 = 3; a zero
        // speed leaves duration unchanged instead of dividing by zero.
        if (this.type == TYPE_FORWARD) {
            if (this.speed != 0)
                this.duration = Math.abs(this.startTime - this.endTime) / this.speed;
        } else if (this.type == TYPE_FREEZE) {
            // Freeze: speed comes from duration instead, e.g. a span of 6 over duration 3 gives
            // speed 2; a zero duration leaves speed as is. Any other type changes nothing.
            if (this.duration != 0)
                this.speed = Math.abs(this.startTime - this.endTime) / this.duration;
        }
    }

    @Deprecated
    public Keyframe() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof Keyframe)) {
            return false;
        }
        Keyframe comp = (Keyframe)o;

        // Two keyframes that differ only in type, duration, junctionId, enabled, linear, flagged
        // or tag are equal.
        if ((this.mediaIndex == comp.mediaIndex) &&
            (this.startTime == comp.startTime) &&
            (this.endTime == comp.endTime) &&
            (this.speed == comp.speed) &&
            (this.pinned == comp.pinned) &&
            (this.group == comp.group)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.mediaIndex;
        // Adding 0.0 turns -0.0 into 0.0, so zeros that equals treats as equal through == also
        // hash alike; Double.hashCode alone tells the two zeros apart.
        result = 31 * result + Double.valueOf(this.startTime + 0.0).hashCode();
        result = 31 * result + Double.valueOf(this.endTime + 0.0).hashCode();
        result = 31 * result + Double.valueOf(this.speed + 0.0).hashCode();
        result = 31 * result + (this.pinned ? 1 : 0);
        result = 31 * result + this.group;
        return result;
    }

    @Override
    public String toString() {
        return describe();
    }

    public String describe() {
        return "{" + "mid: " + mediaIndex +
               ",type: " + (type == TYPE_FREEZE ? "freeze" : "Speed") +
               ",junctionId: " + junctionId +
               ",mStartTime: " + startTime +
               ", mEndTime: " + endTime +
               ", mSpeed: " + speed +
               "}";
    }
}
