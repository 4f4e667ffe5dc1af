// Stand-in for the kotlinx.android.synthetic properties of layout view_station_chat (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_station_chat.view

import android.view.View
import com.talsalor.app.R
import com.talsalor.app.station.chat.ui.MentionSuggestionsView
import com.talsalor.app.station.chat.ui.StationReactionView

val View.mentionSuggestions: MentionSuggestionsView get() = requireViewById<MentionSuggestionsView>(R.id.mentionSuggestions)
val View.reaction: StationReactionView get() = requireViewById<StationReactionView>(R.id.reaction)
