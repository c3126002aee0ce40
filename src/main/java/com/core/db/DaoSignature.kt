package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.tables.Signatures
import com.core.utils.exception.UnExpectedTypeException
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoSignature : DaoBase<Signatures> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateInsert(entity: Signatures): Long

    @Query("select (first_name || ' ' || last_name) from users where customer_id=:customerId and current_user=1")
    fun userName(customerId: String): String

    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String


  @Transaction
  fun insertOrUpdate(signature: Signatures): Long {
    customerIdChecker(signature.customerId)
    // privateInsert replaces a row with the same uuid, so an existing signature is updated.
    return privateInsert(signature)
  }

  @Transaction
  fun insertOrUpdate(customerId: String, projectId: String, signatures: List<BaseEntity>): List<Long> {
    // Overwrites customerId and projectId on the passed objects before inserting. Any
    // non-Signatures element throws, which aborts the whole transaction. The customerId is
    // checked before any insert.
    customerIdChecker(customerId)
    return signatures.map {
      if (it is Signatures) {
        it.customerId = customerId
        it.projectId = projectId
        privateInsert(it)
      } else throw UnExpectedTypeException()
    }
  }

  @Query("update Signatures set serverId=:serverId, url=:url where uuid=:signatureId")
  fun updatePartially(signatureId: String, serverId: String, url: String)

  fun updateUrls(signatures: List<Signatures>) {
    signatures.forEach { updatePartially(it.uuid, it.serverId, it.url) }
  }

  @Transaction
  @Query("delete from Signatures where parentId=:parentId")
  fun clearSignatures(parentId: String)

  @Query("select * from Signatures where uuid=:id")
  fun fetch(id: String): Signatures?

  @Transaction
  @Query("select * from Signatures where parentId=:parentId")
  fun flowByParentId(parentId: String): Flow<List<Signatures>>
}
