/*
 * Wraps a native online object tracker. Callers fill an FMGTrackerOnlineInfo, call Init with a
 * normalized start box, then feed frames as byte arrays or Bitmaps, and each frame returns a
 * status with normalized boxes. On the way in, inputCoordinateChange scales boxes to pixels and
 * rotates them into the tracker's orientation. On the way out, outputCoordinateChange turns them
 * back, and they are divided by the frame size, or in modes 4 and 5 by the record size. Init must
 * run before any other instance method that reads the stored info, and in modes 4 and 5
 * GetRecordResult supplies the record width and height that later frames divide by.
 */
package com.melsatra.arvbmg.Applets;

import android.graphics.Bitmap;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.scenemodelutil.ModelIDPath;
import com.melsatra.insbase.arlog.Log;

import static com.melsatra.arvbmg.Applets.TrackerOnline.FMGTrackerOnlineRecordCameraType.*;
import static com.melsatra.arvbmg.Applets.TrackerOnline.FMGTrackerOnlineRectType.*;
import static com.melsatra.arvbmg.Applets.TrackerOnline.FMGTrackerOnlineResultStatus.*;

public class TrackerOnline extends BMGNativeObjectRef {

    private static final String TAG = "FMGtrackerOnline";
    /**
     * Last box from a usable frame, in the tracker's own pixel coordinates, copied before any
     * rotation back or normalization; a PERSON box replaces it when reported. Only SUCCESS,
     * RECOVERING and SPECULATE update it, so after a failed frame it still holds the previous box.
     */
    float[] AlgorithmRect = new float[4];
    /**
     * Forwarded unchanged to the native per-frame calls; this class never assigns it, so unless
     * other code in the package does, it stays false.
     */
    boolean first_success = false;
    /**
     * Record size taken from the third and fourth values reported to GetRecordResult, truncated to
     * int. In modes 4 and 5 it replaces the frame size as the span in outputCoordinateChange and
     * as the divisor for normalized boxes; it is 0 until GetRecordResult runs, and float division
     * by that 0 yields infinity or NaN instead of throwing.
     */
    int recordTrackerWidth;
    int recordTrackerHeight;
    /**
     * Set only by Init; DetectInit, the frame methods, FMGTrackerSetArea, GetRecordResult and both
     * coordinate helpers dereference it, so calling them before Init throws NullPointerException.
     */
    private FMGTrackerOnlineInfo fmgTrackerOnlineInfo;

    public TrackerOnline() {

        // The native object is created first and its handle goes to the base class together with a
        // fixed name string.
        super(nativeTrackerOnlineCreate(), "TrackerOnline");
    }

    private native static long nativeTrackerOnlineCreate();

    /**
     * Receives the start box already in pixels and in the tracker's orientation; its int result is
     * returned by Init as is, not mapped through TrackerStatusOfInt.
     */
    private native int nativeTrackerOnlineInit(FMGTrackerOnlineInfo fmgTrackerOnlineInfo, float[] area);

    private native boolean nativeTrackerOnlineResetState();

    private native int nativeTrackerOnlineDetectInit(byte[] image, int width, int height, int rotate, boolean isMirror);

    private native int nativeTrackerOnlineDetectInitBitmap(Bitmap data, int width, int height, int rotate, boolean isMirror);

    private native double nativeTrackerGetMaxIOA();

    /**
     * area and AlgorithmRect are four-float arrays that the Java side reads back after the call;
     * any slot the native side leaves untouched stays 0.
     */
    private native int nativeTrackerOnline(byte[] image, int width, int height, int rotate, boolean mirror, float[] area, boolean saveDEBUG, boolean first_success, float[] AlgorithmRect);

    private native int nativeTrackerOnlineBitmap(Bitmap bitmap, int width, int height, int rotate, boolean mirror, float[] area, boolean saveDEBUG, boolean first_success, float[] AlgorithmRect);

    private native boolean nativeTrackerOnlineGetGestureStatus();

    private native void nativeTrackerOnlineSetArea(float[] area);

    private native void nativeRelease();

    private native void nativeTrackerURL(String modelPath);

    private native void nativeTrackerOnlineGetPersonRect(float[] area);

    private native int nativeTrackerOnlineGetRectType();

    /**
     * Fills area with four values and returns a code that GetRecordResult maps: 0, 1 and 2 to
     * camera types, anything else leaving UNKNOWN.
     */
    private native int nativeTrackerOnlineGetRecordResult(float[] area, boolean isFrontCamera);

    private native double nativeTrakerResizeTime();

    private native double nativeTrackerbvaTime();

    /**
     * Stores the info for all later calls, converts the caller's normalized box (x, y, width,
     * height as fractions of the frame) to pixels, may swap it for a centered square, rotates it
     * into the tracker's orientation and starts the native tracker with it. The caller's array is
     * read but not modified.
     */
    public int Init(FMGTrackerOnlineInfo fmgTrackerOnlineInfo, float[] area) {

        this.fmgTrackerOnlineInfo = fmgTrackerOnlineInfo;


        float[] newArea = new float[4];

        // x and width scale by the frame width, y and height by the frame height; e.g. (0.25, 0.5,
        // 0.1, 0.2) on a 1920x1080 frame becomes (480, 540, 192, 216).
        newArea[0] = area[0] * fmgTrackerOnlineInfo.width;
        newArea[1] = area[1] * fmgTrackerOnlineInfo.height;
        newArea[2] = area[2] * fmgTrackerOnlineInfo.width;
        newArea[3] = area[3] * fmgTrackerOnlineInfo.height;

        // back camera fast track: replace the area with a centered square
        if (!fmgTrackerOnlineInfo.isFrontCamera) {
            if (fmgTrackerOnlineInfo.isFastTrack) {
                if (fmgTrackerOnlineInfo.trackerMode == 4 || fmgTrackerOnlineInfo.trackerMode == 5) {
                    //record do not change the track area
                } else {
                    // The square's side is 0.4 of the shorter frame edge and it is centered; on
                    // 1920x1080 the side is 432 and the box becomes (744, 324, 432, 432),
                    // discarding the caller's box.
                    float wh = 0.4f;

                    float len = fmgTrackerOnlineInfo.width > fmgTrackerOnlineInfo.height ? fmgTrackerOnlineInfo.height : fmgTrackerOnlineInfo.width;

                    newArea[0] = (float) (fmgTrackerOnlineInfo.width - len * 0.4) / 2;

                    newArea[1] = (float) (fmgTrackerOnlineInfo.height - len * 0.4) / 2;

                    newArea[2] = len * wh;
                    newArea[3] = len * wh;

                }
            }
        }


        // For rotate values other than ±90 and ±180 the same array comes back unchanged.
        newArea = inputCoordinateChange(newArea, fmgTrackerOnlineInfo.rotate);

        // The native return code goes straight to the caller.
        return nativeTrackerOnlineInit(fmgTrackerOnlineInfo, newArea);

    }

    /**
     * Runs the native detection step on a byte frame using the size, rotation and mirror flag
     * stored by Init, and wraps the mapped status in a fresh result whose boxes stay zero.
     */
    public FMGTrackerOnlineResult DetectInit(byte[] image) {

        FMGTrackerOnlineResult fmgTrackerOnlineResult = new FMGTrackerOnlineResult();

        fmgTrackerOnlineResult.status = TrackerStatusOfInt(nativeTrackerOnlineDetectInit(image, fmgTrackerOnlineInfo.width, fmgTrackerOnlineInfo.height, fmgTrackerOnlineInfo.rotate, fmgTrackerOnlineInfo.isMirror));

        // maxIOA is queried only in mode 1 with the front camera; in every other case the result
        // keeps 0.
        if (fmgTrackerOnlineInfo.trackerMode == 1 && fmgTrackerOnlineInfo.isFrontCamera) {
            fmgTrackerOnlineResult.maxIOA = nativeTrackerGetMaxIOA();
        }


        return fmgTrackerOnlineResult;
    }

    /**
     * Same as DetectInit but hands the native side a Bitmap; width and height still come from the
     * stored info, not from the Bitmap.
     */
    public FMGTrackerOnlineResult DetectInitBitmap(Bitmap bitmap) {

        FMGTrackerOnlineResult fmgTrackerOnlineResult = new FMGTrackerOnlineResult();

        fmgTrackerOnlineResult.status = TrackerStatusOfInt(nativeTrackerOnlineDetectInitBitmap(bitmap, fmgTrackerOnlineInfo.width, fmgTrackerOnlineInfo.height, fmgTrackerOnlineInfo.rotate, fmgTrackerOnlineInfo.isMirror));

        if (fmgTrackerOnlineInfo.trackerMode == 1 && fmgTrackerOnlineInfo.isFrontCamera) {
            fmgTrackerOnlineResult.maxIOA = nativeTrackerGetMaxIOA();
        }

        return fmgTrackerOnlineResult;
    }

    /**
     * Maps a native return code to the status enum by explicit value, not by ordinal; any code not
     * listed, including positive ones, becomes UNKNOWN. Static, so it works without an instance.
     */
    public static FMGTrackerOnlineResultStatus TrackerStatusOfInt(int status) {

        switch (status) {
            //正常的状态
            case 0:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_SUCCESS;
            //正在丢帧
            case -2009:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_RECOVERING;
            //成功的状态
            case -2008:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_FINISH;
            // 全部异常
            case -2007:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_ERROR;
            //输入异常
            case -2001:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_INPUT;
            //该过程tracker异常
            case -2002:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_TRACK;
            case -2000:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_VAILD;
            case -2003:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_DECTO;
            case -2004:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_TRACK_AREA;
            case -2010:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_SPECULATE;
            case -2011:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_IS_GESTURE;
            case -2012:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_SUCCESS_GESTURE;
            case -2013:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_SELECT;
            case -2014:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_IS_RECORD_INIT;
            default:
                return FMG_TRACKER_ONLINE_RESULT_STATUS_UNKNOWN;
        }
    }

    /**
     * Frees the native side only; the Java fields, including the stored info, AlgorithmRect and
     * the record size, keep their values.
     */
    public void Release() {
        nativeRelease();
    }

    /**
     * Hands the model path to the native tracker unchanged.
     */
    public void FMGTrackerURL(String modelPath) {
        nativeTrackerURL(modelPath);
    }

    /**
     * Tracks one byte frame. The native call fills two raw boxes in the tracker's orientation; on
     * a usable status these are rotated back and normalized, and for PERSON or HEAD targets the
     * display box is replaced by the native person box. On any other status the result carries
     * only the status and, in gesture modes, the gesture flag.
     */
    public FMGTrackerOnlineResult FMGTrackerOnline(byte[] image) {

        FMGTrackerOnlineResult fmgTrackerOnlineResult = new FMGTrackerOnlineResult();

        // tempArea receives the box that becomes PTZTrackRoi and the AlgorithmRect field;
        // tempArea2, passed in the native AlgorithmRect slot, becomes AppVisuaRoi.
        float[] tempArea = new float[4];

        float[] tempArea2 = new float[4];

        fmgTrackerOnlineResult.status = TrackerStatusOfInt(nativeTrackerOnline(image, fmgTrackerOnlineInfo.width, fmgTrackerOnlineInfo.height, fmgTrackerOnlineInfo.rotate, fmgTrackerOnlineInfo.isMirror, tempArea, fmgTrackerOnlineInfo.saveDEBUG, first_success, tempArea2));

        // Gesture status is read in modes 2, 3 and 5 whatever the tracking status, so it is set
        // even on failed frames.
        if (fmgTrackerOnlineInfo.trackerMode == 2 || fmgTrackerOnlineInfo.trackerMode == 3 || fmgTrackerOnlineInfo.trackerMode == 5) {

            fmgTrackerOnlineResult.isPLAM = nativeTrackerOnlineGetGestureStatus();
        }

        // Only SUCCESS, RECOVERING and SPECULATE carry boxes; every other status leaves the boxes
        // at zero, rectType null, the timings 0 and AlgorithmRect unchanged.
        if (FMG_TRACKER_ONLINE_RESULT_STATUS_SUCCESS != fmgTrackerOnlineResult.status && FMG_TRACKER_ONLINE_RESULT_STATUS_RECOVERING != fmgTrackerOnlineResult.status && FMG_TRACKER_ONLINE_RESULT_STATUS_SPECULATE != fmgTrackerOnlineResult.status

        ) {

        } else {

            // Copied before the rotation back, so AlgorithmRect keeps the box in the tracker's own
            // pixel coordinates.
            AlgorithmRect[0] = tempArea[0];
            AlgorithmRect[1] = tempArea[1];
            AlgorithmRect[2] = tempArea[2];
            AlgorithmRect[3] = tempArea[3];

            tempArea = outputCoordinateChange(tempArea, fmgTrackerOnlineInfo.rotate);

            tempArea2 = outputCoordinateChange(tempArea2, fmgTrackerOnlineInfo.rotate);

            // Normalized by the stored frame size; e.g. a pixel box (744, 324, 432, 432) on
            // 1920x1080 gives (0.3875, 0.3, 0.225, 0.4).
            fmgTrackerOnlineResult.PTZTrackRoi[0] = tempArea[0] / fmgTrackerOnlineInfo.width;
            fmgTrackerOnlineResult.PTZTrackRoi[1] = tempArea[1] / fmgTrackerOnlineInfo.height;
            fmgTrackerOnlineResult.PTZTrackRoi[2] = tempArea[2] / fmgTrackerOnlineInfo.width;
            fmgTrackerOnlineResult.PTZTrackRoi[3] = tempArea[3] / fmgTrackerOnlineInfo.height;
            fmgTrackerOnlineResult.AppVisuaRoi[0] = tempArea2[0] / fmgTrackerOnlineInfo.width;
            fmgTrackerOnlineResult.AppVisuaRoi[1] = tempArea2[1] / fmgTrackerOnlineInfo.height;
            fmgTrackerOnlineResult.AppVisuaRoi[2] = tempArea2[2] / fmgTrackerOnlineInfo.width;
            fmgTrackerOnlineResult.AppVisuaRoi[3] = tempArea2[3] / fmgTrackerOnlineInfo.height;

            // Record modes overwrite the values just computed, dividing by the record size
            // instead; for ±90 the roles swap, so x and box width divide by recordTrackerHeight.
            if (fmgTrackerOnlineInfo.trackerMode == 4 || fmgTrackerOnlineInfo.trackerMode == 5) {
                if (fmgTrackerOnlineInfo.rotate != 90 && fmgTrackerOnlineInfo.rotate != -90) {
                    fmgTrackerOnlineResult.PTZTrackRoi[0] = tempArea[0] / recordTrackerWidth;
                    fmgTrackerOnlineResult.PTZTrackRoi[1] = tempArea[1] / recordTrackerHeight;
                    fmgTrackerOnlineResult.PTZTrackRoi[2] = tempArea[2] / recordTrackerWidth;
                    fmgTrackerOnlineResult.PTZTrackRoi[3] = tempArea[3] / recordTrackerHeight;
                    fmgTrackerOnlineResult.AppVisuaRoi[0] = tempArea2[0] / recordTrackerWidth;
                    fmgTrackerOnlineResult.AppVisuaRoi[1] = tempArea2[1] / recordTrackerHeight;
                    fmgTrackerOnlineResult.AppVisuaRoi[2] = tempArea2[2] / recordTrackerWidth;
                    fmgTrackerOnlineResult.AppVisuaRoi[3] = tempArea2[3] / recordTrackerHeight;

                } else {
                    fmgTrackerOnlineResult.PTZTrackRoi[0] = tempArea[0] / recordTrackerHeight;
                    fmgTrackerOnlineResult.PTZTrackRoi[1] = tempArea[1] / recordTrackerWidth;
                    fmgTrackerOnlineResult.PTZTrackRoi[2] = tempArea[2] / recordTrackerHeight;
                    fmgTrackerOnlineResult.PTZTrackRoi[3] = tempArea[3] / recordTrackerWidth;

                    fmgTrackerOnlineResult.AppVisuaRoi[0] = tempArea2[0] / recordTrackerHeight;
                    fmgTrackerOnlineResult.AppVisuaRoi[1] = tempArea2[1] / recordTrackerWidth;
                    fmgTrackerOnlineResult.AppVisuaRoi[2] = tempArea2[2] / recordTrackerHeight;
                    fmgTrackerOnlineResult.AppVisuaRoi[3] = tempArea2[3] / recordTrackerWidth;
                }
            }


            FMGTrackerOnlineRectType rect_type = GetRectType();

            fmgTrackerOnlineResult.rectType = rect_type;

            // For PERSON and HEAD the display box is replaced by the native person box, rotated
            // and normalized the same way as above, with the same record-mode override;
            // PTZTrackRoi keeps the value computed from tempArea.
            if (rect_type == FMG_TRACKER_ONLINE_RESULT_PERSON || rect_type == FMG_TRACKER_ONLINE_RESULT_HEAD) {

                float[] temp = new float[4];

                nativeTrackerOnlineGetPersonRect(temp);

                float[] rotatedTemp = outputCoordinateChange(temp, fmgTrackerOnlineInfo.rotate);

                fmgTrackerOnlineResult.AppVisuaRoi[0] = rotatedTemp[0] / fmgTrackerOnlineInfo.width;
                fmgTrackerOnlineResult.AppVisuaRoi[1] = rotatedTemp[1] / fmgTrackerOnlineInfo.height;
                fmgTrackerOnlineResult.AppVisuaRoi[2] = rotatedTemp[2] / fmgTrackerOnlineInfo.width;
                fmgTrackerOnlineResult.AppVisuaRoi[3] = rotatedTemp[3] / fmgTrackerOnlineInfo.height;


                if (fmgTrackerOnlineInfo.trackerMode == 4 || fmgTrackerOnlineInfo.trackerMode == 5) {
                    if (fmgTrackerOnlineInfo.rotate != 90 && fmgTrackerOnlineInfo.rotate != -90) {
                        fmgTrackerOnlineResult.AppVisuaRoi[0] = rotatedTemp[0] / recordTrackerWidth;
                        fmgTrackerOnlineResult.AppVisuaRoi[1] = rotatedTemp[1] / recordTrackerHeight;
                        fmgTrackerOnlineResult.AppVisuaRoi[2] = rotatedTemp[2] / recordTrackerWidth;
                        fmgTrackerOnlineResult.AppVisuaRoi[3] = rotatedTemp[3] / recordTrackerHeight;
                    } else {
                        fmgTrackerOnlineResult.AppVisuaRoi[0] = rotatedTemp[0] / recordTrackerHeight;
                        fmgTrackerOnlineResult.AppVisuaRoi[1] = rotatedTemp[1] / recordTrackerWidth;
                        fmgTrackerOnlineResult.AppVisuaRoi[2] = rotatedTemp[2] / recordTrackerHeight;
                        fmgTrackerOnlineResult.AppVisuaRoi[3] = rotatedTemp[3] / recordTrackerWidth;
                    }
                }

                // Only PERSON also overwrites AlgorithmRect, again with unrotated pixel values;
                // for HEAD it keeps the tempArea copy.
                if (fmgTrackerOnlineResult.rectType == FMG_TRACKER_ONLINE_RESULT_PERSON) {

                    AlgorithmRect[0] = temp[0];
                    AlgorithmRect[1] = temp[1];
                    AlgorithmRect[2] = temp[2];
                    AlgorithmRect[3] = temp[3];
                }
            }

            // Timings are read only on usable statuses; other results keep 0.
            fmgTrackerOnlineResult.resizeTimeCost = nativeTrakerResizeTime();
            fmgTrackerOnlineResult.bvaTrackTimeCost = nativeTrackerbvaTime();

        }

        return fmgTrackerOnlineResult;
    }

    /**
     * Bitmap version of FMGTrackerOnline with the same steps: status filter, rotation back,
     * normalization by frame or record size, the PERSON or HEAD override and the AlgorithmRect
     * updates all match, so a change to one method needs the same change here.
     */
    public FMGTrackerOnlineResult FMGTrackerOnlineBitmap(Bitmap bitmap) {

        FMGTrackerOnlineResult fmgTrackerOnlineResult = new FMGTrackerOnlineResult();
        float[] tempArea = new float[4];
        float[] tempArea2 = new float[4];
        fmgTrackerOnlineResult.status = TrackerStatusOfInt(nativeTrackerOnlineBitmap(bitmap, fmgTrackerOnlineInfo.width, fmgTrackerOnlineInfo.height, fmgTrackerOnlineInfo.rotate, fmgTrackerOnlineInfo.isMirror, tempArea, fmgTrackerOnlineInfo.saveDEBUG, first_success, tempArea2));

        if (fmgTrackerOnlineInfo.trackerMode == 2 || fmgTrackerOnlineInfo.trackerMode == 3 || fmgTrackerOnlineInfo.trackerMode == 5) {

            fmgTrackerOnlineResult.isPLAM = nativeTrackerOnlineGetGestureStatus();
        }

        if (FMG_TRACKER_ONLINE_RESULT_STATUS_SUCCESS != fmgTrackerOnlineResult.status && FMG_TRACKER_ONLINE_RESULT_STATUS_RECOVERING != fmgTrackerOnlineResult.status && FMG_TRACKER_ONLINE_RESULT_STATUS_SPECULATE != fmgTrackerOnlineResult.status

        ) {

        } else {

            // As in the byte version, AlgorithmRect takes the raw box before it is rotated back.
            AlgorithmRect[0] = tempArea[0];
            AlgorithmRect[1] = tempArea[1];
            AlgorithmRect[2] = tempArea[2];
            AlgorithmRect[3] = tempArea[3];

            tempArea = outputCoordinateChange(tempArea, fmgTrackerOnlineInfo.rotate);

            tempArea2 = outputCoordinateChange(tempArea2, fmgTrackerOnlineInfo.rotate);

            fmgTrackerOnlineResult.PTZTrackRoi[0] = tempArea[0] / fmgTrackerOnlineInfo.width;
            fmgTrackerOnlineResult.PTZTrackRoi[1] = tempArea[1] / fmgTrackerOnlineInfo.height;
            fmgTrackerOnlineResult.PTZTrackRoi[2] = tempArea[2] / fmgTrackerOnlineInfo.width;
            fmgTrackerOnlineResult.PTZTrackRoi[3] = tempArea[3] / fmgTrackerOnlineInfo.height;
            fmgTrackerOnlineResult.AppVisuaRoi[0] = tempArea2[0] / fmgTrackerOnlineInfo.width;
            fmgTrackerOnlineResult.AppVisuaRoi[1] = tempArea2[1] / fmgTrackerOnlineInfo.height;
            fmgTrackerOnlineResult.AppVisuaRoi[2] = tempArea2[2] / fmgTrackerOnlineInfo.width;
            fmgTrackerOnlineResult.AppVisuaRoi[3] = tempArea2[3] / fmgTrackerOnlineInfo.height;

            if (fmgTrackerOnlineInfo.trackerMode == 4 || fmgTrackerOnlineInfo.trackerMode == 5) {
                if (fmgTrackerOnlineInfo.rotate != 90 && fmgTrackerOnlineInfo.rotate != -90) {
                    fmgTrackerOnlineResult.PTZTrackRoi[0] = tempArea[0] / recordTrackerWidth;
                    fmgTrackerOnlineResult.PTZTrackRoi[1] = tempArea[1] / recordTrackerHeight;
                    fmgTrackerOnlineResult.PTZTrackRoi[2] = tempArea[2] / recordTrackerWidth;
                    fmgTrackerOnlineResult.PTZTrackRoi[3] = tempArea[3] / recordTrackerHeight;
                    fmgTrackerOnlineResult.AppVisuaRoi[0] = tempArea2[0] / recordTrackerWidth;
                    fmgTrackerOnlineResult.AppVisuaRoi[1] = tempArea2[1] / recordTrackerHeight;
                    fmgTrackerOnlineResult.AppVisuaRoi[2] = tempArea2[2] / recordTrackerWidth;
                    fmgTrackerOnlineResult.AppVisuaRoi[3] = tempArea2[3] / recordTrackerHeight;

                } else {
                    fmgTrackerOnlineResult.PTZTrackRoi[0] = tempArea[0] / recordTrackerHeight;
                    fmgTrackerOnlineResult.PTZTrackRoi[1] = tempArea[1] / recordTrackerWidth;
                    fmgTrackerOnlineResult.PTZTrackRoi[2] = tempArea[2] / recordTrackerHeight;
                    fmgTrackerOnlineResult.PTZTrackRoi[3] = tempArea[3] / recordTrackerWidth;

                    fmgTrackerOnlineResult.AppVisuaRoi[0] = tempArea2[0] / recordTrackerHeight;
                    fmgTrackerOnlineResult.AppVisuaRoi[1] = tempArea2[1] / recordTrackerWidth;
                    fmgTrackerOnlineResult.AppVisuaRoi[2] = tempArea2[2] / recordTrackerHeight;
                    fmgTrackerOnlineResult.AppVisuaRoi[3] = tempArea2[3] / recordTrackerWidth;
                }
            }

            FMGTrackerOnlineRectType rect_type = GetRectType();

            fmgTrackerOnlineResult.rectType = rect_type;

            if (rect_type == FMG_TRACKER_ONLINE_RESULT_PERSON || rect_type == FMG_TRACKER_ONLINE_RESULT_HEAD) {

                float[] temp = new float[4];

                nativeTrackerOnlineGetPersonRect(temp);

                float[] rotatedTemp = outputCoordinateChange(temp, fmgTrackerOnlineInfo.rotate);

                fmgTrackerOnlineResult.AppVisuaRoi[0] = rotatedTemp[0] / fmgTrackerOnlineInfo.width;
                fmgTrackerOnlineResult.AppVisuaRoi[1] = rotatedTemp[1] / fmgTrackerOnlineInfo.height;
                fmgTrackerOnlineResult.AppVisuaRoi[2] = rotatedTemp[2] / fmgTrackerOnlineInfo.width;
                fmgTrackerOnlineResult.AppVisuaRoi[3] = rotatedTemp[3] / fmgTrackerOnlineInfo.height;


                if (fmgTrackerOnlineInfo.trackerMode == 4 || fmgTrackerOnlineInfo.trackerMode == 5) {
                    if (fmgTrackerOnlineInfo.rotate != 90 && fmgTrackerOnlineInfo.rotate != -90) {
                        fmgTrackerOnlineResult.AppVisuaRoi[0] = rotatedTemp[0] / recordTrackerWidth;
                        fmgTrackerOnlineResult.AppVisuaRoi[1] = rotatedTemp[1] / recordTrackerHeight;
                        fmgTrackerOnlineResult.AppVisuaRoi[2] = rotatedTemp[2] / recordTrackerWidth;
                        fmgTrackerOnlineResult.AppVisuaRoi[3] = rotatedTemp[3] / recordTrackerHeight;
                    } else {
                        fmgTrackerOnlineResult.AppVisuaRoi[0] = rotatedTemp[0] / recordTrackerHeight;
                        fmgTrackerOnlineResult.AppVisuaRoi[1] = rotatedTemp[1] / recordTrackerWidth;
                        fmgTrackerOnlineResult.AppVisuaRoi[2] = rotatedTemp[2] / recordTrackerHeight;
                        fmgTrackerOnlineResult.AppVisuaRoi[3] = rotatedTemp[3] / recordTrackerWidth;
                    }
                }

                if (fmgTrackerOnlineResult.rectType == FMG_TRACKER_ONLINE_RESULT_PERSON) {

                    AlgorithmRect[0] = temp[0];
                    AlgorithmRect[1] = temp[1];
                    AlgorithmRect[2] = temp[2];
                    AlgorithmRect[3] = temp[3];
                }
            }

            fmgTrackerOnlineResult.resizeTimeCost = nativeTrakerResizeTime();
            fmgTrackerOnlineResult.bvaTrackTimeCost = nativeTrackerbvaTime();

        }
        return fmgTrackerOnlineResult;
    }

    /**
     * Converts a normalized box exactly as Init does, including the centered-square swap for
     * back-camera fast track outside modes 4 and 5, and passes the pixel box to
     * nativeTrackerOnlineSetArea; nothing is returned.
     */
    private void FMGTrackerSetArea(float[] area) {

        float[] newArea = new float[4];

        newArea[0] = area[0] * fmgTrackerOnlineInfo.width;
        newArea[1] = area[1] * fmgTrackerOnlineInfo.height;
        newArea[2] = area[2] * fmgTrackerOnlineInfo.width;
        newArea[3] = area[3] * fmgTrackerOnlineInfo.height;

        // back camera fast track: replace the area with a centered square
        if (!fmgTrackerOnlineInfo.isFrontCamera) {
            if (fmgTrackerOnlineInfo.isFastTrack) {
                if (fmgTrackerOnlineInfo.trackerMode == 4 || fmgTrackerOnlineInfo.trackerMode == 5) {//录像的不进行框选区域的更改
                    //record do not change the track area
                } else {
                    float wh = 0.4f;

                    float len = fmgTrackerOnlineInfo.width > fmgTrackerOnlineInfo.height ? fmgTrackerOnlineInfo.height : fmgTrackerOnlineInfo.width;

                    newArea[0] = (float) (fmgTrackerOnlineInfo.width - len * 0.4) / 2;

                    newArea[1] = (float) (fmgTrackerOnlineInfo.height - len * 0.4) / 2;

                    newArea[2] = len * wh;
                    newArea[3] = len * wh;
                }
            }
        }

        newArea = inputCoordinateChange(newArea, fmgTrackerOnlineInfo.rotate);

        nativeTrackerOnlineSetArea(newArea);
    }

    /**
     * Returns the native side's boolean as is; the Java fields, including AlgorithmRect and the
     * record size, are not cleared.
     */
    public boolean ResetState() {
        return nativeTrackerOnlineResetState();
    }

    /**
     * Private wrapper around the same native gesture query that the frame methods call directly in
     * modes 2, 3 and 5.
     */
    private boolean GetGestureStatus() {
        return nativeTrackerOnlineGetGestureStatus();
    }

    /**
     * Asks the native tracker for the record area, stores its width and height in
     * recordTrackerWidth and recordTrackerHeight for later frames, and returns the camera type
     * with the area normalized by the frame size. In modes 4 and 5 this call has to come before
     * tracking, since the frame methods divide by those two fields.
     */
    public FMGTrackerOnlineRecordResult GetRecordResult(boolean isFrontCamera) {

        FMGTrackerOnlineRecordResult fmgTrackerOnlineRecordResult = new FMGTrackerOnlineRecordResult();

        float[] temp = new float[4];

        int type = nativeTrackerOnlineGetRecordResult(temp, isFrontCamera);

        // Codes other than 0, 1 and 2 match no case, leaving the UNKNOWN default from the field
        // initializer.
        switch (type) {
            case 0:
                fmgTrackerOnlineRecordResult.cameraType = FMG_TRACKER_ONLINE_RECORD_CAMERA_TYPE_UNKNOWN;
                break;
            case 1:
                fmgTrackerOnlineRecordResult.cameraType = FMG_TRACKER_ONLINE_RECORD_CAMERA_TYPE_FRONT;
                break;
            case 2:
                fmgTrackerOnlineRecordResult.cameraType = FMG_TRACKER_ONLINE_RECORD_CAMERA_TYPE_BACK;
                break;
        }

        // The cast truncates toward zero, so a reported 719.6 gives 719.
        recordTrackerWidth = (int) temp[2];

        recordTrackerHeight = (int) temp[3];

        // Logging is gated by fmgDEBUG and shows the truncated record size.
        if (fmgTrackerOnlineInfo.fmgDEBUG) {
            Log.d("after cut width:", String.valueOf(recordTrackerWidth));
            Log.d("after cut height:", String.valueOf(recordTrackerHeight));
        }

        // Outside ±90 each axis divides by its own frame dimension; for ±90 x and width divide by
        // the frame height and y and height by the frame width, e.g. with 1920x1080 at 90, (0,
        // 240, 1080, 1440) gives (0, 0.125, 1, 0.75).
        if (fmgTrackerOnlineInfo.rotate != 90 && fmgTrackerOnlineInfo.rotate != -90) {
            fmgTrackerOnlineRecordResult.UIAvailableArea[0] = temp[0] / fmgTrackerOnlineInfo.width;
            fmgTrackerOnlineRecordResult.UIAvailableArea[1] = temp[1] / fmgTrackerOnlineInfo.height;
            fmgTrackerOnlineRecordResult.UIAvailableArea[2] = temp[2] / fmgTrackerOnlineInfo.width;
            fmgTrackerOnlineRecordResult.UIAvailableArea[3] = temp[3] / fmgTrackerOnlineInfo.height;
        } else {
            fmgTrackerOnlineRecordResult.UIAvailableArea[0] = temp[0] / fmgTrackerOnlineInfo.height;
            fmgTrackerOnlineRecordResult.UIAvailableArea[1] = temp[1] / fmgTrackerOnlineInfo.width;
            fmgTrackerOnlineRecordResult.UIAvailableArea[2] = temp[2] / fmgTrackerOnlineInfo.height;
            fmgTrackerOnlineRecordResult.UIAvailableArea[3] = temp[3] / fmgTrackerOnlineInfo.width;
        }

        return fmgTrackerOnlineRecordResult;
    }

    /**
     * Maps the native rect-type code; codes outside 0 to 4 fall back to UNIVERSAL, the same as 0,
     * so the two cannot be told apart in the result.
     */
    public FMGTrackerOnlineRectType GetRectType() {
        switch (nativeTrackerOnlineGetRectType()) {
            case 0:
                return FMGTrackerOnlineRectType.FMG_TRACKER_ONLINE_RESULT_UNIVERSAL;
            case 1:
                return FMGTrackerOnlineRectType.FMG_TRACKER_ONLINE_RESULT_FACE;
            case 2:
                return FMGTrackerOnlineRectType.FMG_TRACKER_ONLINE_RESULT_PERSON;
            case 3:
                return FMGTrackerOnlineRectType.FMG_TRACKER_ONLINE_RESULT_HEAD;
            case 4:
                return FMGTrackerOnlineRectType.FMG_TRACKER_ONLINE_RESULT_PET;
            default:
                return FMGTrackerOnlineRectType.FMG_TRACKER_ONLINE_RESULT_UNIVERSAL;
        }
    }

    /**
     * Rotates a pixel box (x, y, width, height) from the caller's orientation into the tracker's,
     * using the stored frame size. ±90 swap width and height, and ±180 move the origin to the
     * opposite corner. Any other rotate returns the input array itself rather than a copy.
     */
    private float[] inputCoordinateChange(float[] tempArea, int rotate) {

        float[] outputFloatArray = new float[4];

        // -90: new x is old y, and new y is measured from the far side of the frame width; e.g.
        // (100, 200, 300, 400) on width 1920 becomes (200, 1520, 400, 300).
        if (-90 == rotate) {
            outputFloatArray[0] = tempArea[1];
            outputFloatArray[1] = fmgTrackerOnlineInfo.width - tempArea[0] - tempArea[2];
            outputFloatArray[2] = tempArea[3];
            outputFloatArray[3] = tempArea[2];
            return outputFloatArray;
        } else if (90 == rotate) {
            outputFloatArray[0] = fmgTrackerOnlineInfo.height - tempArea[1] - tempArea[3];
            outputFloatArray[1] = tempArea[0];
            outputFloatArray[2] = tempArea[3];
            outputFloatArray[3] = tempArea[2];
            return outputFloatArray;
        } else if (180 == rotate || -180 == rotate) {
            outputFloatArray[0] = fmgTrackerOnlineInfo.width - tempArea[2] - tempArea[0];
            outputFloatArray[1] = fmgTrackerOnlineInfo.height - tempArea[3] - tempArea[1];
            outputFloatArray[2] = tempArea[2];
            outputFloatArray[3] = tempArea[3];
            return outputFloatArray;
        } else {
            return tempArea;
        }
    }


    /**
     * Inverse of inputCoordinateChange for the same rotate, turning a tracker-orientation box
     * back; in modes 4 and 5 the span it subtracts from is the record size instead of the frame
     * size. Any other rotate returns the input array itself.
     */
    private float[] outputCoordinateChange(float[] tempArea, int rotate) {

        float[] outputFloatArray = new float[4];

        // -90 undoes the input rule: x = width - y - h, y = x, with w and h swapped; e.g. (200,
        // 1520, 400, 300) on width 1920 returns to (100, 200, 300, 400).
        if (-90 == rotate) {
            outputFloatArray[0] = fmgTrackerOnlineInfo.width - tempArea[1] - tempArea[3];
            // Record modes measure from recordTrackerHeight instead, which is 0 until
            // GetRecordResult runs.
            if (fmgTrackerOnlineInfo.trackerMode == 4 || fmgTrackerOnlineInfo.trackerMode == 5) {
                outputFloatArray[0] = recordTrackerHeight - tempArea[1] - tempArea[3];
            }
            outputFloatArray[1] = tempArea[0];
            outputFloatArray[2] = tempArea[3];
            outputFloatArray[3] = tempArea[2];
            return outputFloatArray;
        } else if (90 == rotate) {
            // For 90 the inverse of the input rule: x = y, y = height - x - w, with w and h
            // swapped. Record modes use recordTrackerWidth as the span, which stays 0 until
            // GetRecordResult sets it.
            outputFloatArray[0] = tempArea[1];
            outputFloatArray[1] = fmgTrackerOnlineInfo.height - tempArea[0] - tempArea[2];
            if (fmgTrackerOnlineInfo.trackerMode == 4 || fmgTrackerOnlineInfo.trackerMode == 5) {
                outputFloatArray[1] = recordTrackerWidth - tempArea[0] - tempArea[2];
            }
            outputFloatArray[2] = tempArea[3];
            outputFloatArray[3] = tempArea[2];
            return outputFloatArray;
        } else if (180 == rotate || -180 == rotate) {
            // 180 is its own inverse, so the frame-size case repeats the input rule; record modes
            // use both record dimensions.
            outputFloatArray[0] = fmgTrackerOnlineInfo.width - tempArea[2] - tempArea[0];
            outputFloatArray[1] = fmgTrackerOnlineInfo.height - tempArea[3] - tempArea[1];

            if (fmgTrackerOnlineInfo.trackerMode == 4 || fmgTrackerOnlineInfo.trackerMode == 5) {
                outputFloatArray[0] = recordTrackerWidth - tempArea[2] - tempArea[0];
                outputFloatArray[1] = recordTrackerHeight - tempArea[3] - tempArea[1];
            }

            outputFloatArray[2] = tempArea[2];
            outputFloatArray[3] = tempArea[3];
            return outputFloatArray;
        } else {
            return tempArea;
        }
    }

    /**
     * Returns the field array itself, so callers see later frame updates, and any write by the
     * caller changes the stored box.
     */
    public float[] GetAlgorithmRect() {
        return AlgorithmRect;
    }

    /**
     * Ordinals here coincide with the native codes 0 to 4, but GetRectType maps them by explicit
     * cases, so reordering would not change that mapping.
     */
    public enum FMGTrackerOnlineRectType {
        FMG_TRACKER_ONLINE_RESULT_UNIVERSAL,
        FMG_TRACKER_ONLINE_RESULT_FACE,
        FMG_TRACKER_ONLINE_RESULT_PERSON,
        FMG_TRACKER_ONLINE_RESULT_HEAD,
        FMG_TRACKER_ONLINE_RESULT_PET,
    }

    /**
     * GetRecordResult maps native codes 0, 1 and 2 to these three in order, by explicit cases.
     */
    public enum FMGTrackerOnlineRecordCameraType {
        FMG_TRACKER_ONLINE_RECORD_CAMERA_TYPE_UNKNOWN,
        FMG_TRACKER_ONLINE_RECORD_CAMERA_TYPE_FRONT,
        FMG_TRACKER_ONLINE_RECORD_CAMERA_TYPE_BACK
    }

    /**
     * Declared order does not follow the native codes; TrackerStatusOfInt maps each code by an
     * explicit case, and UNKNOWN is what any unlisted code becomes.
     */
    public enum FMGTrackerOnlineResultStatus {
        //正常的状态
        FMG_TRACKER_ONLINE_RESULT_STATUS_SUCCESS,
        //正在丢帧
        FMG_TRACKER_ONLINE_RESULT_STATUS_RECOVERING,
        //成功的状态
        FMG_TRACKER_ONLINE_RESULT_STATUS_FINISH,
        // 全部异常
        FMG_TRACKER_ONLINE_RESULT_STATUS_ERROR,

        FMG_TRACKER_ONLINE_RESULT_STATUS_UNKNOWN,

        FMG_TRACKER_ONLINE_RESULT_STATUS_VAILD,
        //输入异常
        FMG_TRACKER_ONLINE_RESULT_STATUS_INPUT,
        //该过程tracker异常
        FMG_TRACKER_ONLINE_RESULT_STATUS_TRACK,

        FMG_TRACKER_ONLINE_RESULT_STATUS_DECTO,

        FMG_TRACKER_ONLINE_RESULT_STATUS_TRACK_AREA,

        FMG_TRACKER_ONLINE_RESULT_STATUS_SPECULATE,

        FMG_TRACKER_ONLINE_RESULT_STATUS_IS_GESTURE,

        FMG_TRACKER_ONLINE_RESULT_STATUS_SUCCESS_GESTURE,

        FMG_TRACKER_ONLINE_RESULT_STATUS_SELECT,

        FMG_TRACKER_ONLINE_RESULT_STATUS_IS_RECORD_INIT,
    }

    /**
     * Configuration filled by the caller before Init; Init keeps the reference, so later changes
     * to its fields affect every following call.
     */
    public static class FMGTrackerOnlineInfo {

        public ModelIDPath[] modelIDPathList;

        public String cfgPath;//配置文件目录，算法资源文件

        public String cacheDir;//临时文件目录

        public String modelPath;//算法模型目录

        public boolean isFastTrack;

        public boolean isFrontCamera;

        /**
         * Mode numbers checked in this class: 1 with the front camera adds maxIOA in detection, 2,
         * 3 and 5 read gesture status, and 4 and 5 switch to record-size normalization and keep
         * the caller's box in Init and FMGTrackerSetArea.
         */
        public int trackerMode;

        public boolean isMobileDelay;

        public boolean isHoldBackTracker;

        public boolean isReverse;

        /**
         * Frame width and height in pixels; normalized boxes are multiplied by them on the way in
         * and divided by them on the way out.
         */
        public int width;

        public int height;

        /**
         * Degrees; only 90, -90, 180 and -180 change coordinates, and any other value is treated
         * as no rotation.
         */
        public int rotate;

        /**
         * Passed to the native detect and track calls; the Java coordinate math does not use it.
         */
        public boolean isMirror;

        /**
         * Enables the record-size logging in GetRecordResult.
         */
        public boolean fmgDEBUG;

        public boolean saveDEBUG;

        public int recovertime;

        @Deprecated
        public String HeaGNa;

        @Deprecated
        public String HanGNa;

        @Deprecated
        public String PcdSNa;

        @Deprecated
        public String HeaSNa;

        @Deprecated
        public String ClsGNa;

        @Deprecated
        public String FacDNa;

        @Deprecated
        public String PerDNa;

        @Deprecated
        public String PosSNa;
    }


    /**
     * Inner (non-static) class, so each instance holds a reference to its TrackerOnline; its
     * fields are package-private and filled by the outer class's detect and frame methods.
     */
    public class FMGTrackerOnlineResult {

        FMGTrackerOnlineResultStatus status = null; //tracker状态

        FMGTrackerOnlineRectType rectType = null;

        /**
         * Both box arrays are handed out directly by their getters, not copied.
         */
        float[] PTZTrackRoi = new float[4]; //归一化ptz坐标

        float[] AppVisuaRoi = new float[4]; //归一化app显示坐标

        boolean isPLAM = false; //手掌有效性判断

        double resizeTimeCost = 0.0D;

        double bvaTrackTimeCost = 0.0D;

        /**
         * Set only by DetectInit and DetectInitBitmap in mode 1 with the front camera.
         */
        double maxIOA = 0.0D;

        public TrackerOnline.FMGTrackerOnlineResultStatus getStatus() {
            return status;
        }

        public float[] getPTZTrackRoi() {
            return PTZTrackRoi;
        }

        public float[] getAppVisuaRoi() {
            return AppVisuaRoi;
        }

        public TrackerOnline.FMGTrackerOnlineRectType getRectType() {
            return rectType;
        }

        public boolean getGestureStatus() {
            return isPLAM;
        }

        public double getResizeTimeCost() {
            return resizeTimeCost;
        }

        public double getBvaTrackTimeCost() {
            return bvaTrackTimeCost;
        }

        public double getMaxIOA() {
            return maxIOA;
        }

    }


    /**
     * Returned by GetRecordResult; UIAvailableArea is the record area normalized by the frame
     * size, with the axes swapped for ±90.
     */
    public class FMGTrackerOnlineRecordResult {

        FMGTrackerOnlineRecordCameraType cameraType = FMG_TRACKER_ONLINE_RECORD_CAMERA_TYPE_UNKNOWN;

        float[] UIAvailableArea = new float[4];


        public FMGTrackerOnlineRecordCameraType getCameraType() {
            return cameraType;
        }

        public float[] getUIAvailableArea() {
            return UIAvailableArea;
        }

    }

}
