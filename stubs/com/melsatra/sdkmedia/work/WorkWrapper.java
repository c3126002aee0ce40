package com.melsatra.sdkmedia.work;

import android.graphics.BitmapFactory;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.CameraManager;

import java.io.File;
import java.net.URI;

// Stand-in for the kit's media file wrapper (the kit's native media parser is not here). It reads
// what it can of one file: a file on the connected stand-in camera (by its URL) from the camera's
// file table, a local file from the file itself (image size from its header). 360 files are the
// camera's .insv/.insp files and 2:1 images.
public class WorkWrapper {
    private final String url;
    private long fileSize;
    private double fps;
    private long durationInMs;
    private int width;
    private int height;
    private boolean cameraFile;

    public WorkWrapper(String url) {
        this.url = url;
        if (url == null) {
            return;
        }
        BaseCamera camera = CameraManager.getInstance().getPrimaryActiveCamera(false);
        String path = url.startsWith("http") ? URI.create(url).getPath() : url;
        BaseCamera.CameraFile cf = camera == null ? null : camera.getFile(path);
        if (cf != null) {
            cameraFile = true;
            fileSize = cf.file.length();
            fps = cf.fps;
            durationInMs = cf.durationMs;
            width = cf.width;
            height = cf.height;
            return;
        }
        File file = new File(url);
        if (file.isFile()) {
            fileSize = file.length();
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(url, o);
            width = Math.max(o.outWidth, 0);
            height = Math.max(o.outHeight, 0);
        }
    }

    public String getUrl() { return url; }

    public long getFileSize() { return fileSize; }

    public double getFps() { return fps; }

    public long getDurationInMs() { return durationInMs; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public boolean isPanoramaFile() {
        if (url == null) {
            return false;
        }
        if (url.endsWith(".insv") || url.endsWith(".insp")) {
            return true;
        }
        return height > 0 && width == 2 * height;
    }

    public String[] getUrls(boolean forPlay) {
        return url == null ? new String[0] : new String[]{url};
    }

    /** A recording is one file on the stand-in camera. */
    public String[] getUrlsForDelete() {
        return getUrls(false);
    }
}
