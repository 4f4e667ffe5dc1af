package com.talsalor.app.profile.route

// Default content type for lazy list items: none
object ItemsDefaultNull : (Any?) -> Nothing? {
    /**
     * Returning null gives every item the same, untyped content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
