/*
 * Maps a list index to its item's key by applying key to items[index].
 */
package com.talsalor.app.profile.route

class ItemsKeyWrapper(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
