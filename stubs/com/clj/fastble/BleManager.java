package com.clj.fastble;

import com.clj.fastble.data.BleScanState;

// Stand-in for FastBle's BleManager (library not served): the state of the Bluetooth LE scan,
// which the stand-in camera manager's scan (InstaCameraManager.startBleScan) sets.
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private volatile BleScanState scanState = BleScanState.STATE_IDLE;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public void setScanState(BleScanState state) {
        scanState = state;
    }
}
