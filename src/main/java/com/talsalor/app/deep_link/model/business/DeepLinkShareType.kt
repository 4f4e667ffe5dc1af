/*
 * Maps share-type strings to enum constants, with UNKNOWN as the fallback for anything
 * unrecognised.
 */
package com.talsalor.app.deep_link.model.business

enum class DeepLinkShareType(val type: String) {
    STATION("station"),
    SHOW("show"),
    BUYING_PARTY("buying_party"),
    RELEASE_PARTY("release_party"),
    /**
     * Matches the string "product", not the constant's name.
     */
    RELEASE_PARTY_STORE_PRODUCT("product"),
    STREAMING_PARTY("streaming_party"),
    RECORDED_SHOW("recorded_show"),
    UNKNOWN("");

    companion object {

        /**
         * Checks entries in declaration order, ignoring case, so "SHOW" gives SHOW; null or any
         * unmatched string gives UNKNOWN.
         */
        fun fromType(type: String?): DeepLinkShareType {
            if(type == null)
                return UNKNOWN
            entries.forEach {
                if (it.type.equals(type, ignoreCase = true)) return it
            }
            return UNKNOWN
        }
    }
}
