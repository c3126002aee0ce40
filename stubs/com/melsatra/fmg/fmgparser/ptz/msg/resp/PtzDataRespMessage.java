package com.melsatra.fmg.fmgparser.ptz.msg.resp;

// Stand-in for the kit's base of gimbal response messages (not in the project).
public abstract class PtzDataRespMessage {
    public abstract void unpack(byte[] data);

    public abstract String name();
}
