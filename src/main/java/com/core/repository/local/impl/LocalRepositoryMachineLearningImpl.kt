/*
 * Binds the machine-learning repository to its DAO. It defines no operations of its own.
 */
package com.core.repository.local.impl

import com.core.db.DaoMachineLearning
import com.core.repository.local.LocalRepositoryMachineLearning

class LocalRepositoryMachineLearningImpl(
    private val daoMachineLearning: DaoMachineLearning
) : LocalRepositoryMachineLearning() {
}
