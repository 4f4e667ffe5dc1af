/*
 * Declares a parameterless marker annotation with Kotlin's default runtime retention.
 */
package com.talsalor.app.shared

annotation class Open
