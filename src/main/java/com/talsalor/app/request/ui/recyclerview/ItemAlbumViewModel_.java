/*
 * An Epoxy model that builds an ItemAlbumView in code and passes one SpotifyAlbum to it through
 * setItem. Callers set it up through chained builder setters, each of which calls onMutation
 * before changing state and then returns this same model. addTo refuses the model unless an album
 * was assigned, which a one-bit BitSet tracks. The diffing bind overload calls setItem only when
 * the album differs from the previous model's, and the optional listeners receive the bound,
 * unbound and visibility events.
 */
package com.talsalor.app.request.ui.recyclerview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum;

import java.util.BitSet;

public class ItemAlbumViewModel_ extends EpoxyModel<ItemAlbumView> implements GeneratedModel<ItemAlbumView>, ItemAlbumViewModelBuilder {
    /**
     * Listener fields stay null until set. Each event handler checks for null before calling its
     * listener, and equals and hashCode look only at whether a listener is set, not at which one.
     */
    private OnModelBoundListener<ItemAlbumViewModel_, ItemAlbumView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ItemAlbumViewModel_, ItemAlbumView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ItemAlbumViewModel_, ItemAlbumView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ItemAlbumViewModel_, ItemAlbumView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The album shown by the view. It is null only before item() is called or after reset, because
     * item() rejects null.
     */
    private SpotifyAlbum item_SpotifyAlbum;

    public ItemAlbumViewModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass registers the model first, and addWithDebugValidation records its state
        // so the validate calls in handlePreBind and handlePostBind have something to compare
        // against.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 0 means item() was called. A model added without an album fails here with
        // IllegalStateException, so a null album never reaches setItem.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public ItemAlbumView buildView(ViewGroup parent) {
        // The view is built in code with wrap-content width and height, which is why layout() and
        // getDefaultLayout throw instead of inflating a resource.
        ItemAlbumView view = new ItemAlbumView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ItemAlbumView object,
        final int position) {
        // Throws if any setter ran between addTo and binding, because a changed model would no
        // longer match what the controller diffed.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final ItemAlbumView object) {
        super.bind(object);
        object.setItem(item_SpotifyAlbum);
    }

    /**
     * Bind with diffing if a previous model of the same type is available.
     */
    @Override
    public void bind(final ItemAlbumView object, EpoxyModel previousModel) {
        // Without an earlier model of this same class there is nothing to compare against, so the
        // full bind runs and sets the album unconditionally.
        if (!(previousModel instanceof ItemAlbumViewModel_)) {
            bind(object);
            return;
        }
        ItemAlbumViewModel_ that = (ItemAlbumViewModel_) previousModel;
        super.bind(object);
        // This null-safe inequality calls setItem only on a real change. For example, if the
        // previous album equals the current one, the call is skipped and the view keeps what it
        // already shows.
        if ((item_SpotifyAlbum != null ? !item_SpotifyAlbum.equals(that.item_SpotifyAlbum) : that.item_SpotifyAlbum != null)) {
            object.setItem(item_SpotifyAlbum);
        }
    }

    @Override
    public void handlePostBind(final ItemAlbumView object, int position) {
        // The listener runs before the check, so a listener that changes the model during binding
        // is caught by the validation below.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ItemAlbumViewModel_ onBind(
        OnModelBoundListener<ItemAlbumViewModel_, ItemAlbumView> listener) {
        // Each setter calls onMutation before assigning, so the change is seen by the model's
        // change checks.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ItemAlbumView object) {
        // The superclass unbinds first, then the listener is told, and only if one was set.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ItemAlbumViewModel_ onUnbind(
        OnModelUnboundListener<ItemAlbumViewModel_, ItemAlbumView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ItemAlbumView object) {
        // The listener is notified before the superclass handles the visibility state, and only if
        // a listener was set.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ItemAlbumViewModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ItemAlbumViewModel_, ItemAlbumView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, final ItemAlbumView object) {
        // Same pattern as the state callback: the optional listener gets the percentages and pixel
        // sizes first, then the superclass.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ItemAlbumViewModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<ItemAlbumViewModel_, ItemAlbumView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Holds a single bit (bit 0, the album). It is set by item() and cleared by reset(), and addTo
     * reads it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

    @Override
    public ItemAlbumViewModel_ item(SpotifyAlbum item) {
        // A null album is rejected here, so only a non-null album can set the flag that addTo
        // checks.
        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.item_SpotifyAlbum = item;
        return this;
    }

    /**
     * Plain getter. It returns null until item() has been called, and again after reset().
     */
    public SpotifyAlbum item() {
        return item_SpotifyAlbum;
    }

    @Override
    public ItemAlbumViewModel_ id(long id) {
        // Each id overload hands the work to the superclass and returns this with the narrower
        // type so calls can keep chaining.
        super.id(id);
        return this;
    }

    @Override
    public ItemAlbumViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ItemAlbumViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ItemAlbumViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ItemAlbumViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ItemAlbumViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ItemAlbumViewModel_ layout(int layoutRes) {
        // Programmatic views have no layout resource, so any attempt to set one fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ItemAlbumViewModel_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ItemAlbumViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ItemAlbumViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ItemAlbumViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ItemAlbumViewModel_ reset() {
        // Clears every listener, the assigned bit and the album before the superclass reset. After
        // this, addTo fails again until item() is called.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        item_SpotifyAlbum = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemAlbumViewModel_)) {
            return false;
        }
        // Superclass state must match before the fields here are compared.
        if (!super.equals(o)) {
            return false;
        }
        ItemAlbumViewModel_ that = (ItemAlbumViewModel_) o;
        // Only nullness is compared, so two models with different non-null bound listeners still
        // count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Albums are compared with equals(), using the same null-safe form as the diffing bind.
        if ((item_SpotifyAlbum != null ? !item_SpotifyAlbum.equals(that.item_SpotifyAlbum) : that.item_SpotifyAlbum != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not. For example, with superclass hash h, only the
        // bound listener set and a null album, the result is ((((31h+1)·31)·31)·31)·31.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (item_SpotifyAlbum != null ? item_SpotifyAlbum.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the album appears here, followed by the superclass description.
        return "ItemAlbumViewModel_{" +
            "item_SpotifyAlbum=" + item_SpotifyAlbum + "}"
            + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
