package com.melsatra.minicamera;

public final class R {

    private R() {}

    public static final class string {

        private string() {}

        public static final int app_name = 0x7f14005a;

        public static final int cancel = 0x7f1400de;

        public static final int gpsNotifyMsg = 0x7f14031a;

        public static final int notifyTitle = 0x7f140543;

        public static final int setting = 0x7f1409d9;
    }
}
