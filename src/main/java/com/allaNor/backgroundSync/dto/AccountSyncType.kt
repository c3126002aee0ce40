/*
 * Lists the stages of an account sync as the UI presents them. Each stage carries a height in dp,
 * an icon resource, a text resource and two flags that every constant overrides. Upload and
 * Database use the taller 71 dp height and are the only stages that report cancelable. Error is
 * the only stage whose inProgress returns false, so Completed and Cancel still report true.
 */
package com.allaNor.backgroundSync.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lorsarix.R

enum class AccountSyncType (val height: Dp, @DrawableRes val icon: Int, @StringRes val text: Int){
    Upload(71.dp, R.mipmap.icon_close, R.string.app_updating_now) {
        override fun cancelable(): Boolean = true
        override fun inProgress(): Boolean = true
    },
    Database(71.dp, R.mipmap.icon_close, R.string.app_updating_now) {
        override fun cancelable(): Boolean = true
        override fun inProgress(): Boolean = true
    },
    Download(35.dp, R.drawable.icon_sync_download, R.string.sync_download_file_remain) {
        override fun cancelable(): Boolean = false
        override fun inProgress(): Boolean = true
    },
    MergeDatabase(35.dp, R.drawable.icon_gear, R.string.app_updating_now) {
        override fun cancelable(): Boolean = false
        override fun inProgress(): Boolean = true
    },
    Completed(35.dp, R.drawable.pspdf__note_icon_check, R.string.sync_completed) {
        override fun cancelable(): Boolean = false
        override fun inProgress(): Boolean = true
    },
    Error(35.dp, R.drawable.icon_warning, R.string.sync_error_title) {
        override fun cancelable(): Boolean = false
        override fun inProgress(): Boolean = false
    },
    Cancel(35.dp, R.mipmap.icon_close, com.lorsarix.R.string.dialog_cancel) {
        override fun cancelable(): Boolean = false
        override fun inProgress(): Boolean = true
    };

    /**
     * Abstract, so every constant has to supply a body overriding both this and inProgress.
     */
    abstract fun cancelable(): Boolean
    abstract fun inProgress(): Boolean
}
