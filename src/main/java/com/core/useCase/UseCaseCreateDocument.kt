/*
 * Creates a DocumentAsset from a File, and the CreateDocument details are nullable.
 */
package com.core.useCase

import com.core.dto.tables.DocumentAsset
import com.lorsarix.ui.main.dto.CreateDocument
import java.io.File

interface UseCaseCreateDocument {
    suspend operator fun invoke(document: CreateDocument? , file: File): Result<DocumentAsset>
}
