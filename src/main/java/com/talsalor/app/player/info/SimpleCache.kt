/*
 * Keeps key-to-value entries in a size-bounded LRU map where each entry is a loaded value, an
 * in-flight fetch marker or a failure marker. fetchAndPut stores the fetch marker before
 * subscribing, so later calls for that key are skipped while the marker stays cached. Every put
 * emits its key on a relay, and getObservable turns those emissions into the current value for one
 * key.
 */
package com.talsalor.app.player.info

import android.util.LruCache
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.shared.util.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class SimpleCache<K : Any, V> {
    /**
     * Upper bound on the summed valueSize of Existing entries. It is read once, when the cache is
     * first touched.
     */
    abstract val cacheSize: Int

    /**
     * Lazy because base-class initializers run before subclass ones, so an eager LruCache would
     * read cacheSize before the override holds its value.
     */
    private val cache by lazy {
        object : LruCache<K, CacheValue<V>>(cacheSize) {
            // Only existing values take up space; placeholders count as zero.
            override fun sizeOf(key: K, value: CacheValue<V>): Int {
                val existing = value as? CacheValue.Existing ?: return 0
                return valueSize(value = existing.value)
            }
        }
    }

    private val keyEvents = PublishRelay.create<K>()

    fun fetchAndPut(key: K, fetch: Single<Optional<V>>) {
        // Any entry, including Fetching or None, stops a new fetch, so a key marked None is not
        // fetched again here while it stays cached.
        if (cache[key] != null) {
            return
        }
        put(key, CacheValue.Fetching)
        fetch.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
            .subscribe({
                val value = when (it) {
                    is Optional.Some -> {
                        Timber.i("Fetched image for key: $key.")
                        CacheValue.Existing(it.element)
                    }
                    else -> {
                        Timber.w("Error fetching image for key: $key.")
                        CacheValue.None
                    }
                }
                put(key, value)
            }, Timber::w)
    }

    fun put(key: K, cover: V) {
        put(key, CacheValue.Existing(cover))
    }

    private fun put(key: K, value: CacheValue<V>) {
        Timber.d("PUT %s -> %s", key.toString(), value.toString())
        cache.put(key, value)
        // The key is emitted after the store, so subscribers calling get see the new entry.
        keyEvents.accept(key)
    }

    fun get(key: K): V? {
        // Fetching and None both read as null.
        return (cache[key] as? CacheValue.Existing)?.value
    }

    /**
     * startWith emits the current value first. distinctUntilChanged drops an emission equal to the
     * last one, such as Fetching followed by None, which both become Optional.create(null).
     */
    fun getObservable(key: K): Observable<Optional<V>> =
        keyEvents
            .filter { it == key }
            .map { getOptional(key) }
            .startWith(getOptional(key))
            .distinctUntilChanged()

    private fun getOptional(key: K): Optional<V> = Optional.create(get(key))

    /**
     * With the default weight of 1, cacheSize caps the count of loaded entries.
     */
    open fun valueSize(value: V) = 1

    sealed class CacheValue<out V> {
        data class Existing<V>(val value: V) : CacheValue<V>()
        object Fetching : CacheValue<Nothing>()
        object None : CacheValue<Nothing>()
    }
}
