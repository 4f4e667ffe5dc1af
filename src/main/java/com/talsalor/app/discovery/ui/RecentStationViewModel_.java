/*
 * An Epoxy model that creates a RecentStationView in code and pushes a required DiscoveryStation
 * and an optional click callback onto it. Setters call onMutation() before changing state and
 * return this, so calls can be chained. assignedAttributes records whether item(...) was called,
 * and addTo checks it when the model joins a controller. bind with a previous model compares
 * fields and updates only what differs. equals and hashCode compare item by value and every
 * listener only by whether it is present, so swapping one non-null listener for another does not
 * make two models unequal.
 */
package com.talsalor.app.discovery.ui;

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
import com.talsalor.app.discovery.model.DiscoveryStation;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify!
 */
public class RecentStationViewModel_ extends EpoxyModel<RecentStationView> implements GeneratedModel<RecentStationView>, RecentStationViewModelBuilder {
  private OnModelBoundListener<RecentStationViewModel_, RecentStationView> onModelBoundListener;

  private OnModelUnboundListener<RecentStationViewModel_, RecentStationView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<RecentStationViewModel_, RecentStationView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<RecentStationViewModel_, RecentStationView> onModelVisibilityChangedListener;

  /**
   * Only bit 0 is used in this class: item(...) sets it, reset() clears it, and addTo reads it.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private DiscoveryStation item;

  /**
   * Null means no click callback, and bind hands that null to the view as it is.
   */
  private Function1<? super View, Unit> onClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-item check runs after the model has been registered with the controller, so a
    // model that was given only an id(...) fails here with IllegalStateException.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public RecentStationView buildView(ViewGroup parent) {
    // The view comes from its constructor rather than from a layout resource, which is why
    // layout(int) and getDefaultLayout() throw.
    RecentStationView view = new RecentStationView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePreBind(final EpoxyViewHolder holder, final RecentStationView object,
      final int position) {
    // Compares the model's current state with the state recorded when it was added, so setting a
    // field after addTo surfaces here as an error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final RecentStationView object) {
    super.bind(object);
    // A full bind always sets both values, including a null click callback, so a reused view never
    // keeps the previous model's listener.
    object.setOnClickListener(onClickListener);
    object.setItem(item);
  }

  @Override
  public void bind(final RecentStationView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is set.
    if (!(previousModel instanceof RecentStationViewModel_)) {
      bind(object);
      return;
    }
    RecentStationViewModel_ that = (RecentStationViewModel_) previousModel;
    super.bind(object);
    // The view is updated only when the listener goes from present to absent or the other way
    // round, which matches how equals compares it.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      object.setOnClickListener(onClickListener);
    }
    // Null-safe equality check: two items that are equal by equals() skip setItem, while a null
    // item on one side and a non-null item on the other trigger it.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      object.setItem(item);
    }
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePostBind(final RecentStationView object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes this model
    // makes that check fail.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecentStationViewModel_ onBind(
      OnModelBoundListener<RecentStationViewModel_, RecentStationView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(RecentStationView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the callback so a recycled view does not call into this model's listener. The cast
    // fixes which setOnClickListener overload receives the null.
    object.setOnClickListener((Function1) null);
  }

  @Override
  public RecentStationViewModel_ onUnbind(
      OnModelUnboundListener<RecentStationViewModel_, RecentStationView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RecentStationView object) {
    // The user's listener is told about the change first, and the base class afterwards.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RecentStationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentStationViewModel_, RecentStationView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RecentStationView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecentStationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentStationViewModel_, RecentStationView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public RecentStationViewModel_ item(DiscoveryStation item) {
    // A null item is rejected before bit 0 is set, so the bit is set only after a real value has
    // been supplied.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.item = item;
    return this;
  }

  public DiscoveryStation item() {
    return item;
  }

  @Override
  public RecentStationViewModel_ onClickListener(Function1<? super View, Unit> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function1<? super View, Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public RecentStationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecentStationViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecentStationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentStationViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentStationViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecentStationViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecentStationViewModel_ layout(int layoutRes) {
    // A layout resource cannot apply to a view that buildView constructs directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RecentStationViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RecentStationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecentStationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecentStationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always spans the whole row. In a 3-span grid, for example, it returns 3 whatever
    // the position.
    return totalSpanCount;
  }

  @Override
  public RecentStationViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // With bit 0 cleared, addTo throws again until item(...) is called once more.
    assignedAttributes.clear();
    item = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecentStationViewModel_)) return false;
    // The base class compares its own state, such as the id, before this class's fields are
    // checked.
    if (!super.equals(o)) return false;
    RecentStationViewModel_ that = (RecentStationViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Item is the only field compared by value. Listeners match whenever both are null or both are
    // non-null.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which keeps the hash consistent with equals. For example,
    // two models that differ only in which non-null bound listener they hold produce the same
    // hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is printed, followed by the base class's own text. The listeners are left out.
    return "RecentStationViewModel_{"
        + "item_DiscoveryStation=" + item
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
