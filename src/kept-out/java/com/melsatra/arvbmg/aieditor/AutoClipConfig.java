/*
 * Public settings bag that AutoClip hands to its native hasCache and init calls; yFov defaults to
 * 55.36 degrees stored in radians, about 0.966.
 */
package com.melsatra.arvbmg.aieditor;

public class AutoClipConfig {
    public int width;
    public int height;
    public float frameRate = 1.6667f;
    public long durationMs;
    public String blockModelPath;
    public String nimaModelPath;
    public String cacheDir;
    public float fps;
    public boolean debug = false;
    public boolean flowState = false;
    public float yFov = (float) Math.toRadians(55.36);
    public float distance = 0;
    public float offsetTimeMs = 0;
}
