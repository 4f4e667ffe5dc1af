/*
 * Epoxy list model that shows a DirectMessage in an OwnMessageCellView built in code rather than
 * from a layout. A controller adds it through addTo, which fails unless item was set. Bind pushes
 * the message into the view and, given the model the view showed before, skips setItem when the
 * messages are equal. The optional bound, unbound and visibility listeners are stored through
 * chained setters, and only whether each is present counts towards equals and hashCode. Each
 * setter calls onMutation first, so Epoxy can reject changes made after the model was added.
 */
package com.talsalor.app.directMessages.ui;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.directMessages.model.DirectMessage;

import java.util.BitSet;

public class OwnMessageCellViewModel_ extends EpoxyModel<OwnMessageCellView>
    implements GeneratedModel<OwnMessageCellView>, OwnMessageCellViewModelBuilder {
  /**
   * One bit per required attribute; bit 0 records that item was set, and addTo reads it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private OnModelBoundListener<OwnMessageCellViewModel_, OwnMessageCellView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OwnMessageCellViewModel_, OwnMessageCellView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OwnMessageCellViewModel_, OwnMessageCellView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OwnMessageCellViewModel_, OwnMessageCellView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null until item(...) is called; item rejects null, so after a successful set it stays non-null
   * until reset.
   */
  private DirectMessage item_DirectMessage;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public OwnMessageCellView buildView(ViewGroup parent) {
    // The view comes from code, which is why layout and getDefaultLayout below throw.
    OwnMessageCellView v = new OwnMessageCellView(parent.getContext());
    // Fills the row's width and wraps its height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePreBind(final EpoxyViewHolder holder, final OwnMessageCellView object,
      final int position) {
    // Throws if the model's hash differs from the one Epoxy recorded when it was added, meaning a
    // field changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void bind(final OwnMessageCellView object) {
    super.bind(object);
    object.setItem(item_DirectMessage);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void bind(final OwnMessageCellView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so it does a full
    // bind.
    if (!(previousModel instanceof OwnMessageCellViewModel_)) {
      bind(object);
      return;
    }
    OwnMessageCellViewModel_ that = (OwnMessageCellViewModel_) previousModel;
    super.bind(object);
    // Null on one side only: for example, previous null and current non-null goes straight to
    // setItem.
    if ((item_DirectMessage == null) != (that.item_DirectMessage == null)) {
      object.setItem(item_DirectMessage);
    } else       if (item_DirectMessage != null ? !item_DirectMessage.equals(that.item_DirectMessage) : that.item_DirectMessage != null) {
      object.setItem(item_DirectMessage);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePostBind(final OwnMessageCellView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The hash check runs after the listener, so a listener that changes the model during bind
    // also makes this fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OwnMessageCellViewModel_ onBind(
      OnModelBoundListener<OwnMessageCellViewModel_, OwnMessageCellView> listener) {
    // onMutation comes before the assignment, so a model already added is rejected before its
    // listener changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OwnMessageCellView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OwnMessageCellViewModel_ onUnbind(
      OnModelUnboundListener<OwnMessageCellViewModel_, OwnMessageCellView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OwnMessageCellView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OwnMessageCellViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OwnMessageCellViewModel_, OwnMessageCellView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OwnMessageCellView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OwnMessageCellViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OwnMessageCellViewModel_, OwnMessageCellView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OwnMessageCellViewModel_ item(DirectMessage item) {
    // Null is refused here, so the required bit set below always means a real message.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_DirectMessage = item;
    return this;
  }

  public DirectMessage item() {
    return item_DirectMessage;
  }

  @Override
  public OwnMessageCellViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OwnMessageCellViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OwnMessageCellViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OwnMessageCellViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OwnMessageCellViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OwnMessageCellViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OwnMessageCellViewModel_ layout(int layoutRes) {
    // A programmatic view has no layout resource to override.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OwnMessageCellViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OwnMessageCellViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OwnMessageCellViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OwnMessageCellViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 so the view type is not taken from getDefaultLayout, which would throw here.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, so in a three-span grid this returns 3 and the cell takes the
    // whole row.
    return totalSpanCount;
  }

  @Override
  public OwnMessageCellViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the required bit means addTo throws again until item is set anew.
    assignedAttributes_epoxyGeneratedModel.clear();
    item_DirectMessage = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OwnMessageCellViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    OwnMessageCellViewModel_ that = (OwnMessageCellViewModel_) o;
    // Only the presence of each listener is compared, so swapping one bound listener for another
    // leaves two models equal.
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
    if (item_DirectMessage != null ? !item_DirectMessage.equals(that.item_DirectMessage) : that.item_DirectMessage != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 if set and 0 if not, never its own hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null item adds 0, which only happens before item is set or after reset.
    result = 31 * result + (item_DirectMessage != null ? item_DirectMessage.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OwnMessageCellViewModel_{" +
        "item_DirectMessage=" + item_DirectMessage +
        "}" + super.toString();
  }
}
