/*
 * Describes one RecyclerView row showing a RequestEmptyRecentSearchesView for an EpoxyController.
 * buildView makes the view in code, and binding only runs the base model because the view has no
 * properties. The class's own state is four optional callbacks: chained setters store them after
 * onMutation, and handlePostBind, unbind and the two visibility hooks fire them. handlePreBind and
 * handlePostBind check that the model is unchanged since addTo, so every setter must run before
 * the model is added. equals and hashCode compare the listeners by presence only, reset clears
 * them, and layout resources are refused.
 */
package com.talsalor.app.request.ui.recyclerview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public class RequestEmptyRecentSearchesViewModel_ extends EpoxyModel<RequestEmptyRecentSearchesView> implements GeneratedModel<RequestEmptyRecentSearchesView>, RequestEmptyRecentSearchesViewModelBuilder {
  /**
   * Fired from handlePostBind once each bind has finished, with this model, the view and its
   * adapter position. When null, nothing is called.
   */
  private OnModelBoundListener<RequestEmptyRecentSearchesViewModel_, RequestEmptyRecentSearchesView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind after the base unbind has run. When null, nothing is called.
   */
  private OnModelUnboundListener<RequestEmptyRecentSearchesViewModel_, RequestEmptyRecentSearchesView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Fired from onVisibilityStateChanged with the new state value, before the base model handles
   * it.
   */
  private OnModelVisibilityStateChangedListener<RequestEmptyRecentSearchesViewModel_, RequestEmptyRecentSearchesView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Fired from onVisibilityChanged with the visible percentages and pixel sizes, before the base
   * model handles them.
   */
  private OnModelVisibilityChangedListener<RequestEmptyRecentSearchesViewModel_, RequestEmptyRecentSearchesView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * All four listeners start null, so a fresh model fires no callbacks.
   */
  public RequestEmptyRecentSearchesViewModel_() {
    super();
  }

  /**
   * Register this model in the controller so it gets added to the adapter and shown.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the debug checks see the model as it was when added.
    addWithDebugValidation(controller);
  }

  /**
   * The view is built in code from the parent's context, with WRAP_CONTENT in both directions, so
   * its own measuring decides its size.
   */
  @Override
  public RequestEmptyRecentSearchesView buildView(ViewGroup parent) {
    RequestEmptyRecentSearchesView view = new RequestEmptyRecentSearchesView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RequestEmptyRecentSearchesView object, final int position) {
    // Fails when the model was changed between addTo and binding. Models must not be changed after
    // they are added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * There are no properties to set on the view, so binding is only the base model's step.
   */
  @Override
  public void bind(final RequestEmptyRecentSearchesView object) {
    super.bind(object);
  }

  /**
   * Both branches end in the same base bind, since no property exists whose change could be
   * diffed. The type check only routes other model types through bind(object).
   */
  @Override
  public void bind(final RequestEmptyRecentSearchesView object, EpoxyModel previousModel) {
    // A previous model of another type carries no usable state, so a full bind is done instead.
    if (!(previousModel instanceof RequestEmptyRecentSearchesViewModel_)) {
      bind(object);
      return;
    }
    super.bind(object);
  }

  /**
   * The position given to this hook reaches the listener unchanged.
   */
  @Override
  public void handlePostBind(final RequestEmptyRecentSearchesView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RequestEmptyRecentSearchesViewModel_ onBind(
      OnModelBoundListener<RequestEmptyRecentSearchesViewModel_, RequestEmptyRecentSearchesView> listener) {
    // Called before the field changes, so the base class can reject edits to a model that is
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first and the listener second, so the listener runs after any base
   * clean-up.
   */
  @Override
  public void unbind(RequestEmptyRecentSearchesView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * As in onBind, the onMutation check comes before the field is written.
   */
  @Override
  public RequestEmptyRecentSearchesViewModel_ onUnbind(
      OnModelUnboundListener<RequestEmptyRecentSearchesViewModel_, RequestEmptyRecentSearchesView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener runs before the base model, the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final RequestEmptyRecentSearchesView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * A later call replaces any earlier listener, and passing null turns the callback off.
   */
  @Override
  public RequestEmptyRecentSearchesViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequestEmptyRecentSearchesViewModel_, RequestEmptyRecentSearchesView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Both percentages and both pixel sizes go to the listener in the order they arrive.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RequestEmptyRecentSearchesView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Follows the same pattern as the other setters: check for mutation, store the listener, and
   * return this for chaining.
   */
  @Override
  public RequestEmptyRecentSearchesViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RequestEmptyRecentSearchesViewModel_, RequestEmptyRecentSearchesView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads keep the identity in the base model and only return this type, so chained
   * calls stay on this class.
   */
  @Override
  public RequestEmptyRecentSearchesViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Several numbers are combined into a single id.
   */
  @Override
  public RequestEmptyRecentSearchesViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RequestEmptyRecentSearchesViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RequestEmptyRecentSearchesViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * A first key plus any further keys form one id.
   */
  @Override
  public RequestEmptyRecentSearchesViewModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RequestEmptyRecentSearchesViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RequestEmptyRecentSearchesViewModel_ layout(int layoutRes) {
    // This view is created by buildView, so a layout id can never be applied.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The base model keeps the callback, and this override only returns this type.
   */
  @Override
  public RequestEmptyRecentSearchesViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide keep the shown flag in the base model and return this for
   * chaining.
   */
  @Override
  public RequestEmptyRecentSearchesViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RequestEmptyRecentSearchesViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RequestEmptyRecentSearchesViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Fails the same way as layout(int), so no path can fall back to a layout resource.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Example: in a grid of 3 columns, totalSpanCount is 3 and the row takes all 3, whatever
   * position and itemCount are.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column when placed in a grid.
    return totalSpanCount;
  }

  /**
   * Returns a constant 0 for every instance, so the view type never depends on model state.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * This class's listeners are cleared before the base state, leaving a reset model with no
   * callbacks.
   */
  @Override
  public RequestEmptyRecentSearchesViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Equal only when the other object is this class, the base state matches, and each of the four
   * listeners is set on both models or on neither.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RequestEmptyRecentSearchesViewModel_)) {
      return false;
    }
    // The base state is compared before any listener.
    if (!super.equals(o)) {
      return false;
    }
    RequestEmptyRecentSearchesViewModel_ that = (RequestEmptyRecentSearchesViewModel_) o;
    // Listeners count only by presence. Swapping one non-null listener for another does not make
    // models unequal, so the swap alone does not trigger a rebind.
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

  /**
   * Worked example: with a super.hashCode() of 0 and only the bound listener set, the result goes
   * 1, 31, 961, 29791.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, never its own hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The class has no properties of its own, so the braces stay empty and the base model's text
   * follows them.
   */
  @Override
  public String toString() {
    return "RequestEmptyRecentSearchesViewModel_{"
        + "}"
        + super.toString();
  }
}
