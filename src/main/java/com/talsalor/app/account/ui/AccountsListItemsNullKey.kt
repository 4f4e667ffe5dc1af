/*
 * A key or content-type function that returns null for every item.
 */
package com.talsalor.app.account.ui

internal object AccountsListItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
