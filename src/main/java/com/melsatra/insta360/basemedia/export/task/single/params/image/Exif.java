/*
 * Lists a fixed set of EXIF fields for image export and pairs each with a dotted key string made
 * of family, group and tag name; callers read that string through getValue or the public tag
 * field.
 */
package com.melsatra.insta360.basemedia.export.task.single.params.image;

public enum Exif {
    KEY_EXIF_IMAGE_MAKE("Exif.Image.Make"),
    KEY_EXIF_IMAGE_MODEL("Exif.Image.Model"),
    KEY_EXIF_GPS_LATITUDE("Exif.GPSInfo.GPSLatitude"),
    KEY_EXIF_GPS_LONGITUDE("Exif.GPSInfo.GPSLongitude"),
    KEY_EXIF_GPS_ALTITUDE("Exif.GPSInfo.GPSAltitude"),
    KEY_EXIF_GPS_LATITUDE_REF("Exif.GPSInfo.GPSLatitudeRef"),
    KEY_EXIF_GPS_LONGITUDE_REF("Exif.GPSInfo.GPSLongitudeRef"),
    KEY_EXIF_GPS_ALTITUDE_REF("Exif.GPSInfo.GPSAltitudeRef"),
    KEY_EXIF_ISO("Exif.Photo.ISOSpeedRatings"),
    KEY_EXIF_SHUTTER("Exif.Photo.ShutterSpeedValue"),
    KEY_EXIF_APERTURE("Exif.Photo.ApertureValue"),
    KEY_EXIF_EXPOSURE("Exif.Photo.ExposureProgram"),
    KEY_EXIF_EXPOSURE_TIME("Exif.Photo.ExposureTime"),
    KEY_EXIF_FNUMBER("Exif.Photo.FNumber"),
    KEY_EXIF_DATETIMEORIGINAL("Exif.Photo.DateTimeOriginal"),
    KEY_EXIF_ORIENTATION("Exif.Image.Orientation");

    /**
     * Set once by the constructor and final, so each constant's key never changes.
     */
    public final String tag;

    Exif(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the same string as tag; for example, KEY_EXIF_FNUMBER gives "Exif.Photo.FNumber".
     */
    public String getValue() {
        return tag;
    }

}
