/*
 * Describes one full-width leaderboard row in an Epoxy list: a User, an integer rank and an
 * optional click callback, applied to an ItemLeaderView that is built in code. A controller
 * configures the row through the chained setters, each of which reports the change through
 * onMutation, then adds it with addTo, which requires that item was set. On bind the model pushes
 * its values to the view, or only the changed ones when a previous model is given; on unbind it
 * drops the callback. equals and hashCode compare item and rank by value but listeners only by
 * whether they are present, and Epoxy's diffing relies on that.
 */
package com.talsalor.app.leaderboard.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.User;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemLeaderViewModel_ extends EpoxyModel<ItemLeaderView> implements GeneratedModel<ItemLeaderView>, ItemLeaderViewModelBuilder {
  /**
   * Optional lifecycle callbacks; each is null until its setter runs and is cleared again by
   * reset.
   */
  private OnModelBoundListener<ItemLeaderViewModel_, ItemLeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemLeaderViewModel_, ItemLeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemLeaderViewModel_, ItemLeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemLeaderViewModel_, ItemLeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 0 is used, recording whether item has been set; the 3 passed to BitSet is only its
   * starting size.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private User item;

  /**
   * Stays 0 if rank is never set, and reset returns it to 0.
   */
  private int rank = 0;

  /**
   * Called with the clicked View; it is handed to the view exactly as stored, including null.
   */
  private Function1<? super View, Unit> fireInfoListener;

  public ItemLeaderViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after the model has already been added and recorded for validation, so a
    // missing item shows up as an IllegalStateException while the controller builds.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public ItemLeaderView buildView(ViewGroup parent) {
    ItemLeaderView v = new ItemLeaderView(parent.getContext());
    // The view fills the parent's width and wraps its content in height; no layout resource is
    // used because the view is constructed here.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemLeaderView object,
      final int position) {
    // Throws if a setter ran between addTo and binding, comparing against the state that
    // addWithDebugValidation recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used for a fresh view or when the previous model is of another type: sets the
   * callback, then rank, then item, without comparing anything.
   */
  @Override
  public void bind(final ItemLeaderView object) {
    super.bind(object);
    object.setFireInfoListener(fireInfoListener);
    object.rank(rank);
    object.setItem(item);
  }

  /**
   * Given the model that was previously bound to this view, pushes only the values that differ.
   * Example: previous rank 2 and new rank 3 with equal items calls rank(3) alone and skips setItem
   * and the callback.
   */
  @Override
  public void bind(final ItemLeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ItemLeaderViewModel_)) {
      bind(object);
      return;
    }
    ItemLeaderViewModel_ that = (ItemLeaderViewModel_) previousModel;
    super.bind(object);
    // Callbacks are compared only by whether each one is null, matching equals.
    if ((fireInfoListener == null) != (that.fireInfoListener == null)) {
      object.setFireInfoListener(fireInfoListener);
    }
    if (rank != that.rank) {
      object.rank(rank);
    }
    // Null-safe comparison: two null items count as equal; otherwise User.equals decides.
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      object.setItem(item);
    }
  }

  @Override
  public void handlePostBind(final ItemLeaderView object, int position) {
    // The bound listener runs after the values are set; the check that follows then throws if that
    // listener or the bind changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemLeaderViewModel_ onBind(
      OnModelBoundListener<ItemLeaderViewModel_, ItemLeaderView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemLeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a recycled view from calling back into this model once the
    // unbound hook has run.
    object.setFireInfoListener(null);
  }

  @Override
  public ItemLeaderViewModel_ onUnbind(
      OnModelUnboundListener<ItemLeaderViewModel_, ItemLeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemLeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener hears of the change before the base class handles it; onVisibilityChanged below
    // follows the same order.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemLeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLeaderViewModel_, ItemLeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItemLeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemLeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLeaderViewModel_, ItemLeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemLeaderViewModel_ item(User item) {
    // Rejects null before touching any state, so a failed call leaves the assigned bit and the
    // stored value unchanged.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    // Marks item as assigned, which satisfies the check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation lets Epoxy reject changes to a model that has already been added to a controller;
    // every setter calls it before storing its value.
    onMutation();
    this.item = item;
    return this;
  }

  public User item() {
    return item;
  }

  @Override
  public ItemLeaderViewModel_ rank(int rank) {
    onMutation();
    this.rank = rank;
    return this;
  }

  public int rank() {
    return rank;
  }

  @Override
  public ItemLeaderViewModel_ fireInfoListener(Function1<? super View, Unit> fireInfoListener) {
    onMutation();
    this.fireInfoListener = fireInfoListener;
    return this;
  }

  public Function1<? super View, Unit> fireInfoListener() {
    return fireInfoListener;
  }

  @Override
  public ItemLeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemLeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemLeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemLeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemLeaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemLeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Both layout paths throw because the view always comes from buildView, never from a resource.
   */
  @Override
  public ItemLeaderViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemLeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemLeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemLeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemLeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemLeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit means item must be set again before the next addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    item = null;
    rank = 0;
    fireInfoListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ItemLeaderViewModel_)) {
      return false;
    }
    // The base class compares its own fields first; after that, listeners count only by presence,
    // while item and rank count by value.
    if (!super.equals(o)) {
      return false;
    }
    ItemLeaderViewModel_ that = (ItemLeaderViewModel_) o;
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
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    if (rank != that.rank) {
      return false;
    }
    if ((fireInfoListener == null) != (that.fireInfoListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the field's share, and a listener adds 1 if present and
    // 0 if absent. Example: with base hash s, no listeners, item hash h, rank 3 and no callback,
    // the result is ((s*31^5 + h)*31 + 3)*31. This matches equals, so equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + rank;
    result = 31 * result + (fireInfoListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Shows only item and rank, followed by the base class's text; listeners are left out.
    return "ItemLeaderViewModel_{"
        + "item_User=" + item
        + ", rank_Int=" + rank
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width: in a 3-span grid this returns 3 for every position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
