/*
 * Pairs a file's uuid with the local path of its cached copy.
 */
package com.allaNor.reactNative.viewModel

data class CachedFile(val uuid: String, val localPath: String)
