package com.talsalor.app.chat.ext

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Extension functions for TextFieldValue to handle mentions.
 */

/**
 * Gets text between the '@' symbol and cursor.
 * Only valid if the cursor is at the end of the word.
 *
 * @return The text after '@' symbol before cursor, or null if not a valid mention context
 */
fun TextFieldValue.getTextBetweenMentionTagAndCursor(): String? {
    // Scenario 1: Is the cursor at the end of a Mention Tag '@'
    text.previousNonLetterOrDigitIndex(selection.end - 1)?.let {
        // Only a word running straight from '@' to the cursor counts: "hi @bo|" gives "bo", a
        // cursor right after '@' gives "", and a space first gives null.
        if (text[it] == '@') {
            return text.substring(startIndex = it + 1, endIndex = selection.end)
        }
    }

    return null
}

/**
 * Replaces the current word with a mention.
 * Only works if the cursor is at the end of the word.
 *
 * @param name The name to use in the mention (without the '@' symbol)
 * @return A new TextFieldValue with the mention inserted
 */
fun TextFieldValue.replaceCurrentWordWithMention(
    name: String
): TextFieldValue {
    // Scenario 1: Is the cursor at the end of a word
    text.previousIndexOfMentionTag(
        fromIndex = selection.end - 1,
    )?.let { index ->
        val mention = "@$name "
        // The end extends past the cursor to the next non-letter-or-digit, so the rest of the word
        // is replaced too.
        val endOfIndex = text.nextIndexOf({ !it.isLetterOrDigit() }, fromIndex = selection.end)
            ?: text.length
        // The cursor lands after the inserted trailing space: '@' at 3 with name "bob" puts it at
        // 3 + 5 = 8.
        return TextFieldValue(
            text = text.replaceRange(startIndex = index, endIndex = endOfIndex, replacement = mention).toString(),
            selection = TextRange(index + mention.length)
        )
    } ?: return this
}
