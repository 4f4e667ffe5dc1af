/*
 * Gives each chat view model a builder-style entry point on ModelCollector. Each function creates
 * a fresh model, runs the caller's initializer on it and adds it to the collector, so models are
 * added in the order these functions are called.
 */
package com.talsalor.app.station.chat.ui

import com.airbnb.epoxy.ModelCollector

/**
 * Being inline, the initializer lambda is expanded at the call site. The model is added only after
 * the initializer has set its properties.
 */
inline fun ModelCollector.batchSongLikedCommentView(modelInitializer: BatchSongLikedCommentViewModelBuilder.() -> Unit) {
  add(BatchSongLikedCommentViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.chatNotificationView(modelInitializer: ChatNotificationViewModelBuilder.() -> Unit) {
  add(ChatNotificationViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.chatStatusCommentView(modelInitializer: ChatStatusCommentViewModelBuilder.() -> Unit) {
  add(ChatStatusCommentViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.commentItemView(modelInitializer: CommentItemViewModelBuilder.() -> Unit) {
  add(CommentItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.infoCommentView(modelInitializer: InfoCommentViewModelBuilder.() -> Unit) {
  add(InfoCommentViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.mentionSuggestionItemView(modelInitializer: MentionSuggestionItemViewModelBuilder.() -> Unit) {
  add(MentionSuggestionItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.songLikedCommentView(modelInitializer: SongLikedCommentViewModelBuilder.() -> Unit) {
  add(SongLikedCommentViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.tipCommentView(modelInitializer: TipCommentViewModelBuilder.() -> Unit) {
  add(TipCommentViewModel_().apply(modelInitializer))
}
