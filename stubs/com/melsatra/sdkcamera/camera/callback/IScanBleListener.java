package com.melsatra.sdkcamera.camera.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

// Stand-in for the kit's Bluetooth LE scan listener (not in the project).
public interface IScanBleListener {
    void onScanStartSuccess();

    void onScanStartFail();

    void onScanning(BleDevice bleDevice);

    void onScanFinish(List<BleDevice> bleDeviceList);
}
