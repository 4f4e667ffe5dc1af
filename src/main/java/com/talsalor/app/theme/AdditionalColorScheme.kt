/*
 * Holds a set of extra theme colors in background, foreground and border groups. Each property is
 * backed by its own Compose mutable state, so a composable that reads a color recomposes when that
 * color is reassigned. Setters are internal, so only code in the same module can change a scheme
 * after it is built.
 */
package com.talsalor.app.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Constructor arguments serve only as the initial values of the state holders below.
 */
class AdditionalColorScheme constructor(
    bgDefault: Color,
    bgEmphasis: Color,
    bgInverse: Color,
    bgSubtle: Color,
    bgSuccess: Color,
    bgWarning: Color,
    bgLive: Color,
    bgSuccessEmphasis: Color,
    bgWarningEmphasis: Color,
    bgLiveEmphasis: Color,
    fgInverse: Color,
    fgSubtle: Color,
    fgSuccess: Color,
    fgWarning: Color,
    fgLive: Color,
    borderSubtle: Color,
    borderAccent: Color,
    borderSuccess: Color,
    borderWarning: Color,
    borderDanger: Color,
    borderLive: Color,
    borderAccentEmphasis: Color,
    borderSuccessEmphasis: Color,
    borderWarningEmphasis: Color,
    borderDangerEmphasis: Color,
    borderLiveEmphasis: Color,
) {
    /**
     * Compose state uses structural equality by default, so assigning an equal Color causes no
     * recomposition.
     */
    var bgDefault by mutableStateOf(bgDefault)
        /**
         * The internal setter lets module code retheme a live scheme in place instead of building
         * a new instance.
         */
        internal set
    var bgEmphasis by mutableStateOf(bgEmphasis)
        internal set
    var bgInverse by mutableStateOf(bgInverse)
        internal set
    var bgSubtle by mutableStateOf(bgSubtle)
        internal set
    var bgSuccess by mutableStateOf(bgSuccess)
        internal set
    var bgWarning by mutableStateOf(bgWarning)
        internal set
    var bgLive by mutableStateOf(bgLive)
        internal set
    var bgSuccessEmphasis by mutableStateOf(bgSuccessEmphasis)
        internal set
    var bgWarningEmphasis by mutableStateOf(bgWarningEmphasis)
        internal set
    var bgLiveEmphasis by mutableStateOf(bgLiveEmphasis)
        internal set


    /**
     * The foreground group has five roles and lacks the default and emphasis roles that the
     * background group has.
     */
    var fgInverse by mutableStateOf(fgInverse)
        internal set
    var fgSubtle by mutableStateOf(fgSubtle)
        internal set
    var fgSuccess by mutableStateOf(fgSuccess)
        internal set
    var fgWarning by mutableStateOf(fgWarning)
        internal set
    var fgLive by mutableStateOf(fgLive)
        internal set

    /**
     * Only the border group carries danger and danger-emphasis roles.
     */
    var borderSubtle by mutableStateOf(borderSubtle)
        internal set
    var borderAccent by mutableStateOf(borderAccent)
        internal set
    var borderSuccess by mutableStateOf(borderSuccess)
        internal set
    var borderWarning by mutableStateOf(borderWarning)
        internal set
    var borderDanger by mutableStateOf(borderDanger)
        internal set
    var borderLive by mutableStateOf(borderLive)
        internal set
    var borderAccentEmphasis by mutableStateOf(borderAccentEmphasis)
        internal set
    var borderSuccessEmphasis by mutableStateOf(borderSuccessEmphasis)
        internal set
    var borderWarningEmphasis by mutableStateOf(borderWarningEmphasis)
        internal set
    var borderDangerEmphasis by mutableStateOf(borderDangerEmphasis)
        internal set
    var borderLiveEmphasis by mutableStateOf(borderLiveEmphasis)
        internal set
}
