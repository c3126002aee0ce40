package com.core.utils.helper

import com.core.base.BaseObserver

import java.io.File

/**
 * Subclasses supply the reading and parsing; this class declares only the file-based contract.
 */
abstract class JsonHelper : BaseObserver {
    /**
     * Reads [json] file and converts it to [classOf]
     *
     * @param json - specifies input for reading json file
     * @param classOf - specifies desired object class
     */
    abstract fun <T> deserialize(json: File, classOf: Class<T>): T
}
