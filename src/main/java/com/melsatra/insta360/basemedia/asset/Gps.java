/*
 * Holds a latitude, longitude and altitude as doubles and converts them to and from a 24-byte
 * buffer with one 8-byte slot per value.
 */
package com.melsatra.insta360.basemedia.asset;

import util.util.util.util.util.ByteUtils;

public class Gps {

    private double latitude;
    private double longitude;
    private double altitude;

    public Gps() {
    }

    /**
     * Reads latitude at offset 0, longitude at 8 and altitude at 16, so the buffer needs at least
     * 24 bytes laid out as toBytes writes them.
     */
    public Gps(final byte[] newData) {
        latitude = ByteUtils.bytesToDouble(newData);
        longitude = ByteUtils.bytesToDouble(newData, 8);
        altitude = ByteUtils.bytesToDouble(newData, 16);
    }

    public double getAltitude() {
        return altitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setAltitude(final double newAltitude) {
        altitude = newAltitude;
    }

    public void setLatitude(final double newLatitude) {
        latitude = newLatitude;
    }

    public void setLongitude(final double newLongitude) {
        longitude = newLongitude;
    }

    /**
     * Writes each value's IEEE 754 bits from doubleToLongBits at the same offsets the byte
     * constructor reads: latitude at 0, longitude at 8, altitude at 16.
     */
    public byte[] toBytes() {
        byte[] ret = new byte[24];
        byte[] tmp;
        tmp = ByteUtils.longToBytes(Double.doubleToLongBits(latitude));
        System.arraycopy(tmp, 0, ret, 0, 8);
        tmp = ByteUtils.longToBytes(Double.doubleToLongBits(longitude));
        System.arraycopy(tmp, 0, ret, 8, 8);
        tmp = ByteUtils.longToBytes(Double.doubleToLongBits(altitude));
        System.arraycopy(tmp, 0, ret, 16, 8);
        return ret;
    }
}
