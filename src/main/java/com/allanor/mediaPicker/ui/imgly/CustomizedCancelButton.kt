package com.allanor.mediaPicker.ui.imgly

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.widgets.buttons.CancelButton

/**
 * Cancel button that, while the text entry or sticker selection panel is open, notifies the menu
 * state that close was clicked instead of running the default cancel handling.
 */
class CustomizedCancelButton : CancelButton {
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
        // A null panel or id never matches, so the default cancel runs.
        if (FAST_TOOL_CANCELING.contains(mySettings?.currentPanelData?.id)) {
            mySettings?.notifyCloseClicked()
        } else {
            super.onClick(view)
        }
    }
}
