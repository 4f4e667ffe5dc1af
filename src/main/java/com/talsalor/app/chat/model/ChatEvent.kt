/*
 * Base for chat events; each instance gets a random id at construction.
 */
package com.talsalor.app.chat.model

import kotlin.random.Random

sealed class ChatEvent : Chatable {

  override val id : Long = Random.nextLong()

  abstract val iconRes: Int

}
