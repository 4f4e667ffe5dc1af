/*
 * A paginated repo whose input is a String and whose pages hold MusicServiceTrack items.
 */
package com.talsalor.app.shared.repo

import com.talsalor.app.station.model.business.MusicServiceTrack

interface MusicServiceTrackPaginatedRepo : PaginatedRepo<String, MusicServiceTrack>
