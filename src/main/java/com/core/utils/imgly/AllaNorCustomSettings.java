/*
 * Settings model for the photo editor that holds camera and text flags plus a text string, and can
 * be written to and rebuilt from a Parcel. The Parcel constructor and writeToParcel must keep the
 * same field order: four booleans as one array, then camMode, then text. setText stores the string
 * and dispatches a named event so bound listeners learn of the change.
 */
package com.core.utils.imgly;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import timber.log.Timber;

public class AllaNorCustomSettings extends ImglySettings {
    public boolean hideCameraAgain = false;
    public boolean startCameraAgain;
    public boolean imageMode = true;
    public int camMode = 0;
    public String text = "";
    public boolean allowVideo = true;

    /**
     * Default constructor for creating instances of this class.
     */
    public AllaNorCustomSettings() {
    }

    /**
     * Restores the settings from a parcel.
     *
     * @param in parcel where the data is stored
     */
    public AllaNorCustomSettings(Parcel in) {
        super(in);
        // The array length must equal the four booleans written, in the order hideCameraAgain,
        // startCameraAgain, imageMode, allowVideo; camMode and text follow and must be read in
        // that order.
        final boolean[] booleans = new boolean[4];
        in.readBooleanArray(booleans);
        hideCameraAgain = booleans[0];
        startCameraAgain = booleans[1];
        imageMode = booleans[2];
        allowVideo = booleans[3];

        camMode = in.readInt();
        text = in.readString();
    }

    @Override
    public void onBind(StateHandler stateHandler) {
        super.onBind(stateHandler);
        // Runs after the parent binding so the values present at bind time are recorded as the
        // initial state.
        saveInitState();
    }

    // #########################################################################################
    //
    //                                Text
    //
    // #########################################################################################
    public String getText() {
        return text;
    }

    public AllaNorCustomSettings setText(String text) {
        this.text = text;
        Timber.w(":::::: DISPATCHEVENT: AllaNorCustomSettings.TEXT");
        // Listeners registered for this event name are notified of the new text; returning this
        // allows chained setter calls.
        dispatchEvent("AllaNorCustomSettings.TEXT");
        return this;
    }

    @Override
    public boolean hasNonDefaults() {
        // Reports no non-default values whatever the fields hold, including a changed text.
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBooleanArray(new boolean[]{hideCameraAgain, startCameraAgain, imageMode, allowVideo});
        dest.writeInt(camMode);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AllaNorCustomSettings> CREATOR = new Parcelable.Creator<AllaNorCustomSettings>() {
        @Override
        public AllaNorCustomSettings createFromParcel(Parcel in) {
            return new AllaNorCustomSettings(in);
        }

        @Override
        public AllaNorCustomSettings[] newArray(int size) {
            return new AllaNorCustomSettings[size];
        }
    };
}
