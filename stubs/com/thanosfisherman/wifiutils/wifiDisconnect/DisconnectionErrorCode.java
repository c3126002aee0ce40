package com.thanosfisherman.wifiutils.wifiDisconnect;

// Stand-in for WifiUtils' disconnection error codes (library not served).
public enum DisconnectionErrorCode {
    COULD_NOT_GET_WIFI_MANAGER,
    COULD_NOT_DISCONNECT
}
