/*
 * Decodes an RC-get reply that holds the current yaw, pitch and roll as three 4-byte values, each
 * converted to a float.
 */
package com.melsatra.fmg.fmgparser.ptz.msg.resp;

import com.melsatra.fmg.fmgparser.FmgByteUtils;

public class PtzRcGetRespMsg extends PtzDataRespMessage {

    /* cur yaw angle */
    public float yaw ;
    /* cur pitch angle */
public float pitch ;
    /* cur roll angle */
    public float roll ;

    @Override
    public void unpack(byte[] data)
    {
        // Fewer than 12 bytes returns early and leaves the previous angles in place.
        if(data.length < 4 * 3)
        {
            return;
        }
        byte[] yaws = new byte[4];
        byte[] rolls = new byte[4];
        byte[] pitchs = new byte[4];
        // Wire order is roll, pitch, yaw at offsets 0, 4 and 8, unlike the field order; for
        // example, bytes 8 to 11 become yaw.
        System.arraycopy(data,0,rolls,0,4);
        System.arraycopy(data,4,pitchs,0,4);
        System.arraycopy(data,8,yaws,0,4);
        yaw =FmgByteUtils.uint32ByteArrayToFloat(yaws);
        pitch = FmgByteUtils.uint32ByteArrayToFloat(pitchs);
        roll= FmgByteUtils.uint32ByteArrayToFloat(rolls);
    }


    @Override
    public String name() {
        return "CMD_RC_GET";
    }

    @Override
    public String toString() {
        return "yaw: " + yaw + " pitch: " + pitch + " roll: " + roll;
    }

}
