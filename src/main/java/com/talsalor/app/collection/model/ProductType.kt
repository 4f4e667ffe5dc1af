/*
 * Moshi maps each of the two serialized strings to one enum constant when parsing.
 */
package com.talsalor.app.collection.model

import com.squareup.moshi.Json

enum class ProductType {
    @Json(name = "sevenDigital")
    Digital,

    @Json(name = "shopify")
    Physical
}
