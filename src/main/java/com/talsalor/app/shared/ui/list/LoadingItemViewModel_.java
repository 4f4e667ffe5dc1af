/*
 * Epoxy model for a LoadingItemView that is built in code instead of inflated from a layout. It
 * carries no data, so binding only reaches the base class, and the four optional listeners are its
 * whole state. Each setter calls onMutation before storing its listener. handlePreBind and
 * handlePostBind compare the model's state with what it was at addTo, so the model must be fully
 * configured before it is added to a controller. equals and hashCode count listeners only by
 * presence.
 */
package com.talsalor.app.shared.ui.list;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LoadingItemViewModel_ extends EpoxyModel<LoadingItemView> implements GeneratedModel<LoadingItemView>, LoadingItemViewModelBuilder {
  /**
   * The four listener fields stay null until their setter runs, and reset sets them back to null.
   */
  private OnModelBoundListener<LoadingItemViewModel_, LoadingItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoadingItemViewModel_, LoadingItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoadingItemViewModel_, LoadingItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoadingItemViewModel_, LoadingItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's hash when it is added. The validate calls in
    // handlePreBind and handlePostBind compare against that hash, so only changes that hashCode
    // can see are caught.
    addWithDebugValidation(controller);
  }

  @Override
  public LoadingItemView buildView(ViewGroup parent) {
    // The view is not inflated into its parent, so layout params are set here: full parent width
    // and a height that wraps the content.
    LoadingItemView v = new LoadingItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingItemView object,
      final int position) {
    // Throws if an id, listener or other hashed state was edited after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final LoadingItemView object) {
    super.bind(object);
  }

  @Override
  public void bind(final LoadingItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so a full bind is done.
    if (!(previousModel instanceof LoadingItemViewModel_)) {
      bind(object);
      return;
    }
    LoadingItemViewModel_ that = (LoadingItemViewModel_) previousModel;
    // There are no attributes to compare with the previous model, so only the base bind runs.
    super.bind(object);
  }

  @Override
  public void handlePostBind(final LoadingItemView object, int position) {
    // The bound listener runs before the check below, so a listener that mutates this model is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoadingItemViewModel_ onBind(
      OnModelBoundListener<LoadingItemViewModel_, LoadingItemView> listener) {
    // onMutation comes first so Epoxy can reject a change to a model that is already added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoadingItemView object) {
    super.unbind(object);
    // The unbind listener is told only after the base class has released the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoadingItemViewModel_ onUnbind(
      OnModelUnboundListener<LoadingItemViewModel_, LoadingItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LoadingItemView object) {
    // The listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingItemViewModel_, LoadingItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LoadingItemView object) {
    // The listener receives the visible fractions and pixel sizes before the base class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingItemViewModel_, LoadingItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingItemViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this model's own type, so chained
    // calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public LoadingItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LoadingItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingItemViewModel_ layout(int layoutRes) {
    // The view is always constructed in buildView, so supplying a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoadingItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoadingItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // getDefaultLayout throws for the same reason as layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LoadingItemViewModel_ reset() {
    // Clears every listener before the base reset, returning the model to its unconfigured state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingItemViewModel_)) return false;
    // Base state such as the id is compared before the listeners.
    if (!super.equals(o)) return false;
    LoadingItemViewModel_ that = (LoadingItemViewModel_) o;
    // Listeners match by presence only. For example, a model with one bound listener equals a
    // model with a different bound listener, but not a model with none.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows the same presence-only rule as equals, so equal models hash equally. Each listener
    // that is set adds a 1 term before the next multiply by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because the model has no attributes of its own.
    return "LoadingItemViewModel_{}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row in a grid. With totalSpanCount 3, it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // The default view type would come from the layout, which this model cannot give, so a fixed 0
    // is returned.
    return 0;
  }
}
