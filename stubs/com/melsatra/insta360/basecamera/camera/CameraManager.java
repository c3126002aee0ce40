package com.melsatra.insta360.basecamera.camera;

// Stand-in for the kit's registry of cameras (not in the project). A camera that is switched on
// near the phone is "in reach" (setCameraInReach); connecting makes it the primary active camera.
public class CameraManager {
    private static final CameraManager INSTANCE = new CameraManager();

    private volatile BaseCamera cameraInReach;
    private volatile BaseCamera primaryActiveCamera;

    public static CameraManager getInstance() {
        return INSTANCE;
    }

    public void setCameraInReach(BaseCamera camera) {
        cameraInReach = camera;
    }

    public BaseCamera getCameraInReach() {
        return cameraInReach;
    }

    void setPrimaryActiveCamera(BaseCamera camera) {
        primaryActiveCamera = camera;
    }

    /** The connected camera, or null. */
    public BaseCamera getPrimaryActiveCamera(boolean includeConnecting) {
        BaseCamera camera = primaryActiveCamera;
        if (camera == null) {
            return null;
        }
        if (camera.getCameraStatus() == BaseCamera.CameraStatus.READY
                || (includeConnecting && camera.getCameraStatus() == BaseCamera.CameraStatus.CONNECTING)) {
            return camera;
        }
        return null;
    }
}
