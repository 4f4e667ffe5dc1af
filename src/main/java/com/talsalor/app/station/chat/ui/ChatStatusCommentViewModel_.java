/*
 * Describes one full-width chat status row for an Epoxy list, whose view is created in code and
 * shows only a message string. The controller calls addTo, which fails if message(...) was never
 * called. bind pushes the message into the view, and the two-argument bind skips that call when
 * the text has not changed. Every setter calls onMutation, so a change made after the model was
 * added is caught by the checks in handlePreBind and handlePostBind. equals and hashCode compare
 * the message and whether each listener is set, not which listener it is.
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

public class ChatStatusCommentViewModel_ extends EpoxyModel<ChatStatusCommentView> implements GeneratedModel<ChatStatusCommentView>, ChatStatusCommentViewModelBuilder {
  private OnModelBoundListener<ChatStatusCommentViewModel_, ChatStatusCommentView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatStatusCommentViewModel_, ChatStatusCommentView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChatStatusCommentViewModel_, ChatStatusCommentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatStatusCommentViewModel_, ChatStatusCommentView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether message(String) has been called. addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private String message_String;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-attribute check runs after the model has been handed to the controller, so a
    // model with no message fails at the point it is added.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  @Override
  public ChatStatusCommentView buildView(ViewGroup parent) {
    ChatStatusCommentView v = new ChatStatusCommentView(parent.getContext());
    // The view's width fills the parent and its height follows its content, so a long message
    // gives a taller row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatStatusCommentView object,
      final int position) {
    // Setters call onMutation, so changing the message after addTo, for example from "Online" to
    // "Away", is reported here before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ChatStatusCommentView object) {
    super.bind(object);
    object.setMessage(message_String);
  }

  @Override
  public void bind(final ChatStatusCommentView object, EpoxyModel previousModel) {
    // A view recycled from a model of another class has no comparable previous state, so it takes
    // a full bind.
    if (!(previousModel instanceof ChatStatusCommentViewModel_)) {
      bind(object);
      return;
    }
    ChatStatusCommentViewModel_ that = (ChatStatusCommentViewModel_) previousModel;
    super.bind(object);
    // This is a null-safe inequality test: binding "Online" over a previous "Online" skips
    // setMessage, while any different text or a null on one side updates the view.
    if ((message_String != null ? !message_String.equals(that.message_String) : that.message_String != null)) {
      object.setMessage(message_String);
    }
  }

  @Override
  public void handlePostBind(final ChatStatusCommentView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the post-bind check, so a listener that changes this model trips
      // the "during the bind call" check below.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatStatusCommentViewModel_ onBind(
      OnModelBoundListener<ChatStatusCommentViewModel_, ChatStatusCommentView> listener) {
    // onMutation is called before the field is stored, so a listener set after the model was added
    // is flagged like any other change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatStatusCommentView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatStatusCommentViewModel_ onUnbind(
      OnModelUnboundListener<ChatStatusCommentViewModel_, ChatStatusCommentView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ChatStatusCommentView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user's visibility listener runs before the base class gets its own callback, and the
      // same order is used in onVisibilityChanged below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatStatusCommentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatStatusCommentViewModel_, ChatStatusCommentView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ChatStatusCommentView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatStatusCommentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatStatusCommentViewModel_, ChatStatusCommentView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatStatusCommentViewModel_ message(String message) {
    // Rejecting null here means message_String is non-null whenever bit 0 is set. Only reset puts
    // it back to null.
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.message_String = message;
    return this;
  }

  /**
   * Returns null until message(...) is called, and again after reset.
   */
  public String message() {
    return message_String;
  }

  @Override
  public ChatStatusCommentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatStatusCommentViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatStatusCommentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatStatusCommentViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatStatusCommentViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChatStatusCommentViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatStatusCommentViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource id is never used and is refused
    // outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatStatusCommentViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatStatusCommentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatStatusCommentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatStatusCommentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ChatStatusCommentViewModel_ reset() {
    // Clears listeners, the required-attribute bit and the message, so message(...) must be called
    // again before the model is added.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    message_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChatStatusCommentViewModel_)) return false;
    if (!super.equals(o)) return false;
    ChatStatusCommentViewModel_ that = (ChatStatusCommentViewModel_) o;
    // Listeners count only by presence. Two models with the same message and different non-null
    // bound listeners are equal, so replacing one listener with another does not by itself
    // register as a change.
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
    if ((message_String != null ? !message_String.equals(that.message_String) : that.message_String != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches the presence-only test in equals, so equal models
    // hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message_String != null ? message_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatStatusCommentViewModel_{"
        + "message_String=" + message_String
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row cover the whole grid width, for example 3 of 3
    // spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
