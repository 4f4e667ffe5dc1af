/*
 * Describes one full-width row that shows a StationCard in a HomeScheduledStationView built in
 * code rather than from a layout resource. Callers configure it through chained setters, each of
 * which calls onMutation so Epoxy can detect changes made after the model was added, and addTo
 * then requires that item was set. Binding pushes the click function and card into the view;
 * rebinding against a previous model of this class pushes only what differs. equals and hashCode
 * compare the card by value but compare each listener only by whether it is null.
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
import com.talsalor.app.discovery.model.StationCard;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HomeScheduledStationViewModel_ extends EpoxyModel<HomeScheduledStationView> implements GeneratedModel<HomeScheduledStationView>, HomeScheduledStationViewModelBuilder {
  private OnModelBoundListener<HomeScheduledStationViewModel_, HomeScheduledStationView> onModelBoundListener;

  private OnModelUnboundListener<HomeScheduledStationViewModel_, HomeScheduledStationView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<HomeScheduledStationViewModel_, HomeScheduledStationView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeScheduledStationViewModel_, HomeScheduledStationView> onModelVisibilityChangedListener;

  /**
   * Bit 0 records that item(...) was called and is checked in addTo; no other bit is read or set
   * in this class.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private StationCard item_StationCard;

  /**
   * Optional, so a row may have no click handler; unbind also resets the view's handler to null.
   */
  private Function1<? super View, kotlin.Unit> onClickListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The missing-item check runs after the model has already been added, so a row without a card
    // fails with IllegalStateException instead of binding a null card.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public HomeScheduledStationView buildView(ViewGroup parent) {
    com.talsalor.app.discovery.ui.HomeScheduledStationView view = new com.talsalor.app.discovery.ui.HomeScheduledStationView(parent.getContext());
    // MATCH_PARENT width matches getSpanSize below, which always claims every span, so the card
    // fills the whole row.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeScheduledStationView object, final int position) {
    // Throws if any setter ran after addTo, since those values were not part of the state Epoxy
    // recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final HomeScheduledStationView object) {
    super.bind(object);
    // The click function is set before the card, the same order used in the diffing bind below.
    object.setOnClickListener(onClickListener_Function1);
    object.setItem(item_StationCard);
  }

  @Override
  public void bind(final HomeScheduledStationView object, EpoxyModel previousModel) {
    // With no usable previous model of this class, every attribute is pushed through the plain
    // bind.
    if (!(previousModel instanceof HomeScheduledStationViewModel_)) {
      bind(object);
      return;
    }
    HomeScheduledStationViewModel_ that = (HomeScheduledStationViewModel_) previousModel;
    super.bind(object);
    // Only a change between null and non-null reaches the view; replacing one non-null function
    // with another leaves the view's current listener as it is, which matches how equals treats
    // it.
    if ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
      object.setOnClickListener(onClickListener_Function1);
    }
    // Null-safe comparison: if the old card equals the new one, setItem is skipped, so the view is
    // not refreshed for an unchanged card.
    if (item_StationCard != null ? !item_StationCard.equals(that.item_StationCard) : that.item_StationCard != null) {
      object.setItem(item_StationCard);
    }
  }

  @Override
  public void handlePostBind(final HomeScheduledStationView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model during bind is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeScheduledStationViewModel_ onBind(
      OnModelBoundListener<HomeScheduledStationViewModel_, HomeScheduledStationView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(HomeScheduledStationView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the click function on unbind keeps a recycled view from invoking this model's
    // handler after it shows another row.
    object.setOnClickListener((Function1<? super View, kotlin.Unit>) null);
  }

  @Override
  public HomeScheduledStationViewModel_ onUnbind(
      OnModelUnboundListener<HomeScheduledStationViewModel_, HomeScheduledStationView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final HomeScheduledStationView object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The caller's listener is notified before the base class handles the same event.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeScheduledStationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeScheduledStationViewModel_, HomeScheduledStationView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HomeScheduledStationView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeScheduledStationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeScheduledStationViewModel_, HomeScheduledStationView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public HomeScheduledStationViewModel_ item(StationCard item) {
    // Rejecting null here means reset() is the only way the card becomes null again, and it also
    // clears bit 0.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    // Marking the bit before assigning keeps addTo's check true for every later call once any card
    // was supplied.
    assignedAttributes.set(0);
    onMutation();
    this.item_StationCard = item;
    return this;
  }

  public StationCard item() {
    return item_StationCard;
  }

  @Override
  public HomeScheduledStationViewModel_ onClickListener(Function1<? super View, kotlin.Unit> onClickListener) {
    onMutation();
    this.onClickListener_Function1 = onClickListener;
    return this;
  }

  public Function1<? super View, kotlin.Unit> onClickListener() {
    return onClickListener_Function1;
  }

  @Override
  public HomeScheduledStationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeScheduledStationViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeScheduledStationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeScheduledStationViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeScheduledStationViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeScheduledStationViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeScheduledStationViewModel_ layout(int layoutRes) {
    // This row's view is built in buildView, so a layout resource has no use and is refused
    // outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeScheduledStationViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeScheduledStationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeScheduledStationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeScheduledStationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HomeScheduledStationViewModel_ reset() {
    // Clears every listener, the card and the assigned bit, so a reused model fails addTo until
    // item is set again.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    item_StationCard = null;
    onClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeScheduledStationViewModel_)) return false;
    if (!super.equals(o)) return false;
    HomeScheduledStationViewModel_ that = (HomeScheduledStationViewModel_) o;
    // Listeners are compared only by presence, so two models that differ only in which non-null
    // listener they hold are equal.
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
    if (item_StationCard != null ? !item_StationCard.equals(that.item_StationCard) : that.item_StationCard != null) {
      return false;
    }
    if ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 by presence, which keeps hashCode consistent with the
    // presence-only checks in equals.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item_StationCard != null ? item_StationCard.hashCode() : 0);
    result = 31 * result + (onClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the card is printed; listeners and the click function are left out.
    return "HomeScheduledStationViewModel_{"
        + "item_StationCard=" + item_StationCard
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count: in a 3-span grid this row takes all 3 spans at any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
