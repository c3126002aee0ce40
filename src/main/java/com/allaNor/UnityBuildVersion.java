/*
 * Supplies a constant version string: a fixed digit string followed by the production label.
 */
package com.allaNor;

public class UnityBuildVersion {
    public static String getVersion() {
        return "20250704125341" + "production";
    }
}
