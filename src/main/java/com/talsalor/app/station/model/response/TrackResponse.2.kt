package com.talsalor.app.station.model.response

val mockSuperShortTack = TrackResponse(
    15905316L,
    "5oD2Z1OOx1Tmcu2mc9sLY2",
    "310612247",
    4933L,
    0L,
    "GBBPB0401366",
    "track"
)

val mockNotShortTack = TrackResponse(
    15885570L,
    "7oSmXhr5DtJ6GLX8tABkyY",
    "1440757182",
    375773L,
    3L,
    "USUM70842905",
    "track"
)

/**
 * Reassignable so callers can swap the fixture list; the setter only stores the value.
 */
var mockTrackResponses = listOf(
    mockSuperShortTack,
    mockNotShortTack,
)
    set(value) {
        field = value
    }
