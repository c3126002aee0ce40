/*
 * Wraps native routines that inspect offset strings and resolve render or shell offsets, with the
 * Java side only adapting arguments. The public resolve methods unpack an OffsetConvertOptions
 * object into seven separate boolean parameters. They pass these, in the native signature's order,
 * to private native methods and return the native string unchanged. The deprecated checks simply
 * delegate to their newer counterparts.
 */
package com.melsatra.graphicpath.render.util;

import com.melsatra.graphicpath.render.source.AssetInfo;

import java.util.ArrayList;

public final class OffsetUtil {

    /**
     * Mutable holder of conversion flags, all false by default; callers set the public fields
     * directly before passing it to a resolve method.
     */
    public static final class OffsetConvertOptions {

        public boolean enableWaterProof = false;
        public boolean enableDivingWater = false;
        public boolean enableDivingAir = false;
        public boolean enableDivingWaterV2 = false;
        public boolean enableDivingAirV2 = false;
        public boolean enableProtectiveShell = false;
        public boolean enableProtectiveShellSphere = false;

        /**
         * True when at least one of the seven flags is set, so a freshly constructed instance
         * reports false.
         */
        public boolean needsConvert() {
            return (enableWaterProof
                    || enableDivingWater
                    || enableDivingAir
                    || enableDivingWaterV2
                    || enableDivingAirV2
                    || enableProtectiveShell
                    || enableProtectiveShellSphere);
        }
    }

    /**
     * Check whether the offset is valid
     *
     * @param offset
     * @return {@code true} if offset is valid
     */
    public static native boolean isValid(String offset);

    /**
     * Kept for older callers; returns exactly what isValid returns for the same string.
     */
    @Deprecated
    public static boolean offsetIsValid(String offset) {
        return isValid(offset);
    }

    /**
     * Check whether the offset is supported
     *
     * @param offset
     * @return {@code true} if offset is supported
     */
    public static native boolean isSupported(String offset);

    /**
     * Kept for older callers; returns exactly what isSupported returns for the same string.
     */
    @Deprecated
    public static boolean offsetIsSupported(String offset) {
        return isSupported(offset);
    }

    /**
     * Check whether the offset is default
     *
     * @param offset
     * @return {@code true} if offset is default
     */
    public static native boolean isDefault(String offset);

    /**
     * Get lens count of the offset
     *
     * @param offset
     * @return lens count
     */
    public static native int getLensCount(String offset);

    /**
     * Get offset version
     *
     * @param offset
     * @return offset version
     */
    public static native int getOffsetVersion(String offset);

    /**
     * Get lens type of the offset
     *
     * @param offset
     * @return lens type
     */
    public static native int getLensType(String offset);

    /**
     * The two shell flags come first here, ahead of the water and diving flags, unlike the field
     * order in OffsetConvertOptions.
     */
    private static native String nativeResolveOffsetShell(
            String srcOffset,
            String convertLutPath,
            boolean enableProtectiveShell,
            boolean enableProtectiveShellSphere,
            boolean enableWaterProof,
            boolean enableDivingWater,
            boolean enableDivingAir,
            boolean enableDivingWaterV2,
            boolean enableDivingAirV2
    );

    /**
     * The second argument is handed to the native convertLutPath parameter, and the option fields
     * are reordered to match the native signature; a null options object throws
     * NullPointerException on the first field read.
     */
    public static String resolveOffsetShell(String srcOffsetTag, String customOffset, OffsetConvertOptions options) {
        return nativeResolveOffsetShell(srcOffsetTag, customOffset,
                options.enableProtectiveShell,
                options.enableProtectiveShellSphere,
                options.enableWaterProof,
                options.enableDivingWater,
                options.enableDivingAir,
                options.enableDivingWaterV2,
                options.enableDivingAirV2
        );
    }

    private static native String nativeResolveRenderOffset(
            AssetInfo info,
            int[] matchedWaterProofIndex,
            boolean enableProtectiveShell,
            boolean enableProtectiveShellSphere,
            boolean enableWaterProof,
            boolean enableDivingWater,
            boolean enableDivingAir,
            boolean enableDivingWaterV2,
            boolean enableDivingAirV2
    );

    /**
     * Copies the Integer list into a primitive array because the native method takes int[]; an
     * empty list yields a zero-length array, and a null list throws NullPointerException at
     * size().
     */
    public static String resolvePreferredRenderOffset(AssetInfo info, ArrayList<Integer> matchedWaterProofIndex, OffsetConvertOptions options) {
        int size = matchedWaterProofIndex.size();
        int[] matchedIndexArray = new int[size];
        for (int i = 0; i < size; i++) {
            // Auto-unboxing throws NullPointerException here if the list holds a null element.
            matchedIndexArray[i] = matchedWaterProofIndex.get(i);
        }
        return nativeResolveRenderOffset(info, matchedIndexArray,
                options.enableProtectiveShell,
                options.enableProtectiveShellSphere,
                options.enableWaterProof,
                options.enableDivingWater,
                options.enableDivingAir,
                options.enableDivingWaterV2,
                options.enableDivingAirV2
        );
    }

    /**
     * Native like the resolvers, and takes a convertLutPath argument just as
     * nativeResolveOffsetShell does.
     */
    public static native String mergeToV3Offset(String offset, String convertLutPath, String formatJson);


}
