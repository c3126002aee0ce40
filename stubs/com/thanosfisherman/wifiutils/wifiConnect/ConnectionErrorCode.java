package com.thanosfisherman.wifiutils.wifiConnect;

// Stand-in for WifiUtils' connection error codes (library not served).
public enum ConnectionErrorCode {
    COULD_NOT_ENABLE_WIFI,
    COULD_NOT_SCAN,
    DID_NOT_FIND_NETWORK_BY_SCANNING,
    COULD_NOT_CONNECT,
    TIMEOUT_OCCURRED
}
