/*
 * Fieldless exception; catchers can tell it apart only by its type.
 */
package com.talsalor.app.auth.exception

class SignUpRequiredException : Exception()
