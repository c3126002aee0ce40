/*
 * Image states, each carrying its integer code in type.
 */
package com.core.dto.enums

import androidx.annotation.Keep

@Keep
enum class ImageType(val type:Int){
    UNTOUCHED(0),
    PLAN_ANNOTATION(1),
    CHANGED(2),
    VIDEO(3);


}
