/*
 * Marker interface separating persistent status banners from timed event banners.
 */
package com.talsalor.app.chat_banner.model

interface ChatStatusBanner : ChatBanner
