/*
 * Gives each item view type a builder-style call on an Epoxy ModelCollector, so a model-building
 * block can write itemTitleView { ... } instead of creating and adding models by hand. Every
 * function takes the same path. It creates a new model_ instance and runs the caller's lambda on
 * it through the matching builder interface to set its props. It then passes the finished model to
 * add. A fresh model is built on each call, so calling the same function twice adds two separate
 * models. Any id or prop must be set inside the lambda, because add runs only after the lambda
 * returns.
 */
package com.talsalor.app.request.ui.recyclerview

/**
 * apply returns the model itself after the lambda has run on it, and add receives that model.
 */
fun com.airbnb.epoxy.ModelCollector.itemAlbumView(modelInitializer: ItemAlbumViewModelBuilder.() -> Unit) {
    add(ItemAlbumViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.itemEmptyView(modelInitializer: ItemEmptyViewModelBuilder.() -> Unit) {
    add(ItemEmptyViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.itemInfoView(modelInitializer: ItemInfoViewModelBuilder.() -> Unit) {
    add(ItemInfoViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.itemResultTrackView(modelInitializer: ItemResultTrackViewModelBuilder.() -> Unit) {
    add(ItemResultTrackViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.itemResultView(modelInitializer: ItemResultViewModelBuilder.() -> Unit) {
    add(ItemResultViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.itemTitleView(modelInitializer: ItemTitleViewModelBuilder.() -> Unit) {
    add(ItemTitleViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.requestEmptyRecentSearchesView(modelInitializer: RequestEmptyRecentSearchesViewModelBuilder.() -> Unit) {
    add(RequestEmptyRecentSearchesViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.requestLoaderView(modelInitializer: RequestLoaderViewModelBuilder.() -> Unit) {
    add(RequestLoaderViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.requestNoResultsView(modelInitializer: RequestNoResultsViewModelBuilder.() -> Unit) {
    add(RequestNoResultsViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.requestOptionsView(modelInitializer: RequestOptionsViewModelBuilder.() -> Unit) {
    add(RequestOptionsViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.requestResultsCarousel(modelInitializer: RequestResultsCarouselModelBuilder.() -> Unit) {
    add(RequestResultsCarouselModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.requestSuggestionsItemView(modelInitializer: RequestSuggestionsItemViewModelBuilder.() -> Unit) {
    add(RequestSuggestionsItemViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.requestSuggestionsTermView(modelInitializer: RequestSuggestionsTermViewModelBuilder.() -> Unit) {
    add(RequestSuggestionsTermViewModel_().apply(modelInitializer))
}
