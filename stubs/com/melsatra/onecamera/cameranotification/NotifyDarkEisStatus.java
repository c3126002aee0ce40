package com.melsatra.onecamera.cameranotification;

// Stand-in for the kit's camera notification NotifyDarkEisStatus (not in the project); the stand-in camera sends
// none.
public class NotifyDarkEisStatus {
}
