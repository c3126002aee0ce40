/*
 * Builds a new Animation subclass instance for an AnimationType, with a fresh object on each call.
 * Five of the six enum constants have a case. PANO_TRANS_PLUS falls through to the default branch
 * and throws IllegalArgumentException naming its tool name "pano_trans_plus". A null type throws
 * NullPointerException when the switch is evaluated.
 */
package com.melsatra.arvbmg.common;

import com.melsatra.arvbmg.Applets.AutoFindAnimation;
import com.melsatra.arvbmg.Applets.FlyOutEarthAnimation;
import com.melsatra.arvbmg.Applets.MoveSceneAnimation;
import com.melsatra.arvbmg.Applets.StrangeAnimation;
import com.melsatra.arvbmg.timeshift.TimeShiftAnimation4;

public class AnimationFactory {

    public static Animation factory(AnimationType type) {
        Animation handleType;
        switch (type) {
            case TIMESHIFT4:
                handleType = new TimeShiftAnimation4();
                break;
            case STRANGE:
                handleType = new StrangeAnimation();
                break;
            case FLY_OUT_EARTH:
                handleType = new FlyOutEarthAnimation();
                break;
            case MOVESCENE:
                handleType = new MoveSceneAnimation();
                break;
            case AUTO_FIND:
                handleType = new AutoFindAnimation();
                break;
            default:
                // Reached by any constant without a case, and currently only by PANO_TRANS_PLUS.
                throw new IllegalArgumentException("animation type: " + type.getName() + " not support!");
        }
        return handleType;
    }

    public enum AnimationType {
        FLY_OUT_EARTH("fly_out_earth"),
        TIMESHIFT4("timeshift_4"),
        STRANGE("strange"),
        MOVESCENE("move_scene"),
        AUTO_FIND("auto_find"),
        PANO_TRANS_PLUS("pano_trans_plus");


        /**
         * The string used in the error message from factory.
         */
        private final String toolName;

        AnimationType(String toolName) {
            this.toolName = toolName;
        }

        public String getName() {
            return toolName;
        }

        /**
         * Returns the declaration position, so FLY_OUT_EARTH is 0, AUTO_FIND is 4 and
         * PANO_TRANS_PLUS is 5. Reordering or inserting constants changes these numbers.
         */
        public int getType() {
            return ordinal();
        }
    }
}
