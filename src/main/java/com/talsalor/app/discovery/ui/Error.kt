package com.talsalor.app.discovery.ui

/**
 * Why a follow from the scheduled-station sheet failed: no network, or anything else.
 */
enum class Error {
    NO_NETWORK,
    GENERIC
}
