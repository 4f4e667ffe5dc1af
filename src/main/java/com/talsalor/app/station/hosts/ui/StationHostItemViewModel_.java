/*
 * Creates StationHostItemView rows for an Epoxy list and keeps the state pushed onto them: a
 * required StationHost item and an optional ellipseHandle flag. Each chained setter records in a
 * two-bit BitSet which attribute was set, calls onMutation, then stores the value. addTo rejects a
 * model with no item. bind pushes every value, while bind with a previous model pushes only values
 * that differ from it. Optional bind, unbind and visibility listeners are stored by their setters
 * and called from the matching callbacks, and equals and hashCode count only whether each listener
 * is present.
 */
package com.talsalor.app.station.hosts.ui;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.station.hosts.model.StationHost;

import java.util.BitSet;

public class StationHostItemViewModel_ extends EpoxyModel<StationHostItemView> implements GeneratedModel<StationHostItemView>, StationHostItemViewModelBuilder {
  private OnModelBoundListener<StationHostItemViewModel_, StationHostItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StationHostItemViewModel_, StationHostItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StationHostItemViewModel_, StationHostItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StationHostItemViewModel_, StationHostItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 means item was set and bit 1 means ellipseHandle was set. The bind methods use bit 1 to
   * pick the flag setter or the no-argument call, and reset clears both bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private StationHost item;

  private boolean ellipseHandle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model whose item was never given throws IllegalStateException here, so a row with a null
    // item cannot reach bind through addTo.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public StationHostItemView buildView(ViewGroup parent) {
    StationHostItemView v = new StationHostItemView(parent.getContext());
    // The view wraps its content in both directions. MarginLayoutParams lets margins be set on the
    // row later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StationHostItemView object,
      final int position) {
    // Throws with this message if the model's state differs from the state it had when it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void bind(final StationHostItemView object) {
    super.bind(object);
    // When ellipseHandle was never set, the view's no-argument ellipseHandle() is called instead
    // of passing the field's default false, so the view decides its own default.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.ellipseHandle(ellipseHandle);
    } else {
      object.ellipseHandle();
    }
    object.setItem(item);
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void bind(final StationHostItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is pushed
    // in full.
    if (!(previousModel instanceof StationHostItemViewModel_)) {
      bind(object);
      return;
    }
    StationHostItemViewModel_ that = (StationHostItemViewModel_) previousModel;
    super.bind(object);
    // Example: previous true and this one set to false calls ellipseHandle(false), and both true
    // calls nothing. This one unset while the previous one was set calls the no-argument form, and
    // neither set calls nothing.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      boolean ellipseHandle = this.ellipseHandle;
      if (ellipseHandle != that.ellipseHandle) {
        object.ellipseHandle(ellipseHandle);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.ellipseHandle();
    }
    StationHost item = this.item;
    // A null-safe equals decides whether the view gets setItem again. A StationHost equal to the
    // previous one is skipped, so StationHost.equals controls whether the row refreshes.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      object.setItem(item);
    }
  }

  @Override
  public void handlePostBind(final StationHostItemView object, int position) {
    // The listener runs before the post-bind check, so a listener that changes this model makes
    // that check throw.
    OnModelBoundListener<StationHostItemViewModel_, StationHostItemView> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StationHostItemViewModel_ onBind(
      OnModelBoundListener<StationHostItemViewModel_, StationHostItemView> listener) {
    // Each listener and attribute setter calls onMutation before it writes the field.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StationHostItemView object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    OnModelUnboundListener<StationHostItemViewModel_, StationHostItemView> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public StationHostItemViewModel_ onUnbind(
      OnModelUnboundListener<StationHostItemViewModel_, StationHostItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StationHostItemView object) {
    OnModelVisibilityStateChangedListener<StationHostItemViewModel_, StationHostItemView> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      // The listener hears of the new state before the base class handles it.
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StationHostItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StationHostItemViewModel_, StationHostItemView> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StationHostItemView object) {
    OnModelVisibilityChangedListener<StationHostItemViewModel_, StationHostItemView> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StationHostItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StationHostItemViewModel_, StationHostItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StationHostItemViewModel_ item(StationHost item) {
    // Null is rejected before bit 0 is set, so a failed call leaves the model as it was.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item = item;
    return this;
  }

  public StationHost item() {
    return item;
  }

  @Override
  public StationHostItemViewModel_ ellipseHandle(boolean ellipseHandle) {
    // Passing false still marks the flag as set, so bind calls ellipseHandle(false) rather than
    // the no-argument form.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.ellipseHandle = ellipseHandle;
    return this;
  }

  public boolean ellipseHandle() {
    return ellipseHandle;
  }

  /**
   * The id, span, show and hide overrides only delegate to the base class and return this, so
   * chained calls keep this type.
   */
  @Override
  public StationHostItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StationHostItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StationHostItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StationHostItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StationHostItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public StationHostItemViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StationHostItemViewModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StationHostItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StationHostItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StationHostItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StationHostItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public StationHostItemViewModel_ reset() {
    // Clears listeners, the set-bits, item and flag before the base reset. After this, addTo
    // throws until item is given again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item = null;
    ellipseHandle = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StationHostItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    StationHostItemViewModel_ that = (StationHostItemViewModel_) o;
    // Listeners are compared only by presence, not identity, so two models holding different
    // listener objects can still be equal.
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (ellipseHandle != that.ellipseHandle) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if present and 0 if absent, so models that are equal
    // have the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (ellipseHandle ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only item and the flag are listed, followed by the base class's text.
    return "StationHostItemViewModel_{" +
        "item_StationHost=" + item +
        ", ellipseHandle_Boolean=" + ellipseHandle +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid width. For example, totalSpanCount 3 returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
