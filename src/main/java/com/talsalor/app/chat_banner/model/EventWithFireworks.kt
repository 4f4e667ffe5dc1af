/*
 * Marker with no members that a banner can implement, so code can test for it with an is check.
 */
package com.talsalor.app.chat_banner.model

interface EventWithFireworks : ChatBanner
