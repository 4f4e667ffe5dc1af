// Stand-in for the Phenix real-time media SDK (com.brameren.*), which no registry serves: plain classes, no media.
package com.brameren.system

object Utilities {
    @JvmStatic fun <T> requireNonNull(value: T?): T = requireNotNull(value)
}
