package com.core.useCase

/**
 * A single invocable use case for local videos that returns only success or failure.
 */
interface UseCaseLocalVideos {
    suspend operator fun invoke(): Result<Unit>
}
