package com.allanor.mediaPicker.ui.imgly

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.widgets.buttons.AcceptButton

/**
 * Accept button that, while the text or sticker options panel is open, notifies the menu state
 * that save was clicked instead of running the default accept handling.
 */

class CustomizedAcceptButton : AcceptButton {
    /**
     * Filled on attach, so a click before attachment falls through to the default handling.
     */
    private var mySettings: UiStateMenu? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, set: AttributeSet) : super(context, set)
    constructor(context: Context, set: AttributeSet, defStyleAttr: Int) : super(
        context,
        set,
        defStyleAttr
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Assumes the editor state handler exists once the button is attached; a null throws here.
        mySettings = stateHandler!!.getStateModel(UiStateMenu::class.java)
    }

    override fun onClick(view: View) {
        // A null panel or id never matches, so the default accept runs.
        if (FAST_TOOL_SAVING.contains(mySettings?.currentPanelData?.id)) {
            mySettings?.notifySaveClicked()
        } else {
            super.onClick(view)
        }
    }
}
