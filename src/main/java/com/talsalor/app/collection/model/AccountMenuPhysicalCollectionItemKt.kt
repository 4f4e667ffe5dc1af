/*
 * Physical item with zero ids, an empty title, no image, and not top 100.
 */
package com.talsalor.app.collection.model

val placeholderPhysicalCollectionItem = AccountMenuPhysicalCollectionItem(0, 0, "", null, false)
