/*
 * Runs panorama stitching in native code and keeps one float from the latest run for later
 * reading. Process hands the whole Info, its input paths, its output path and a fresh one-element
 * float array to the native call, and returns that call's int result. getBottomRate then reads
 * that array's only element. Info also carries an optional progress callback that native code can
 * reach through processCallBackJni.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.scenemodelutil.ModelIDPath;

public class FmgPanoStitching {
    private float[] bottomRate;

    /**
     * 全景拼接
     */
    public int Process(Info info) {
        // Each call gets a new zeroed array, so a value from an earlier run is never carried over;
        // if native leaves the array untouched, getBottomRate reports 0.
        bottomRate = new float[1];
        return nativeProcess(info, info.urls, info.outputPath, bottomRate);
    }

    /**
     * 获取拼接图底部补齐的部分占总拼接图的比
     */
    public float getBottomRate() {
        // Null only before the first Process call.
        if (null == bottomRate) {
            return 0f;
        }

        return bottomRate[0];
    }

    private native int nativeProcess(Info info, String[] urls, String outputPath, float[] bottomRate);

    public static class Info {
        public String[] urls;                 //!< 输入图片路径
        public int width;                     //!< 图片或正圆柱图预期宽度
        public int height;                    //!< 图片或正圆柱图预期高度
        public int imageCount;                //!< 图片或正圆柱图拼接数量
        public int stitchType;                //!< 拼接结果类型，取值见 FmgPanoStitchType
        public double fov;                    //!< 输入图片的FOV
        public double scale;                  //!< 预期的正圆柱图的FOV
        public String outputPath;             //!< 输出图片路径
        public ModelIDPath[] modelIDPathList;   //!< 模型路径数组
        public boolean wide;
        public ProcessCallBack processCallBack;
        @Deprecated
        public String modelPath;
        public boolean refineRotation;

        /**
         * With a null callback, progress updates are dropped.
         */
        public void processCallBackJni(double progress) {
            if (processCallBack != null) {
                processCallBack.ProcessBarRate(progress);
            }
        }

        public double getFov() {
            return fov;
        }

        public double getScale() {
            return scale;
        }

        public int getStitchType() {
            return stitchType;
        }

        public int getHeight() {
            return height;
        }

        public int getImageCount() {
            return imageCount;
        }

        public int getWidth() {
            return width;
        }

        public String[] getUrls() {
            return urls;
        }

        public interface ProcessCallBack {
            void ProcessBarRate(double progress);
        }
    }

    public class FmgPanoStitchType {
        public static final int FMG_PANO_STITCH_TYPE_SPHERE = 0;
        public static final int FMG_PANO_STITCH_TYPE_PERSPECTIVE = 1;
    }
}
