/*
 * Mutable settings handed to Classifier.init. By default the render size is 400 by 400 and the
 * confidence threshold is 0.7. The stabilizer field is also passed to native code as its own
 * argument.
 */
package com.melsatra.arvbmg.classify;

import com.melsatra.arvbmg.scenemodelutil.ModelIDPath;
import com.melsatra.graphicpath.render.util.Stabilizer;

public class ClassifierConfig {
    public int analyzeType;
    public Stabilizer stabilizer;
    public String offset;
    public long durationMs;
    public int renderWidth = 400;
    public int renderHeight = 400;
    public float confidenceThresh = 0.7f;
    public ModelIDPath[] modelIDPathList;

    @Deprecated
    public String modelPath;
}
