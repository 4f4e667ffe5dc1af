/*
 * Describes a list item whose NotificationLoaderView is built in code, and whose only settable
 * state is four optional callbacks. Each chained setter calls onMutation before it changes a
 * callback, then returns this class. Binding runs in a fixed order: handlePreBind checks that the
 * model has not changed since it was added, bind defers to the base, and handlePostBind fires the
 * bound callback and checks again. unbind runs the base step first and then the unbound callback.
 * The item fills every grid span, and layout resources are refused.
 */
package com.talsalor.app.notifications.ui;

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
 * Model for a NotificationLoaderView that is built in code. Its only state is its four listeners, so
 * equality and hashing depend on those and on the base model.
 */
public class NotificationLoaderViewModel_ extends EpoxyModel<NotificationLoaderView> implements GeneratedModel<NotificationLoaderView>, NotificationLoaderViewModelBuilder {
  /**
   * Runs after a view is bound and receives the model, the view and the adapter position. Null
   * means no callback.
   */
  private OnModelBoundListener<NotificationLoaderViewModel_, NotificationLoaderView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Runs after the base unbind step has finished.
   */
  private OnModelUnboundListener<NotificationLoaderViewModel_, NotificationLoaderView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives each visibility state change before the base model handles it.
   */
  private OnModelVisibilityStateChangedListener<NotificationLoaderViewModel_, NotificationLoaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the base model sees them.
   */
  private OnModelVisibilityChangedListener<NotificationLoaderViewModel_, NotificationLoaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, so that the later
    // validateStateHasNotChangedSinceAdded calls have a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public NotificationLoaderView buildView(ViewGroup parent) {
    // No layout resource exists to inflate, so the view is made from the parent's context.
    // Wrap-content margin params let the view size itself.
    NotificationLoaderView view = new NotificationLoaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NotificationLoaderView object,
      final int position) {
    // Reports a change made by a setter between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final NotificationLoaderView object) {
    super.bind(object);
  }

  /**
   * There are no attributes to compare with the previous model, so both branches end in the plain
   * base bind.
   */
  @Override
  public void bind(final NotificationLoaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof NotificationLoaderViewModel_)) {
      bind(object);
      return;
    }
    NotificationLoaderViewModel_ that = (NotificationLoaderViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(final NotificationLoaderView object, int position) {
    // The callback fires before the second check, so a change it makes to the model during binding
    // is reported there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NotificationLoaderViewModel_ onBind(
      OnModelBoundListener<NotificationLoaderViewModel_, NotificationLoaderView> listener) {
    // Every setter here calls onMutation before it assigns, so the base model sees the change
    // before the state moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NotificationLoaderView object) {
    // The base unbind runs first, and the callback comes after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NotificationLoaderViewModel_ onUnbind(
      OnModelUnboundListener<NotificationLoaderViewModel_, NotificationLoaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NotificationLoaderView object) {
    // The callback sees the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotificationLoaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationLoaderViewModel_, NotificationLoaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NotificationLoaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NotificationLoaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationLoaderViewModel_, NotificationLoaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload passes its arguments to the base and returns this class, so chained calls
   * keep the concrete type.
   */
  @Override
  public NotificationLoaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationLoaderViewModel_ id(Number ... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotificationLoaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationLoaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotificationLoaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotificationLoaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view comes from buildView, so any layout id is refused and this call always throws.
   */
  @Override
  public NotificationLoaderViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NotificationLoaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide delegate to the base and return this class so chains stay typed.
   */
  @Override
  public NotificationLoaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotificationLoaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotificationLoaderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws for the same reason as layout: no layout resource backs this view.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears all four callbacks before the base reset, so a reused model carries none of its old
   * listeners.
   */
  @Override
  public NotificationLoaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotificationLoaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotificationLoaderViewModel_ that = (NotificationLoaderViewModel_) o;
    // Only whether each callback is set is compared, not which object it is. A new listener object
    // on a rebuild therefore does not count as a change, and two models with different non-null
    // listeners are equal.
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
    // Each set callback adds 1 at its step. With base hash h and only the bound callback set, the
    // result is 31h+1, then 961h+31, then 29791h+961, then 923521h+29791, with int overflow
    // wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no attributes to print, so the braces stay empty and the base model's string
    // follows.
    return "NotificationLoaderViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // In a 3-column grid totalSpanCount is 3, so the loader takes a whole row at any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // No layout id exists to use as the view type, so 0 is returned in its place.
    return 0;
  }
}
