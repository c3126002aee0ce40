/*
 * Wraps a native basketball tracker: Init stores the frame configuration and passes it to native
 * code, then each YUV or Bitmap frame goes to native processing. After that, the wrapper pulls the
 * event, two timing values, the basket and ball boxes and the lost flag into a result object.
 * Boxes come back from native code as pixel x, y, width, height, are remapped by
 * outputCoordinateChange for the configured rotation and are then divided by the configured width
 * and height. Init must run before any frame or reset call, since those read the stored
 * configuration.
 */
package com.melsatra.algorithm;

import android.graphics.Bitmap;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.scenemodelutil.ModelIDPath;

public class FMGBasketballOnline extends BMGNativeObjectRef {

    private final static String TAG = "BasketballOnline";
    /**
     * Static because it runs inside the super call in the constructor, before the instance exists;
     * every other native method here is an instance method.
     */
    private static native long nativeFMGBasketballOnlineCreate();
    private native int nativeFMGBasketballOnlineInit(FMGBasketballInfo object);
    private native void nativeFMGBasketballRelease();
    private native int    nativeFMGBasketballGetEvent();
    private native void   nativeFMGResetAreaYuv(byte[] data, float[] areain, float[] areaout, int width, int height,int rotate);
    private native void   nativeFMGResetAreaBitmap(Bitmap bitmap, float[] areain, float[] areaout, int width, int height,int rotate);
    private native int  nativeFMGBasketballYuv(byte[] data, int width, int height, boolean debug_info,int rotate);
    private native int    nativeFMGBasketballBitmap(Bitmap bitmap, int width, int height, boolean debug_info,int rotate);

    private native void   nativeFMGGetBasketArea(float[] basketArea);
    private native void   nativeFMGGetBasketballArea(float[] balArea);
    private native float  nativeFMGBasketballGetOrientAngle();
    private native boolean nativeFMGBasketballisLost();
    private native void nativeFMGBasketballTestURL(String s);
    private native double nativeTrackerResizeTime();
    private native double nativeTrackerbvaTime();

    /**
     * Set by Init and read by the frame and reset methods for width, height, rotate and debug; it
     * is null until Init runs, so calling those methods earlier throws NullPointerException.
     */
    private FMGBasketballInfo fmgBasketballInfo;

    /**
     * Passed whole to native Init; of its fields, the Java side itself reads only width, height,
     * rotate and debug.
     */
    static public class FMGBasketballInfo {
        public String   cachePath;
        public String   modelPath;
        public boolean  debug;
        /**
         * Width and height are the pixel size used both to scale normalized input boxes up and to
         * scale output boxes down; a zero value makes the float divisions give Infinity or NaN.
         */
        public int      width;
        public int      height;
        /**
         * outputCoordinateChange matches only -90, 90, 180 and -180; any other value leaves boxes
         * unrotated.
         */
        public int      rotate;
        public float    edgeThresholdLeft;
        public float    edgeThresholdRight;
        public int      device;
        public ModelIDPath[] modelIDPathList;
        public String mnnCacheDir;

        @Deprecated
        public String   BalDNa;

    }

    /**
     * Java view of native status codes, produced by BasketballStatusOfInt, which maps any
     * unrecognized code to ERROR_UNKNOWN.
     */
    public enum FMGBasketballOnlineStatus
    {
        FMG_BASKETBALL_ONLINE_STATUS_SUCCESS            ,
        FMG_BASKETBALL_ONLINE_STATUS_ERROR_INPUT        ,
        FMG_BASKETBALL_ONLINE_STATUS_ERROR_VAILD        ,
        FMG_BASKETBALL_ONLINE_STATUS_ERROR_TRACK        ,
        FMG_BASKETBALL_ONLINE_STATUS_ERROR_ALGOR        ,
        FMG_BASKETBALL_ONLINE_STATUS_ERROR_MAT          ,
        FMG_BASKETBALL_ONLINE_STATUS_ERROR_UNKNOWN

    }

    /**
     * Produced by BasketballEventOfInt from the native event code; None is both the default in a
     * result and the fallback for unknown codes.
     */
    public enum FMGBasketballOnlineEvent
    {
        FMGBasketballOnlineEventNone                   ,
        FMGBasketballOnlineEventScore                  ,
        FMGBasketballOnlineEventLeftTurn               ,
        FMGBasketballOnlineEventRightTurn              ,
        FMGBasketballOnlineEventScoreLeftTurn          ,
        FMGBasketballOnlineEventScoreRightTurn
    }

    public FMGBasketballOnline() {
        super(nativeFMGBasketballOnlineCreate(),"FMGBasketballOnline");
    }

    /**
     * The configuration is stored before native Init runs, so later calls use it even if the
     * returned status is an error.
     */
    public FMGBasketballOnlineStatus Init(FMGBasketballInfo object){
        fmgBasketballInfo = object;
        int status = nativeFMGBasketballOnlineInit(object);
        return BasketballStatusOfInt(status);
    }

    /**
     * Resets the basket search area from a YUV frame. Takes a normalized four-value box, hands it
     * to native code in pixels and returns the found area passed through the rotation mapping,
     * then normalized.
     */
    public float[] FMGResetBasketAreaYuv(byte[] data, float[] areain){
        float[] result = new float[]{0,0,0,0};
        // The caller's areain is scaled in place, so it holds pixel values after the call; e.g.
        // {0.25, 0.5, 0.1, 0.2} at 720x1280 becomes {180, 640, 72, 256}.
        areain[0] = areain[0]*fmgBasketballInfo.width;
        areain[1] = areain[1]*fmgBasketballInfo.height;
        areain[2] = areain[2]*fmgBasketballInfo.width;
        areain[3] = areain[3]*fmgBasketballInfo.height;
        nativeFMGResetAreaYuv(data, areain,result,fmgBasketballInfo.width, fmgBasketballInfo.height,fmgBasketballInfo.rotate);
        // The native result is in pixels; as in the tracking methods, it is rotated first and then
        // divided by the configured size to bring it back to the 0..1 range.
        result = outputCoordinateChange(result,fmgBasketballInfo.rotate);
        result[0] = result[0]/fmgBasketballInfo.width;
        result[1] = result[1]/fmgBasketballInfo.height;
        result[2] = result[2]/fmgBasketballInfo.width;
        result[3] = result[3]/fmgBasketballInfo.height;
        return result;
    }

    /**
     * Same steps as the YUV reset with the frame given as a Bitmap; areain is likewise overwritten
     * with its pixel values.
     */
    public float[] FMGResetBasketAreaBitmap(Bitmap bitmap, float[] areain){
        float[] result = new float[]{0,0,0,0};
        areain[0] = areain[0]*fmgBasketballInfo.width;
        areain[1] = areain[1]*fmgBasketballInfo.height;
        areain[2] = areain[2]*fmgBasketballInfo.width;
        areain[3] = areain[3]*fmgBasketballInfo.height;
        nativeFMGResetAreaBitmap(bitmap, areain,result,fmgBasketballInfo.width, fmgBasketballInfo.height,fmgBasketballInfo.rotate);
        result = outputCoordinateChange(result,fmgBasketballInfo.rotate);
        result[0] = result[0]/fmgBasketballInfo.width;
        result[1] = result[1]/fmgBasketballInfo.height;
        result[2] = result[2]/fmgBasketballInfo.width;
        result[3] = result[3]/fmgBasketballInfo.height;
        return result;
    }

    /**
     * The event, the two timings, both boxes and the lost flag are each fetched by a separate
     * native getter after the frame call; an error status is mapped but does not stop those
     * getters from running.
     */
    public FMGBasketballOnlineResult FMGBasketballTrackOnlineYuv(byte[] data){
        FMGBasketballOnlineResult result = new FMGBasketballOnlineResult();
        int algResult = nativeFMGBasketballYuv(data,fmgBasketballInfo.width,fmgBasketballInfo.height,fmgBasketballInfo.debug,fmgBasketballInfo.rotate);
        result.status = BasketballStatusOfInt(algResult);
        result.basketballEvent = BasketballEventOfInt(nativeFMGBasketballGetEvent());
        result.transformTimeCost = nativeTrackerResizeTime();
        result.bvaTimeCost = nativeTrackerbvaTime();

        float[] basket = new float[]{0, 0, 0, 0};
        float[] ball = new float[]{0,0,0,0};
        nativeFMGGetBasketArea(basket);
        nativeFMGGetBasketballArea(ball);
        basket = outputCoordinateChange(basket,fmgBasketballInfo.rotate);
        ball = outputCoordinateChange(ball,fmgBasketballInfo.rotate);

        // With rotate 0, basket pixels {360, 640, 72, 128} at 720x1280 give {0.5, 0.5, 0.1, 0.1}:
        // x and box width are divided by width, y and box height by height.
        result.basket[0] = basket[0] / fmgBasketballInfo.width;
        result.basket[1] = basket[1]  / fmgBasketballInfo.height;
        result.basket[2] = basket[2] / fmgBasketballInfo.width;
        result.basket[3] = basket[3] / fmgBasketballInfo.height;
        result.basketball[0] = ball[0]/fmgBasketballInfo.width;
        result.basketball[1] = ball[1]/fmgBasketballInfo.height;
        result.basketball[2] = ball[2]/fmgBasketballInfo.width;
        result.basketball[3] = ball[3]/fmgBasketballInfo.height;
        result.isLost = nativeFMGBasketballisLost();

        return result;
    }

    /**
     * Mirrors the YUV tracking path step for step; only the frame call takes a Bitmap.
     */
    public FMGBasketballOnlineResult FMGBasketballTrackOnlineBitmap(Bitmap bitmap){
        FMGBasketballOnlineResult result = new FMGBasketballOnlineResult();
        int algResult = nativeFMGBasketballBitmap(bitmap,fmgBasketballInfo.width,fmgBasketballInfo.height,fmgBasketballInfo.debug,fmgBasketballInfo.rotate);
        result.status = BasketballStatusOfInt(algResult);
        result.basketballEvent = BasketballEventOfInt(nativeFMGBasketballGetEvent());
        result.transformTimeCost = nativeTrackerResizeTime();
        result.bvaTimeCost = nativeTrackerbvaTime();

        float[] basket = new float[]{0, 0, 0, 0};
        float[] ball = new float[]{0,0,0,0};
        nativeFMGGetBasketArea(basket);
        nativeFMGGetBasketballArea(ball);
        basket = outputCoordinateChange(basket,fmgBasketballInfo.rotate);
        ball = outputCoordinateChange(ball,fmgBasketballInfo.rotate);
        result.basket[0] = basket[0] / fmgBasketballInfo.width;
        result.basket[1] = basket[1]  / fmgBasketballInfo.height;
        result.basket[2] = basket[2] / fmgBasketballInfo.width;
        result.basket[3] = basket[3] / fmgBasketballInfo.height;

        result.basketball[0] = ball[0]/fmgBasketballInfo.width;
        result.basketball[1] = ball[1]/fmgBasketballInfo.height;
        result.basketball[2] = ball[2]/fmgBasketballInfo.width;
        result.basketball[3] = ball[3]/fmgBasketballInfo.height;

        result.isLost = nativeFMGBasketballisLost();

        return result;
    }

    /**
     * Passes the native angle through unchanged; no rotation remap is applied to it, unlike the
     * boxes.
     */
    public float FMGBasketballGetOrientAngle(){
        float orientAng = nativeFMGBasketballGetOrientAngle();
        return orientAng;

    }


    /**
     * Returns the ball box exactly as native code writes it, without the rotation remap or 0..1
     * normalization that the tracking methods apply.
     */
    public float[] FMGGetBasketballArea(){
        float[] result = new float[]{0,0,0,0};
        nativeFMGGetBasketballArea(result);
        return result;
    }


    public void Release()
    {
        nativeFMGBasketballRelease();
    }

    public void FMGBasketballTestURL(String s){
        nativeFMGBasketballTestURL(s);
    }


    /**
     * Non-static inner class, so each instance belongs to the tracker that made it. Fields are
     * package-private and filled by the tracking methods; defaults are event None, status SUCCESS,
     * zero times, zero boxes and not lost.
     */
    public class FMGBasketballOnlineResult {
        FMGBasketballOnlineEvent basketballEvent = FMGBasketballOnlineEvent.FMGBasketballOnlineEventNone;
        FMGBasketballOnlineStatus status = FMGBasketballOnlineStatus.FMG_BASKETBALL_ONLINE_STATUS_SUCCESS;
        double transformTimeCost = 0.0;
        double bvaTimeCost = 0.0;
        float[] basket = new float[4];
        float[] basketball = new float[4];
        boolean isLost = false;

        public FMGBasketballOnlineEvent getBasketballEvent() {
            return this.basketballEvent;
        }

        public FMGBasketballOnlineStatus getStatus() {
            return this.status;
        }

        public double getTransformTimeCost() {
            return this.transformTimeCost;
        }

        public double getBvaTimeCost() {
            return this.bvaTimeCost;
        }

        /**
         * Returns the internal array itself, so a caller's changes alter this result.
         */
        public float[] getBasket() {
            return this.basket;
        }

        public float[] getBasketball() {
            return this.basketball;
        }

        public boolean getIsLost() {
            return this.isLost;
        }
    }

    /**
     * Maps native event codes -2001 to -2005 onto events, and any other code, including 0, to
     * None. These values overlap the status codes below, but only nativeFMGBasketballGetEvent
     * output is looked up here.
     */
    public FMGBasketballOnlineEvent BasketballEventOfInt(int Event)
    {
        switch (Event)
        {
            case -2001: return FMGBasketballOnlineEvent.FMGBasketballOnlineEventScore;
            case -2002: return FMGBasketballOnlineEvent.FMGBasketballOnlineEventRightTurn;
            case -2003: return FMGBasketballOnlineEvent.FMGBasketballOnlineEventLeftTurn;
            case -2004: return FMGBasketballOnlineEvent.FMGBasketballOnlineEventScoreLeftTurn;
            case -2005: return FMGBasketballOnlineEvent.FMGBasketballOnlineEventScoreRightTurn;
            default: return FMGBasketballOnlineEvent.FMGBasketballOnlineEventNone;
        }
    }
    /**
     * Maps 0 to SUCCESS and -2000 to -2003 to the listed errors; any other code becomes
     * ERROR_UNKNOWN.
     */
    public FMGBasketballOnlineStatus BasketballStatusOfInt(int status)
    {
        switch (status)
        {
            case -2000: return FMGBasketballOnlineStatus.FMG_BASKETBALL_ONLINE_STATUS_ERROR_INPUT;
            case -2001: return FMGBasketballOnlineStatus.FMG_BASKETBALL_ONLINE_STATUS_ERROR_VAILD;
            case -2002: return FMGBasketballOnlineStatus.FMG_BASKETBALL_ONLINE_STATUS_ERROR_TRACK;
            case -2003: return FMGBasketballOnlineStatus.FMG_BASKETBALL_ONLINE_STATUS_ERROR_ALGOR;
            case 0: return FMGBasketballOnlineStatus.FMG_BASKETBALL_ONLINE_STATUS_SUCCESS;
            default:  return FMGBasketballOnlineStatus.FMG_BASKETBALL_ONLINE_STATUS_ERROR_UNKNOWN;
        }
    }

    /**
     * Treats the four values as x, y, width, height in native pixels and remaps them into the
     * configured frame; for plus or minus 90 the box width and height swap. At 720x1280 with
     * rotate -90, {100, 200, 50, 80} gives x = 720-200-80 = 440, y = 100 and size {80, 50}; other
     * rotate values return the same array untouched.
     */
    private float[] outputCoordinateChange(float[] areaXYXY, int rotate) {
        if (-90 == rotate) {
            float xx = fmgBasketballInfo.width - areaXYXY[1] - areaXYXY[3];
            float yy = areaXYXY[0];
            float mw = areaXYXY[3];
            float mh = areaXYXY[2];
            float[] rect = new float[]{xx, yy, mw, mh};
            return rect;
        }
        else if (90 == rotate) {
            // For 90 the old y becomes x and y is measured back from the bottom: {100, 200, 50,
            // 80} at height 1280 gives {200, 1130, 80, 50}.
            float xx = areaXYXY[1];
            float yy = fmgBasketballInfo.height - areaXYXY[0] - areaXYXY[2];
            float mw = areaXYXY[3];
            float mh = areaXYXY[2];
            float[] rect = new float[]{xx, yy, mw, mh};
            return rect;
        }
        else if (180 == rotate || -180 == rotate) {
            // A half turn mirrors both axes and keeps the size: {100, 200, 50, 80} at 720x1280
            // gives {570, 1000, 50, 80}.
            float xx = fmgBasketballInfo.width - areaXYXY[0] - areaXYXY[2];
            float yy = fmgBasketballInfo.height - areaXYXY[1] - areaXYXY[3];
            float mw = areaXYXY[2];
            float mh = areaXYXY[3];
            float[] rect = new float[]{xx, yy, mw, mh};
            return rect;
        }
        else {
            //没有旋转，代表为正
            return areaXYXY;
        }
    }
}
