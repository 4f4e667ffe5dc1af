package com.talsalor.app.request.ui.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum;

/**
 * Builder interface for {@link ItemAlbumViewModel_}.
 */
@EpoxyBuildScope
public interface ItemAlbumViewModelBuilder {
    /**
     * Set an id to stabilize an item in the list.
     */
    ItemAlbumViewModelBuilder id(long id);

    /**
     * Set an id to stabilize an item in the list.
     */
    ItemAlbumViewModelBuilder id(long id0, long id1);

    /**
     * Set an id to stabilize an item in the list.
     */
    ItemAlbumViewModelBuilder id(CharSequence key);

    /**
     * Set an id to stabilize an item in the list.
     */
    ItemAlbumViewModelBuilder id(CharSequence key, long id);

    /**
     * Set an id to stabilize an item in the list.
     */
    ItemAlbumViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set an id to stabilize an item in the list.
     */
    ItemAlbumViewModelBuilder id(Number... ids);

    /**
     * Listener types name the concrete model and view, so callbacks receive ItemAlbumViewModel_
     * and ItemAlbumView without casting. Each setter returns the builder so calls can be chained.
     */
    ItemAlbumViewModelBuilder onBind(OnModelBoundListener<ItemAlbumViewModel_, ItemAlbumView> listener);

    ItemAlbumViewModelBuilder onUnbind(OnModelUnboundListener<ItemAlbumViewModel_, ItemAlbumView> listener);

    ItemAlbumViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemAlbumViewModel_, ItemAlbumView> listener);

    ItemAlbumViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemAlbumViewModel_, ItemAlbumView> listener);

    /**
     * Required: the album must be non-null and must be set before the model is added to a
     * controller, or adding throws IllegalStateException.
     */
    ItemAlbumViewModelBuilder item(SpotifyAlbum item);

    ItemAlbumViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
