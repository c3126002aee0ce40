/*
 * Animation of type PANO_TRANS_PLUS whose camera states come from native code and can be offset so
 * that they line up with model states stored in two EndPointConstraint entries. getCameraState
 * fetches a native ModelState and, when the requested clip matches a constraint's clip, adds the
 * gap between that constraint's stored state and the native state sampled at the constraint's own
 * time. Those native end-point states are fetched lazily and cached until setEndPointConstraint is
 * called again. Object-state queries skip this adjustment and only copy yaw, pitch and preRoll out
 * of the native state.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.common.Animation;
import com.melsatra.arvbmg.common.AnimationFactory;
import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.common.TimePosition;

public class PanoTransPlusAnimation extends Animation {
    /**
     * Type id and name both come from the PANO_TRANS_PLUS entry of AnimationFactory.AnimationType
     * and are handed to the base constructor.
     */
    private static final int mType = AnimationFactory.AnimationType.PANO_TRANS_PLUS.getType();
    private static final String mName = AnimationFactory.AnimationType.PANO_TRANS_PLUS.getName();
    private EndPointConstraint[] mEndPointConstraints;
    /**
     * Native states at each end point's own time, indexed like mEndPointConstraints; an entry
     * stays null until the adjustment first needs it.
     */
    private ModelState[] mEndPointCameraStatesFromJson;

    /**
     * Ties one end point to a clip index and to a stored model state whose timestampMs also gives
     * the time at which native code is sampled.
     */
    public static class EndPointConstraint {
        public int clipIndex;
        public ModelState originalModelStateBeforePanoTransPlusAnimation;


        /**
         * Uses the stored state's timestampMs as both media and source time, with a repeat time of
         * 0; with no stored state it returns a TimePosition that none of these setters have
         * touched.
         */
        public TimePosition getTimePosition() {
            TimePosition timePosition = new TimePosition();
            if (originalModelStateBeforePanoTransPlusAnimation != null) {
                timePosition.setMediaTimeMs(originalModelStateBeforePanoTransPlusAnimation.timestampMs);
                timePosition.setSrcTimeMs(originalModelStateBeforePanoTransPlusAnimation.timestampMs);
                timePosition.setClipIndex(clipIndex);
                timePosition.setSrcRepeatTimeMs(0);
            }
            return timePosition;
        }
    }

    /**
     * Euler angles in radians, filled from a ModelState's yaw, pitch and preRoll.
     */
    public static class ObjectState{
        public float yawRadians;
        public float pitchRadians;
        public float rollRadians;

        public void setPitchRadians(float pitchRadians) {
            this.pitchRadians = pitchRadians;
        }

        public void setYawRadians(float yawRadians) {
            this.yawRadians = yawRadians;
        }

        public void setRollRadians(float rollRadians) {
            this.rollRadians = rollRadians;
        }

        public float getYawRadians() {
            return yawRadians;
        }

        public float getPitchRadians() {
            return pitchRadians;
        }

        public float getRollRadians() {
            return rollRadians;
        }
    }

    public PanoTransPlusAnimation() {
        super(mType, mName);
    }

    /**
     * Replacing the constraints also drops any cached native end-point states, because a new
     * two-slot cache is allocated whatever the array's length.
     */
    public void setEndPointConstraint(EndPointConstraint[] constraints) {
        this.mEndPointConstraints = constraints;
        mEndPointCameraStatesFromJson = new ModelState[2];
    }

    /**
     * Adds, for each of yaw, pitch, preRoll, fov and distance, the stored state's value minus the
     * cached native value, then caps fov and distance. For example, a stored yaw of 0.5 and a
     * native end-point yaw of 0.3 turn a yaw of 1.0 into 1.2. The passed ModelState is changed in
     * place and is also the return value.
     */
    private ModelState AdjustModelStateToMatchEndPointConstraint(ModelState modelState, int editingEndPointIndex) {
        if (mEndPointConstraints != null && mEndPointCameraStatesFromJson != null) {
            // The -1 that getCameraState passes when no clip matches, or any index past either
            // array, leaves the state untouched.
            if (editingEndPointIndex < 0 || editingEndPointIndex >= mEndPointConstraints.length || editingEndPointIndex >= mEndPointCameraStatesFromJson.length) {
                return modelState;
            }

            EndPointConstraint constraint = mEndPointConstraints[editingEndPointIndex];
            ModelState originalModelStateBeforePanoTransPlusAnimation = constraint.originalModelStateBeforePanoTransPlusAnimation;

            if (originalModelStateBeforePanoTransPlusAnimation == null) {
                return modelState;
            }

            // Fetched once per end point and reused until setEndPointConstraint resets the cache.
            if (mEndPointCameraStatesFromJson[editingEndPointIndex] == null) {
                mEndPointCameraStatesFromJson[editingEndPointIndex] = nativeGetModelState(constraint.getTimePosition(), false, 1);
            }

            ModelState bmgJson = mEndPointCameraStatesFromJson[editingEndPointIndex];
            modelState.yaw += originalModelStateBeforePanoTransPlusAnimation.yaw - bmgJson.yaw;

            modelState.pitch += originalModelStateBeforePanoTransPlusAnimation.pitch - bmgJson.pitch;

            modelState.preRoll += originalModelStateBeforePanoTransPlusAnimation.preRoll - bmgJson.preRoll;

            modelState.fov += originalModelStateBeforePanoTransPlusAnimation.fov - bmgJson.fov;

            modelState.distance += originalModelStateBeforePanoTransPlusAnimation.distance - bmgJson.distance;

            // clamp fov to 175 degrees
            if (modelState.fov > 3.0543263F) {
                // For example, a fov of 2.8 plus an offset of 0.5 gives 3.3, which is cut back to
                // 3.0543263.
                modelState.fov = 3.0543263F;
            }
            // Distance is likewise capped at 0.99375 after its offset; neither fov nor distance
            // gets a lower bound here.
            if (modelState.distance > 0.99375F) {
                modelState.distance = 0.99375F;
            }

        }
        return modelState;
    }

    /**
     * Returns null for a null position; otherwise returns the native state, adjusted only when the
     * first two constraints exist and one of them names this position's clip.
     */
    public ModelState getCameraState(TimePosition timePosition) {
        if (timePosition == null) {
            return null;
        }
        ModelState modelState = nativeGetModelState(timePosition, false, 1);

        // With fewer than two constraints, or with either of the first two null, the native state
        // is returned unadjusted; entries past index 1 are never read.
        if (mEndPointConstraints != null && mEndPointConstraints.length >= 2) {
            EndPointConstraint start = mEndPointConstraints[0];
            EndPointConstraint end = mEndPointConstraints[1];

            if (start != null && end != null) {
                // the end point wins when both share the clip; -1 leaves the state unchanged
                int editingEndPointIndex = -1;
                if (start.clipIndex == timePosition.clipIndex) {
                    editingEndPointIndex = 0;
                }
                if (end.clipIndex == timePosition.clipIndex) {
                    editingEndPointIndex = 1;
                }
                modelState = AdjustModelStateToMatchEndPointConstraint(modelState, editingEndPointIndex);
            }
        }

        return modelState;
    }
    /**
     * Queries native code with 2 as the last argument instead of the 1 used for camera states, and
     * applies no end-point adjustment.
     */
    public ObjectState getObjectState(TimePosition timePosition) {
        ModelState modelState = nativeGetModelState(timePosition, false, 2);

        ObjectState objectState = new ObjectState();
        objectState.rollRadians = modelState.preRoll;
        objectState.pitchRadians = modelState.pitch;
        objectState.yawRadians = modelState.yaw;

        return objectState;
    }
    /**
     * Runs the same computation as getObjectState.
     */
    public ObjectState getCutsceneObjectState(TimePosition timePosition){
        ModelState modelState = nativeGetModelState(timePosition, false, 2);

        ObjectState objectState = new ObjectState();
        objectState.rollRadians = modelState.preRoll;
        objectState.pitchRadians = modelState.pitch;
        objectState.yawRadians = modelState.yaw;

        return objectState;
    }

    public native int InitWithJson(String json, boolean clearCache);

    public native void setYFov(boolean use_old_method, double vertical_fov_show);

    public native void setStartTimeStampMs(double startTimeStampMs);

    public native void setEndTimeStampMs(double endTimeStampMs);

    public native double getDuration();

}
