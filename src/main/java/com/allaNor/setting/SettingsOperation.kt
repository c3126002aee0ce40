/*
 * Lists the settings actions, each with a string value and the string resource ids for its
 * confirmation dialog title and message.
 */
package com.allaNor.setting

import com.lorsarix.R

enum class SettingsOperation( val value : String,  val title: Int,val content: Int) {

    /**
     * Both send actions pass 0 for title and content, an id no resource has, so they carry no
     * dialog text.
     */
    SEND_DEBUG_INFO("send_db_info",0,0),
    SEND_ASSETS_INFO("send_assets_info",0,0),

    FullReSynchronisation(
        "full_re_sync",
        R.string.pref_dialog_resync_title,
        R.string.pref_dialog_resync_message
    ),
    Logout(
        "logout",
        R.string.pref_dialog_logout_title,
        R.string.pref_dialog_logout_message
    ),
    ResetContent(
        "reset_content",
        R.string.pref_dialog_reset_title,
        R.string.pref_dialog_reset_message
    ),
    DeleteLocalVideo(
        "delete_local_video",
        R.string.dialog_remove_local_video_title,
        R.string.dialog_remove_local_video_body
    ),


}
