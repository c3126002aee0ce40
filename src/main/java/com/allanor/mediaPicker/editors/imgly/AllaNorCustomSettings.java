/*
 * Holds the media picker's capture and editor options plus a caption text as an imgly settings
 * model that travels in a Parcel. Each setter stores its value, dispatches the matching Event
 * string so @OnEvent subscribers can react, and returns this so calls can be chained.
 * writeToParcel and the Parcel constructor write and read the same fields in the same order, so a
 * field added to one must be added to the other at the same position.
 */
package com.allanor.mediaPicker.editors.imgly;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.annotations.ImglyEvents;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import timber.log.Timber;

public class AllaNorCustomSettings extends ImglySettings {

    /**
     * Returns the same string as AllaNorTextPanel.TOOL_ID.
     */
    public String getLayerToolId() {
        return "allanor_line_text";
    }
    /**
     * Values for camMode; camMode starts at CAMX and setCamMode accepts any int without a range
     * check.
     */
    public static final int CAMX = 0;
    public static final int NATIVE_CAM_NO_PICK = 1;
    public static final int NATIVE_CAM_PICK = 2;
    public static final int MAP_ANNOTATION = 3;
    public static final int GALLERY_PICKER = 4;
    public static final int NATIVE_VIDEOCAM = 5;

    public Integer layerCanvasMode() {
        return 2;
    }


    @Deprecated
    public static final int IMGLY_CAM = 0x81;
    private boolean hideCameraAgain = false;
    private boolean startCameraAgain;
    private boolean imageMode = true;
    private int camMode = CAMX;
    private String text = "";

    private boolean allowVideo = true;

    /**
     * Reports no non-default values, whatever the fields hold.
     */
    @Override
    public boolean hasNonDefaults() {
        return false;
    }

    public AllaNorCustomSettings() {
    }

    /**
     * Must mirror writeToParcel: superclass data first, then one four-element boolean array in the
     * order hideCameraAgain, startCameraAgain, imageMode, allowVideo, then camMode, then text.
     */
    public AllaNorCustomSettings(Parcel parcel) {
        super( parcel );
        // The length must match the written array, because Parcel.readBooleanArray throws when the
        // stored length differs.
        boolean[] booleanArray = new boolean[4];
        parcel.readBooleanArray( booleanArray );
        this.hideCameraAgain = booleanArray[0];
        this.startCameraAgain = booleanArray[1];
        this.imageMode = booleanArray[2];
        this.allowVideo = booleanArray[3];
        this.camMode = parcel.readInt();
        this.text = parcel.readString();
    }

    @Override
    public void onBind(StateHandler stateHandler) {
        super.onBind( stateHandler );
        saveInitState();
    }


    public int getCamMode() {
        return this.camMode;
    }

    /**
     * Dispatches CAM_USED even when the value is unchanged, so calling setCamMode(GALLERY_PICKER)
     * twice notifies twice.
     */
    public AllaNorCustomSettings setCamMode(int mCam) {
        this.camMode = mCam;
        Timber.w(":::::: DISPATCHEVENT: " + Event.CAM_USED);
        dispatchEvent(Event.CAM_USED);
        return this;
    }


    public boolean isStartCameraAgain() {
        return startCameraAgain;
    }

    public AllaNorCustomSettings setStartCameraAgain(boolean bool) {
        this.startCameraAgain = bool;
        Timber.w(":::::: DISPATCHEVENT: " + Event.RESTART_CAM);
        dispatchEvent(Event.RESTART_CAM);
        return this;
    }

    public boolean isAllowVideo() {
        return allowVideo;
    }

    /**
     * Dispatches ALLOW_VIDEO, as the log names; listeners on
     * ALLOW_VIDEO are notified here.
     */
    public AllaNorCustomSettings setAllowVideo(boolean allowVideo) {
        this.allowVideo = allowVideo;
        Timber.w(":::::: DISPATCHEVENT: " + Event.ALLOW_VIDEO);
        dispatchEvent(Event.ALLOW_VIDEO);
        return this;
    }

    public boolean isHideCameraAgain() {
        return hideCameraAgain;
    }

    public AllaNorCustomSettings setHideCameraAgain(boolean bool) {
        this.hideCameraAgain = bool;
        Timber.w(":::::: DISPATCHEVENT: " + Event.HIDE_CAM);
        dispatchEvent(Event.HIDE_CAM);
        return this;
    }

    public String getText() {
        return text;
    }

    /**
     * Stores the string as given; AllaNorTextPanel trims before calling. A null is written and
     * read back as a null string by the Parcel.
     */
    public AllaNorCustomSettings setText(String txt) {
        this.text = txt;
        Timber.w(":::::: DISPATCHEVENT: " + Event.TEXT);
        dispatchEvent(Event.TEXT);
        return this;
    }

    public boolean isImageMode() {
        return imageMode;
    }

    /**
     * Unlike the other setters, this one logs nothing before it dispatches EDITOR_MODE.
     */
    public AllaNorCustomSettings setImageMode(boolean bool) {
        this.imageMode = bool;
        dispatchEvent(Event.EDITOR_MODE);
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel( parcel, flags );
        // The order of this array sets the read order in the Parcel constructor.
        parcel.writeBooleanArray( new boolean[]{
                this.hideCameraAgain,
                this.startCameraAgain,
                this.imageMode,
                this.allowVideo
        } );
        parcel.writeInt( camMode );
        parcel.writeString(text);
    }

    /**
     * Rebuilds instances through the Parcel constructor, so unparceling restores all six fields.
     */
    public static final Parcelable.Creator<AllaNorCustomSettings> CREATOR = new Parcelable.Creator<AllaNorCustomSettings>() {
        @Override
        public AllaNorCustomSettings createFromParcel(Parcel parcel) {
            return new AllaNorCustomSettings(parcel);
        }

        @Override
        public AllaNorCustomSettings[] newArray(int i) {
            return new AllaNorCustomSettings[i];
        }
    };

    public boolean isSingleton() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Event names are the class prefix plus the constant name, so CAM_USED is
     * "AllaNorCustomSettings.CAM_USED"; handlers subscribe with these exact strings.
     */
    @ImglyEvents
    public static final class Event {

        /**
         * A module class can use the class name to build the event strings
         */
        private static final String CLASS = "AllaNorCustomSettings.";

        public static final String CAM_USED = CLASS + "CAM_USED";
        public static final String ALLOW_VIDEO = CLASS + "ALLOW_VIDEO";
        public static final String RESTART_CAM = CLASS + "RESTART_CAM";
        public static final String HIDE_CAM = CLASS + "HIDE_CAM";
        public static final String EDITOR_MODE = CLASS + "EDITOR_MODE";

        public static final String TEXT = CLASS + "TEXT";
   }
}
