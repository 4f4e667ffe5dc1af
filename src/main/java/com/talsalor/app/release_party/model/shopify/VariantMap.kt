package com.talsalor.app.release_party.model.shopify

import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.util.Lumber

/**
 * A wrapper for a list of [ProductVariant] that organizes them into 1D, 2D, and 3D maps, based on their selectedOptions. For products with a single option,
 * this provides constant-time access to the associated [ProductVariant]. For products with 2
 * options, a key value is required to access the inner nested map which can then be keyed on to get the [ProductVariant]. For 3 options,
 * an additional nested layer is required.
 */
class VariantMap(private val variants: List<ProductVariant>) {

    // 1D map: single option -> ProductVariant
    private val map1D = mutableMapOf<String, ProductVariant>()

    // 2D map: first option -> second option -> ProductVariant
    private val map2D = mutableMapOf<String, MutableMap<String, ProductVariant>>()

    // 3D map: first option -> second option -> third option -> ProductVariant
    private val map3D = mutableMapOf<String, MutableMap<String, MutableMap<String, ProductVariant>>>()

    /**
     * Filled once at construction; a single variant with zero or more than three options makes the
     * constructor throw.
     */
    init {
        variants.forEach { addVariant(it) }
    }

    private fun addVariant(variant: ProductVariant) {
        // Values are sorted by option name, as getVariant does, so a variant is found whatever
        // order its options iterate in. E.g. {Color=Red, Size=M} is stored under
        // Red then M.
        val selectedOptions = variant.selectedOptions.entries.sortedBy { it.key }.map { it.value }
        // A later variant with the same option values replaces the earlier one.
        when (selectedOptions.size) {
            1 -> map1D[selectedOptions[0]] = variant
            2 -> {
                val first = selectedOptions[0]
                val second = selectedOptions[1]
                map2D.getOrPut(first) { mutableMapOf() }[second] = variant
            }
            3 -> {
                val first = selectedOptions[0]
                val second = selectedOptions[1]
                val third = selectedOptions[2]
                map3D.getOrPut(first) { mutableMapOf() }
                    .getOrPut(second) { mutableMapOf() }[third] = variant
            }

            else -> {
                throw IllegalArgumentException("only 3 or less options are supported")
            }
        }
    }

    fun getVariant(queryOptions: Map<String, String>) : ProductVariant? {
        // The query {Size=M, Color=Red} sorts to [Red, M]. A query whose size differs from the
        // variants' option count returns null.
        val selected = queryOptions.entries.sortedBy { it.key }.map { it.value }
        return when(selected.size) {
            1 -> map1D[selected[0]]
            2 -> map2D[selected[0]]?.get(selected[1])
            3 -> map3D[selected[0]]?.get(selected[1])?.get(selected[2])
            else  -> {
                Lumber.e("getVariant: only 3 or less options are supported, size=${selected.size} -> $selected")
                return null
            }
        }
    }

    override fun toString(): String {
        val map = listOf(map1D, map2D, map3D).firstOrNull {
            it.isNotEmpty()
        } ?: emptyMap<String, Nothing>()
        return "VariantMap($map)"
    }
}
