package com.talsalor.app.shared.constants

/**
 * Characters for keeping adjacent text together on one line.
 */
object CharConstants {
    const val NON_BREAKING_SPACE = '\u00A0' // A space that doesn't allow a line break
    const val WORD_JOINER = '\u2060' // Prevents a line break without adding a visible space
}
