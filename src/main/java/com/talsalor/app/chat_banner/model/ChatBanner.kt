/*
 * Marker type with no members, implemented by both event and status banners.
 */
package com.talsalor.app.chat_banner.model

interface ChatBanner
