/*
 * Reads the stored checksumId of an image, document, video or audio row, matched by uuid within
 * one customer; each query returns null when no row matches.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface DaoChecksum {

    @Query("SELECT checksumId FROM image WHERE uuid LIKE :uuid AND customerId LIKE :customerId")
    fun checksumImage(customerId: String, uuid: String): String?

    @Query("SELECT checksumId FROM documents WHERE uuid LIKE :uuid AND customerId LIKE :customerId")
    fun checksumDocument(customerId: String, uuid: String): String?

    @Query("SELECT checksumId FROM video WHERE uuid LIKE :uuid AND customerId LIKE :customerId")
    fun checksumVideo(customerId: String, uuid: String): String?

    @Query("SELECT checksumId FROM audio WHERE uuid LIKE :uuid AND customerId LIKE :customerId")
    fun checksumAudio(customerId: String, uuid: String): String?

}
