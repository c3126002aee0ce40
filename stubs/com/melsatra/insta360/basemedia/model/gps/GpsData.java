package com.melsatra.insta360.basemedia.model.gps;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

// Stand-in for the kit's GPS fix (not in the project): one fix, and the packed form in which a
// list of fixes is sent to the camera (little-endian records of RECORD_SIZE bytes).
public class GpsData {
    public static final int RECORD_SIZE = 51;

    public double latitude;
    public double longitude;
    public float groundSpeed;
    public float groundCrouse;
    public double geoidUndulation;
    public long utcTimeMs;
    private boolean vaild;

    public boolean isVaild() { return vaild; }

    public void setVaild(boolean vaild) { this.vaild = vaild; }

    public static byte[] GpsData2ByteArray(List<GpsData> list) {
        ByteBuffer buf = ByteBuffer.allocate(list.size() * RECORD_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        for (GpsData d : list) {
            buf.putLong(d.utcTimeMs);
            buf.put((byte) (d.vaild ? 'A' : 'V'));
            buf.putDouble(d.latitude);
            buf.put((byte) (d.latitude >= 0 ? 'N' : 'S'));
            buf.putDouble(d.longitude);
            buf.put((byte) (d.longitude >= 0 ? 'E' : 'W'));
            buf.putDouble(d.groundSpeed);
            buf.putDouble(d.groundCrouse);
            buf.putDouble(d.geoidUndulation);
        }
        return buf.array();
    }
}
