// Stand-in for the Phenix real-time media SDK (com.brameren.*), which no registry serves: plain classes, no media.
package com.brameren.network

enum class NetworkConnectionType {
    UNKNOWN, NOT_CONNECTED, WIFI, WIRED, CELLULAR_2G, CELLULAR_3G, CELLULAR_4G, CELLULAR_5G, UNKNOWN_CELLULAR
}
