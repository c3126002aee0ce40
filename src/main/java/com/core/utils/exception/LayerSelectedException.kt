/*
 * Exception that carries only the no_layer_selected string as its message.
 */
package com.core.utils.exception

import com.lorsarix.R

class LayerSelectedException : BaseException(messageRes = R.string.no_layer_selected)
