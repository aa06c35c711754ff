package app.morse

/**
 * Decodes Morse code hidden in zero-width characters:
 * U+200D is a dash, U+200C a dot and U+200B a separator.
 */
object MorseCodec {
    /**
     * Keys are code points; any other character counts as ordinary text, not a signal.
     */
    private val SIGNAL_MAP = hashMapOf(
            '\u200D'.toInt() to "-",
            '\u200C'.toInt() to ".",
            '\u200B'.toInt() to "/"
    )

    /**
     * Read only once by init; assigning it later does not change what decode recognises.
     */
    var MARK_CODE = "--...."
    private val LETTER_CODES = listOf(
        ".-",   //A
        "-...", //B
        "-.-.", //C
        "-..",  //D
        ".",    //E
        "..-.", //F
        "--.",  //G
        "....", //H
        "..",   //I
        ".---", //J
        "-.-",  //K
        ".-..", //L
        "--",   //M
        "-.",   //N
        "---",  //O
        ".--.", //P
        "--.-", //Q
        ".-.",  //R
        "...",  //S
        "-",    //T
        "..-",  //U
        "...-", //V
        ".--",  //W
        "-..-", //X
        "-.--", //Y
        "--.."  //Z
    )
    private val DIGIT_CODES = listOf(
        "-----",
        ".----",
        "..---",
        "...--",
        "....-",
        ".....",
        "-....",
        "--...",
        "---..",
        "----."
    )

    private val decodeTable = hashMapOf<String, String>()

    /**
     * Letters, then digits, then the mark; a later put would overwrite an earlier one with the
     * same code.
     */
    init {
        //populate alphabet a~z
        LETTER_CODES.forEachIndexed { i: Int, letter: String ->
            decodeTable[letter] = 'a'.plus(i).toString()
        }

        //populate digits 0~9
        DIGIT_CODES.forEachIndexed { index: Int, code: String ->
            decodeTable[code] = index.toString()
        }

        decodeTable[MARK_CODE] = "\u203B"
    }

    fun decode(content: CharSequence): String = parse(content).toString()

    // Turns signal characters into Morse symbols, then replaces every known code between separators.
    fun parse(content: CharSequence): StringBuilder {
        val sb = StringBuilder()
        // Example: U+200C U+200D U+200B U+200D becomes ".-/-", which splits to ".-" and "-" and
        // decodes to "at".
        content.forEachIndexed { index, c ->
            if (SIGNAL_MAP[c.toInt()] != null) {
                sb.append(SIGNAL_MAP[c.toInt()])
            } else {
                // Other characters are wrapped in separators so each becomes its own token and
                // passes through unchanged.
                sb.append("/").append(c).append("/")
            }
        }
        // Adjacent or edge separators yield empty tokens; they map to nothing and append nothing.
        val splits: List<String> = sb.split("/")

        val result = StringBuilder()
        splits.forEach {
            // Unknown codes are kept as the raw dots and dashes.
            result.append(decodeTable[it] ?: it)
        }
        return result
    }
}
