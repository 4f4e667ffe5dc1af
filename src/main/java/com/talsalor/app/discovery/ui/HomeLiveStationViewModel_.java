/*
 * Describes one full-width list row that shows a StationCard in a HomeLiveStationView, which is
 * built in code rather than from a layout resource. Callers chain the builder setters to set the
 * required item, an optional click callback and optional lifecycle and visibility listeners, and
 * each setter calls onMutation first. addTo refuses a model whose item was never set. On binding,
 * the row's view receives the click callback and the item, or only the parts that differ from the
 * previous model. equals and hashCode let the list diffing tell when a row needs rebinding.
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

/**
 * Implements the builder interface, so every chainable setter returns this concrete model type.
 */
public class HomeLiveStationViewModel_ extends EpoxyModel<HomeLiveStationView> implements GeneratedModel<HomeLiveStationView>, HomeLiveStationViewModelBuilder {
  private OnModelBoundListener<HomeLiveStationViewModel_, HomeLiveStationView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeLiveStationViewModel_, HomeLiveStationView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeLiveStationViewModel_, HomeLiveStationView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeLiveStationViewModel_, HomeLiveStationView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that item(...) was called. addTo reads it and reset clears it, and no other bit
   * is read or set in this class.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private StationCard item_StationCard;

  /**
   * Optional: when it stays null, bind passes null to the view.
   */
  private Function1<? super View, Unit> onClickListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation stores the model's current hash, and the validate calls in
    // handlePreBind and handlePostBind later compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been added, so a missing item throws
    // IllegalStateException during the controller's build pass.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public HomeLiveStationView buildView(ViewGroup parent) {
    HomeLiveStationView view = new HomeLiveStationView(parent.getContext());
    // Width fills the parent and height wraps the content, so the view measures its own height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeLiveStationView object,
      final int position) {
    // Any setter call after addTo changes hashCode, so binding then fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final HomeLiveStationView object) {
    super.bind(object);
    object.setOnClickListener(onClickListener_Function1);
    object.setItem(item_StationCard);
  }

  @Override
  public void bind(final HomeLiveStationView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof HomeLiveStationViewModel_)) {
      bind(object);
      return;
    }
    HomeLiveStationViewModel_ that = (HomeLiveStationViewModel_) previousModel;
    super.bind(object);
    // Only the set-or-unset state is compared. If both the old and new models hold a non-null
    // callback, the condition is false and the view keeps the callback it already has.
    if ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
      object.setOnClickListener(onClickListener_Function1);
    }
    // Null-safe value equality: the item is pushed only when StationCard.equals reports a
    // difference, or when exactly one side is null.
    if (item_StationCard != null ? !item_StationCard.equals(that.item_StationCard) : that.item_StationCard != null) {
      object.setItem(item_StationCard);
    }
  }

  @Override
  public void handlePostBind(final HomeLiveStationView object, int position) {
    // The bound listener runs before validation, so a listener that changes this model makes the
    // check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeLiveStationViewModel_ onBind(
      OnModelBoundListener<HomeLiveStationViewModel_, HomeLiveStationView> listener) {
    // onMutation lets the base class reject a change made after the model was added to a
    // controller. The same applies to every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeLiveStationView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a recycled view from invoking this model's handler. The item is
    // left on the view until the next bind replaces it.
    object.setOnClickListener((Function1<? super View, Unit>) null);
  }

  @Override
  public HomeLiveStationViewModel_ onUnbind(
      OnModelUnboundListener<HomeLiveStationViewModel_, HomeLiveStationView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HomeLiveStationView object) {
    // The caller's listener runs before the base-class handling of the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeLiveStationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeLiveStationViewModel_, HomeLiveStationView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HomeLiveStationView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeLiveStationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeLiveStationViewModel_, HomeLiveStationView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeLiveStationViewModel_ item(StationCard item) {
    // A null item is rejected before bit 0 is set, so a failed call leaves the model unchanged.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_StationCard = item;
    return this;
  }

  /**
   * Returns null until item(...) is called, and again after reset.
   */
  public StationCard item() {
    return item_StationCard;
  }

  @Override
  public HomeLiveStationViewModel_ onClickListener(Function1<? super View, Unit> onClickListener) {
    onMutation();
    this.onClickListener_Function1 = onClickListener;
    return this;
  }

  public Function1<? super View, Unit> onClickListener() {
    return onClickListener_Function1;
  }

  @Override
  public HomeLiveStationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeLiveStationViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeLiveStationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeLiveStationViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeLiveStationViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeLiveStationViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view comes from buildView, so layout ids are rejected; getDefaultLayout throws for the
   * same reason.
   */
  @Override
  public HomeLiveStationViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeLiveStationViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeLiveStationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeLiveStationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeLiveStationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full-span model
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HomeLiveStationViewModel_ reset() {
    // Clears the listeners, the assignment bits and both properties. Until item(...) is called
    // again, addTo will throw.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item_StationCard = null;
    onClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeLiveStationViewModel_)) return false;
    if (!super.equals(o)) return false;
    HomeLiveStationViewModel_ that = (HomeLiveStationViewModel_) o;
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
    // Each listener adds 1 or 0, mirroring equals. For example, a set bound listener changes the
    // result even when the item is the same, which also trips the mutation checks.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item_StationCard != null ? item_StationCard.hashCode() : 0);
    result = 31 * result + (onClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is printed, followed by the base-class text such as the id.
    return "HomeLiveStationViewModel_{"
        + "item_StationCard=" + item_StationCard
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
