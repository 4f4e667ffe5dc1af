/*
 * Defines the fallback frame Lumber reports when no caller frame is found.
 */
@file:JvmName("LumberKt")

package com.talsalor.app.util

internal val unknownCaller = StackTraceElement(
    "UnknownClass",
    "UnknownMethod",
    "UnknownFile",
    -1
)
