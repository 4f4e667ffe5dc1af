/*
 * Builds and binds an Epoxy list row that shows one SpotifyTrack in an ItemResultTrackView created
 * in code rather than from a layout resource. A caller sets the track with item(...) and an id
 * through the chained setters, then adds the model to an EpoxyController, where addTo rejects a
 * model whose track was never set. Binding pushes the track into the view, and when a previous
 * model of this class is given, the push happens only if the track changed. Optional bound,
 * unbound and visibility listeners are stored by their setters and invoked around the matching
 * lifecycle callbacks, and reset clears them together with the track.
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
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack;

import java.util.BitSet;

public class ItemResultTrackViewModel_ extends EpoxyModel<ItemResultTrackView> implements GeneratedModel<ItemResultTrackView>, ItemResultTrackViewModelBuilder {
  private OnModelBoundListener<ItemResultTrackViewModel_, ItemResultTrackView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemResultTrackViewModel_, ItemResultTrackView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemResultTrackViewModel_, ItemResultTrackView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemResultTrackViewModel_, ItemResultTrackView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether item(...) has been called; addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private SpotifyTrack item_SpotifyTrack;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 0 is set only by item(...), so adding a model whose track was never given ends in
    // IllegalStateException here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public ItemResultTrackView buildView(ViewGroup parent) {
    ItemResultTrackView v = new ItemResultTrackView(parent.getContext());
    // The row fills the parent's width and wraps its content's height; MarginLayoutParams leaves
    // room for margins on the view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ItemResultTrackView object,
      final int position) {
    // Before binding at this position, checks that no setter has changed the model since it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ItemResultTrackView object) {
    super.bind(object);
    object.setItem(item_SpotifyTrack);
  }

  @Override
  public void bind(final ItemResultTrackView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so a full bind is done
    // instead.
    if (!(previousModel instanceof ItemResultTrackViewModel_)) {
      bind(object);
      return;
    }
    ItemResultTrackViewModel_ that = (ItemResultTrackViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: setItem is skipped when both tracks are null or equal by
    // SpotifyTrack.equals, so an unchanged row keeps its current content.
    if ((item_SpotifyTrack != null ? !item_SpotifyTrack.equals(that.item_SpotifyTrack) : that.item_SpotifyTrack != null)) {
      object.setItem(item_SpotifyTrack);
    }
  }

  @Override
  public void handlePostBind(final ItemResultTrackView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a setter called during binding, including inside that
    // listener, is caught by this second check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemResultTrackViewModel_ onBind(
      OnModelBoundListener<ItemResultTrackViewModel_, ItemResultTrackView> listener) {
    // Each listener setter calls onMutation before storing the new listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemResultTrackView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemResultTrackViewModel_ onUnbind(
      OnModelUnboundListener<ItemResultTrackViewModel_, ItemResultTrackView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemResultTrackView object) {
    // The listener sees the new state before the base class handles it; the same order holds in
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemResultTrackViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemResultTrackViewModel_, ItemResultTrackView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItemResultTrackView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemResultTrackViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemResultTrackViewModel_, ItemResultTrackView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemResultTrackViewModel_ item(SpotifyTrack item) {
    // Refusing null keeps the invariant that once bit 0 is set the stored track is non-null until
    // reset.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_SpotifyTrack = item;
    return this;
  }

  /**
   * Returns null before item(...) is called and after reset.
   */
  public SpotifyTrack item() {
    return item_SpotifyTrack;
  }

  @Override
  public ItemResultTrackViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemResultTrackViewModel_ id(Number... _epoxyIdValues) {
    super.id(_epoxyIdValues);
    return this;
  }

  @Override
  public ItemResultTrackViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemResultTrackViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemResultTrackViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemResultTrackViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemResultTrackViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so asking for a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemResultTrackViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemResultTrackViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemResultTrackViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemResultTrackViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemResultTrackViewModel_ reset() {
    // Every field returns to its starting state, including bit 0, so item(...) must be called
    // again before the model can be added.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item_SpotifyTrack = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemResultTrackViewModel_)) return false;
    if (!super.equals(o)) return false;
    ItemResultTrackViewModel_ that = (ItemResultTrackViewModel_) o;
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
    if ((item_SpotifyTrack != null ? !item_SpotifyTrack.equals(that.item_SpotifyTrack) : that.item_SpotifyTrack != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each set listener contributes 1 and each unset one 0, then the track's own
    // hash or 0 when null, each step multiplying the running value by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item_SpotifyTrack != null ? item_SpotifyTrack.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemResultTrackViewModel_{"
        + "item_SpotifyTrack=" + item_SpotifyTrack
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0.
    return 0;
  }
}
