package com.talsalor.app.shared.util

sealed class Optional<out T> {

    class Some<T>(val element: T) : Optional<T>()

    object None : Optional<Nothing>()

    fun element(): T? = when (this) {
        is None -> null
        is Some -> element
    }

    companion object {
        /**
         * A Conditional Factory to test if [element] is not null and return a [None] or [Some] based on the
         * result.
         *
         * @param  element a value of nullable type T or null.
         * @return Optional instance that is None when [element] is null, otherwise a Some Optional wrapping
         * element of type T is returned.
         */
        fun <T> create(element: T?): Optional<T> = element?.let { Some(element) } ?: None
    }

    /**
     * A mapper result of null yields None rather than Some(null).
     */
    fun <R> map(mapper: (T) -> R): Optional<R> = create(element()?.let { elementValue -> mapper(elementValue) })

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Optional<*>) return false
        if (this is None && other is None) return true

        // Two Some values are equal when their elements are equal, and None never equals a Some.
        return element()?.equals(other.element()) ?: false
    }

    override fun hashCode(): Int {
        // Hashes by class only, so equal Optionals share a hash, and every Some shares one too.
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return when (this) {
            is None -> "Optional.None"
            is Some -> "Optional.Some( $element)"
        }
    }
}
