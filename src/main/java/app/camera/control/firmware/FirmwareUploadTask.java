/*
 * Uploads a firmware file to the connected camera as a one-part multipart/form-data POST on an
 * AsyncTask worker and reports progress, success, failure or cancel to a FwUpgradeListener.
 * doInBackground works out the exact body length first, then streams the file in chunks of up to
 * 256 KiB while publishing fractional progress. It then reads the HTTP status and maps the outcome
 * to an integer code. onPostExecute or onCancelled turns that into one listener call and then
 * drops the listener, and the connection field is shared between doInBackground and disconnect.
 */
package app.camera.control.firmware;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.melsatra.insta360.basecamera.CameraModule;
import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.log.CameraLogger;
import com.melsatra.sdkcamera.upgrade.FwUpgradeListener;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Result codes: 0 when the camera answers 200, -14046 for a cancel, -14004 for any other HTTP
 * status and -14005 for an IOException; onPostExecute treats everything but 0 and -14046 as
 * failure.
 */
public class FirmwareUploadTask extends AsyncTask<String, Double, Integer> {

    public static final CameraLogger LOG = CameraLogger.getLogger(FirmwareUploadTask.class);

    public HttpURLConnection connection;
    public File file; // 即将上传的文件
    public FwUpgradeListener listener;
    /**
     * A random UUID string fixed for the task, used in the Content-Type header and in the opening
     * and closing delimiter lines of the body.
     */
    public String boundary;
    public BaseCamera camera;

    public FirmwareUploadTask(BaseCamera camera, String filePath, FwUpgradeListener listener) {
        this.file = new File(filePath);
        this.listener = listener;
        boundary = UUID.randomUUID().toString();
        this.camera = camera;
    }

    @Override
    public Integer doInBackground(String... sUrl) {
        // A task cancelled before it starts returns the cancel code without opening the file or
        // the network.
        if (isCancelled()) {
            return -14046;
        }
        // Sent before the file is opened, so the listener sees progress start even if the open
        // then fails.
        publishProgress(0.0D);
        FileInputStream in = null;
        DataOutputStream ds = null;
        try {
            in = new FileInputStream(this.file);
            // Plain concatenation: if host, port and path do not form a valid URL, the
            // MalformedURLException lands in the IOException catch and yields -14005.
            String firmwareUpgradeUrl = camera.getCameraHost() + camera.getPort() + camera.getFirmwareUploadPath();
            URL url = new URL(firmwareUpgradeUrl);
            Network useNetwork = null;
            // On a Wi-Fi connection the first network reporting TYPE_WIFI is used, so the request
            // opens on that network rather than the system default; with none found, or another
            // connect type, url.openConnection uses the default.
            if (camera.getConnectType() == BaseCamera.ConnectType.WIFI) {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) CameraModule.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
                for (Network network : mConnectivityManager.getAllNetworks()) {
                    NetworkInfo networkInfo = mConnectivityManager.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        useNetwork = network;
                        break;
                    }
                }
            }
            connection = (HttpURLConnection) (useNetwork != null ? useNetwork.openConnection(url) : url.openConnection());
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setAllowUserInteraction(false);
            // Fixed-length streaming needs the body size before connecting, so this sums the UTF-8
            // bytes of every framing line plus the file size; with the 36-character UUID the
            // framing is 184 bytes plus the name's bytes, so fw.bin of 1,000,000 bytes gives
            // 1,000,190.
            long length = 0;
            StringBuilder sb = new StringBuilder();
            sb.append("--" + boundary + "\r\n");
            length += sb.toString().getBytes("UTF-8").length;
            sb = new StringBuilder();
            sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n");
            length += sb.toString().getBytes("UTF-8").length;
            sb = new StringBuilder();
            sb.append("Content-Type:application/octet-stream \r\n");
            length += sb.toString().getBytes("UTF-8").length;
            sb = new StringBuilder();
            sb.append("\r\n");
            length += sb.toString().getBytes("UTF-8").length;
            sb = new StringBuilder();
            // Counts the CRLF written after the file data, before the closing delimiter.
            sb.append("\r\n");
            length += sb.toString().getBytes("UTF-8").length;
            sb = new StringBuilder();
            sb.append("--" + boundary + "--\r\n");
            length += sb.toString().getBytes("UTF-8").length;
            length += file.length();
            LOG.i("totalLength: " + length);
            // From here the stream takes exactly length bytes, so every write below must match the
            // lines counted above.
            connection.setFixedLengthStreamingMode(length);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Close");
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            // 30 s to connect and 60 s per read, which covers waiting for the status after the
            // body is sent.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            connection.connect();
            ds = new DataOutputStream(connection.getOutputStream());
            // writeBytes keeps only the low byte of each char, so the file name line is written as
            // UTF-8 to match the length above.
            ds.writeBytes("--" + boundary + "\r\n");
            ds.write(("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n").getBytes("UTF-8"));
            ds.writeBytes("Content-Type:application/octet-stream \r\n");
            ds.writeBytes("\r\n");
            // Each chunk is at most 256 KiB (262144 bytes), and the buffer is sized from
            // in.available() before the first read.
            int bufferSize = 262144;
            long currentSize = 0;
            int bufferLength = Math.min(in.available(), bufferSize);
            byte[] bytes = new byte[bufferLength];

            int read = in.read(bytes, 0, bytes.length);
            while (read > 0) {
                // Cancellation is checked before every chunk, so an upload can stop midway. This
                // path closes the streams and disconnects before returning.
                if (isCancelled()) {
                    closeQuietly(in);
                    closeQuietly(ds);
                    disconnect();
                    return -14046;
                }
                ds.write(bytes, 0, bufferLength);
                currentSize = currentSize + bufferLength;
                // Progress is the fraction written so far: a 1 MiB file in 256 KiB chunks reports
                // 0.25, 0.5, 0.75 and 1.0.
                publishProgress(currentSize * 1.0d / file.length());
                // 读取下一组字节进行处理
                bufferLength = Math.min(in.available(), bufferSize);
                read = in.read(bytes, 0, bufferLength);
            }
            // These two lines are the trailing CRLF and closing delimiter counted in length.
            ds.writeBytes("\r\n");
            ds.writeBytes("--" + boundary + "--\r\n");
            // 触发100%的回调
            publishProgress(1.0d);
            // Reading the status completes the request; the response body is not read.
            int response = connection.getResponseCode();
            String msg = connection.getResponseMessage();
            LOG.d("update firmware to camera, http url connection: response code: " + response + ", response message: " + msg);
            in.close();
            ds.flush();
            ds.close();
            disconnect();
            // A cancel that arrives while waiting for the response takes precedence over the HTTP
            // result.
            if (!isCancelled()) {
                if (response == HttpURLConnection.HTTP_OK) {
                    LOG.d("camera upload firmware ok");
                    return 0;
                } else {
                    String s;
                    // Only the log text differs; every non-200 status returns -14004.
                    if (response == HttpURLConnection.HTTP_BAD_REQUEST) {
                        s = "camera upload firmware http error 400";
                    } else if (response == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        s = "camera upload firmware http error 500";
                    } else {
                        s = "camera upload firmware http error other";
                    }
                    LOG.e(s);
                    return -14004;
                }
            } else {
                return -14046;
            }
        } catch (IOException e) {
            // Any I/O failure, whether opening the file, connecting, writing or reading the
            // status, releases what was opened and returns -14005; closeQuietly and disconnect
            // skip the pieces not yet created.
            LOG.e("camera upload firmware io exception");
            e.printStackTrace();
            closeQuietly(in);
            closeQuietly(ds);
            disconnect();
            return -14005;
        }
    }

    // 取消时回调
    @Override
    public void onCancelled() {
        LOG.d("upload firmware to camera cancel");
        super.onCancelled();
        // Nulling the listener after notifying it keeps this task from calling it again.
        if (listener != null) {
            listener.onUpgradeCancel();
            listener = null;
        }
    }

    // 返回结果时回调
    @Override
    public void onPostExecute(Integer result) {
        LOG.d("upload firmware to camera result: " + result);
        if (listener != null) {
            // -14004 and -14005 both reach onUpgradeFail with the same message and differ only in
            // the code.
            if (result == 0) {
                listener.onUpgradeSuccess();
            } else if (result == -14046) {
                listener.onUpgradeCancel();
            } else {
                listener.onUpgradeFail(result, "Http Server Error");
            }
            listener = null;
        }
    }

    // 更新进度
    @Override
    public void onProgressUpdate(Double... values) {
        // Each publishProgress call passes one value, so only the first element is read.
        LOG.d("upload firmware to camera progress: " + values[0]);
        if (listener != null) {
            listener.onUpgradeProgress(values[0]);
        }
    }

    /**
     * Nulling the field makes a repeat call do nothing, so the cancel, error and normal paths can
     * each call it safely.
     */
    public final void disconnect() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    /**
     * Close errors are swallowed so a failure closing one stream does not stop the cleanup that
     * follows.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
