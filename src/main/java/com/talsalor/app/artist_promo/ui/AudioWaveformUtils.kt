/*
 * Resizes waveform-style lists to an exact length and rescales values. fillToSize repeats every
 * element ceil(size/count) times so there are at least size items, then chunkToSize drops evenly
 * spaced elements and merges chunks through transform, recursing until exactly size remain.
 * normalize maps values linearly from their own min–max span onto the given range.
 */
package com.talsalor.app.artist_promo.ui

import kotlin.math.ceil
import kotlin.math.roundToInt

fun <T> Iterable<T>.fillToSize(size: Int, transform: (List<T>) -> T): List<T> {
    val minPerGroup = ceil(safeDiv(size, count())).roundToInt()

    val minList = map { element -> List(minPerGroup) { element } }.flatten()
    if (minList.isEmpty()) return minList

    return minList.chunkToSize(size, transform)
}

fun <T> Iterable<T>.chunkToSize(size: Int, transform: (List<T>) -> T): List<T> {
    val minChunkSize = count() / size
    val spare = count() % size


    // drop one element every `skip` elements to trim roughly `spare` of them
    val skip = ceil(safeDiv(count(), spare)).roundToInt()

    // Example: with 12 items and size 10, spare is 2 and skip is 6, so indices 0 and 6 are
    // dropped, leaving ten one-item chunks.
    val data = filterIndexed { index, _ ->
        when {
            skip == 0 -> true
            index % skip == 0 -> false
            else -> true
        }
    }

    val chunked = data.chunked(minChunkSize, transform)

    return if (size == chunked.size) chunked else chunked.chunkToSize(size, transform)
}


fun Iterable<Float>.normalize(min: Float, max: Float): List<Float> {
    return map { oldVal ->
        (oldVal - this.min()).let { relVal ->
            val normalized = relVal / (this.max() - this.min())
            ((max - min) * normalized) + min
        }
    }
}

private fun safeDiv(num: Int, den: Int) = if (den == 0) 0f else num.toFloat() / den
