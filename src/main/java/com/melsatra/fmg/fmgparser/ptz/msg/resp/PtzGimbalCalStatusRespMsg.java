/*
 * Decodes a gimbal calibration status reply: unpack reads a status byte, then a percentage byte,
 * each widened to a short, then copies the next eight bytes into reserved.
 */
package com.melsatra.fmg.fmgparser.ptz.msg.resp;

import com.melsatra.fmg.fmgparser.FmgByteUtils;

public class PtzGimbalCalStatusRespMsg extends PtzDataRespMessage{

    public short status ;
    public short percentage ;

    public byte[] reserved = new byte[8];

    @Override
    public void unpack(byte[] data)
    {
        // Needs at least 10 bytes; a shorter payload returns early and leaves every field
        // unchanged.
        if(data.length < 1 + 1 + reserved.length )
        {
            return;
        }

        int i=0;

        status= FmgByteUtils.byteToShort(data[i++]);
        percentage=FmgByteUtils.byteToShort(data[i++]);
        System.arraycopy(data,i,reserved,0,reserved.length);
    }

    @Override
    public String name() {
        return "CMD_GIMBAL_CAL_STATUS";
    }

    @Override
    public String toString() {
        return "status: " + status + " percentage: " + percentage ;
    }
}
