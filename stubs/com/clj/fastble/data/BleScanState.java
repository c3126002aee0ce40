package com.clj.fastble.data;

// Stand-in for FastBle's BleScanState (library not served): whether a Bluetooth LE scan runs.
public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
