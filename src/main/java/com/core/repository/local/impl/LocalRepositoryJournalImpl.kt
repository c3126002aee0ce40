/*
 * Binds the journal repository to its DAO. No operations are defined yet beyond those inherited.
 */
package com.core.repository.local.impl

import com.core.db.DaoJournal
import com.core.repository.local.LocalRepositoryJournal

class LocalRepositoryJournalImpl(
    private val daoJournal: DaoJournal
) : LocalRepositoryJournal() {
}
