/*
 * Handles the "queueUpdate" socket event. The payload's gzip field holds a compressed string,
 * which GUnZipper decompresses into JSON. That JSON is parsed into QueueUpdateData, and its queue
 * is passed to QueueUpdateUseCase.
 */
package com.talsalor.app.socket.model.event.queue

import com.talsalor.app.base.socket.GUnZipper
import com.talsalor.app.queue.use_case.QueueUpdateUseCase
import com.talsalor.app.socket.model.event.SocketEvent

import javax.inject.Inject

data class QueueUpdatedEvent @Inject constructor(
  private val gUnZipper: GUnZipper,
  private val queueUpdateUseCase: QueueUpdateUseCase
) : SocketEvent {
  override val eventName: String = "queueUpdate"

  override suspend fun onEvent(eventData: String) {
    val gzippedPayload = gUnZipper.moshi.adapter(
        GUnZipper.GzippedPayload::class.java
    ).fromJson(eventData)

    val decompressedResult =
      gzippedPayload?.gzip?.let { gUnZipper.decompressJson(string = it) }

    val queueUpdateData = decompressedResult?.let {
      gUnZipper.moshi.adapter(QueueUpdateData::class.java)
        .fromJson(it)
    }

    // If the payload, its gzip field, the decompressed text or the parsed data is null, onUpdate
    // still runs and receives null.
    queueUpdateUseCase.onUpdate(queueUpdateData?.queueResponse)
  }
}
