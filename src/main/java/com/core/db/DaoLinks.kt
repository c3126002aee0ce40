/*
 * Saves QR code links with a conflict-ignoring insert. On a conflict it updates the stored link
 * found by customer, uuid, linked id and link type, and keeps that link's original creation date.
 * Reads return links for a linked id, plain or joined with layer, ticket, group and user captions.
 * Deleting a link only sets deleted=1.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.ViewQRCode
import com.core.dto.tables.QRCode
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface DaoLinks {

    /**
     * Returns one row id per input, in order; -1 marks a link that already existed.
     */
    fun insertOrUpdate(links: List<QRCode>): List<Long> {
        val list = ArrayList<Long>()
        links.forEach {
            list.add(insertOrUpdateQRCode(it))
        }
        return list
    }

    /**
     * Runs the checker call, insert, lookup and update in one transaction. A missing createdDate
     * is set before the insert so new rows always carry one.
     */
    @Transaction
    fun insertOrUpdateQRCode(qrCode: QRCode): Long {
        customerIdChecker(qrCode.customerId)
        if (qrCode.createdDate == null){
            qrCode.createdDate = Date()
        }
        val rowId = privateInsertQRCode(qrCode)

        // If the conflict comes from a row that does not match all four keys, the lookup returns
        // null, -1 is returned and nothing is updated.
        if (rowId == (-1).toLong()) {
            val temp =
                    fetchQRCode(qrCode.customerId, qrCode.uuid, qrCode.linkedId, qrCode.linkedToType.toString())
                            ?: return rowId
            // The creation date comes from the stored row; only updatedDate takes the current
            // time.
            qrCode.createdDate = temp.createdDate
            qrCode.updatedDate = Date()
            qrCode.localId = temp.localId
            privateUpdateQRCode(qrCode)
        }
        return rowId
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsertQRCode(qrCode: QRCode): Long


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun privateUpdateQRCode(qrCode: QRCode)

    @Query(
            "select * from QRCode " +
                    " where customerId=:customerId AND uuid=:uuid AND linkedId=:linkedId AND linkedToType=:linkedToType"
    )
    fun fetchQRCode(
            customerId: String,
            uuid: String,
            linkedId: String,
            linkedToType: String
    ): QRCode?

    @Query("SELECT * FROM QRCode WHERE deleted=0 AND linkedId=:linkedId")
    fun flowLinkedId(linkedId: String): Flow<QRCode?>

    /**
     * The outer joins keep a link even when its layer, ticket, group or user id matches nothing;
     * those caption columns are then null. Unlike flowLinkedId, this query does not filter on
     * deleted.
     */
    @Query(
            "select qr.customerId,qr.linkedId,qr.layerQRCodeId,l.caption as layerCaption,qr.ticketQRCodeId,t.caption as ticketCaption,t.number as ticketNumber,qr.groupQRCodeId,g.caption as groupCaption,qr.userQRCodeId,u.name as userName from qrcode as qr " +
                    "left outer join Layer as l on qr.layerQRCodeId=l.uuid " +
                    "left outer join Ticket as t on qr.ticketQRCodeId=t.uuid " +
                    "left outer join `Group` as g on qr.groupQRCodeId=g.uuid " +
                    "left outer join User as u on qr.userQRCodeId=u.uuid " +
                    "where linkedId=:linkedId"
    )
    fun listQRLinks(linkedId: String): List<ViewQRCode>

    @Query("Update QRCode SET deleted=1 WHERE customerId=:customerId AND uuid=:uuid")
    fun deleteQRCode(customerId: String, uuid: String)
}
