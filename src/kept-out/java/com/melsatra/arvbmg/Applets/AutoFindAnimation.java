/*
 * Wraps a native AUTO_FIND transition animation, and almost every Java method passes its arguments
 * straight to a native call on the same object. Callers give it a trajectory, either as a JSON
 * path or as per-frame quaternions, and the quaternions may be built from an AlgoPhotoBigboom
 * result. They also set the vertical fov and the start and end times. getDuration and
 * getModelState then query the native side for the duration and for the camera state at a given
 * time.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.algorithm.AlgoPhotoBigboom;
import com.melsatra.arvbmg.common.Animation;
import com.melsatra.arvbmg.common.AnimationFactory;
import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.common.TimePosition;

import java.util.ArrayList;
import java.util.List;

public class AutoFindAnimation extends Animation {
    /**
     * Type id shared by every instance. It is read once from the AUTO_FIND factory entry and
     * passed to the base constructor along with that entry's name.
     */
    private static final int mType = AnimationFactory.AnimationType.AUTO_FIND.getType();

    /**
     * 构造转场动画
     */
    public AutoFindAnimation() {
        super(mType, AnimationFactory.AnimationType.AUTO_FIND.getName());
    }

    /**
     * 给native 设置轨迹地址
     * @param path 当前转场打点轨迹地址
     */
    public void setJsonPath(String path) {
        // nativeSetJsonPath returns an int, and this method discards it.
        nativeSetJsonPath(path);
    }

    /**
     * 设置每帧的四元数对象
     * @param modelStates 当前转场打点轨迹列表
     */
    public boolean setQuats(List<ModelState> modelStates){
        return nativeSetQuats(modelStates);
    }

    /**
     * 处理算法AUTO转场的结果
     */
    public boolean setBigboomResult(AlgoPhotoBigboom.PhotoBigboomResult photoBigboomResult){
        AlgoPhotoBigboom.PhotoInfo[] photoInfos = photoBigboomResult.getPhotoInfos();
        List<ModelState> modelStates = new ArrayList<>();
        // Builds one ModelState per photo, in the photos' order. Only quat is filled, copied from
        // the first four values of each photo's quaternion, so every getQuat() must have at least
        // four entries. An empty photo array gives an empty list, which is still passed to
        // setQuats.
        for(int i = 0 ; i < photoInfos.length ; i++){
            ModelState modelState = new ModelState();
            modelState.quat = new double[4];
            modelState.quat[0] = photoInfos[i].getQuat()[0];
            modelState.quat[1] = photoInfos[i].getQuat()[1];
            modelState.quat[2] = photoInfos[i].getQuat()[2];
            modelState.quat[3] = photoInfos[i].getQuat()[3];
            modelStates.add(modelState);
        }
        // The native result of setQuats is returned, so this method returns false when the
        // quaternions were rejected.
        return setQuats(modelStates);
    }

    /**
     * 设置当前转场垂直fov
     * @param isFixRatio 视场角模式
     * @param yfov 垂直fov
     */
    public void setYfov(boolean isFixRatio, double yfov) {
        nativeSetyFov(isFixRatio, yfov);
    }

    /**
     * 设置起始时间
     */
    public void setStratTimeStampMs(double startTime) {
        nativeSetStartTimeStampMs(startTime);
    }

    /**
     * 设置终点时间
     */
    public void setEndTimeStampMs(double endTime) {
        nativeSetEndTimeStampMs(endTime);
    }

    public double getDuration() {
        return nativeGetDuration();
    }

    @Override
    public ModelState getModelState(TimePosition timePosition) {
        // The second native argument is always false for this animation.
        return nativeGetModelState(timePosition, false);
    }

    private native int nativeSetJsonPath(String path);
    private native void nativeSetyFov(boolean isFixRatio, double yfov);
    private native double nativeGetDuration();
    private native boolean nativeSetQuats(List<ModelState> modelStates);
    private native void nativeSetStartTimeStampMs(double startTime);
    private native void nativeSetEndTimeStampMs(double endTime);
}
