/*
 * Declares an empty journal repository base that only inherits BaseRepository.
 */
package com.core.repository.local

import com.core.base.BaseRepository

abstract class LocalRepositoryJournal : BaseRepository() {
}
