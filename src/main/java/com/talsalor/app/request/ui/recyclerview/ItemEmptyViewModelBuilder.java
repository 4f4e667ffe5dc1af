package com.talsalor.app.request.ui.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link ItemEmptyViewModel_}.
 */
@EpoxyBuildScope
public interface ItemEmptyViewModelBuilder {
    /**
     * Set an id to stabilize an item in the list.
     */
    ItemEmptyViewModelBuilder id(long id);

    /**
     * Set an id to stabilize an item in the list.
     */
    ItemEmptyViewModelBuilder id(long id0, long id1);

    /**
     * Set an id to stabilize an item in the list.
     */
    ItemEmptyViewModelBuilder id(CharSequence key);

    /**
     * Set an id to stabilize an item in the list.
     */
    ItemEmptyViewModelBuilder id(CharSequence key, long id);

    /**
     * Set an id to stabilize an item in the list.
     */
    ItemEmptyViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set an id to stabilize an item in the list.
     */
    ItemEmptyViewModelBuilder id(Number... ids);

    /**
     * Listener types name the concrete ItemEmptyViewModel_ and ItemEmptyView, so callbacks need no
     * casting. Each setter returns the builder for chaining.
     */
    ItemEmptyViewModelBuilder onBind(
        OnModelBoundListener<ItemEmptyViewModel_, ItemEmptyView> listener);

    ItemEmptyViewModelBuilder onUnbind(
        OnModelUnboundListener<ItemEmptyViewModel_, ItemEmptyView> listener);

    ItemEmptyViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<ItemEmptyViewModel_, ItemEmptyView> listener);

    ItemEmptyViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ItemEmptyViewModel_, ItemEmptyView> listener);

    /**
     * The height is a plain int. Its unit is decided by ItemEmptyView.
     */
    ItemEmptyViewModelBuilder height(int height);

    /**
     * Sets how many grid spans the item takes. It only has an effect when the list is laid out as
     * a grid.
     */
    ItemEmptyViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
