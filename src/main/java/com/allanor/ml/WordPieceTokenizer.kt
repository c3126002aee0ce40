/*
 * Turns text into vocabulary ids for model input, at most maxTokens of them. tokenize splits the
 * text into words and single non-space characters and looks each up whole. Anything not found goes
 * to subTokenize, which greedily takes the longest known prefix and marks each later piece with
 * "##". "[UNK]" is required at construction because it stands in for any word that cannot be
 * split.
 */
package com.allanor.ml

/**
 * Converts text into vocabulary ids using word pieces
 */
class WordPieceTokenizer(val vocab: Map<String, Long>) {
    init {
        if (!vocab.containsKey("[UNK]")) {
            throw IllegalArgumentException("Tokenizer vocab need to include token '[UNK]')")
        }
    }

    private fun subTokenize(text: String): List<Long> {
        val newVocabIds = arrayListOf<Long>()
        var start = 0

        while (start < text.length) {
            var end = text.length
            var currentSubToken: String? = null
            var id: Long? = null

            // With vocab "play" and "##ing", the word "playing" shrinks end from 7 to 4 to find
            // "play", then resumes at 4 and finds "##ing".
            while (start < end) {
                var substring = text.slice(start until end)
                if (start == 0) {
                    currentSubToken = substring
                } else {
                    substring = "##$substring"
                    currentSubToken = substring
                }

                id = vocab[currentSubToken]
                if (id != null) {
                    break
                }

                end -= 1
            }

            // One unmatched piece turns the whole word into a single [UNK], dropping the pieces
            // already found.
            if (id == null) {
                val unknownId = vocab["[UNK]"]!!
                return listOf(unknownId)
            }

            newVocabIds.add(id)

            start = end
        }

        return newVocabIds.toList()
    }

    fun tokenize(text: String, maxTokens: Int): LongArray {
        // Replace runs of two or more digits with up to five "N"
        val normalizedText = "\\d{2,}".toRegex().replace(text) { it.value.replace("[0-9]".toRegex(), "N").slice(0..minOf(4, it.value.length-1)) }

        // Split word from pre process string
        val vocabIds = arrayListOf<Long>()
        "\\w+|\\S".toRegex().findAll(normalizedText).forEach {
            val vid = vocab[it.value]
            if (vid != null) {
                vocabIds.add(vid)
            } else {
                vocabIds.addAll(subTokenize(it.value))
            }
        }

        // Clip overdata to not overflow model's input
        return vocabIds.subList(0, minOf(maxTokens, vocabIds.size)).toLongArray()
    }
}
