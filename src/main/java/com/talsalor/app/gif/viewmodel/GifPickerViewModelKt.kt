/*
 * Default GIF search terms; the first one is the fallback query.
 */
package com.talsalor.app.gif.viewmodel

internal val prefilledGifSearchSuggestions = listOf(
    "Dancing",
    "Excited",
    "Applause",
    "Party",
    "Yay",
    "LOL",
    "Wow",
    "Thank you",
    "Fun",
    "Happy",
)
