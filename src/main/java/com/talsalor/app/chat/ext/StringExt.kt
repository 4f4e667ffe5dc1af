package com.talsalor.app.chat.ext

/**
 * Utility functions for string and character sequence operations.
 */

/**
 * Finds the index of the next character that is not a letter or digit.
 *
 * @param startIndex The index after which to start searching
 * @return The index of the next non-letter/digit character, or null if none found
 */
fun CharSequence.nextNonLetterOrDigitIndex(startIndex: Int): Int? =
    nextIndexOf({ !it.isLetterOrDigit() }, fromIndex = startIndex + 1)

/**
 * Finds the index of the previous character that is not a letter or digit.
 *
 * @param startIndex The index to start searching from (inclusive)
 * @return The index of the previous non-letter/digit character, or null if none found
 */
fun CharSequence.previousNonLetterOrDigitIndex(startIndex: Int): Int? =
    previousIndexOf({ !it.isLetterOrDigit() }, fromIndex = startIndex)

/**
 * Finds the index of the previous character that meets a condition.
 *
 * @param fromIndex The index to start searching from (inclusive)
 * @param equals A predicate that returns true for the character to find
 * @return The index of the previous matching character, or null if none found
 */
fun CharSequence.previousIndexOf(equals: (Char) -> Boolean, fromIndex: Int): Int? {
    // fromIndex must be below length; a negative fromIndex, such as a cursor at 0 minus one, gives
    // an empty range and null.
    for (i in fromIndex downTo 0) {
        if (equals(this[i])) return i
    }
    return null
}

/**
 * Finds the index of the next character that meets a condition.
 *
 * @param fromIndex The index to start searching from (inclusive)
 * @param equals A predicate that returns true for the character to find
 * @return The index of the next matching character, or null if none found
 */
fun CharSequence.nextIndexOf(equals: (Char) -> Boolean, fromIndex: Int): Int? {
    // fromIndex at or past length gives an empty range and null; a negative fromIndex throws.
    for (i in fromIndex until length) {
        if (equals(this[i])) return i
    }
    return null
}

/**
 * Finds the index of the previous '@' character.
 *
 * @param fromIndex The index to start searching from (inclusive)
 * @return The index of the previous '@' character, or null if none found
 */
fun CharSequence.previousIndexOfMentionTag(fromIndex: Int): Int? {
    // As with previousIndexOf, a negative fromIndex returns null.
    for (i in fromIndex downTo 0) {
        if (this[i] == '@') return i
    }
    return null
}

/**
 * Finds the index of the last '@' character.
 *
 * @return The index of the last '@' character, or null if none found
 */
fun CharSequence.lastMentionTagIndex(): Int? =
    lastIndexOf('@').takeIf { it >= 0 }

/**
 * Splits a string on spaces and extracts all mentions (text after last '@' in each word).
 *
 * @return List of mention strings without the '@' prefix
 */
fun CharSequence.splitAndParseMentions(): List<String> =
    split(' ').mapNotNull {
        // Only the text after the last '@' in each word is kept, punctuation included: "a@b@c"
        // gives "c", "@bob," gives "bob,", and a trailing '@' gives "". Words without '@' are
        // dropped.
        it.lastMentionTagIndex()?.let { index ->
            it.substring(index + 1)
        }
    }
