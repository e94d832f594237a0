package unnamed

object IdParser {
    /** The id that the text spells as a number; null when it is not a number. */
    fun parse(text: String?): Long? = text?.toLongOrNull()
}

object StringUtils {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
