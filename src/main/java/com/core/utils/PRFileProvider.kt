/*
 * Subclass of the AndroidX FileProvider that adds no behaviour of its own.
 */
package com.core.utils

import androidx.core.content.FileProvider

class PRFileProvider : FileProvider() {

}
