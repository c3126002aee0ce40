/*
 * Turns JSON text into typed objects through one Gson instance built from the injected builder.
 * The file overload reads the whole file into a string and passes it to the string overload, which
 * calls Gson directly.
 */
package com.core.utils.helper

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader

class JsonHelperImpl(
    jsonBuilder: GsonBuilder
) : JsonHelper() {

    private val json: Gson = jsonBuilder.create()

    fun <T> deserialize(
        value: String,
        classOf: Class<T>
    ) : T =
        this.json.fromJson(value, classOf)

    override fun <T> deserialize(
        file: File,
        classOf: Class<T>
    ) : T = deserialize(readFileContent(file), classOf)

    /**
     * Reads file content
     *
     * @param model: File - file to read
     * @return returns text content of imported file
     */
    private fun readFileContent(model: File): String {
        val content = FileInputStream(model).use { fileContent -> readFileContent(fileContent) }
        return content
    }

    private fun readFileContent(fileContent: InputStream): String {
        val validIn = BufferedReader(InputStreamReader(fileContent))
        val responseContent = StringBuilder()
        var line: String? = validIn.readLine()

        // Lines are appended without their terminators; for example "{\n  \"a\": 1\n}" becomes "{
        // \"a\": 1}", which Gson still parses because whitespace between tokens is ignored.
        while (line != null) {
            responseContent.append(line)
            line = validIn.readLine()
        }

        validIn.close()
        fileContent.close()

        return responseContent.toString()
    }
}
