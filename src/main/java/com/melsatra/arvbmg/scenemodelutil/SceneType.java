package com.melsatra.arvbmg.scenemodelutil;

/**
 * Scene types.
 */
public class SceneType {
    // Flashing Graffiti
    public final static int FLASHING_GRAFFITI = 0;
    // Road Flow
    public final static int ROAD_FLOW = 1;
    // Racing Game
    public final static int RACING_GAME = 2;
    // Sky Segmentation  for Panoramas
    public final static int SKY_SEGMENTATION_PANO = 3;
    // Similarity Cut
    public final static int SIMILARITY_CUT = 4;
    // Shadow Clone
    public final static int SHADOW_CLONE = 5;
    // Fly Lapse
    public final static int FLY_LAPSE = 6;
    // Cine Lapse
    public final static int CINE_LAPSE = 7;
    // Time Shift
    public final static int TIME_SHIFT = 12;
    // Photo Big Boom
    public final static int PHOTO_BIG_BOOM = 100;
    // Video Big Boom
    public final static int VIDEO_BIG_BOOM = 101;
    // Flow normal scene
    public final static int FLOW_NORMAL_SCENE = 102;
    // Flow package scene
    public final static int FLOW_PACKAGE_SCENE = 103;
}
