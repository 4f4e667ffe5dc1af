// Stand-in for Shopify's Mobile Buy SDK (com.shopify.graphql.support), which no registry serves.
package com.shopify.graphql.support

/** A GraphQL object id. */
class ID(private val id: String) {
    override fun toString() = id

    override fun equals(other: Any?) = other is ID && other.id == id

    override fun hashCode() = id.hashCode()
}
