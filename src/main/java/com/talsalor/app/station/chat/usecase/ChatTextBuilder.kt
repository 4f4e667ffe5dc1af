/*
 * Turns chat text into a ChatText. Input without an opening sth:chat tag is kept verbatim. Any
 * other input is parsed with SAX: a handler gathers the character data as the text and records
 * mention and tip features at offsets within that text. Each build call makes a fresh reader and
 * handler, so separate messages share no parse state. Any exception during parsing is logged and
 * gives an empty ChatText instead of being rethrown.
 */
package com.talsalor.app.station.chat.usecase

import com.talsalor.app.shared.model.User
import com.talsalor.app.station.chat.ChatText
import java.io.StringReader
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.Attributes
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import org.xml.sax.XMLReader
import org.xml.sax.helpers.DefaultHandler
import timber.log.Timber

object ChatTextBuilder {

    private const val TAG_CHAT = "sth:chat"

    private const val TAG_MENTION = "sth:mention"

    private const val TAG_TIP = "sth:tip"

    fun build(textOrXml: String): ChatText {
        // Only the opening-tag prefix is tested, so any other markup in plain text is never
        // parsed.
        return if (!textOrXml.contains("<$TAG_CHAT")) {
            ChatText(textOrXml)
        } else {
            val parserHandler = Handler()
            val reader = buildReader()
            reader.contentHandler = parserHandler
            try {
                reader.parse(toInputSource(textOrXml))
                ChatText(parserHandler.text, parserHandler.features)
            } catch (e: Exception) {
                Timber.w(e)
                ChatText("")
            }
        }
    }

    private fun buildReader(): XMLReader {
        return SAXParserFactory.newInstance().newSAXParser().xmlReader.apply {
            // With namespace processing off, startElement gets qualified names such as
            // "sth:mention" in its name argument, which is what the handler's branches compare
            // against.
            setFeature("http://xml.org/sax/features/namespaces", false)
            setFeature("http://xml.org/sax/features/namespace-prefixes", false)
            // Never resolve external entities; parsers without these features keep their defaults
            listOf(
                "http://xml.org/sax/features/external-general-entities",
                "http://xml.org/sax/features/external-parameter-entities"
            ).forEach { feature ->
                try {
                    setFeature(feature, false)
                } catch (e: SAXException) {
                    Timber.w(e)
                }
            }
        }
    }

    private fun toInputSource(textOrXml: String): InputSource {
        return InputSource().apply {
            encoding = "utf-8"
            characterStream = StringReader(textOrXml.trim())
        }
    }

    /**
     * The handler builds the plain text and, beside it, a list of features whose positions are
     * offsets into that text as it stands when each element closes.
     */
    private class Handler : DefaultHandler() {

        private val _text = StringBuilder()

        private val _features = mutableListOf<ChatText.Feature>()

        private var lastUserMentionId: User.Id? = null

        private var lastTipAmount: Int? = null

        private var lastTipName: String? = null

        /**
         * Counts the characters appended since the last mention opened, which gives the mention's
         * length when it closes.
         */
        private var lastStringSize: Int? = null

        val text: String
            get() = _text.toString()

        val features: List<ChatText.Feature>
            get() = _features.toList()

        override fun startElement(uri: String?, localName: String?, name: String, attributes: Attributes?) {
            when (name) {
                TAG_MENTION -> {
                    // Resetting here limits the count to the mention's own content: after "hi " a
                    // mention holding "@bob" counts 4, so its feature spans 3 to 7.
                    lastStringSize = null
                    if (attributes?.getValue("type") == "account") {
                        // A mention of any other type leaves the id unset, so no feature is added
                        // for it; a non-numeric id throws, which aborts the parse and makes build
                        // return empty text.
                        lastUserMentionId = User.Id(attributes.getValue("id").toLong())
                    }
                }
                TAG_TIP -> {
                    lastTipAmount = attributes?.getValue("amount")?.toInt()
                    lastTipName = attributes?.getValue("gift")
                }
            }
        }

        override fun endElement(uri: String?, localName: String?, name: String) {
            when (name) {
                TAG_MENTION -> {
                    val userMentionId = lastUserMentionId ?: return
                    // A mention with no character content has no counted length and so yields no
                    // feature.
                    val nodeLength = lastStringSize ?: return
                    lastUserMentionId = null
                    lastStringSize = null
                    _features.add(
                        ChatText.Feature.UserMention(
                            userId = userMentionId,
                            start = _text.length - nodeLength,
                            end = _text.length
                        )
                    )
                }
                TAG_TIP -> {
                    // A tip needs both gift and amount; it becomes a zero-width marker at the
                    // current text length, because it adds no text of its own.
                    val tipName = lastTipName ?: return
                    val tipAmount = lastTipAmount ?: return
                    lastTipAmount = null
                    lastTipName = null
                    _features.add(
                        ChatText.Feature.Tip(
                            name = tipName,
                            amount = tipAmount,
                            pos = _text.length
                        )
                    )
                }
            }
        }

        override fun characters(ch: CharArray?, start: Int, length: Int) {
            // The parser may deliver one text node in several calls, so lengths are added up
            // rather than replaced.
            _text.append(String(ch ?: charArrayOf()).substring(start, start + length))
            lastStringSize = (lastStringSize ?: 0) + length
        }
    }
}
