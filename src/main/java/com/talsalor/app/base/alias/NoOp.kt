/*
 * Type aliases for no-argument functions returning Unit or Boolean.
 */
package com.talsalor.app.base.alias

typealias VoidOperation = () -> Unit
typealias TrueReturnOperation = () -> Boolean
