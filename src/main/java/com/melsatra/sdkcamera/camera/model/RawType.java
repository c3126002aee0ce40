/*
 * Maps each raw capture mode to a fixed integer code; the codes skip 2, and nativeValueOf turns a
 * code back into its constant.
 */
package com.melsatra.sdkcamera.camera.model;

public enum RawType{
    OFF(0),
    DNG(1),
    PURESHOT(3),
    PURESHOT_RAW(4),
    INSP(5),
    INSP_RAW(6);

    private int nativeValue;

    RawType(int nativeValue){
        this.nativeValue = nativeValue;
    }

    /**
     * Scans every constant in turn and returns null for a code no constant uses, such as 2.
     */
    public static RawType nativeValueOf(int nativeValue){
        for(RawType type : RawType.values()){
            if(type.getNativeValue() == nativeValue){
                return type;
            }
        }
        return null;
    }

    public int getNativeValue() {
        return nativeValue;
    }
}
