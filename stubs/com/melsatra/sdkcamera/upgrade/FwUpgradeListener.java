package com.melsatra.sdkcamera.upgrade;

// Stand-in for the kit's firmware upgrade listener (not in the project).
public interface FwUpgradeListener {
    void onUpgradeProgress(double progress);

    void onUpgradeCancel();

    void onUpgradeSuccess();

    void onUpgradeFail(int errorType, String errorMessage);
}
