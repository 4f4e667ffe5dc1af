/*
 * An Epoxy model that builds a FriendsInStationsView in code and pushes a DiscoveryStation item
 * and an optional click callback into it when bound. Each setter calls onMutation before it stores
 * a value, and a bit set records whether the item was given, which addTo checks. A bind against a
 * previous model only touches the view for values that differ. Equals and hashCode compare the
 * listeners and callback only by whether they are present. Listeners for bind, unbind and
 * visibility run around the base class behaviour, and reset clears all of this state.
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

public class FriendsInStationsViewModel_ extends EpoxyModel<FriendsInStationsView>
    implements GeneratedModel<FriendsInStationsView>, FriendsInStationsViewModelBuilder {
  private OnModelBoundListener<FriendsInStationsViewModel_, FriendsInStationsView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FriendsInStationsViewModel_, FriendsInStationsView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FriendsInStationsViewModel_, FriendsInStationsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FriendsInStationsViewModel_, FriendsInStationsView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by item and cleared by reset; addTo reads it to insist the item was supplied.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private DiscoveryStation item_DiscoveryStation;

  /**
   * Optional; when null, bind hands the view a null callback.
   */
  private Function1<? super View, Unit> onClickListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model added without ever calling item fails here with IllegalStateException, after the
    // base add and debug validation have run.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public FriendsInStationsView buildView(ViewGroup parent) {
    // The view uses the parent's context and wraps its content in both directions; there is no
    // layout resource, which is why layout and getDefaultLayout throw.
    FriendsInStationsView newView = new FriendsInStationsView(parent.getContext());
    newView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return newView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FriendsInStationsView object, final int position) {
    // Detects changes made to the model between adding it and binding it, using the state recorded
    // when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final FriendsInStationsView object) {
    super.bind(object);
    // The click callback is applied before the item on every full bind.
    object.setOnClickListener(onClickListener_Function1);
    object.setItem(item_DiscoveryStation);
  }

  @Override
  public void bind(final FriendsInStationsView object, EpoxyModel previousModel) {
    // A previous model of any other type, or null, gets a full bind because there is nothing to
    // diff against.
    if (!(previousModel instanceof FriendsInStationsViewModel_)) {
      bind(object);
      return;
    }
    FriendsInStationsViewModel_ that = (FriendsInStationsViewModel_) previousModel;
    super.bind(object);
    // Only a switch between null and non-null pushes the callback again; a new non-null callback
    // that replaces an older non-null one is not set here, in line with equals.
    if ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
      object.setOnClickListener(onClickListener_Function1);
    }
    // Null-safe comparison: for example, old item A and a new item equal to A skip setItem, while
    // null to non-null or two unequal items call it.
    if (item_DiscoveryStation != null ? !item_DiscoveryStation.equals(that.item_DiscoveryStation) : that.item_DiscoveryStation != null) {
      object.setItem(item_DiscoveryStation);
    }
  }

  @Override
  public void handlePostBind(final FriendsInStationsView object, int position) {
    // The bound listener runs after bind has finished, and the state check then catches any change
    // the bind made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FriendsInStationsViewModel_ onBind(
      OnModelBoundListener<FriendsInStationsViewModel_, FriendsInStationsView> listener) {
    // onMutation lets the base class refuse changes once the model belongs to a controller; each
    // setter below follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FriendsInStationsView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Runs after the unbound listener, so that listener still sees the callback on the view;
    // clearing it keeps the reused view from holding the old callback.
    object.setOnClickListener((Function1<? super View, Unit>) null);
  }

  @Override
  public FriendsInStationsViewModel_ onUnbind(
      OnModelUnboundListener<FriendsInStationsViewModel_, FriendsInStationsView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FriendsInStationsView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class handles the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FriendsInStationsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FriendsInStationsViewModel_, FriendsInStationsView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FriendsInStationsView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FriendsInStationsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FriendsInStationsViewModel_, FriendsInStationsView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FriendsInStationsViewModel_ item(DiscoveryStation item) {
    // The null check comes before the bit and the field are touched, so a rejected call changes
    // nothing.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_DiscoveryStation = item;
    return this;
  }

  /**
   * Returns null until item is called, and again after reset.
   */
  public DiscoveryStation item() {
    return item_DiscoveryStation;
  }

  @Override
  public FriendsInStationsViewModel_ onClickListener(
      Function1<? super View, Unit> onClickListener) {
    onMutation();
    this.onClickListener_Function1 = onClickListener;
    return this;
  }

  public Function1<? super View, Unit> onClickListener() {
    return onClickListener_Function1;
  }

  @Override
  public FriendsInStationsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FriendsInStationsViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FriendsInStationsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FriendsInStationsViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FriendsInStationsViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FriendsInStationsViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FriendsInStationsViewModel_ layout(int layoutRes) {
    // Always throws, because the view is built in code rather than inflated from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FriendsInStationsViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FriendsInStationsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FriendsInStationsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FriendsInStationsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FriendsInStationsViewModel_ reset() {
    // After reset, bit 0 is clear, so addTo throws again until item is called.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item_DiscoveryStation = null;
    onClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FriendsInStationsViewModel_)) return false;
    if (!super.equals(o)) return false;
    FriendsInStationsViewModel_ that = (FriendsInStationsViewModel_) o;
    // Listeners match when both are null or both are set; their identity is not compared, so a
    // fresh lambda built on each pass does not count as a change.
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
    // Only the item is compared by value.
    if (item_DiscoveryStation != null ? !item_DiscoveryStation.equals(that.item_DiscoveryStation) : that.item_DiscoveryStation != null) {
      return false;
    }
    if ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener or callback adds 1 when present and 0 when absent, and the
    // item adds its own hash, so equal models give equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item_DiscoveryStation != null ? item_DiscoveryStation.hashCode() : 0);
    result = 31 * result + (onClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is shown, followed by the base class text.
    return "FriendsInStationsViewModel_{"
        + "item_DiscoveryStation=" + item_DiscoveryStation
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model fills the whole row, for example 3 spans in a grid with 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, 0.
    return 0;
  }
}
