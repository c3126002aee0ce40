/*
 * Builds launch Intents for an editor activity, storing an issue UUID, picture timestamp, file
 * name, GPS coordinates and a GPS-lookup flag as extras under the keys declared here. Optional
 * values are written only when present, so a receiving activity must treat an absent extra as
 * unset. The constructors only forward to ImgLyIntent.
 */
package com.allanor.mediaPicker.editors.imgly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import ly.img.android.pesdk.ui.activity.ImgLyIntent;

public abstract class UUIDImgLyIntent extends ImgLyIntent
{
    public static final String ISSUE_UUID = "IMGLY_ISSUE_UUID";
    public static final String TIMESTAMP_PICTURE = "IMGLY_TS_PICTURE";
    public static final String FILENAME = "IMGLY_FILENAME_PASSED";
    public static final String GPS_LAT = "IMGLY_GPS_LAT";
    public static final String GPS_LONG = "IMGLY_GPS_LONG";
    public static final String GPS_LOOKUP = "IMGLY_GPS_LOOKUP";

    public static Intent makeIntent(Activity activity, Class activityClass, String issueUUID)
    {
        // Delegates to the full overload with the -1 no-timestamp marker, a null file name and
        // coordinates, and true for the lookup flag.
        return makeIntent(activity, activityClass, issueUUID, -1, null, null, null, true);
    }

    /**
     * Unlike the full overload, this one never writes FILENAME, the GPS extras or GPS_LOOKUP.
     */
    public static Intent makeIntent(Activity activity, Class activityClass, String issueUUID, long timeTaken)
    {
        Intent intent = new Intent(activity, activityClass);

        if (issueUUID != null)
        {
            intent.putExtra(ISSUE_UUID, issueUUID);
        }

        // -1 means no timestamp; every other value, 0 included, is stored.
        if (timeTaken != -1)
        {
            intent.putExtra(TIMESTAMP_PICTURE, timeTaken);
        }

        return intent;
    }

    public static Intent makeIntent(Context context, Class activityClass, String issueUUID, long timeTaken, String fileName, Double lat, Double longitude, boolean skipGPSLookup)
    {
        Intent intent = new Intent(context, activityClass);

        if (issueUUID != null)
        {
            intent.putExtra(ISSUE_UUID, issueUUID);
        }
        if(timeTaken != -1){
            intent.putExtra(TIMESTAMP_PICTURE, timeTaken);
        }
        if(fileName != null){
            intent.putExtra(FILENAME, fileName);
        }

        if(lat != null){
            intent.putExtra(GPS_LAT, lat);
        }

        if(longitude != null){
            intent.putExtra(GPS_LONG, longitude);
        }

        // Written on every call, so intents from this overload always carry GPS_LOOKUP.
        intent.putExtra(GPS_LOOKUP, skipGPSLookup);


        return intent;
    }

    public UUIDImgLyIntent(Intent intent, Class activityClass)
    {
        super(intent, activityClass);
    }

    public UUIDImgLyIntent(Activity activity, Class activityClass)
    {
        super(activity, activityClass);
    }

    public UUIDImgLyIntent(Parcel in)
    {
        super(in);
    }
}
