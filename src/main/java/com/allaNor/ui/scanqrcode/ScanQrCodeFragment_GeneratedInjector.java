/*
 * Declares one method that takes a ScanQrCodeFragment and injects its members.
 */
package com.allaNor.ui.scanqrcode;

public interface ScanQrCodeFragment_GeneratedInjector {
    void injectScanQrCodeFragment(ScanQrCodeFragment scanQrCodeFragment);
}
