package com.talsalor.app.listeninglogs.model

/**
 * Wrapper around the listening logs kept in shared preferences.
 */
data class ListeningLogsTrackSharedPref(
    var listeningLogsTrackLogs: MutableSet<ListeningLogsTrackLog>?,
)
