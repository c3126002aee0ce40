/*
 * Event tracker that keeps a single flag, wasEverInTool, across Parcel save and restore.
 * writeToParcel packs the flag into a one-element boolean array after the parent's data, and the
 * Parcel constructor reads it back in that same order.
 */
package com.core.utils.imgly;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.EventTracker;

@StateEvents
public class ImgLyCallbackHandler extends EventTracker
{
    public boolean wasEverInTool = false;

    public ImgLyCallbackHandler()
    {
    }

    public ImgLyCallbackHandler(Parcel in)
    {
        super(in);
        // Length 1 must match the single-element array written in writeToParcel.
        final boolean[] booleans = new boolean[1];
        in.readBooleanArray(booleans);
        wasEverInTool = booleans[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeBooleanArray(new boolean[]{wasEverInTool});
    }

    @Override
    public int describeContents()
    {
        return 0;
    }


    public static final Parcelable.Creator<ImgLyCallbackHandler> CREATOR = new Parcelable.Creator<ImgLyCallbackHandler>()
    {
        @Override
        public ImgLyCallbackHandler createFromParcel(Parcel in)
        {
            return new ImgLyCallbackHandler(in);
        }

        @Override
        public ImgLyCallbackHandler[] newArray(int size)
        {
            return new ImgLyCallbackHandler[size];
        }
    };
}
