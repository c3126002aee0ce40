/*
 * Decodes a mid-calibration reply carrying three Euler angles: unpack cuts the first 24 bytes into
 * three 8-byte slices, converts each slice to a double and stores them in order in euler, which
 * toString prints.
 */
package com.melsatra.fmg.fmgparser.ptz.msg.resp;

import com.melsatra.fmg.fmgparser.FmgByteUtils;

import java.util.Arrays;

public class PtzMidcalRespMsg extends PtzDataRespMessage{

    /**
     * Euler Angle
     */
    public double[] euler  ;

    public PtzMidcalRespMsg(){
        euler = new double[3];
    }

    @Override
    public void unpack(byte[] data)
    {
        // A payload under 24 bytes returns early and keeps the previous angles; bytes beyond the
        // first 24 are ignored.
        if(data.length < 3 * 8)
        {
            return;
        }
        byte[] a0 = new byte[8];
        byte[] a1 = new byte[8];
        byte[] a2 = new byte[8];
        System.arraycopy(data,0,a0,0,8);
        System.arraycopy(data,8,a1,0,8);
        System.arraycopy(data,8+8,a2,0,8);
        euler[0] =  FmgByteUtils.uint64ByteArrayToDouble(a0);
        euler[1] =  FmgByteUtils.uint64ByteArrayToDouble(a1);
        euler[2] =  FmgByteUtils.uint64ByteArrayToDouble(a2);
    }


    @Override
    public String name() {
        return "CMD_MID_CAL";
    }

    @Override
    public String toString() {
        return Arrays.toString(euler);
    }
    
}
