/*
 * Extracts handles from "@word" tokens that begin the text or follow whitespace, and that end at
 * punctuation, whitespace or the end: "hi @ann, @bo!" gives ann and bo, while "a@b" gives nothing.
 */
package com.talsalor.app.station.chat.usecase

object TextMentionsProcessor {

    fun process(text: String): List<String> {
        return "(^|\\s)@(\\w+)(?=[.,;!?']|\\s|\$)"
            .toRegex()
            .findAll(text)
            .map { it.groupValues[2] }
            .toList()
    }
}
