package com.thanosfisherman.wifiutils.wifiConnect;

// Stand-in for WifiUtils' connection result listener (library not served).
public interface ConnectionSuccessListener {
    void success();

    void failed(ConnectionErrorCode errorCode);
}
