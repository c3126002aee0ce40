package com.melsatra.arvbmg.scenemodelutil;

/**
 * Bind modelID and file path together
 */
public class ModelIDPath {
    public int modelID;
    public String modelPath;

}
