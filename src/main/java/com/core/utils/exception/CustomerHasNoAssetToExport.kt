/*
 * Plain exception with a fixed English text, which the context-aware message lookup maps to
 * error_permission.
 */
package com.core.utils.exception

class CustomerHasNoAssetToExport : Exception("there is not asset for export")
