/*
 * Wraps a native object built from four double arrays and two int arrays. The static native
 * factory runs before the base constructor, and the handle it returns is passed up together with a
 * fixed name.
 */
package com.melsatra.arvbmg.exporter2;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

class ClipBlockDenoiseData2 extends BMGNativeObjectRef {

    public ClipBlockDenoiseData2(double[] matrix,
                                 double[] normalizeMatrix,
                                 double[] thresholds,
                                 double[] sigmaLums,
                                 int[] frameStartIdx,
                                 int[] frameEndIdx) {
        // The name registered with the base class is "ClipBlockDenoiseData", without the trailing
        // 2 of the class name.
        super(createNativeWrap(matrix, normalizeMatrix, thresholds, sigmaLums, frameStartIdx, frameEndIdx), "ClipBlockDenoiseData");
    }

    private static native long createNativeWrap(double[] matrix,
                                                double[] normalizeMatrix,
                                                double[] thresholds,
                                                double[] sigmaLums,
                                                int[] frameStartIdx,
                                                int[] frameEndIdx);
}
