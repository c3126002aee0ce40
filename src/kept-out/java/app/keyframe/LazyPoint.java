/*
 * A ClipTransform whose real values come from a Source2 fetched on first use. Every getter and
 * setter calls resolve first, and once fetch returns a point, all reads and writes go to that
 * point. Until then, written values are held in this object's own fields with a matching flag.
 * resolve replays only the flagged ones onto the fetched point, so they win over its values.
 */
package app.keyframe;

public class LazyPoint extends ClipTransform {
    public interface Source2 {
        ClipTransform fetch();
    }

    /**
     * Must be non-null: resolve calls fetch on it without a check.
     */
    public Source2 source;
    /**
     * Stays null while fetch returns null, so each later access fetches again.
     */
    public ClipTransform resolved;

    /**
     * Each flag marks a field set before resolution; unflagged fields keep the fetched point's
     * values.
     */
    public boolean timeSet;
    public boolean yawSet;
    public boolean pitchSet;
    public boolean rollSet;
    public boolean fovSet;
    public boolean distanceSet;
    public boolean durationSet;

    public LazyPoint(Source2 source) {
        super();
        this.source = source;
    }

    @Override
    public ClipTransform clone() {
        // Resolving first means a source that can deliver now yields a copy of the fetched point,
        // not a LazyPoint.
        resolve();

        if (resolved != null) {
            return resolved.clone();
        } else {
            // Unresolved case: the copy shares the source and gets only the flagged fields; its
            // setters call resolve, so fetch may be tried again for it.
            LazyPoint point = new LazyPoint(source);

            if (timeSet) {
                point.setTime(getTime());
            }

            if (yawSet) {
                point.setYaw(getYaw());
            }

            if (pitchSet) {
                point.setPitch(getPitch());
            }

            if (rollSet) {
                point.setRoll(getRoll());
            }

            if (durationSet) {
                point.setDuration(getDuration());
            }

            if (fovSet) {
                point.setFov(getFov());
            }

            if (distanceSet) {
                point.setDistance(getDistance());
            }

            return point;
        }
    }

    @Override
    public String toString() {
        resolve();

        if (resolved != null) {
            // The prefix tells whether fetch has produced a point yet.
            return "lazyStatePoint: " + resolved.toString();
        } else {
            return "lazyStatePoint not get: " + super.toString();
        }
    }

    public final void resolve() {
        if (resolved == null) {
            // Example: setYaw(30) while fetch returns null stores yaw 30 and sets yawSet; a later
            // fetch that gives a point with yaw 10 has its yaw overwritten to 30 here.
            resolved = source.fetch();

            if (resolved != null) {
                if (timeSet) {
                    resolved.setTime(time);
                }

                if (yawSet) {
                    resolved.setYaw(yaw);
                }

                if (pitchSet) {
                    resolved.setPitch(pitch);
                }

                if (rollSet) {
                    resolved.setRoll(roll);
                }

                if (durationSet) {
                    resolved.setDuration(duration);
                }

                if (fovSet) {
                    resolved.setFov(fov);
                }

                if (distanceSet) {
                    resolved.setDistance(distance);
                }
            }
        }
    }

    @Override
    public double getTime() {
        resolve();

        if (resolved != null) {
            return resolved.getTime();
        }

        // Unresolved, so this object's own field is returned.
        return time;
    }

    @Override
    public void setTime(double time) {
        // Resolving before the write matters: after resolution the value goes to the fetched point
        // and no flag is touched; before it, the value and flag are stored for replay.
        resolve();

        if (resolved != null) {
            resolved.setTime(time);
        } else {
            timeSet = true;
            this.time = time;
        }
    }

    @Override
    public float getYaw() {
        resolve();

        if (resolved != null) {
            return resolved.getYaw();
        }

        return yaw;
    }

    @Override
    public void setYaw(float yaw) {
        resolve();

        if (resolved != null) {
            resolved.setYaw(yaw);
        } else {
            yawSet = true;
            this.yaw = yaw;
        }
    }

    @Override
    public float getPitch() {
        resolve();

        if (resolved != null) {
            return resolved.getPitch();
        }

        return pitch;
    }

    @Override
    public void setPitch(float pitch) {
        resolve();

        if (resolved != null) {
            resolved.setPitch(pitch);
        } else {
            pitchSet = true;
            this.pitch = pitch;
        }
    }

    @Override
    public float getRoll() {
        resolve();

        if (resolved != null) {
            return resolved.getRoll();
        }

        return roll;
    }

    @Override
    public void setRoll(float roll) {
        resolve();

        if (resolved != null) {
            resolved.setRoll(roll);
        } else {
            rollSet = true;
            this.roll = roll;
        }
    }

    @Override
    public float getFov() {
        resolve();

        if (resolved != null) {
            return resolved.getFov();
        }

        return fov;
    }

    @Override
    public void setFov(float fov) {
        resolve();

        if (resolved != null) {
            resolved.setFov(fov);
        } else {
            fovSet = true;
            this.fov = fov;
        }
    }

    @Override
    public float getDuration() {
        resolve();

        if (resolved != null) {
            return resolved.getDuration();
        }

        return duration;
    }

    @Override
    public void setDuration(float duration) {
        resolve();

        if (resolved != null) {
            resolved.setDuration(duration);
        } else {
            durationSet = true;
            this.duration = duration;
        }
    }

    @Override
    public float getDistance() {
        resolve();

        if (resolved != null) {
            return resolved.getDistance();
        }

        return distance;
    }

    @Override
    public void setDistance(float distance) {
        resolve();

        if (resolved != null) {
            resolved.setDistance(distance);
        } else {
            distanceSet = true;
            this.distance = distance;
        }
    }

    @Override
    public double[] getMatrix() {
        resolve();

        // No setter or flag for the matrix exists here, so unresolved reads return the inherited
        // matrix field as it stands.
        if (resolved != null) {
            return resolved.getMatrix();
        }

        return matrix;
    }
}
