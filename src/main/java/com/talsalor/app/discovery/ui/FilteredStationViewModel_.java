/*
 * Describes one station row for an Epoxy-driven list. It holds a required DiscoveryStation and an
 * optional click callback, creates a FilteredStationView in code, and pushes those two values onto
 * the view when bound. Each setter calls onMutation, and the item setter also records in a bit set
 * that the item was given, so addTo can reject a model without one. When a previous model of the
 * same type is supplied, bind updates only what differs. Equality and hashing compare the item by
 * value but the listeners only by whether they are present.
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

public class FilteredStationViewModel_ extends EpoxyModel<FilteredStationView>
    implements GeneratedModel<FilteredStationView>, FilteredStationViewModelBuilder {
  /**
   * Bit 0 records that item was set. addTo checks it, item sets it, and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private OnModelBoundListener<FilteredStationViewModel_, FilteredStationView> onModelBoundListener;

  private OnModelUnboundListener<FilteredStationViewModel_, FilteredStationView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<FilteredStationViewModel_, FilteredStationView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<FilteredStationViewModel_, FilteredStationView> onModelVisibilityChangedListener;

  private DiscoveryStation item;

  private Function1<? super View, Unit> onClickListener = (Function1<? super View, Unit>) null;

  @Override
  public void addTo(EpoxyController controller) {
    // The item check runs after registration with the controller, so a model without an item
    // throws IllegalStateException as it is added rather than later at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public FilteredStationView buildView(ViewGroup parent) {
    FilteredStationView view = new FilteredStationView(parent.getContext());
    // The view is sized to wrap its content in both directions. getSpanSize still hands the row
    // every column of the grid.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FilteredStationView object,
      final int position) {
    // This fails if a setter changed the model after addTo, because the bound view must match the
    // state the controller saw when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final FilteredStationView object) {
    super.bind(object);
    // Both values are applied unconditionally here, unlike in the overload that diffs against a
    // previous model.
    object.setOnClickListener(onClickListener);
    object.setItem(item);
  }

  @Override
  public void bind(final FilteredStationView object, EpoxyModel previousModel) {
    // A model of another type cannot be compared field by field, so the view is fully rebound.
    if (!(previousModel instanceof FilteredStationViewModel_)) {
      bind(object);
      return;
    }
    FilteredStationViewModel_ that = (FilteredStationViewModel_) previousModel;
    super.bind(object);
    // The listener is reapplied only when it changes between null and non-null. A different
    // non-null lambda is left on the view, matching equals, which also ignores which callback is
    // held.
    if ((this.onClickListener == null) != (that.onClickListener == null)) {
      object.setOnClickListener(onClickListener);
    }
    // This comparison is null-safe. For example, a previous item A and a new item B where
    // A.equals(B) is false leads to setItem(B), while two equal items skip the call.
    if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
      object.setItem(item);
    }
  }

  @Override
  public void handlePostBind(final FilteredStationView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that mutates this model makes the
    // call throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilteredStationViewModel_ onBind(
      OnModelBoundListener<FilteredStationViewModel_, FilteredStationView> listener) {
    // The setter calls onMutation before assigning the value, so the base class sees the change
    // before the field is updated.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(FilteredStationView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // The click callback is cleared so a recycled view does not keep this model's lambda. The item
    // stays on the view until the next bind.
    object.setOnClickListener((Function1<? super View, Unit>) null);
  }

  @Override
  public FilteredStationViewModel_ onUnbind(
      OnModelUnboundListener<FilteredStationViewModel_, FilteredStationView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FilteredStationView object) {
    // The model's own listener is notified before the base implementation runs, and the same order
    // is used for percentage visibility below.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FilteredStationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilteredStationViewModel_, FilteredStationView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FilteredStationView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FilteredStationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilteredStationViewModel_, FilteredStationView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public FilteredStationViewModel_ item(DiscoveryStation item) {
    // Null is rejected before bit 0 is set, so a failed call leaves the model still marked as
    // lacking an item.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.item = item;
    return this;
  }

  public DiscoveryStation item() {
    return this.item;
  }

  @Override
  public FilteredStationViewModel_ onClickListener(Function1<? super View, Unit> onClickListener) {
    // Null is accepted and means the row has no click callback.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function1<? super View, Unit> onClickListener() {
    return this.onClickListener;
  }

  @Override
  public FilteredStationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilteredStationViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilteredStationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilteredStationViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilteredStationViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FilteredStationViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilteredStationViewModel_ layout(int layoutRes) {
    // The view comes from buildView rather than a layout resource, so any layout id is refused;
    // getDefaultLayout refuses for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FilteredStationViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FilteredStationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilteredStationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilteredStationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FilteredStationViewModel_ reset() {
    // Every field returns to its initial state, including the required-item bit, before the base
    // class resets its own state.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.item = null;
    this.onClickListener = (Function1<? super View, Unit>) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FilteredStationViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FilteredStationViewModel_ that = (FilteredStationViewModel_) o;
    // Listeners count only by presence. Two models holding different non-null callbacks are equal,
    // which is why replacing a lambda does not trigger a rebind.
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
    if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals. Each step multiplies by 31 and adds 1 or 0 for a listener's presence,
    // or the item's own hash, so models that are equal also hash the same.
    int result = super.hashCode();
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
    return "FilteredStationViewModel_{"
        + "item_DiscoveryStation=" + item
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
        // The row always takes every column. For example, with a spanCount of 3 this returns 3.
        return spanCount;
    }

  @Override
  protected int getViewType() {
        // Every instance reports view type 0, so the RecyclerView may recycle their views
        // interchangeably with any other model using that type.
        return 0;
    }
}
