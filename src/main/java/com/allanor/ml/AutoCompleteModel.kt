/*
 * Runs a PyTorch module that scores, for each named field, its candidate string options given a
 * subject, an optional component and a language. Text becomes token ids through a WordPiece
 * tokenizer built from a vocabulary file. The subject, component and language token are then
 * repeated once per field, so each field is one batch row, and fields and options become
 * zero-padded rectangular tensors. The model's flat float output is cut into equal slices per
 * field, turned into probabilities with softmax, and paired back with the option strings.
 */
package com.allanor.ml

import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.math.exp
import org.pytorch.IValue
import org.pytorch.Module
import org.pytorch.Tensor

class AutoCompleteModel(
    module: Module,
    vocabFile: InputStreamReader,
    modelDir: String
) {
    /**
     * The model directory name must end with this version; init checks it.
     */
    private val VERSION = 1

    private val mModule: Module = module

    private val mTokenizer: WordPieceTokenizer

    init {
        mTokenizer = WordPieceTokenizer(makeVocab(vocabFile))
        // Takes the text after the last '-' and drops its first character, so a name ending in
        // "-x1" gives 1; a non-numeric or empty remainder throws.
        val modelVersion = modelDir.split("-").last().substring(1).toInt()
        require(
            modelVersion == VERSION
        ) { "Wrong model version $modelVersion (expected \$$VERSION)" }
    }

    private fun makeVocab(reader: InputStreamReader): Map<String, Long> = reader
        .buffered()
        .useLines {
            // Line i of the vocabulary gets id i; if a line repeats, toMap keeps its last index,
            // and useLines closes the reader.
            it.mapIndexed { i, ngram -> ngram to i.toLong() }.toMap()
        }

    /**
     * Builds a [fields, maxlen] tensor; shorter arrays stay right-padded with zeros, e.g. sizes 3
     * and 5 give 2x5 with the first row's last two slots 0.
     */
    private fun fieldsToTensor(fields: List<LongArray>): Tensor {
        val maxlen = fields.map { it.size }.maxOrNull() ?: 0
        val flatFields = LongArray(fields.size * maxlen)
        fields.forEachIndexed { i, arr -> arr.copyInto(flatFields, i * maxlen) }
        return Tensor.fromBlob(flatFields, longArrayOf(fields.size.toLong(), maxlen.toLong()))
    }

    /**
     * Builds a [fields, h, w] tensor, where h is the largest option count and w the longest
     * option; missing or short options stay zero. Option j of field i starts at h*w*i + w*j, e.g.
     * h=2, w=4, i=1, j=1 gives 12.
     */
    private fun optionsToTensor(options: List<List<LongArray>>): Tensor {
        val h: Int = options.maxOfOrNull { it.size } ?: 0
        // A field with an empty option list counts as width 0.
        val w: Int = options.maxOfOrNull { field -> field.maxOfOrNull { it.size } ?: 0 } ?: 0
        val flatOptions = LongArray(h * w * options.size)
        options.forEachIndexed { i, field ->
            field.forEachIndexed { j, option ->
                val offset = h * w * i + w * j
                option.copyInto(flatOptions, offset)
            }
        }
        return Tensor.fromBlob(flatOptions, longArrayOf(options.size.toLong(), h.toLong(), w.toLong()))
    }

    /**
     * Every row is a copy of arr; with an empty arr the loop never runs and the shape is [size,
     * 0].
     */
    private fun makeBatchedTensor(arr: LongArray, size: Int): Tensor {
        val resultArr = LongArray(size * arr.size)

        for (i in 0 until size * arr.size) {
            resultArr[i] = arr[i % arr.size]
        }

        return Tensor.fromBlob(resultArr, longArrayOf(size.toLong(), arr.size.toLong()))
    }

    /**
     * A one-dimensional tensor holding the language token id once per batch row.
     */
    private fun makeBatchedLangTensor(value: Long, size: Int): Tensor {
        return Tensor.fromBlob(LongArray(size) {
            value
        }, longArrayOf(size.toLong()))
    }

    /**
     * For logits 0 and ln 3, exps 1 and 3 give probabilities 0.25 and 0.75.
     */
    private fun softmax(logits: DoubleArray): List<Double> {
        val exps = logits.map { exp(it) }
        val sumExps = exps.sum()
        return exps.map { it / sumExps }
    }

    /**
     * A suggestion model will predict probabilities for options of each field
     *
     * @param language language token known to the model's vocabulary
     * @param subject the subject text
     * @param component can be left empty
     * @param fieldOptions a map of fields to the string options that we want to predict for each field
     * @return map of fields and their probability distribution, or null if the input is blank or empty
     * */
    fun predict(
        language: String, subject: String, component: String,
        fieldOptions: Map<String, List<String>>
    ): Map<String, List<Pair<String, Double>>>? {
        // input data preparation
        if (language.isBlank() or subject.isBlank() or fieldOptions.isEmpty()) return null

        val tokenizedSubject = mTokenizer.tokenize(subject, 36)
        val tokenizedComponent = mTokenizer.tokenize(component, 16)
        // The language must exist in the vocabulary as a bracketed token, e.g. "en" is looked up
        // as "[en]"; otherwise IllegalArgumentException.
        val langToken = mTokenizer.vocab["[$language]"]
            ?: throw IllegalArgumentException("$language is not a valid language for this model")
        val tokenizedFields: MutableList<LongArray> = mutableListOf()
        // Keys here and values below come from the same map in the same order, so row i of both
        // tensors, and index i in the final mapping, is the same field.
        for (field in fieldOptions.keys) tokenizedFields += mTokenizer.tokenize(field, 16)
        val tokenizedFieldsOptions: MutableList<List<LongArray>> = mutableListOf()
        for (item in fieldOptions.values) {
            val result: MutableList<LongArray> = mutableListOf()
            for (option in item) result += mTokenizer.tokenize(option, 16)
            tokenizedFieldsOptions += result
        }

        val batchSize = tokenizedFields.size
        val batchedSubject = makeBatchedTensor(tokenizedSubject, batchSize)
        val batchedComponent = makeBatchedTensor(tokenizedComponent, batchSize)
        val batchedLang = makeBatchedLangTensor(langToken, batchSize)
        val fieldsToTensor = fieldsToTensor(tokenizedFields)
        val optionsToTensor = optionsToTensor(tokenizedFieldsOptions)

        // run the model
        val output = mModule.forward(
            IValue.from(batchedLang),
            IValue.from(batchedSubject),
            IValue.from(batchedComponent),
            IValue.from(fieldsToTensor),
            IValue.from(optionsToTensor),
        ).toTensor().dataAsFloatArray

        // output data post-processing
        val numberOfOptions = output.size / batchSize
        val logits: Array<DoubleArray?> = arrayOfNulls(batchSize)
        for (item in 0 until batchSize)
            // Row item covers indices item*n to item*n+n-1, e.g. 2 fields and 6 outputs give n=3,
            // so field 1 gets 3..5.
            logits[item] = output.slice(item * numberOfOptions..item * numberOfOptions + numberOfOptions - 1)
                .map { it.toDouble() }
                .toDoubleArray()

        val probabilities = List(batchSize) { softmax(logits[it]!!) }

        // zip stops at the shorter list, so if a row has more scores than the field has options,
        // the extra probabilities are dropped after the softmax; the remaining ones can then sum
        // to less than 1.
        return fieldOptions.keys.mapIndexed { index, property ->
            property to probabilities[index].zip(fieldOptions[property]!!) { probability, option ->
                option to probability
            }
        }.toMap()
    }

}
