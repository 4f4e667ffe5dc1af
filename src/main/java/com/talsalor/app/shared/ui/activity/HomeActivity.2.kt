package com.talsalor.app.shared.ui.activity

import com.talsalor.app.directmessages.route.DirectMessageConversationDestination

// destinations without a nav bar
private val destinationsWithoutNav =
    listOf(
        DirectMessageConversationDestination.route,
    )

// destinations without a play bar
private val destinationsWithoutPlayBar =
    listOf(
        DirectMessageConversationDestination.route,
    )
