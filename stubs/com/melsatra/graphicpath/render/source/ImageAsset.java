package com.melsatra.graphicpath.render.source;

import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

// Stand-in for the kit's native image asset (the native parser is not here): parses a JPEG's EXIF
// with android.media.ExifInterface, sets tags by their last name ("Exif.GPSInfo.GPSLatitude" sets
// GPSLatitude) and saves them back into the file.
public class ImageAsset {
    private final String path;
    private ExifInterface exif;

    public ImageAsset(String path) {
        this.path = path;
    }

    public boolean parse(int flags) {
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        try {
            exif = new ExifInterface(path);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void setExifMetadata(String key, String value) {
        if (exif != null) {
            exif.setAttribute(key.substring(key.lastIndexOf('.') + 1), value);
        }
    }

    public boolean save() {
        if (exif == null) {
            return false;
        }
        try {
            exif.saveAttributes();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
