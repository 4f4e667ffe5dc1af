package com.talsalor.app.chat.ext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.talsalor.app.chat.model.Mention

/**
 * Builds an AnnotatedString with highlighted mentions.
 *
 * @param text The text to process for mentions
 * @param mentions Map of handle to Mention objects
 * @param textColor Color for regular text
 * @param mentionColor Color for mention text
 * @param mentionFontWeight Font weight for mentions (default: Bold)
 * @return AnnotatedString with styled mentions
 */
fun buildChatWithMention(
    text: String?,
    mentions: Map<String, Mention>,
    textColor: Color,
    mentionColor: Color,
    mentionFontWeight: FontWeight = FontWeight.Bold,
): AnnotatedString {
    // Whitespace-only text also yields an empty result, not styled spaces.
    if (text.isNullOrBlank()) return AnnotatedString.Builder().toAnnotatedString()

    val style = SpanStyle(color = textColor)
    var currIndex = 0
    var nextMentionIndex = text.indexOf('@')
    val builder = AnnotatedString.Builder()

    // With no '@' or nothing to match, the whole text is one plain span.
    if (nextMentionIndex == -1 || mentions.isEmpty()) {
        builder.withStyle(style) {
            append(text)
        }
        return builder.toAnnotatedString()
    }

    while (currIndex < text.length) {
        if (currIndex == nextMentionIndex) {
            // currIndex points at the mention tag '@'
            val endOfMentionIndex = text.nextNonLetterOrDigitIndex(nextMentionIndex) ?: text.length
            val mentionText = text.substring(startIndex = nextMentionIndex, endIndex = endOfMentionIndex)
            // The map is keyed by handle without the '@', so the first character is dropped;
            // "@bob" looks up "bob".
            val mention = mentions[mentionText.substring(1)]
            if (mention != null) {
                // The appended text is "@" plus the account name, not the characters as typed.
                builder.pushMention(
                    mention,
                    coloredTextColor = mentionColor,
                    fontWeight = mentionFontWeight,
                )
            } else {
                // Handles with no entry in mentions stay as plain text, '@' included.
                builder.withStyle(style) {
                    append(mentionText)
                }
            }
            //Wind forward
            currIndex = currIndex + mentionText.length
            nextMentionIndex = text.indexOf('@', startIndex = currIndex).takeIf { it >= 0 }
            ?: text.length
        } else {
            val substring = text.substring(currIndex, nextMentionIndex)
            builder.withStyle(style) {
                append(substring)
            }
            //Wind forward
            currIndex = nextMentionIndex

            // Searching from nextMentionIndex finds this same '@', so nextMentionIndex stays
            // equal to currIndex and the next pass takes the mention branch.
            nextMentionIndex = text.indexOf('@', startIndex = nextMentionIndex).takeIf { it >= 0 }
                ?: text.nextNonLetterOrDigitIndex(nextMentionIndex + 1) ?: text.length
        }
    }

    return builder.toAnnotatedString()
}

/**
 * Extension function to push a mention annotation to an AnnotatedString.Builder.
 *
 * @param mention The mention to push
 * @param tag The tag for the annotation (defaults to the mention's account ID)
 * @param coloredTextColor Color for the mention text
 * @param fontWeight Font weight for the mention text
 */
fun AnnotatedString.Builder.pushMention(
    mention: Mention,
    tag: String = mention.accountId.toString(),
    coloredTextColor: Color,
    fontWeight: FontWeight,
) {
    // The annotation's tag is the account ID and its item is the account name; it covers
    // everything appended until pop().
    pushStringAnnotation(tag = tag, mention.accountName)
    withStyle(style = SpanStyle(color = coloredTextColor, fontWeight = fontWeight)) {
        append("@${mention.accountName}")
    }
    // Closes the string annotation; withStyle already popped its own style.
    pop()
}
