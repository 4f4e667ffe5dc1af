/*
 * Counts a comment's length in user-perceived characters by stepping an ICU character break
 * iterator across the text. An emoji made of several code units counts as one, and an empty string
 * gives 0.
 */
package com.talsalor.app.station.chat.shared

import com.ibm.icu.text.BreakIterator
import javax.inject.Inject

class CountCommentCharacters @Inject constructor() {

    fun count(comment: String): Int {
        val bi = BreakIterator.getCharacterInstance()
        bi.setText(comment)

        var counter = 0

        while (bi.next() != BreakIterator.DONE) {
            counter++
        }

        return counter
    }
}
