/*
 * Defines the app's color palette as top-level Compose Color constants, then builds two
 * TalsalorThemeColors sets from them, one dark and one light. Each Color(Long) literal is read as
 * 0xAARRGGBB: the first byte is alpha, and the other three are red, green and blue. The numbered
 * ramps feed the semantic background, foreground and border slots in the two theme values at the
 * end. Some constants are aliases of others, so changing a base value changes every alias and slot
 * built on it. Top-level vals initialize in declaration order, which is why each alias comes after
 * the value it refers to.
 */
package com.talsalor.app.theme

import androidx.compose.ui.graphics.Color

val spotifyGreen = Color(0xFF03D455)

/**
 * In every numbered ramp the color darkens as the number rises, so red05 is the palest step and
 * red90 the darkest.
 */
val red90 = Color(0xFF260000)
val red80 = Color(0xFF520000)
val red70 = Color(0xFF7D0000)
val red60 = Color(0xFFA8070B)
val red50 = Color(0xFFD41A1E)
val red40 = Color(0xFFFE3337)
val red30 = Color(0xFFFE5E62)
val red20 = Color(0xFFFE8A8C)
val red10 = Color(0xFFFFB5B7)
val red05 = Color(0xFFFFE0E1)

/**
 * This is an alias, not a new literal, so it follows red30. The dark theme uses it for both
 * borderDangerEmphasis and borderLiveEmphasis.
 */
val redTextFieldError = red30

val purple90 = Color(0xFF0B0026)
val purple80 = Color(0xFF1A0052)
val purple70 = Color(0xFF2C017D)
val purple60 = Color(0xFF410EA8)
val purple50 = Color(0xFF5822D4)
val purple40 = Color(0xFF733CFF)
val purple30 = Color(0xFF9165FF)
val purple20 = Color(0xFFAF8FFF)
val purple10 = Color(0xFFCCB8FF)
val purple05 = Color(0xFFEAE2FF)

val syndicationPillPurple = Color(0xFF581EFF)

val syndicationPillPurpleProgress = Color(0xFF3D16AB)

val stripeLogoPurple = Color(0xFF635BFF)

val blue90 = Color(0xFF001324)
val blue80 = Color(0xFF011D37)
val blue70 = Color(0xFF034077)
val blue60 = Color(0xFF006ACC)
val blue50 = Color(0xFF0085FF)
val blue40 = Color(0xFF32B5FF)
val blue30 = Color(0xFF66C8FF)
val blue20 = Color(0xFF9BDAFD)
val blue10 = Color(0xFFCCEDFF)
val blue05 = Color(0xFFE5F6FF)

/**
 * An alpha byte of 00 makes this fully transparent, whatever its RGB bytes are.
 */
val transparent = Color(0x00000000)
val black = Color(0xFF000000)
val white = Color(0xFFFFFFFF)
/**
 * The gray ramp steps by 5, and in these values the blue byte is always at least as high as red
 * and green. For example, gray95 is 05 05 07 and gray00 is F7 F7 F9.
 */
val gray95 = Color(0xFF050507)
val gray90 = Color(0xFF0F0F14)
val gray85 = Color(0xFF191921)
val gray80 = Color(0xFF23232D)
val gray75 = Color(0xFF2D2D3A)
val gray70 = Color(0xFF373746)
val gray65 = Color(0xFF424252)
val gray60 = Color(0xFF4D4D5E)
val gray55 = Color(0xFF58586A)
val gray50 = Color(0xFF636376)
val gray45 = Color(0xFF6E6E81)
val gray40 = Color(0xFF7C7C8F)
val gray35 = Color(0xFF8B8B9D)
val gray30 = Color(0xFF9A9AAB)
val gray25 = Color(0xFFA9A9B9)
val gray20 = Color(0xFFB8B8C6)
val gray15 = Color(0xFFC8C8D3)
val gray10 = Color(0xFFD7D7E0)
val gray05 = Color(0xFFE7E7ED)
val gray00 = Color(0xFFF7F7F9)

/**
 * This has the same value as transparentWhite10: white at alpha 0x1A, which is 26/255, or about
 * 10% opacity.
 */
val gray_divider = Color(0x1AFFFFFF)

val green90 = Color(0xFF002619)
val green80 = Color(0xFF005235)
val green70 = Color(0xFF057D51)
val green60 = Color(0xFF13A86D)
val green50 = Color(0xFF27D489)
val green40 = Color(0xFF42FFA4)
val green30 = Color(0xFF6AFFB7)
val green20 = Color(0xFF92FFCB)
val green10 = Color(0xFFBBFFDE)
val green05 = Color(0xFFE3FFF1)

val yellow90 = Color(0xFF262600)
val yellow80 = Color(0xFF525200)
val yellow70 = Color(0xFF7D7D00)
val yellow60 = Color(0xFFA8A40A)
val yellow50 = Color(0xFFD4C31D)
val yellow40 = Color(0xFFFFDE37)
val yellow30 = Color(0xFFFFE562)
val yellow20 = Color(0xFFFFEC8C)
val yellow10 = Color(0xFFFFF3B7)
val yellow05 = Color(0xFFFFFAE1)

/**
 * These three stops are not gathered into a list, unlike releaseProgressGradient below, which
 * holds the same values in reverse.
 */
val releasePartyGradient1 = Color(0xFFFE262A)
val releasePartyGradient2 = Color(0xFFFF00A2)
val releasePartyGradient3 = Color(0xFF6326FF)

// Same colors as the release party gradient, in reverse order
val releaseProgressGradient1 = Color(0xFF6326FF)
val releaseProgressGradient2 = Color(0xFFFF00A2)
val releaseProgressGradient3 = Color(0xFFFE262A)
/**
 * The stops are listed in the order 1, 2, 3, so the first element equals releasePartyGradient3 and
 * the last equals releasePartyGradient1.
 */
val releaseProgressGradient = listOf(releaseProgressGradient1, releaseProgressGradient2, releaseProgressGradient3)

/**
 * The end stop is blue60 rather than a literal of its own, and plusBorderColor aliases it in turn.
 */
val talsalorPlusGradient1 = Color(0xFF01C671)
val talsalorPlusGradient2 = blue60
/**
 * This is an alias of blue60 through talsalorPlusGradient2, so recoloring the gradient's end
 * stop also recolors this border.
 */
val plusBorderColor = talsalorPlusGradient2

/**
 * The suffix is the alpha as a percentage. For example, 0x80 is 128, and 128/255 is about 50%,
 * giving transparentBlack50; 0x0D is 13, about 5%.
 */
val transparentBlack05 = Color(0x0D000000)
val transparentBlack08 = Color(0x14000000)
val transparentBlack10 = Color(0x1A000000)
val transparentBlack15 = Color(0x26000000)
val transparentBlack25 = Color(0x40000000)
val transparentBlack30 = Color(0x4D000000)
val transparentBlack40 = Color(0x66000000)
val transparentBlack45 = Color(0x73000000)
val transparentBlack50 = Color(0x80000000)
val transparentBlack55 = Color(0x8C000000)
val transparentBlack60 = Color(0x99000000)
val transparentBlack65 = Color(0xA6000000)
val transparentBlack70 = Color(0xB3000000)
/**
 * The same naming scheme applies to white. For example, 0xF2 is 242, which is about 95% opacity
 * for transparentWhite95.
 */
val transparentWhite05 = Color(0x0DFFFFFF)
val transparentWhite10 = Color(0x1AFFFFFF)
val transparentWhite15 = Color(0x26FFFFFF)
val transparentWhite20 = Color(0x33FFFFFF)
val transparentWhite25 = Color(0x40FFFFFF)
val transparentWhite30 = Color(0x4DFFFFFF)
val transparentWhite35 = Color(0x59FFFFFF)
val transparentWhite40 = Color(0x66FFFFFF)
val transparentWhite45 = Color(0x73FFFFFF)
val transparentWhite50 = Color(0x80FFFFFF)
val transparentWhite55 = Color(0x8CFFFFFF)
val transparentWhite60 = Color(0x99FFFFFF)
val transparentWhite65 = Color(0xA6FFFFFF)
val transparentWhite70 = Color(0xB3FFFFFF)
val transparentWhite75 = Color(0xBFFFFFFF)
val transparentWhite80 = Color(0xCCFFFFFF)
val transparentWhite85 = Color(0xD9FFFFFF)
val transparentWhite90 = Color(0xE6FFFFFF)
val transparentWhite95 = Color(0xF2FFFFFF)

/**
 * Backgrounds come from the dark end of the gray ramp (gray95 to gray55), with white as bgInverse.
 * Foregrounds use white and the lighter grays, so fgDefault (white) stands out against bgDefault
 * (gray90).
 */
val talsalorDarkTheme = TalsalorThemeColors(
    bgDefault = gray90,
    bgMuted = gray80,
    bgSubtle = gray85,
    bgInset = gray95,
    bgEmphasis = gray55,
    bgInverse = white,
    bgOverlay = gray85,

    bgAccent = purple80,
    bgSuccess = green90,
    bgWarning = yellow80,
    bgDanger = red80,

    bgLive = purple40,
    bgAccentEmphasis = green60,
    bgSuccessEmphasis = yellow60,
    bgWarningEmphasis = red40,

    bgDangerEmphasis = red80,
    bgLiveEmphasis = red40,

    fgDefault = white,

    fgMuted = gray30,
    fgSubtle = gray40,
    fgOnEmphasis = white,
    fgInverse = gray85,

    fgAccent = purple30,
    fgSuccess = green50,
    fgWarning = yellow50,
    fgDanger = red40,

    fgLive = red40,

    borderDefault = gray65,
    borderMuted = gray75,
    borderSubtle = gray80,

    borderAccent = purple60,
    borderSuccess = green70,
    borderWarning = yellow70,
    borderDanger = red60,
    borderLive = red60,

    borderAccentEmphasis = purple30,
    borderSuccessEmphasis = green50,
    borderWarningEmphasis = yellow50,

    borderDangerEmphasis = redTextFieldError,
    borderLiveEmphasis = redTextFieldError
)

/**
 * This mirrors the dark set slot for slot. bgDefault and bgInverse become white and gray90, the
 * tinted backgrounds take the palest 05 step of each ramp instead of an 80 or 90 step, and the
 * border grays come from the light end. A few slots are the same in both themes, including bgLive
 * (purple40), bgLiveEmphasis (red40) and fgOnEmphasis (white).
 */
val talsalorLightTheme = TalsalorThemeColors(
    bgDefault = white,
    bgMuted = gray05,
    bgSubtle = gray00,
    bgInset = gray00,
    bgEmphasis = gray80,
    bgInverse = gray90,
    bgOverlay = white,

    bgAccent = purple05,
    bgSuccess = green05,
    bgWarning = yellow05,
    bgDanger = red05,

    bgLive = purple40,
    bgAccentEmphasis = green60,
    bgSuccessEmphasis = yellow60,
    bgWarningEmphasis = red40,

    bgDangerEmphasis = red05,
    bgLiveEmphasis = red40,

    fgDefault = gray85,

    fgMuted = gray40,
    fgSubtle = gray30,
    fgOnEmphasis = white,
    fgInverse = white,

    fgAccent = purple40,
    fgSuccess = green70,
    fgWarning = yellow70,
    fgDanger = red50,

    fgLive = red50,

    borderDefault = gray10,
    borderMuted = gray05,
    borderSubtle = gray00,

    borderAccent = purple10,
    borderSuccess = green50,
    borderWarning = yellow40,
    borderDanger = red10,
    borderLive = red10,

    borderAccentEmphasis = purple50,
    borderSuccessEmphasis = green70,
    borderWarningEmphasis = yellow70,

    borderDangerEmphasis = red50,
    borderLiveEmphasis = red50
)
