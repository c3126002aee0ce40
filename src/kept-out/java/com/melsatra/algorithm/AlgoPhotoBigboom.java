package com.melsatra.algorithm;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.scenemodelutil.ModelIDPath;
import com.melsatra.arvbmg.util.ARVBMGLibsLoader;
import com.melsatra.arvbmg.util.RenderModelUtil;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;

public class AlgoPhotoBigboom extends BMGNativeObjectRef {

    private static final String TAG = "AlgoPhotoBigboom";

    protected boolean mReleased;

    static{
        // Loading in the static initializer guarantees the libraries are present before any native
        // method of this class runs.
        ARVBMGLibsLoader.load();
    }

    private PhotoBigboomCallback mPhotoBigboomCallback;

    public AlgoPhotoBigboom(PhotoBigboomCallback callback) {
        // The callback is stored after the native object exists; built through the long-only
        // constructor, it stays null.
        this(createNativeWrap());
        mPhotoBigboomCallback = callback;
    }

    public AlgoPhotoBigboom(long nativePtr) {
        super(nativePtr, TAG);
    }

    public void release() {
        new StringBuilder().append(getName()).append(" release");
        // Because of this flag, an explicit release followed by the release from finalize frees
        // the native object only once.
        if(mReleased) return;
        nativeRelease();
        free();
        mReleased = true;
    }

    public void cancel(){
        // cancel leaves mReleased untouched and goes straight to native.
        nativeCancel();
    }

    @Override
    public void finalize() throws Throwable {
        // Skipping release() before collection is caught up here, freeing the native object.
        release();
        super.finalize();
    }

    public int init(PhotoBigboomParam photoBigboomParam){
        // The deprecated model paths are still passed positionally, so nativeInit keeps eight
        // parameters in this order. A null param throws NullPointerException here.
        return nativeInit(photoBigboomParam.faceModel, photoBigboomParam.personModel, photoBigboomParam.saliencyModel, photoBigboomParam.autoViewModel, photoBigboomParam.asteroidModel, photoBigboomParam.cachePath, photoBigboomParam.debug, photoBigboomParam.modelIDPathList);
    }

    public int getResult(String videoPath, PhotoBigboomResult photoBigboomResult){
        // The result is returned through the photoBigboomResult out-parameter; the int is the
        // native status code.
        return nativeGetResult(videoPath, photoBigboomResult);
    }

    public int getRemoveFaceResult(PhotoBigboomResult photoBigboomResult){
        return nativeGetRemoveFaceResult(photoBigboomResult);
    }

    private RenderModel onGetSphereRenderModel() {
        // Each call asks the callback anew and wraps the result in a fresh root RenderModel with
        // no parent.
        return RenderModelUtil.createRootRenderModel(mPhotoBigboomCallback.onGetSphereRenderModel(), null);
    }

    private RenderModel onGetPlaneStitchRenderModel() {
        return RenderModelUtil.createRootRenderModel(mPhotoBigboomCallback.onGetPlaneStitchRenderModel(), null);
    }

    private static native long createNativeWrap();
    private native void nativeRelease();
    private native void nativeCancel();
    private native int nativeInit(String faceModel, String personModel, String saliencyModel, String autoViewModel, String asteroidModel, String cachePath, boolean debug, ModelIDPath[] modelIDPathList);
    private native int nativeGetResult(String videoPath, PhotoBigboomResult photoBigboomResult);
    private native int nativeGetRemoveFaceResult(PhotoBigboomResult photoBigboomResult);

    public interface PhotoBigboomCallback{
        ClipRenderInfo onGetSphereRenderModel();
        ClipRenderInfo onGetPlaneStitchRenderModel();
    }

    /**
     * ERROR_INIT is -1 and SUCCESS is 0, so a caller can treat any negative return as failure.
     */
    public final static class PhotoBigboomErrorCode{
        public static final int ERROR_INIT = -1;
        public static final int SUCCESS = 0;
    }

    public final static class PhotoBigboomParam{
        public String faceModel;//人脸模型路径
        public String personModel;//人模型路径
        @Deprecated
        public String saliencyModel;//显著性模型路径
        @Deprecated
        public String autoViewModel;//Autoview模型路径
        @Deprecated
        public String asteroidModel;//小行星模型路径
        public String cachePath;//临时文件路径
        public boolean debug; //是否输出debug数据
        public ModelIDPath[] modelIDPathList;
    }

    /**
     * renderType holds a RenderType constant, photoMode holds a PhotoMode constant, and quat is
     * expected to hold four values.
     */
    public final static class PhotoInfo {
        private int renderType;
        private int photoMode;
        private float xFov;
        private float[] quat;

        public void setRenderType(int renderType) {
            this.renderType = renderType;
        }

        public void setPhotoMode(int photoMode) {
            this.photoMode = photoMode;
        }

        public void setQuat(float[] quat) {
            this.quat = quat;
        }

        public float[] getQuat() {
            return quat;
        }

        public int getRenderType() {
            return renderType;
        }

        public int getPhotoMode() {
            return photoMode;
        }

        public float getxFov() {
            return xFov;
        }

        public void setxFov(float xFov) {
            this.xFov = xFov;
        }

        /**
         * Reads quat[0] through quat[3], so a null or shorter quaternion throws.
         */
        public void printInfo(){
            new StringBuilder().append(" renderType ").append(renderType).append(" ")
                    .append("photoMode ").append(photoMode).append(" xFov ").append(xFov)
                    .append(" quat (").append(quat[0]).append(",").append(quat[1]).append(",")
                    .append(quat[2]).append(",").append(quat[3]).append(")");
        }

        public final static class PhotoMode{
            public final static int SELFIE = 0; //自拍
            public final static int SMALLGROUPPHOTO = 1; //小合照
            public final static int LARGEGROUPPHOTO = 2; //大合照
            public final static int NOSPECIAL = 3; //无主体
        }

        public final static class RenderType{
            public final static int ASTEROID = 0; //小行星
            public final static int PEOPLEWIDEVIEW = 1; //人物宽视角
            public final static int PEOPLEREVERSEWIDEVIEW = 2; //人物反向宽视角
            public final static int PEOPLEULTRAWIDEVIEW = 3; //人物超宽视角
            public final static int SALIENCYULTRAWIDEVIEW = 4; //显著性超宽视角
            public final static int NODETECTULTRAWIDEVIEW = 5; //无主体超宽视角
        }
    }

    public final static class PhotoBigboomResult{
        /**
         * Null until setPhotoInfos is called, so callers should check before iterating.
         */
        private PhotoInfo[] mPhotoInfos;

        public PhotoInfo[] getPhotoInfos() {
            return mPhotoInfos;
        }

        public void setPhotoInfos(PhotoInfo[] photoInfos) {
            mPhotoInfos = photoInfos;
        }
    }
}
