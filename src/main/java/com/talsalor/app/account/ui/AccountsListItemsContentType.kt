/*
 * Resolves a list index to a content type by passing the account at that index to the given
 * function.
 */
package com.talsalor.app.account.ui

import com.talsalor.app.station.model.business.Account

internal class AccountsListItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Account>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
