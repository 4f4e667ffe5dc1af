/*
 * Defines sample Channel values: mockChannel is built from positional arguments, and the other two
 * copy it, changing only the id, name, accent color and logo URL. The top-level vals compile into
 * the JVM class ChannelKt.
 */
@file:JvmName("ChannelKt")

package com.talsalor.app.live_content.model.business

import androidx.compose.ui.graphics.Color
import com.talsalor.app.station.model.business.TalsalorImage

val mockChannel = Channel(
    14L,
    "BotVille",
    "Bot Me Bro",
    0,
    0,
    Color(0xFF002AD1),
    null,
    6728447L,
    null,
    1680241512347L,
    null,
    null,
    "Bots",
    3,
    75900,
    23,
    null,
    TalsalorImage(
        6700988L,
        "https://staging-images.example/images/Channel/logo/original/652dc6c2-baf8-43cb-b399-8b39b99fda42.png"
    ),
    null,
    null,
    null,
    null
)

/**
 * The logo copy keeps the base image id and swaps only its url; a null base logo would leave logo
 * null.
 */
val mockBarbzChannel = mockChannel.copy(
    id = 4,
    name = "Barbz",
    accentColor = Color(0xFFFF5593),
    logo = mockChannel.logo?.copy(url = "https://production-images.example/images/Channel/logo/672/59438936-3ab1-4aef-929c-6f555e3143ff.png"),
)

val mockArmyChannel = mockChannel.copy(
    id = 17,
    name = "Bts Army",
    accentColor = Color(0xFF8035D2),
    logo = mockChannel.logo?.copy(url = "https://production-images.example/images/Channel/logo/672/ed86685c-4fa5-4ac1-abdc-613228eec700.png"),
)
