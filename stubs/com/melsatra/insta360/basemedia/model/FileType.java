package com.melsatra.insta360.basemedia.model;

// Stand-in for the kit's media file kinds (not in the project).
public enum FileType {
    VR360, UNPANORAMA, SPECIAL_SELFIE, FISH_EYE, WIDE_ANGLE
}
