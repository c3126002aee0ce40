/*
 * Declares integer type codes as public static final constants in a class with no methods or
 * instance state, so callers compare or switch on the int values directly; many names share one
 * value, so an int alone cannot be mapped back to a single name.
 */
package com.melsatra.graphicpath.render.Stabilization;

public class GyroType {
    /**
     * The only negative code; every other constant here is zero or greater.
     */
    public static final int INS_UNKNOW = -1;
    public static final int NS_NANO2_GYRO = 0;
    public static final int INS_NANO1_IPHONE = 1;
    public static final int INS_AIR_GYRO = 2;
    public static final int INS_PRO_GYRO = 3;
    public static final int INS_NANO_S = 4;
    public static final int INS_WEARABLE = 6;
    public static final int INS_WEARABLE_B2I = 7;
    public static final int INS_EVO = 8;
    public static final int INS_EVO_B2I = 9;
    public static final int INS_EVO_3D = 10;
    public static final int INS_LITE_SINGLE = 125;
    public static final int INS_WEARABLE_TEST = 127;
    public static final int INS_EVO_TEST = 126;
    public static final int INS_NANO2_TEST = 14;
    public static final int INS_NANO1_TEST = 15;
    public static final int INS_ONE2_TEST = 117;
    /**
     * INS_GO2 and INS_TC1 both equal 50, so a switch cannot list both as separate case labels; one
     * case covers both.
     */
    public static final int INS_GO2 = 50;


    public static final int INS_TC1 = 50;
    /**
     * 32 is also the value of INS_ONERS_WIDEANGLE_586, INS_ONERS_WIDEANGLE and INS_ONERS_WIDE_586.
     */
    public static final int INS_IAC2 = 32;
    /**
     * These two repeat earlier codes: 7 matches INS_WEARABLE_B2I and 9 matches INS_EVO_B2I.
     */
    public static final int INS_WEARABLE_Z90 = 7;
    public static final int INS_EVO_Z90 = 9;

    public static final int INS_LITE_SINGLE_FRONT = 128;

    public static final int INS_LITE_SINGLE_BACK = 129;
    public static final int INS_ANDROID_Z90 = 138;


    public static final int INS_LITE_SINGLE_BACK_Z90 = 130;
    public static final int INS_WEARABLE_TEST_Z90 = 131;
    public static final int INS_ONE2_TEST0 = 119;
    public static final int INS_ONE2_TEST1 = 120;
    
    
    /**
     * Aliases from here sit next to each other, for example 16 for INS_ONEX and INS_ONE2, and 18
     * for four wide-angle names.
     */
    public static final int INS_ONEX = 16;

    public static final int INS_ONE2 = 16;
    public static final int INS_ONER_FE = 17;
    public static final int INS_AKIKO_FISHEYE = 17;
    public static final int INS_ONER_WA = 18;
    public static final int INS_AKIKO_WIDEANGLE = 18;
    public static final int INS_AKIKO_WIDEANGLE_577 = 18;
    public static final int INS_AKIKO_WIDEANGLE_283 = 18;

    public static final int INS_ONER_FE_REVERSE = 19;
    public static final int INS_AKIKO_FISHEYE_REVERSE = 19;
    public static final int INS_AKIKO_WIDEANGLE_REVERSE = 20;

    public static final int INS_PRO_SINGLE = 21;
    public static final int INS_PRO2_SINGLE = 23;
    public static final int INS_PRO2_FLOWSTATE = 24;
    public static final int INS_PRO2 = 24;
    public static final int INS_TITAN = 25;
    public static final int INS_ONEXS = 26;
    public static final int INS_ONEX2 = 26;
    public static final int INS_ONEX2_REVERSE = 27;
    public static final int INS_ONEXS_Z180 = 28;

    public static final int INS_ONEH = 30;
    public static final int INS_ONEH_INVERSE = 31;
    public static final int INS_ONERS_FISHEYE = 33;
    public static final int INS_ONERS_WIDEANGLE_586 = 32;
    public static final int INS_ONERS_WIDEANGLE = 32;
    public static final int INS_ONERS_WIDE_586 = 32;
    public static final int INS_ONERS_PTZ_586 = 35;

    public static final int INS_KOKIA_DRONE = 34;

    public static final int INS_ONERS_PANO_283 = 36;
    public static final int INS_ONERS_PANO_283_REVERSE = 37;

    /**
     * The codes are not contiguous, so they cannot serve directly as dense array indexes without a
     * lookup.
     */
    public static final int INS_ONEX3_FISHEYE586 = 145;
    public static final int INS_ONEX3_Y180 = 146;
    public static final int INS_ONEX3_Z180 = 147;
}
