/*
 * Turns an item-based contentType function into a lookup by position over items.
 */
package com.talsalor.app.profile.route

class ItemsContentTypeWrapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    /**
     * The index must be within items, or the list access throws.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
