package com.thanosfisherman.wifiutils.wifiDisconnect;

// Stand-in for WifiUtils' disconnection result listener (library not served).
public interface DisconnectionSuccessListener {
    void success();

    void failed(DisconnectionErrorCode errorCode);
}
