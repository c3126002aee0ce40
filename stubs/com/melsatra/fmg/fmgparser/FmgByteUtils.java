package com.melsatra.fmg.fmgparser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Stand-in for the kit gimbal parser's byte helper (not in the project): little-endian reads.
public class FmgByteUtils {
    public static short byteToShort(byte b) {
        return (short) (b & 0xff);
    }

    public static float uint32ByteArrayToFloat(byte[] b) {
        return ByteBuffer.wrap(b, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getFloat();
    }

    public static double uint64ByteArrayToDouble(byte[] b) {
        return ByteBuffer.wrap(b, 0, 8).order(ByteOrder.LITTLE_ENDIAN).getDouble();
    }
}
