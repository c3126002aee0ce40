/*
 * Declares an empty machine-learning repository base that adds nothing to BaseRepository.
 */
package com.core.repository.local

import com.core.base.BaseRepository

abstract class LocalRepositoryMachineLearning : BaseRepository() {
}
