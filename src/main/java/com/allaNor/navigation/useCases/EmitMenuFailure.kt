/*
 * Emits the given error downstream as a failed Result for the menu-list flow.
 */
package com.allaNor.navigation.useCases

import com.allaNor.navigation.dto.MenuInfo

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<List<MenuInfo>>>.emitMenuFailure(e: Throwable) =
    emit(Result.failure(e))
