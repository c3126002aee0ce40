package com.melsatra.sdkcamera;

import android.app.Application;

import com.melsatra.insta360.basecamera.CameraModule;

// Stand-in for the kit's camera SDK entry (not in the project): init() hands the application to
// the camera module.
public class InstaCameraSDK {
    public static void init(Application application) {
        CameraModule.init(application);
    }
}
