package com.melsatra.arvbmg.scenemodelutil;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Utility class for checking if a specific scene is available in a given model set.
 */
public class SceneModelMatcher {

    /**
     * Check if the specific scene is available in given model set.
     *
     * @param sceneType Given effect type
     * @param modelPaths Given model set
     * @return true means the required model has been fully given, false means either model(s) are missing or additional unnecessary model(s).
     */
    public static boolean matchScene(int sceneType, ArrayList<ModelIDPath> modelPaths) {
        // The native list must not be null, or the loop throws; an empty list matches only an
        // empty modelPaths.
        ArrayList<ModelInfo> list = getModelInfo(sceneType);

        HashSet<Integer> requiredSet = new HashSet<Integer>();
        for(ModelInfo info : list) {
            requiredSet.add(info.modelID);
        }

        HashSet<Integer> inputSet = new HashSet<Integer>();
        for(ModelIDPath m : modelPaths) {
            inputSet.add(m.modelID);
        }

        // Sets drop duplicates, so giving the same modelID twice still matches; equal size plus
        // containment means the two sets are identical, e.g. required {1,2} against input {2,1,1}
        // is true.
        return (requiredSet.size() == inputSet.size()) && requiredSet.containsAll(inputSet);
    }

    /**
     * Get the model information required for the specific scene.
     *
     * @param sceneType Queried scene.
     * @return The required model details of the specified scene.
     */
    public static ArrayList<ModelInfo> getModelInfo(int sceneType) {
        return nativeGetModelInfo(sceneType);
    }

    /**
     * Resolved from a native library that must already be loaded before the first call.
     */
    private static native ArrayList<ModelInfo> nativeGetModelInfo(int sceneType);
}
