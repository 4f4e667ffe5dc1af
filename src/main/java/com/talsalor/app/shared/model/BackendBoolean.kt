/*
 * Integer codes for booleans exchanged with the backend: TRUE is 0, FALSE is 1.
 */
package com.talsalor.app.shared.model

object BackendBoolean {
    const val TRUE = 0
    const val FALSE = 1
}
