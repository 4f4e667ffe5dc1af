/*
 * Describes one full-width Epoxy row that shows a FeatItemView built in code and holds no data
 * apart from four optional lifecycle listeners. Each listener setter calls onMutation() before
 * storing its value, so a change to a model that was already added fails before any field changes.
 * During binding, handlePreBind checks that nothing changed since addTo, bind attaches the view,
 * and handlePostBind fires the bound listener and checks again. equals and hashCode look only at
 * whether each listener is set, so a diff does not treat a swapped listener as a change.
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

public class FeatItemViewModel_ extends EpoxyModel<FeatItemView> implements GeneratedModel<FeatItemView>, FeatItemViewModelBuilder {
  /**
   * Each listener field stays null until its setter runs, and while it is null no callback fires;
   * reset() clears all four.
   */
  private OnModelBoundListener<FeatItemViewModel_, FeatItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FeatItemViewModel_, FeatItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FeatItemViewModel_, FeatItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FeatItemViewModel_, FeatItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FeatItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hash at add time, so the validate calls in the bind path can detect any
    // later mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public FeatItemView buildView(ViewGroup parent) {
    FeatItemView view = new FeatItemView(parent.getContext());
    // The view takes its context from the parent and wraps its content in both directions, and
    // MarginLayoutParams lets the parent apply margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FeatItemView object,
      final int position) {
    // If a setter ran after addTo, the hash no longer matches the one recorded and this check
    // fails with the message given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final FeatItemView object) {
    super.bind(object);
  }

  @Override
  public void bind(final FeatItemView object, EpoxyModel previousModel) {
    // A previous model of another type has nothing to diff against, so a full bind runs; the
    // same-type branch also just calls super.bind because this model has no attributes.
    if (!(previousModel instanceof FeatItemViewModel_)) {
      bind(object);
      return;
    }
    FeatItemViewModel_ that = (FeatItemViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(final FeatItemView object, int position) {
    // The listener gets the adapter position after the view is bound, and the check that follows
    // catches any change made to the model by the listener or by bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeatItemViewModel_ onBind(
      OnModelBoundListener<FeatItemViewModel_, FeatItemView> listener) {
    // Called before the field is assigned, so an illegal mutation is rejected with the model left
    // as it was.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeatItemView object) {
    super.unbind(object);
    // The unbound listener runs only after the base unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeatItemViewModel_ onUnbind(
      OnModelUnboundListener<FeatItemViewModel_, FeatItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FeatItemView object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeatItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeatItemViewModel_, FeatItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FeatItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeatItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeatItemViewModel_, FeatItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeatItemViewModel_ id(long id) {
    // Each id overload passes its arguments to EpoxyModel and returns this, so calls can be
    // chained through the builder interface.
    super.id(id);
    return this;
  }

  @Override
  public FeatItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeatItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeatItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeatItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FeatItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeatItemViewModel_ layout(int layoutRes) {
    // This model has no layout resource because buildView creates the view in code, so any layout
    // id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FeatItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FeatItemViewModel_ show() {
    // The show and hide overloads return this so that visibility can be set in a builder chain.
    super.show();
    return this;
  }

  @Override
  public FeatItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeatItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FeatItemViewModel_ reset() {
    // Clears every listener before the base reset puts the remaining state back to its defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof FeatItemViewModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    FeatItemViewModel_ that = (FeatItemViewModel_) o;
    // Only null-ness is compared, so two models with different non-null bound listeners count as
    // equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {return false;}
    return true;
  }

  @Override
  public int hashCode() {
    int $result = super.hashCode();
    // Each listener adds 0 or 1 after a multiply by 31; with base hash h and only the bound
    // listener set, the result is h*923521 + 29791, wrapping on int overflow.
    $result = 31 * $result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    $result = 31 * $result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    $result = 31 * $result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    $result = 31 * $result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return $result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no attributes of its own, and the base class text
    // follows them.
    return "FeatItemViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes the whole row, so a grid with 3 spans gets 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, because this model has none and getDefaultLayout throws.
    return 0;
  }
}
