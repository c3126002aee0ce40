/*
 * Models the stages of an account sync, each with a fixed height and two flags: only Upload and
 * Database are cancelable, and Completed, Error and Cancel are the stages not in progress.
 */
package com.core.dto.enums

enum class AccountSyncType(@JvmField val height: Int) {

    Upload(height = 71) {
        override fun cancelable() = true
        override fun inProgress() = true
    },

    Database(height = 71) {
        override fun cancelable() = true
        override fun inProgress() = true
    },

    Download(height = 35) {
        override fun cancelable() = false
        override fun inProgress() = true
    },

    MergeDatabase(height = 35) {
        override fun cancelable() = false
        override fun inProgress() = true
    },

    Completed(height = 35) {
        override fun cancelable() = false
        override fun inProgress() = false
    },

    Error(height = 35) {
        override fun cancelable() = false
        override fun inProgress() = false
    },

    Cancel(height = 35) {
        override fun cancelable() = false
        override fun inProgress() = false
    };

    abstract fun cancelable(): Boolean
    abstract fun inProgress(): Boolean
}
