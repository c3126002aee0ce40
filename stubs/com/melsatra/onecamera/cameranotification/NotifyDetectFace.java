package com.melsatra.onecamera.cameranotification;

// Stand-in for the kit's camera notification NotifyDetectFace (not in the project); the stand-in camera sends
// none.
public class NotifyDetectFace {
}
