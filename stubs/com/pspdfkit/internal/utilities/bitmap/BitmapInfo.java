/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import com.pspdfkit.document.providers.DataProvider;
import com.pspdfkit.internal.utilities.FileUtils;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Size, MIME type and EXIF orientation of an image, read without decoding it. */
public class BitmapInfo {
    private final int width, height, exifOrientation;
    private final String mimeType;

    public BitmapInfo(int width, int height, String mimeType, int exifOrientation) {
        this.width = width; this.height = height; this.mimeType = mimeType; this.exifOrientation = exifOrientation;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getMimeType() { return mimeType; }
    public int getExifOrientation() { return exifOrientation; }

    public static BitmapInfo parse(Context context, Uri uri) throws IOException {
        return parse(FileUtils.readToArray(FileUtils.openInputStream(context, uri)));
    }

    public static BitmapInfo parse(DataProvider provider) throws IOException { return parse(provider.read()); }

    private static BitmapInfo parse(byte[] bytes) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        try (InputStream in = new ByteArrayInputStream(bytes)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException ignored) {
        }
        return new BitmapInfo(o.outWidth, o.outHeight, o.outMimeType, orientation);
    }
}
