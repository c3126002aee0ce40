/*
 * Pairs an object's roll, yaw and pitch in radians with a model state's pre-roll, yaw, pitch,
 * field of view and distance, so both travel together and print as one tab-separated line.
 */
package app.camera.transition;

import com.melsatra.arvbmg.Applets.PanoTransPlusAnimation;
import com.melsatra.arvbmg.common.ModelState;

public class RenderState {
    public PanoTransPlusAnimation.ObjectState objectState;
    public ModelState modelState;

    public RenderState(PanoTransPlusAnimation.ObjectState objectState, ModelState modelState) {
        this.objectState = objectState;
        this.modelState = modelState;
    }

    /**
     * Reads fields of both members directly, so both must be non-null before this is called.
     */
    public String toString() {
        return "objectState"+"\trollRadians: " + this.objectState.rollRadians + " yawRadians: " + this.objectState.yawRadians + " pitchRadians: " + this.objectState.pitchRadians
                + "\tmodelState"+"\t: preRoll: " + this.modelState.preRoll + " yaw: " + this.modelState.yaw + " pitch: " + this.modelState.pitch + " fov: " + this.modelState.fov + " distance " + this.modelState.distance;
    }
}
