package com.melsatra.algorithm;

import com.melsatra.arvbmg.util.ARVBMGLibsLoader;

public class AlgoSingleHdrImage {

    static {
        ARVBMGLibsLoader.load();
    }

    /**
     * 执行单张HDR处理
     *
     * @param srcPaths   原始JPG文件
     * @param dstPath   输出JPG文件
     * @return  错误码
     */
    public static int singleHdrImage(String srcPaths, String dstPath, ImageHdrParam imageHdrParam) {
        // A null imageHdrParam throws NullPointerException before any native work.
        return nativeSingleHdrImage(srcPaths, dstPath, imageHdrParam.hdrLevel, imageHdrParam.hdrStrength, imageHdrParam.hdrVersion);
    }
    private static native int nativeSingleHdrImage(String srcPaths, String dstPath, int hdrLevel, float hdrStrength, int hdrVersion);


    public final static class ImageHdrParam{
        /**
         * hdrLevel and hdrVersion both start at 0, and 0 is neither HDRVersion.V1 nor V2, so
         * callers choose the scheme by setting hdrVersion.
         */
        public int hdrLevel;
        /**
         * HDR强度
         */
        public float hdrStrength = 0.3f;

        public int hdrVersion;

        public static final class HDRVersion{

            /**
             * hdr老方案
             */
            public static final int V1 = 1;

            /**
             * hdr新方案
             */
            public static final int V2 = 2;
        }
    }

    public final static class AlgoAIRawErrorCode{
        //输出图片写入失败
        public static final int WRITE_FAIL         =  -100;
        //执行成功
        public static final int SUCCESS            =  0;
    }

}
