package com.melsatra.insta360.basecamera.camera;

import android.app.Application;

import com.melsatra.insta360.basecamera.CameraModule;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for the kit's camera (a device, not in the project). A plain camera that connects over
// WiFi or BLE, reports its model, firmware, battery and storage, records a video file into its
// storage folder, and hands its files out over HTTP on 127.0.0.1 (as a real camera does on its own
// access point). Recording writes RECORD_BYTES_PER_SECOND bytes per second of recording.
public class BaseCamera {
    public enum CameraStatus { IDLE, CONNECTING, READY, ERROR }

    public enum ConnectType { NONE, USB, WIFI, BLE }

    public enum CaptureType { IDLE, RECORDING, STOPPING }

    public enum CameraSyncStatus { IDLE, SYNCING, SYNCED }

    public static final String FILE_FOLDER = "/DCIM/Camera01/";
    public static final int RECORD_BYTES_PER_SECOND = 64 * 1024;
    public static final int RECORD_WIDTH = 5760;
    public static final int RECORD_HEIGHT = 2880;
    public static final int RECORD_FPS = 30;

    /** What the camera knows of one of its files. */
    public static class CameraFile {
        public final String path;
        public final File file;
        public final long durationMs;
        public final int width;
        public final int height;
        public final int fps;

        CameraFile(String path, File file, long durationMs, int width, int height, int fps) {
            this.path = path;
            this.file = file;
            this.durationMs = durationMs;
            this.width = width;
            this.height = height;
            this.fps = fps;
        }
    }

    private final String cameraType;
    private final String firmwareVersion;
    private final String bleName;
    private final String ssid;
    private final String password;
    private final long storageTotalSpace;
    private final List<IBaseCameraChangedCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<String, CameraFile> files = new LinkedHashMap<>();

    private volatile CameraStatus status = CameraStatus.IDLE;
    private volatile ConnectType connectType = ConnectType.NONE;
    private volatile int batteryLevel = 80;
    private volatile boolean charging;
    private volatile int functionMode;
    private volatile int sensorMode;
    private volatile byte[] gpsData = new byte[0];
    private long recordStartMs = -1;
    private ServerSocket server;

    public BaseCamera(String cameraType, String firmwareVersion, String bleName, String ssid, String password,
                      long storageTotalSpace) {
        this.cameraType = cameraType;
        this.firmwareVersion = firmwareVersion;
        this.bleName = bleName;
        this.ssid = ssid;
        this.password = password;
        this.storageTotalSpace = storageTotalSpace;
    }

    public void addCameraChangedCallback(IBaseCameraChangedCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCameraChangedCallback(IBaseCameraChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Connects over the given link; the camera is READY once its file server runs. */
    public synchronized void connect(ConnectType type) {
        CameraStatus previous = status;
        try {
            if (type != ConnectType.BLE) {
                startServer();
            }
            connectType = type;
            status = CameraStatus.READY;
            CameraManager.getInstance().setPrimaryActiveCamera(this);
            notifyStatus(previous, 0);
        } catch (IOException e) {
            status = CameraStatus.ERROR;
            notifyStatus(previous, -1);
        }
    }

    public synchronized void disconnect() {
        CameraStatus previous = status;
        stopServer();
        connectType = ConnectType.NONE;
        status = CameraStatus.IDLE;
        notifyStatus(previous, 0);
    }

    private void notifyStatus(CameraStatus previous, int sysError) {
        for (IBaseCameraChangedCallback c : callbacks) {
            c.onCameraStatusChanged(this, previous, sysError);
        }
    }

    /**
     * The stub fetches nothing. It answers on the caller's thread at once, with 0 when READY and
     * -1 otherwise, where a real camera would have to be queried for its options.
     */
    public void fetchAllOptions(ICameraController.IFetchOptionsListener listener) {
        listener.onFetchOptionsResult(status == CameraStatus.READY ? 0 : -1);
    }

    public CameraStatus getCameraStatus() { return status; }

    public ConnectType getConnectType() { return connectType; }

    public String getCameraType() { return cameraType; }

    public String getFirmwareVersion() { return firmwareVersion; }

    public String getBleName() { return bleName; }

    public String getSsid() { return ssid; }

    public String getPassword() { return password; }

    public int getBatteryLevel() { return batteryLevel; }

    public boolean isCharging() { return charging; }

    public int getCameraSensorMode() { return sensorMode; }

    public int getFunctionMode() { return functionMode; }

    public void setFunctionMode(int functionMode) { this.functionMode = functionMode; }

    public void setSensorMode(int sensorMode) { this.sensorMode = sensorMode; }

    public byte[] getGpsData() { return gpsData; }

    public void setGpsData(byte[] data) { gpsData = data; }

    /** The battery reports a new level to the listeners. */
    public void setBattery(int level, boolean charging) {
        this.batteryLevel = level;
        this.charging = charging;
        for (IBaseCameraChangedCallback c : callbacks) {
            c.onCameraBatteryUpdate(this);
        }
    }

    public int getSdCardState() { return 0; }

    public synchronized long getStorageTotalSpace() { return storageTotalSpace; }

    public synchronized long getStorageFreeSpace() {
        long used = 0;
        for (CameraFile f : files.values()) {
            used += f.file.length();
        }
        return Math.max(0, storageTotalSpace - used);
    }

    /** The URL base of the camera's file server, e.g. "http://127.0.0.1:" followed by the port. */
    public String getCameraHost() { return "http://127.0.0.1:"; }

    public int getPort() {
        ServerSocket s = server;
        return s == null ? -1 : s.getLocalPort();
    }

    public String getFirmwareUploadPath() { return "/osc/upload/firmware"; }

    public String getHttpPrefix() { return getCameraHost() + getPort(); }

    public boolean isRecording() { return recordStartMs >= 0; }

    public synchronized void startRecord() {
        recordStartMs = System.currentTimeMillis();
    }

    public synchronized long getRecordingTimeMs() {
        return recordStartMs < 0 ? 0 : System.currentTimeMillis() - recordStartMs;
    }

    /** Ends the recording and writes its file; returns the file's path on the camera. */
    public synchronized String stopRecord() throws IOException {
        // A real camera saves captured footage, but this stub writes patterned filler bytes. The
        // duration is at least 1 s and is floored to whole seconds, so a 2.5 s take gives 2 ×
        // 65536 = 131072 bytes. Every file is listed as 5760×2880 at 30 fps, whatever mode was
        // set.
        long duration = Math.max(1000, getRecordingTimeMs());
        recordStartMs = -1;
        String name = "VID_" + System.currentTimeMillis() + "_00_" + String.format("%03d", files.size() + 1) + ".insv";
        File file = new File(storageDir(), name);
        long size = duration / 1000 * RECORD_BYTES_PER_SECOND;
        byte[] chunk = new byte[RECORD_BYTES_PER_SECOND];
        try (OutputStream out = new FileOutputStream(file)) {
            for (long written = 0; written < size; written += chunk.length) {
                for (int i = 0; i < chunk.length; i++) {
                    chunk[i] = (byte) ((written + i) * 31);
                }
                out.write(chunk, 0, (int) Math.min(chunk.length, size - written));
            }
        }
        String path = FILE_FOLDER + name;
        files.put(path, new CameraFile(path, file, duration, RECORD_WIDTH, RECORD_HEIGHT, RECORD_FPS));
        return path;
    }

    public synchronized List<String> getFileList() {
        return new ArrayList<>(files.keySet());
    }

    public synchronized CameraFile getFile(String path) {
        return files.get(path);
    }

    public synchronized boolean deleteFile(String path) {
        CameraFile f = files.remove(path);
        return f != null && f.file.delete();
    }

    private File storageDir() {
        Application app = CameraModule.getApplication();
        File base = app != null ? app.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, "camera-" + ssid);
        dir.mkdirs();
        return dir;
    }

    private void startServer() throws IOException {
        if (server != null) {
            return;
        }
        final ServerSocket s = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        server = s;
        Thread t = new Thread(() -> {
            while (!s.isClosed()) {
                try {
                    Socket socket = s.accept();
                    new Thread(() -> serve(socket), "camera-http").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "camera-http-accept");
        t.setDaemon(true);
        t.start();
    }

    private void stopServer() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
            server = null;
        }
    }

    // GET <path> answers the file with its length, or 404.
    private void serve(Socket socket) {
        try (Socket sock = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            String line;
            while ((line = in.readLine()) != null && !line.isEmpty()) {
                // headers are not needed
            }
            OutputStream out = sock.getOutputStream();
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            CameraFile f = parts.length > 1 && "GET".equals(parts[0]) ? getFile(parts[1]) : null;
            if (f == null || !f.file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: "
                    + f.file.length() + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            try (InputStream fin = new FileInputStream(f.file)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = fin.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            out.flush();
        } catch (IOException ignored) {
            // the phone went away
        }
    }
}
