package app.camera.control.callback.info;

import com.melsatra.insta360.basecamera.camera.BaseCamera;

// Stand-in for the kit's camera info snapshot (not in the project): what a camera reported when
// it was last seen.
public class CameraInfoFactory {
    public static class CameraInfo {
        public final String cameraType;
        public final String firmwareVersion;
        public final int batteryLevel;
        public final long storageFreeSpace;

        CameraInfo(String cameraType, String firmwareVersion, int batteryLevel, long storageFreeSpace) {
            this.cameraType = cameraType;
            this.firmwareVersion = firmwareVersion;
            this.batteryLevel = batteryLevel;
            this.storageFreeSpace = storageFreeSpace;
        }
    }

    public static CameraInfo create(BaseCamera camera) {
        return new CameraInfo(camera.getCameraType(), camera.getFirmwareVersion(), camera.getBatteryLevel(),
                camera.getStorageFreeSpace());
    }
}
