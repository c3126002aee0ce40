package com.melsatra.insta360.basecamera.camera;

// Stand-in for the kit's camera model names (not in the project).
public enum CameraType {
    UNKNOWN(""),
    ONEX2("Insta360 OneX2"),
    X3("Insta360 X3"),
    X4("Insta360 X4"),
    NANOS("Insta360 Nano S");

    public final String type;

    CameraType(String type) {
        this.type = type;
    }
}
