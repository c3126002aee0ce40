/*
 * Writes GPS position tags into an image's EXIF data. writeGpsExif loads and parses the image,
 * sets each GPS tag as a rational or numeric string and saves once at the end. formatCoordinate
 * turns decimal degrees into the degree, minute and second form used for latitude and longitude.
 * If parsing fails, an exception is logged and no tag is written.
 */
package media.sdk.editor.core.util;

import com.melsatra.graphicpath.render.source.ImageAsset;
import com.melsatra.insta360.basemedia.log.MediaLogger;

import media.sdk.editor.core.asset.AssetLoader;

import java.util.Locale;

public class ExifWriter {

    public static final MediaLogger log = MediaLogger.getLogger(ExifWriter.class);

    public static void writeGpsExif(String srcImagePath, double latitude, double longitude, double altitude) {
        ImageAsset imageAsset = AssetLoader.loadImageAsset(srcImagePath);
        if (imageAsset.parse(256)) {
            imageAsset.setExifMetadata("Exif.GPSInfo.GPSProcessingMethod",
                    "65 83 67 73 73 0 0 0 72 89 66 82 73 68 45 70 73 88");
            imageAsset.setExifMetadata("Exif.GPSInfo.GPSVersionID", "2 2 0 0");
            imageAsset.setExifMetadata("Exif.GPSInfo.GPSLatitude", formatCoordinate(latitude));
            // formatCoordinate writes coordinates unsigned, so the hemisphere comes only from
            // these Ref tags; exactly 0 counts as north or east.
            imageAsset.setExifMetadata("Exif.GPSInfo.GPSLatitudeRef", latitude >= 0 ? "N" : "S");
            imageAsset.setExifMetadata("Exif.GPSInfo.GPSLongitude", formatCoordinate(longitude));
            imageAsset.setExifMetadata("Exif.GPSInfo.GPSLongitudeRef", longitude >= 0 ? "E" : "W");
            // Altitude in hundredths, e.g. 12.345 m becomes "1235/100"; the value itself is
            // written unsigned and the sign goes in the Ref tag.
            imageAsset.setExifMetadata("Exif.GPSInfo.GPSAltitude", String.format(Locale.US, "%d/100", (int) Math.round(Math.abs(altitude) * 100)));
            imageAsset.setExifMetadata("Exif.GPSInfo.GPSAltitudeRef", altitude < 0 ? "1" : "0");
            imageAsset.save();
        } else {
            log.t(new RuntimeException("asset parse fail"));
        }
    }

    // degrees, minutes and hundredths of seconds as EXIF rationals
    public static String formatCoordinate(double value) {
        // The sign is dropped here because writeGpsExif carries it in the Ref tags.
        if (value < 0) {
            value = -value;
        }
        int degree = (int) Math.floor(value);
        double minute = (value - degree) * 60;
        int min = (int) Math.floor(minute);
        // Minutes and seconds are floored, not rounded. For example, 10.265625 gives 10 degrees
        // and 15.9375 minutes, so 15 minutes and 5625 hundredths of a second, which is "10/1 15/1
        // 5625/100".
        int sec = (int) Math.floor((minute - min) * 60 * 100);
        return String.format(Locale.US, "%d/1 %d/1 %d/100", degree, min, sec);
    }

}
