/*
 * Models a timed track event: either a play that carries its track start time, or a pause.
 */
package com.talsalor.app.show.model

import com.talsalor.app.shared.model.Track

sealed class TrackEvent(val time: Int,
                        val track: Track?) {
  class Play(val trackStartTime: Int,
             time: Int,
             track: Track?) : TrackEvent(time, track)

  class Pause(time: Int,
              track: Track?) : TrackEvent(time, track)
}
