/*
 * Because the interface is sealed, every implementation sits in this package and module.
 */
package com.talsalor.app.livecontent.model.business

sealed interface LiveContent {

    val id: Long
    val name: String
    val description: String
    val listenerCount: Long
    val guestCount: Long
    val station: Station?
    val channel: Channel

}
