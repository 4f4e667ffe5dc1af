/*
 * Builds a modal bottom sheet that explains All Access benefits for one channel.
 * AllAccessLearnMoreBottomSheet stacks these in one padded column: a channel header, a centered
 * star image, a headline and intro text, four benefit rows and a shaded note. AllAccessInfoSection
 * builds each benefit row from resource IDs only, turning them into an icon and two texts during
 * composition. The caller owns dismissal: onDismiss goes to TalsalorBottomSheet and does nothing
 * by default.
 */
package com.talsalor.app.allaccess.ui.learnmore

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talsalor.app.allaccess.ui.granted.AllAccessChannelWithBadge
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorTheme

import com.talsalor.app.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllAccessLearnMoreBottomSheet(
    channelName: String?,
    channelBadgeUrl: String?,
    onDismiss: () -> Unit = {}
) {
	// With skipPartiallyExpanded set to true, the sheet opens straight to full height with no
	// half-expanded stop. The state is remembered, so it survives recomposition.
	TalsalorBottomSheet(
		onDismissRequest = onDismiss,
		sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
	) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 32.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// Both channel values are nullable and passed through unchanged, so
			// AllAccessChannelWithBadge decides how a missing name or badge is shown.
			AllAccessChannelWithBadge(
				text = channelName,
				imageUrl = channelBadgeUrl,
				modifier = Modifier.padding(bottom = 16.dp)
			)
			// The align modifier overrides the column's Start alignment for this image only. The
			// image is centered while the text around it stays left-aligned.
			Image(
				painter = painterResource(R.drawable.ic_star_rays),
				contentDescription = "star icon",
				modifier = Modifier
					.padding(16.dp)
					.align(Alignment.CenterHorizontally)
			)
			Text(
				text = stringResource(R.string.all_access_earn),
				modifier = Modifier.padding(vertical = 8.dp),
				color = TalsalorTheme.fgDefault,
				style = MaterialTheme.typography.headlineMedium
			)
			Text(
				text = stringResource(R.string.all_access_benefits_unlocked),
				color = TalsalorTheme.fgMuted,
				style = MaterialTheme.typography.bodyLarge
			)
			// The 24 dp vertical padding separates the benefit list from the intro above and the
			// note below. Separately, spacedBy puts 16 dp between the rows.
			Column(
				modifier = Modifier.padding(vertical = 24.dp),
				verticalArrangement = Arrangement.spacedBy(16.dp),
				horizontalAlignment = Alignment.Start
			) {
				// Rows appear in call order, and each one passes its icon, title and subtitle
				// resources by position.
				AllAccessInfoSection(
					R.drawable.ic_mic_24,
					R.string.all_access_speak_priority_guest_list,
					R.string.all_access_artist_is_on
				)
				AllAccessInfoSection(
					R.drawable.ic_chat_bubble_24,
					R.string.all_access_only_chats,
					R.string.all_access_crowded_station
				)
				AllAccessInfoSection(
					R.drawable.ic_threads_24,
					R.string.all_access_make_new_threads,
					R.string.all_access_make_new_threads_info
				)
				AllAccessInfoSection(
					R.drawable.ic_heat_24,
					R.string.all_access_wear_your_status_same_line,
					R.string.all_access_profile_showoff
				)
			}
			// The Box has no width modifier, so its shaded background is sized by the text plus
			// that text's 16 dp padding.
			Box(
				modifier = Modifier.background(
					color = TalsalorTheme.bgMuted,
					shape = MaterialTheme.shapes.medium
				)
			) {
				Text(
					text = stringResource(R.string.all_access_extends_7_days),
					modifier = Modifier.padding(16.dp),
					color = TalsalorTheme.fgMuted,
					textAlign = TextAlign.Center,
					style = MaterialTheme.typography.bodySmall
				)
			}
		}
	}
}

@Composable
private fun AllAccessInfoSection(
	@DrawableRes icon: Int,
	@StringRes title: Int,
	@StringRes subtitle: Int
) {
	// Top alignment keeps the icon level with the title when the subtitle wraps onto several
	// lines, and spacedBy leaves 16 dp between icon and text.
	Row(
		horizontalArrangement = Arrangement.spacedBy(16.dp),
		verticalAlignment = Alignment.Top
	) {
		// The icon has a null content description, so accessibility services skip it and the title
		// and subtitle carry the meaning. The tint replaces the drawable's own colors with the
		// theme's default foreground.
		Image(
			painter = painterResource(icon),
			contentDescription = null,
			modifier = Modifier.size(24.dp),
			colorFilter = ColorFilter.tint(TalsalorTheme.fgDefault)
		)
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Text(
				text = stringResource(title),
				color = TalsalorTheme.fgDefault,
				fontWeight = FontWeight.Bold,
				style = MaterialTheme.typography.bodyMedium
			)
			Text(
				text = stringResource(subtitle),
				modifier = Modifier.padding(top = 4.dp),
				color = TalsalorTheme.fgMuted,
				style = MaterialTheme.typography.bodyMedium
			)
		}
	}
}
