/*
 * Describes one full-width row in an Epoxy list: it builds a LiveStationView in code and feeds it
 * a DiscoveryStation and an optional click function when bound. Fluent setters store the station,
 * the click function and four lifecycle or visibility listeners. Each setter calls onMutation
 * before writing, so a change to a model that was already added can be caught. After addTo, Epoxy
 * calls buildView for new views, then the pre-bind check, bind, and post-bind, and finally unbind.
 * Visibility callbacks go to the matching listener, if one is set. equals and hashCode compare the
 * station by value but compare listeners only by whether they are set, and the diffing bind
 * follows the same rule.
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

public class LiveStationViewModel_ extends EpoxyModel<LiveStationView> implements GeneratedModel<LiveStationView>, LiveStationViewModelBuilder {
  private OnModelBoundListener<LiveStationViewModel_, LiveStationView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveStationViewModel_, LiveStationView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveStationViewModel_, LiveStationView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveStationViewModel_, LiveStationView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that item(...) was called, and addTo checks it; reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private DiscoveryStation item_DiscoveryStation;
  /**
   * A null value means no click handler; unbind always puts the view back to null.
   */
  private Function1<? super View, Unit> onClickListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-item check runs after the model is handed to the controller, so a missing item
    // throws while the controller builds its models.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // For example, a model given only id(1L) and added fails here with IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public LiveStationView buildView(ViewGroup parent) {
    LiveStationView v = new LiveStationView(parent.getContext());
    // The size comes from the view's own measurement; MarginLayoutParams let the parent apply
    // margins set on the model's view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LiveStationView object,
      final int position) {
    // Throws if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final LiveStationView object) {
    // A full bind pushes both properties unconditionally; it is used for a fresh view or when
    // there is no previous model of this class to diff against.
    super.bind(object);
    object.setOnClickListener(onClickListener_Function1);
    object.setItem(item_DiscoveryStation);
  }

  @Override
  public void bind(final LiveStationView object, EpoxyModel previousModel) {
    // Any other previous model type, null included, falls back to a full bind.
    if (!(previousModel instanceof LiveStationViewModel_)) {
      bind(object);
      return;
    }
    LiveStationViewModel_ that = (LiveStationViewModel_) previousModel;
    super.bind(object);
    // Click functions are compared only by whether they are null, as in equals. Going from null to
    // a lambda re-sets the listener, but swapping one non-null lambda for another leaves the
    // view's old one in place.
    if ((this.onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
      object.setOnClickListener(onClickListener_Function1);
    }
    // The null-safe comparison treats two null items as equal. The view is updated only when the
    // stations differ by equals.
    if (item_DiscoveryStation != null ? !item_DiscoveryStation.equals(that.item_DiscoveryStation) : that.item_DiscoveryStation != null) {
      object.setItem(item_DiscoveryStation);
    }
  }

  @Override
  public void handlePostBind(final LiveStationView object, int position) {
    // The bound listener runs after bind; the second state check then catches a setter called by
    // bind or by this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveStationViewModel_ onBind(OnModelBoundListener<LiveStationViewModel_, LiveStationView> listener) {
    // onMutation runs before each field write, so an illegal change is rejected before any state
    // is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveStationView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click function keeps a recycled view from firing the old station's handler. The
    // cast selects the Function1 overload for the null argument.
    object.setOnClickListener((Function1<? super View, Unit>) null);
  }

  @Override
  public LiveStationViewModel_ onUnbind(OnModelUnboundListener<LiveStationViewModel_, LiveStationView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LiveStationView object) {
    // The listener is notified first, then the base class handles the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveStationViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveStationViewModel_, LiveStationView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LiveStationView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveStationViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LiveStationViewModel_, LiveStationView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveStationViewModel_ item(DiscoveryStation item) {
    // Nulls are rejected here, so the station is non-null after any successful call; it is null
    // only before the first call or after reset.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_DiscoveryStation = item;
    return this;
  }

  /**
   * Returns null until item(...) has been called, or after reset.
   */
  public DiscoveryStation item() {
    return item_DiscoveryStation;
  }

  @Override
  public LiveStationViewModel_ onClickListener(Function1<? super View, Unit> onClickListener) {
    onMutation();
    this.onClickListener_Function1 = onClickListener;
    return this;
  }

  public Function1<? super View, Unit> onClickListener() {
    return onClickListener_Function1;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this, so the concrete type is kept for
   * chaining.
   */
  @Override
  public LiveStationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveStationViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveStationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveStationViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveStationViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveStationViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views come from buildView, so layout resources are refused; getDefaultLayout below refuses
   * them for the same reason.
   */
  @Override
  public LiveStationViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LiveStationViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public LiveStationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveStationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveStationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LiveStationViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    item_DiscoveryStation = null;
    onClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LiveStationViewModel_)) return false;
    // The base comparison, including the id, must match before fields are checked.
    if (!super.equals(o)) return false;
    LiveStationViewModel_ that = (LiveStationViewModel_) o;
    // Each listener pair counts as equal when both are set or both are null; their identities are
    // ignored.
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
    // Mirrors equals: each listener or click function adds 1 if set and 0 if not, and the station
    // adds its own hash. For example, with nothing set but a station of hash h, the result is
    // 31^6·base + 31·h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item_DiscoveryStation != null ? item_DiscoveryStation.hashCode() : 0);
    result = 31 * result + (onClickListener_Function1 == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the station is printed; listeners are omitted.
    return "LiveStationViewModel_{" +
        "item_DiscoveryStation=" + item_DiscoveryStation +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills the whole grid width: with a totalSpanCount of 3 it takes all 3 spans.
    return totalSpanCount;
  }
}
