/*
 * Declares a Room DAO interface that has no methods of its own.
 */
package com.core.db

import androidx.room.Dao

@Dao
interface DaoJournal
