/*
 * Supplies display labels for reel sections.
 */
@file:JvmName("ReelResponseKt")

package com.talsalor.app.shared.response

/**
 * Other sections, such as People, fall back to the enum name.
 */
fun ReelSection.displayName(): String =
    when (this) {
        ReelSection.OnAir -> "On air"
        ReelSection.ComingUp -> "Coming up"
        else -> this.name
    }
