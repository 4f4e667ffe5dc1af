/*
 * Lists the two ways a collection is shown: navigation or sheet.
 */
package com.talsalor.app.allaccess.repository

enum class CollectionViewContext {
    NAVIGATION,
    SHEET
}
