/*
 * Describes one chat info line for an Epoxy list: the model builds an InfoCommentView in code and
 * pushes a single required String message into it. Callers set the message, an id and optional
 * bind, unbind and visibility listeners through chained setters that return this. Every setter
 * calls onMutation before changing state, and handlePreBind and handlePostBind check that nothing
 * changed after the model was added. Binding writes the message to the view, or, when a previous
 * model of this type is given, only when the text differs. equals and hashCode use the message but
 * only the presence of each listener.
 */
package com.talsalor.app.station.chat.ui;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class InfoCommentViewModel_ extends EpoxyModel<InfoCommentView> implements GeneratedModel<InfoCommentView>, InfoCommentViewModelBuilder {
  /**
   * Records which required attributes have been set; bit 0 stands for message, is set by
   * message(String), cleared by reset, and checked in addTo.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private OnModelBoundListener<InfoCommentViewModel_, InfoCommentView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InfoCommentViewModel_, InfoCommentView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InfoCommentViewModel_, InfoCommentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InfoCommentViewModel_, InfoCommentView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String message;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-attribute check follows the superclass and debug-validation calls, so a model
    // handed to a controller without a message fails here with IllegalStateException.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  @Override
  public InfoCommentView buildView(ViewGroup parent) {
    InfoCommentView v = new InfoCommentView(parent.getContext());
    // Width fills the parent and height wraps the text; MarginLayoutParams lets parent or item
    // decorations apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InfoCommentView object,
      final int position) {
    // Fails if a setter ran between adding the model and this bind, since each setter reports
    // through onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final InfoCommentView object) {
    super.bind(object);
    object.setMessage(message);
  }

  @Override
  public void bind(final InfoCommentView object, EpoxyModel previousModel) {
    // A null previous model or one of another type also fails instanceof, so the view gets a full
    // bind.
    if (!(previousModel instanceof InfoCommentViewModel_)) {
      bind(object);
      return;
    }
    InfoCommentViewModel_ that = (InfoCommentViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: previous "Hi" and current "Hi" skip setMessage, while "Hi" then "Bye"
    // calls it once.
    if ((this.message != null ? !this.message.equals(that.message) : that.message != null)) {
      object.setMessage(message);
    }
  }

  @Override
  public void handlePostBind(final InfoCommentView object, int position) {
    // The bound listener runs first and the validation runs after it, so a change made by the
    // listener is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InfoCommentViewModel_ onBind(
      OnModelBoundListener<InfoCommentViewModel_, InfoCommentView> listener) {
    // onMutation runs before the field changes so the base class sees the change while the old
    // state is still in place; the other listener setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InfoCommentView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InfoCommentViewModel_ onUnbind(
      OnModelUnboundListener<InfoCommentViewModel_, InfoCommentView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final InfoCommentView object) {
    // The listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InfoCommentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoCommentViewModel_, InfoCommentView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InfoCommentView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InfoCommentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoCommentViewModel_, InfoCommentView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InfoCommentViewModel_ message(String message) {
    // Null is rejected here, yet message() can still return null before the first call or after
    // reset.
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    // Marks message as assigned so addTo accepts the model.
    this.assignedAttributes.set(0);
    onMutation();
    this.message = message;
    return this;
  }

  public String message() {
    return message;
  }

  @Override
  public InfoCommentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InfoCommentViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InfoCommentViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InfoCommentViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InfoCommentViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InfoCommentViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InfoCommentViewModel_ layout(int layoutRes) {
    // The view is always built in buildView, so a layout resource id cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InfoCommentViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InfoCommentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InfoCommentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InfoCommentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InfoCommentViewModel_ reset() {
    // Clears listeners, the assigned bit and the message; a reset model fails addTo until message
    // is set again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    message = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InfoCommentViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InfoCommentViewModel_ that = (InfoCommentViewModel_) o;
    // Listeners are compared only by presence, so replacing one listener with another does not
    // make two models unequal.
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
    // Same null-safe test as in bind, so a null message on both sides counts as equal.
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so models equal under equals get equal hash
    // codes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InfoCommentViewModel_{" +
        "message_String=" + message +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always spans the full row: with 3 columns it takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
