/*
 * Records whether the user ever accepted and left a tool other than AllaNorTextPanel. Callers read
 * this through couldHaveChangedSomething to learn whether the image may have been edited beyond
 * its caption. The flag is the only field and travels through the Parcel as a one-element boolean
 * array.
 */
package com.allanor.mediaPicker.editors.imgly;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.annotations.OnEvent;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.EventTracker;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

import timber.log.Timber;

@StateEvents
public class ImgLyCallbackHandler extends EventTracker {

    /**
     * Starts false and can only become true; nothing here resets it.
     */
    private boolean wasEverInTool = false;

    public ImgLyCallbackHandler() {

    }

    public ImgLyCallbackHandler(Parcel parcel) {
        super( parcel );
        // Length one matches the array written in writeToParcel.
        boolean[] booleanArray = new boolean[1];
        parcel.readBooleanArray( booleanArray );
        wasEverInTool = booleanArray[0];
    }

    /**
     * A null stateMenu counts as leaving a non-text tool and sets the flag.
     */
    @OnEvent("UiStateMenu.ACCEPT_AND_LEAVE")
    public void onLeaveToolWithAccept(UiStateMenu stateMenu) {
        Timber.d("ON LEAVE IMGLY EDITOR TOOL WITH ACCEPT ! ");
        //if the current tool inside that creator is the text creator, we don't want to mark it as "changed".
        if (stateMenu !=null && stateMenu.getCurrentTool() instanceof AllaNorTextPanel) {
            //current tool is text editor => don't mark as changed here...
            Timber.d(":: DONT MARK IMG AS ANNOTATED, AS ONLY CAPTION WAS SET!");
        } else {
            wasEverInTool = true;
        }



    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel( dest, flags );
        dest.writeBooleanArray(new boolean[]{wasEverInTool});
    }

    public static final Parcelable.Creator<ImgLyCallbackHandler> CREATOR = new Parcelable.Creator<ImgLyCallbackHandler>() {
        @Override
        public ImgLyCallbackHandler createFromParcel(Parcel parcel) {
            return new ImgLyCallbackHandler(parcel);
        }

        @Override
        public ImgLyCallbackHandler[] newArray(int i) {
            return new ImgLyCallbackHandler[i];
        }
    };

    /**
     * True once any accept-and-leave has happened outside the text panel, including before
     * parceling.
     */
    public boolean couldHaveChangedSomething() {
        return wasEverInTool;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
