/*
 * Connects by adding a WifiConfiguration and calling enableNetwork at once. It does no scan, does
 * not wait for the link to come up and has no timeout. The WifiUtils library, by contrast, scans
 * first and reports only when the connection is made or has timed out.
 */
package com.thanosfisherman.wifiutils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;

// Stand-in for WifiUtils (library not served): joins, checks and leaves a WiFi network through
// the platform WifiManager (configured network + enableNetwork), switches the radio on.
@SuppressWarnings("deprecation")
public class WifiUtils {
    private final Context context;
    private final WifiManager wifiManager;

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    public interface WifiStateListener {
        void isSuccess(boolean isSuccess);
    }

    private static String quoted(String ssid) {
        return "\"" + ssid + "\"";
    }

    public boolean isWifiConnected(String ssid) {
        if (wifiManager == null || ssid == null) {
            return false;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        String current = info == null ? null : info.getSSID();
        return current != null && (current.equals(ssid) || current.equals(quoted(ssid)));
    }

    public void enableWifi(WifiStateListener listener) {
        boolean ok = wifiManager != null && (wifiManager.isWifiEnabled() || wifiManager.setWifiEnabled(true));
        if (listener != null) {
            listener.isSuccess(ok);
        }
    }

    public Connector connectWith(String ssid, String password) {
        return new Connector(ssid, password);
    }

    public void disconnectFrom(String ssid, DisconnectionSuccessListener listener) {
        if (wifiManager == null) {
            listener.failed(DisconnectionErrorCode.COULD_NOT_GET_WIFI_MANAGER);
        } else if (isWifiConnected(ssid) && wifiManager.disconnect()) {
            listener.success();
        } else {
            listener.failed(DisconnectionErrorCode.COULD_NOT_DISCONNECT);
        }
    }

    public class Connector {
        private final String ssid;
        private final String password;
        private long timeoutMs = 30_000L;
        private ConnectionSuccessListener listener;

        Connector(String ssid, String password) {
            this.ssid = ssid;
            this.password = password;
        }

        public Connector setTimeout(long timeoutMs) {
            // The value is only stored, because start never reads it. So this stub never reports
            // TIMEOUT_OCCURRED, unlike the library, which gives up once the timeout passes.
            this.timeoutMs = timeoutMs;
            return this;
        }

        public Connector onConnectionResult(ConnectionSuccessListener listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            ConnectionSuccessListener l = listener;
            if (wifiManager == null || !wifiManager.isWifiEnabled()) {
                if (l != null) l.failed(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
                return;
            }
            if (isWifiConnected(ssid)) {
                if (l != null) l.success();
                return;
            }
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = quoted(ssid);
            config.preSharedKey = quoted(password);
            int netId = wifiManager.addNetwork(config);
            boolean ok = netId != -1 && wifiManager.enableNetwork(netId, true);
            if (l != null) {
                if (ok) l.success();
                else l.failed(netId == -1 ? ConnectionErrorCode.DID_NOT_FIND_NETWORK_BY_SCANNING : ConnectionErrorCode.COULD_NOT_CONNECT);
            }
        }
    }
}
