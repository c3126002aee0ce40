// Stand-in for the editor kit's Words (img.ly PE/VE SDK): the words of one text line.
package ly.img.android.pesdk.backend.text_design.type

class Words() : ArrayList<String>() {
    constructor(text: String) : this() {
        addAll(text.split(' ', '\n', '\t').filter { it.isNotEmpty() })
    }

    constructor(words: Collection<String>) : this() {
        addAll(words)
    }

    fun splitIntoWords(text: String) {
        addAll(text.split(' ', '\n', '\t').filter { it.isNotEmpty() })
    }

    fun copyInLowerCase(): Words = Words(map { it.lowercase() })
    fun copyInUpperCase(): Words = Words(map { it.uppercase() })
    fun countNumberOfCharacters(): Int = sumOf { it.length }
    override fun subList(fromIndex: Int, toIndex: Int): Words = Words(super.subList(fromIndex, toIndex))
    override fun toString(): String = joinToString(" ")
}
