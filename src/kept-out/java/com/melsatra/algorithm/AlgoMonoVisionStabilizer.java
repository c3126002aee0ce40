/*
 * Wraps a native mono-video stabilizer object and manages its lifetime. Construction creates the
 * native object through createNativeWrap and hands the pointer to BMGNativeObjectRef. prepare
 * unpacks every PrepareOption field into one positional native call and returns the native int
 * result unchanged. release frees the native side at most once, and finalize calls release for
 * instances that are collected without an explicit release.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

/**
 * AI mono stabilize.
 */
public class AlgoMonoVisionStabilizer extends BMGNativeObjectRef {

    /**
     * Set only after nativeRelease and free have both returned; later release calls, including the
     * one from finalize, then return early.
     */
    private boolean mReleased;

    public AlgoMonoVisionStabilizer() {
        this(createNativeWrap());
    }

    public AlgoMonoVisionStabilizer(long nativePtr) {
        super(nativePtr, "AlgoMonoSequenceStabilizer");
    }

    public int prepare(PrepareOption option){
        // Arguments go in the exact positional order of the nativePrepare signature, so a field
        // added to PrepareOption must be added at the same position in both places. A null option
        // throws NullPointerException before any native call.
        return nativePrepare(option.est_trim, option.radius, option.trim_ratio, option
                .incl_constr, option.boderMode,
                option.computeType, option.srcCol, option.srcRow, option.stabResWidth, option
                        .stabResHeight,
                option.mapCol, option.mapRow, option.motion_model, option.outlier_ratio, option
                        .min_inlier_ratio, option.nkps,
                option.mapDir, option.mediaFileSize, option.enableX264Decoder, option
                        .copyHwAccel, option.mjpegDownloadSampling, option.inputUrl);
    }

    public void release(){
        getName();
        new StringBuilder().append(getName()).append(" release");
        // This guard makes release idempotent, so an explicit release followed by finalize does
        // not release the native object twice.
        if(mReleased) return;
        nativeRelease();
        free();
        mReleased = true;
    }

    @Override
    public void finalize() throws Throwable {
        // Instances collected without an explicit release are freed here.
        release();
        super.finalize();
    }

    private static native long createNativeWrap();
    private native void nativeRelease();
    private native int nativePrepare(boolean est_trim, int radius, float trim_ratio, boolean incl_constr, int boderMode,
                                       int computeType, int srcCol, int srcRow, int stabResWidth, int stabResHeight,
                                       int mapCol, int mapRow, String motion_model, float outlier_ratio, float min_inlier_ratio,
                                       int nkps, String mapDir, int mediaFileSize, boolean enableX264Decoder, boolean copyHwAccel,
                                       int mjpegDownloadSampling, String inputUrl);

    /**
     * The defaults keep one 9:16 shape throughout. The 1080x1920 source divided by 3 gives the
     * 360x640 stabilization size, and divided by 40 gives the 27x48 map grid.
     */
    public final static class PrepareOption{
        public boolean est_trim = true;// Boolean, 是否估计trim
        public int radius = 15;// 稳定平滑半径
        public float trim_ratio = 0.1f;// trim ratio
        public boolean incl_constr = false;// 是否包含梯形约束

        /**
         * Accepted values are the BorderMode constants below.
         */
        public int boderMode = 0;//边框填充模式 boderMode: 0 - BORDER_REFLECT, 1 - BORDER_REPLICATE, 2 - BORDER_CONSTANT

        public int computeType = 1;//计算使用设备 computeType:0:cpu 1:mnn

        public int srcCol = 1080;
        public int srcRow = 1920;
        public int stabResWidth = 360;
        public int stabResHeight = 640;
        public int mapCol = 27;
        public int mapRow = 48;

        /**
         * The default comes from MotionModel.AFFINE, so it is the string "affine".
         */
        public String motion_model = MotionModel.AFFINE;// 运动模型

        public float outlier_ratio = 0.5f;// 异常Ration

        public float min_inlier_ratio = 0.1f;

        public int nkps = 1000;// 指定keypoints数目

        public String mapDir;

        public int mediaFileSize = 0;

        public boolean enableX264Decoder = false;// 是否开启X264解码器

        public boolean copyHwAccel = true;

        public int mjpegDownloadSampling = 4;

        public String inputUrl;

        public final static class BorderMode{
            public final static int BORDER_REFLECT = 0;// 反射
            public final static int BORDER_REPLICATE = 1;// 原边
            public final static int BORDER_CONSTANT = 2;// 透明(黑)
        }

        public final static class MotionModel{
            public final static String AFFINE = "affine";
        }
    }

    public final static class ErrorCode{
        public final static int FEED_FRAME_EMPTY = -1;
    }
}
