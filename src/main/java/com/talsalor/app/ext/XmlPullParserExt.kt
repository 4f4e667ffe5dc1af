/*
 * Extracts mentions from a chat message's XML body using the receiver parser. The root must be a
 * chat_name element. Each mention element whose first attribute is type="account" and whose second
 * is id yields a Mention built from the id and the text that follows. Results are keyed by account
 * name, so a later duplicate name replaces an earlier one. Non-XML input, an unexpected root or
 * any exception gives an empty map.
 */
package com.talsalor.app.ext

import com.talsalor.app.chat.model.Mention
import com.talsalor.app.util.Lumber
import java.io.StringReader
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import org.xmlpull.v1.XmlPullParser

private const val ACCOUNT_ID_TYPE = "account"

private const val CHAT_NAME = "chat_name"

private const val MENTION_NAME = "mention"

private const val TYPE_NAME = "type"

private const val TYPE_INDEX = 0

private const val ID_NAME = "id"

private const val ID_INDEX = 1

fun XmlPullParser.parseMentions(xmlString: String?): ImmutableMap<String, Mention> {
  try {
    // Check if the input looks like XML
    if (xmlString == null || !xmlString.startsWith("<?xml")) {
      return persistentMapOf()
    }

    setInput(StringReader(xmlString))

    if (eventType != XmlPullParser.START_DOCUMENT) return persistentMapOf()
    next()
    if (eventType != XmlPullParser.START_TAG || name != CHAT_NAME) return persistentMapOf()
    next()

    val mentionList = mutableListOf<Mention>()
    while (eventType != XmlPullParser.END_DOCUMENT) {
      // parseMention advances the parser itself, so this branch needs no next() call to keep the
      // loop moving.
      if (eventType == XmlPullParser.START_TAG && name == MENTION_NAME && containsAccountId()) {
        val mention = parseMention()
        if (mention != null) {
          mentionList.add(mention)
        }
      } else {
        next()
      }
    }
    return mentionList.associateBy { it.accountName }.toImmutableMap()
  } catch (e: Exception) {
    Lumber.e(e, "Failed to parse mentions")
    return persistentMapOf()
  }
}

fun XmlPullParser.containsAccountId(): Boolean {
  // Attributes are checked by position, so type must come first and id second; an element with
  // fewer attributes makes the lookup throw, and parseMentions' catch turns that into an empty
  // map.
  return getAttributeName(TYPE_INDEX) == TYPE_NAME &&
    getAttributeValue(TYPE_INDEX) == ACCOUNT_ID_TYPE &&
    getAttributeName(ID_INDEX) == ID_NAME
}

// Extracts accountId and accountName for a single mention.
fun XmlPullParser.parseMention(): Mention? {
  // A non-numeric id throws NumberFormatException, which parseMentions catches.
  val accountId: Long = getAttributeValue(ID_INDEX).toLong()
  next()

  if (eventType == XmlPullParser.TEXT) {
    // For example, <mention type="account" id="42">@sam</mention> yields Mention(42, "sam").
    val accountName = text
    next()
    // drops the first character of the name
    return Mention(accountId, accountName.substring(1))
  }
  // A mention with no text gives null, and the parser has already moved past the start tag, so the
  // loop goes on.
  return null
}
