/*
 * Groups enums for media asset attributes inside an interface, which makes each nested enum
 * implicitly public and static. SubMediaType and OffsetConvertState keep an integer code and map
 * it back with fromValue, while HDRType, PureShotType and SlowMotionType are plain enums with no
 * code.
 */
package com.melsatra.insta360.basemedia.asset;

public interface AssetConstants {

    enum SubMediaType {

        /**
         * Codes run contiguously from 0x0 to 0x16, one per constant in declaration order.
         */
        VIDEO_NORMAL(0x0),

        VIDEO_BULLETTIME(0x1),

        VIDEO_TIMELAPSE(0x2), // 延时轨迹

        PHOTO_NORMAL(0x3),

        PHOTO_HDR(0x04),

        PHOTO_INTERVALSHOOTING(0x05), // 定时

        VIDEO_HDR(0x06),

        PHOTO_BURST(0x07), // 连拍

        VIDEO_STATIC_TIMELAPSE(0x08), // 静态延时摄影

        VIDEO_TIMESHIFT(0x09), // 时移

        PHOTO_AEB_NIGHT_MODE(0x0A), // AEB夜间模式

        VIDEO_SUPER_RECORD(0x0B), // 升格录像

        VIDEO_LOOPER_RECORD(0x0C),

        PHOTO_STARLAPSE(0x0D),

        PHOTO_PANO_MODE(0x0E),

        VIDEO_FPV(0x0F),

        VIDEO_MOVIE(0x10),

        VIDEO_SLOWMOTION(0x11),

        VIDEO_SELFIE(0x12),

        PURE_SHOT_PLUS(0x13),

        VIDEO_PURE(0x14),

        VIDEO_STARLAPSE(0x15),

        PHOTO_STAR_TRAILS(0x16);

        private final int value;
        SubMediaType(final int newValue) { value = newValue; }
        /**
         * The code given to the constructor; fromValue is its inverse.
         */
        public int getValue() { return value; }

        /**
         * Each case repeats a constructor code, so a new constant also needs a case here or
         * fromValue will not find it. For example 0x0A yields PHOTO_AEB_NIGHT_MODE, while 0x17 or
         * -1 falls through to null, so callers must check the result.
         */
        public static SubMediaType fromValue(int value){
            switch (value){
                case 0x0:{return VIDEO_NORMAL;}
                case 0x1:{return VIDEO_BULLETTIME;}
                case 0x2:{return VIDEO_TIMELAPSE;}
                case 0x3:{return PHOTO_NORMAL;}
                case 0x4:{return PHOTO_HDR;}
                case 0x5:{return PHOTO_INTERVALSHOOTING;}
                case 0x6:{return VIDEO_HDR;}
                case 0x7:{return PHOTO_BURST;}
                case 0x8:{return VIDEO_STATIC_TIMELAPSE;}
                case 0x9:{return VIDEO_TIMESHIFT;}
                case 0xA:{return PHOTO_AEB_NIGHT_MODE;}
                case 0xB:{return VIDEO_SUPER_RECORD;}
                case 0xC:{return VIDEO_LOOPER_RECORD;}
                case 0xD:{return PHOTO_STARLAPSE;}
                case 0xE:{return PHOTO_PANO_MODE;}
                case 0xF:{return VIDEO_FPV;}
                case 0x10:{return VIDEO_MOVIE;}
                case 0x11:{return VIDEO_SLOWMOTION;}
                case 0x12:{return VIDEO_SELFIE;}
                case 0x13:{return PURE_SHOT_PLUS;}
                case 0x14:{return VIDEO_PURE;}
                case 0x15:{return VIDEO_STARLAPSE;}
                case 0x16:{return PHOTO_STAR_TRAILS;}
            }
            return null;
        }
    }

    enum LogoType {
        UNKNOWN_LOGO_TYPE(0),
        NO_LOGO(1),
        INSTA_LOGO(2);

        LogoType(final int newValue) { }
    }

    enum HDRType {
        HDR_EXTERNAL,
        HDR_INNER,
        NO_HDR;
    };

    enum PureShotType {
        PURESHOT_EXTERNAL,
        PURESHOT_INNER,
        NO_PURESHOT;
    }

    enum SlowMotionType {
        IN_CAMERA,
        IN_APP,
        NONE;
    }

    enum ControlSource {
        Unknown(0),
        CameraButton(0x1),
        RemoteControl(0x2),
        USB(0x3),
        BtRemote(0x4);

        ControlSource(final int newValue) { }
    }

    /**
     * Codes run 0x0 to 0x3 in declaration order.
     */
    enum OffsetConvertState {
        WaterProof(0x0), /** 航量防水模式 */
        DivingWater(0x1), /** 潜水模式 */
        DivingAir(0x2),   /** 潜水模式 */
        StitchOptimization(0x3); /** 拼接优化 */

        private final int value;
        OffsetConvertState(final int newValue) { value = newValue; }
        public int getValue() { return value; }

        /**
         * Same pattern as SubMediaType.fromValue: 0x2 gives DivingAir, and any value outside 0 to
         * 3 returns null.
         */
        public static OffsetConvertState fromValue(int value){
            switch (value){
                case 0x0:{return WaterProof;}
                case 0x1:{return DivingWater;}
                case 0x2:{return DivingAir;}
                case 0x3:{return StitchOptimization;}
            }
            return null;
        }
    }
}
