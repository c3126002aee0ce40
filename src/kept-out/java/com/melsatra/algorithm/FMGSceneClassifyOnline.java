/*
 * Wraps a native scene classifier: Init stores the frame configuration and passes it to native
 * code. Each YUV or Bitmap frame call runs native classification and then reads back a scene code
 * and a child code, which the static mapping methods turn into enums alongside the mapped status.
 * The frame's text result and its confidence come from separate pass-through calls. Init must come
 * before any frame call, since both frame methods read width, height, rotate and debug from the
 * stored configuration.
 */
package com.melsatra.algorithm;

import android.graphics.Bitmap;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.scenemodelutil.ModelIDPath;

public class FMGSceneClassifyOnline extends BMGNativeObjectRef {

    private final static String TAG = "SceneClassifyOnline";

    /**
     * Static so it can run inside the super call in the constructor, before the instance exists.
     */
    private native static long nativeFMGSceneClassifyOnlineCreate();

    private native int nativeFMGSceneClassifyOnlineInit(FMGSceneClassifyOnlineInfo info);

    private native int nativeFMGSceneClassifyOnline(byte[] data1, int img_width, int img_height, int mode, boolean isDebug);

    private native int nativeFMGSceneClassifyOnlineBitmap(Bitmap bitmap, int img_width, int img_height, int mode, boolean isDebug);
    private native void nativeRelease();
    private native int nativeFMGSceneClassifyOnlineSceneGet();
    private native int nativeFMGSceneClassifyOnlineChildGet();
    private native String nativeFMGSceneClassifyOnlineGet();
    private native float nativeFMGSceneClassifyOnlineGetConfidence();
    private native void nativeFMGSceneClassifyURL(String url);

    /**
     * Null until Init runs; a frame call made earlier throws NullPointerException when it reads
     * the configuration.
     */
    private FMGSceneClassifyOnlineInfo info;

    public FMGSceneClassifyOnline() {
        super(nativeFMGSceneClassifyOnlineCreate(),"FMGSceneClassifyOnline");
    }

    /**
     * Info is stored even when native Init reports an error, so frame calls still go ahead with
     * it.
     */
    public SceneClassifyOnlineStatus Init(FMGSceneClassifyOnlineInfo info){
        this.info = info;
        int status = nativeFMGSceneClassifyOnlineInit(info);
        return SceneStatusOfInt(status);
    }
    /**
     * info.rotate is passed as the native mode argument. The scene and child getters run after the
     * frame call whatever status it returns, and the mappings fall back to constants, so no result
     * field is left null.
     */
    public FMGSceneClassifyOnlineResult FMGClassifyOnline(byte[] data){
        FMGSceneClassifyOnlineResult result = new FMGSceneClassifyOnlineResult();
        int status = nativeFMGSceneClassifyOnline(data, info.width, info.height, info.rotate, info.debug);
        result.status = SceneStatusOfInt(status);
        int sceneResult = nativeFMGSceneClassifyOnlineSceneGet();
        result.sceneResult = SceneOfInt(sceneResult);
        int childResult = nativeFMGSceneClassifyOnlineChildGet();
        result.childResult = ChildOfInt(childResult);
        return result;
    }

    /**
     * Same sequence as the YUV path, with the frame given as a Bitmap.
     */
    public FMGSceneClassifyOnlineResult FMGClassifyOnlineBitmap(Bitmap data){
        FMGSceneClassifyOnlineResult result = new FMGSceneClassifyOnlineResult();
        int status = nativeFMGSceneClassifyOnlineBitmap(data, info.width, info.height, info.rotate, info.debug);
        result.status = SceneStatusOfInt(status);
        int sceneResult = nativeFMGSceneClassifyOnlineSceneGet();
        result.sceneResult = SceneOfInt(sceneResult);
        int childResult = nativeFMGSceneClassifyOnlineChildGet();
        result.childResult = ChildOfInt(childResult);
        return result;
    }


    /**
     * Pass-through to native code with no mapping; neither this string nor the confidence below is
     * stored in the result object.
     */
    public String FMGClassifyOnlineGetFrameResult(){
        return nativeFMGSceneClassifyOnlineGet();
    }

    public float FMGClassifyOnlineGetFrameResultConfidence(){
        return nativeFMGSceneClassifyOnlineGetConfidence();

    }
    public void Release(){
        nativeRelease();

    }

    /**
     * Non-static inner result filled field by field by the classify methods; its null defaults are
     * always replaced there, because every mapping method returns a constant.
     */
    public class FMGSceneClassifyOnlineResult {
        SceneClassifyOnlineStatus status = null;
        SceneClassifyOnlineScene sceneResult = null;
        SceneClassifyOnlineChild childResult = null;

        public SceneClassifyOnlineStatus getStatus(){
            return this.status;
        }

        public SceneClassifyOnlineScene getSceneResult(){
            return this.sceneResult;
        }

        public SceneClassifyOnlineChild getChildResult(){
            return this.childResult;
        }
    }

    /**
     * Maps 0 to success and -3000 to -3002 to the listed errors; any other code, positive or
     * negative, becomes ERROR_NULL.
     */
    public static SceneClassifyOnlineStatus SceneStatusOfInt(int status){
        switch (status){
            case 0: return SceneClassifyOnlineStatus.SCENE_CLASSIFY_ONLINE_STATUS_SUCCESS;
            case -3000: return SceneClassifyOnlineStatus.SCENE_CLASSIFY_ONLINE_STATUS_ERROR_INPUT;
            case -3001: return SceneClassifyOnlineStatus.SCENE_CLASSIFY_ONLINE_STATUS_ERROR_ALGOR;
            case -3002: return SceneClassifyOnlineStatus.SCENE_CLASSIFY_ONLINE_STATUS_ERROR_VAILD;
            default: return SceneClassifyOnlineStatus.SCENE_CLASSIFY_ONLINE_STATUS_ERROR_NULL;
        }
    }

    /**
     * Codes 0 to 9 round-trip through getScenevalue, e.g. 8 gives BASKETBALL_FIELD and back 8; -1
     * and any code outside that range both give EMPTY, so SceneOfInt(42).getScenevalue() is -1,
     * not 42.
     */
    public static SceneClassifyOnlineScene SceneOfInt(int scene){
        switch (scene){
            case -1: return SceneClassifyOnlineScene.SCENE_CLASSIFY_ONLINE_SCENE_EMPTY;
            case 0: return SceneClassifyOnlineScene.SCENE_CLASSIFY_ONLINE_SCENE_OTHER;
            case 1: return SceneClassifyOnlineScene.SCENE_CLASSIFY_ONLINE_SCENE_NATURE;
            case 2: return SceneClassifyOnlineScene.SCENE_CLASSIFY_ONLINE_SCENE_PARK;
            case 3: return SceneClassifyOnlineScene.SCENE_CLASSIFY_ONLINE_SCENE_BEACH_OCEAN;
            case 4: return SceneClassifyOnlineScene.SCENE_CLASSIFY_ONLINE_SCENE_CITY;
            case 5: return SceneClassifyOnlineScene.SCENE_CLASSIFY_ONLINE_SCENE_HOME;
            case 6: return SceneClassifyOnlineScene.SCENE_CLASSIFY_ONLINE_SCENE_FOOD;
            case 7: return SceneClassifyOnlineScene.SCENE_CLASSIFY_ONLINE_SCENE_SPORTS_NORMAL;
            case 8: return SceneClassifyOnlineScene.SCENE_CLASSIFY_ONLINE_SCENE_BASKETBALL_FIELD;
            case 9: return SceneClassifyOnlineScene.SCENE_CLASSIFY_ONLINE_SCENE_GYM;
            default: return SceneClassifyOnlineScene.SCENE_CLASSIFY_ONLINE_SCENE_EMPTY;
        }
    }

    /**
     * Only 21 and 22 are matched; 20, the value KIDS_EMPTY itself carries, and every other code
     * fall to KIDS_EMPTY.
     */
    public static SceneClassifyOnlineChild ChildOfInt(int child){
        switch (child){
            case 21: return SceneClassifyOnlineChild.SCENE_CLASSIFY_ONLINE_CHILD_KIDS_ONLY;
            case 22: return SceneClassifyOnlineChild.SCENE_CLASSIFY_ONLINE_CHILD_KIDS_ADULT;
            default: return SceneClassifyOnlineChild.SCENE_CLASSIFY_ONLINE_CHILD_KIDS_EMPTY;

        }
    }
    public void SceneClassifyURL(String s){
        nativeFMGSceneClassifyURL(s);
    }
    /**
     * Passed whole to native Init; the Java side itself reads only width, height, rotate and
     * debug.
     */
    static public class FMGSceneClassifyOnlineInfo{
        public int      width;
        public int      height;
        public int      rotate;
        public String   cachePath;
        public String   modelPath;
        public ModelIDPath[] modelIDPathList;
        public boolean  debug;
        @Deprecated
        public String   PerSNa;
        @Deprecated
        public String   ClsSNa;

        @Deprecated
        public String   AgeSNa;

        @Deprecated
        public String   PetSNa;

    }

    public enum SceneClassifyOnlineStatus{
        SCENE_CLASSIFY_ONLINE_STATUS_SUCCESS,
        SCENE_CLASSIFY_ONLINE_STATUS_ERROR_INPUT,
        SCENE_CLASSIFY_ONLINE_STATUS_ERROR_ALGOR,
        SCENE_CLASSIFY_ONLINE_STATUS_ERROR_VAILD,
        SCENE_CLASSIFY_ONLINE_STATUS_ERROR_NULL
    }

    /**
     * Each constant keeps the native code that SceneOfInt maps from, readable back through
     * getScenevalue.
     */
    public enum SceneClassifyOnlineScene{
        SCENE_CLASSIFY_ONLINE_SCENE_EMPTY(-1),
        SCENE_CLASSIFY_ONLINE_SCENE_OTHER(0),
        SCENE_CLASSIFY_ONLINE_SCENE_NATURE(1),
        SCENE_CLASSIFY_ONLINE_SCENE_PARK(2),
        SCENE_CLASSIFY_ONLINE_SCENE_BEACH_OCEAN(3),
        SCENE_CLASSIFY_ONLINE_SCENE_CITY(4),
        SCENE_CLASSIFY_ONLINE_SCENE_HOME(5),
        SCENE_CLASSIFY_ONLINE_SCENE_FOOD(6),
        SCENE_CLASSIFY_ONLINE_SCENE_SPORTS_NORMAL(7),
        SCENE_CLASSIFY_ONLINE_SCENE_BASKETBALL_FIELD(8),
        SCENE_CLASSIFY_ONLINE_SCENE_GYM(9);

        private final int scenevalue;
        SceneClassifyOnlineScene(int scenevalue){
            this.scenevalue = scenevalue;
        }
        public int getScenevalue(){
            return scenevalue;
        }
    }

    /**
     * Each constant keeps its native child code; ChildOfInt inverts this only for 21 and 22.
     */
    public enum SceneClassifyOnlineChild{
        SCENE_CLASSIFY_ONLINE_CHILD_KIDS_EMPTY(20),
        SCENE_CLASSIFY_ONLINE_CHILD_KIDS_ONLY(21),
        SCENE_CLASSIFY_ONLINE_CHILD_KIDS_ADULT(22);

        private final int childvaluel;
        SceneClassifyOnlineChild(int childvaluel){
            this.childvaluel = childvaluel;
        }
        public int getChildvaluel(){
            return childvaluel;
        }
    }
}
