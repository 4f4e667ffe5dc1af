/*
 * Declares an empty ShowQueue class with no members or behaviour.
 */
package com.talsalor.app.show.model

class ShowQueue
