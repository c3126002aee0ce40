package com.melsatra.insta360.basemedia.model;

// Stand-in for the kit's list of camera models (not in the project).
public enum CameraType {
    UNKNOWN("Unknown"),
    ONEX2("Insta360 OneX2"),
    X3("Insta360 X3"),
    X4("Insta360 X4"),
    GO2("Insta360 GO 2"),
    AKIKO("Insta360 OneRS 1-Inch"),
    ONERS("Insta360 OneRS"),
    DRONE("Insta360 Drone");

    public final String type;

    CameraType(String type) {
        this.type = type;
    }
}
