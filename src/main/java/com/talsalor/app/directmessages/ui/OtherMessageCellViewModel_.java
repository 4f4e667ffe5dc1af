/*
 * Adapts a DirectMessage to an OtherMessageCellView inside an Epoxy-driven list. A controller
 * builds the model through the builder methods and then adds it with addTo, which fails if no item
 * was set. The list then calls buildView to create the view in code, and calls handlePreBind, bind
 * and handlePostBind in that order. bind pushes the item into the view and skips the push when the
 * previous model held an equal item. The listener fields, the item and the assigned-attribute bit
 * make up the model's state; equals and hashCode read them, and reset clears them.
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

public class OtherMessageCellViewModel_ extends EpoxyModel<OtherMessageCellView> implements GeneratedModel<OtherMessageCellView>, OtherMessageCellViewModelBuilder {
  /**
   * Each listener field is optional; a null field means the callback is skipped.
   */
  private OnModelBoundListener<OtherMessageCellViewModel_, OtherMessageCellView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OtherMessageCellViewModel_, OtherMessageCellView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OtherMessageCellViewModel_, OtherMessageCellView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OtherMessageCellViewModel_, OtherMessageCellView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Bit 0 marks that the required item attribute has been set
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private DirectMessage item_DirectMessage;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs first, so an unset item is only reported after the model has been
    // added.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Enforces that item is required; a model built with only an id, for example, throws here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public OtherMessageCellView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, which is why layout() and
    // getDefaultLayout() throw.
    OtherMessageCellView v = new OtherMessageCellView(parent.getContext());
    // Full width and content height, matching getSpanSize taking the whole row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OtherMessageCellView object, final int position) {
    // Detects changes made to the model after addTo, which would make the diffing state out of
    // date.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final OtherMessageCellView object) {
    super.bind(object);
    object.setItem(item_DirectMessage);
  }

  @Override
  public void bind(final OtherMessageCellView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so the full bind
    // runs.
    if (!(previousModel instanceof OtherMessageCellViewModel_)) {
      bind(object);
      return;
    }
    OtherMessageCellViewModel_ that = (OtherMessageCellViewModel_) previousModel;
    super.bind(object);
    // Null-safe inequality test: the view is only updated when the item changed. For example, two
    // models holding equal DirectMessages leave the view untouched.
    if (item_DirectMessage != null ? !item_DirectMessage.equals(that.item_DirectMessage) : that.item_DirectMessage != null) {
      object.setItem(item_DirectMessage);
    }
  }

  @Override
  public void handlePostBind(final OtherMessageCellView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after bind, so the view already shows the current item.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(OtherMessageCellViewModel_.this, object, position);
    }
    // Checked again after the listener, since a listener that mutates the model would break it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OtherMessageCellViewModel_ onBind(
      OnModelBoundListener<OtherMessageCellViewModel_, OtherMessageCellView> listener) {
    // onMutation runs before every field change so the base model can check that the change is
    // still permitted.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OtherMessageCellView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(OtherMessageCellViewModel_.this, object);
    }
  }

  @Override
  public OtherMessageCellViewModel_ onUnbind(
      OnModelUnboundListener<OtherMessageCellViewModel_, OtherMessageCellView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final OtherMessageCellView object) {
    // The user listener runs before the base class handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(OtherMessageCellViewModel_.this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OtherMessageCellViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherMessageCellViewModel_, OtherMessageCellView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OtherMessageCellView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(OtherMessageCellViewModel_.this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OtherMessageCellViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherMessageCellViewModel_, OtherMessageCellView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OtherMessageCellViewModel_ item(DirectMessage item) {
    // Rejecting null here keeps item_DirectMessage non-null whenever bit 0 is set.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    // The bit is set before the mutation check and the assignment, so a failing onMutation leaves
    // the bit set while the field keeps its old value.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_DirectMessage = item;
    return this;
  }

  public DirectMessage item() {
    return this.item_DirectMessage;
  }

  @Override
  public OtherMessageCellViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OtherMessageCellViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OtherMessageCellViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OtherMessageCellViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OtherMessageCellViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OtherMessageCellViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OtherMessageCellViewModel_ layout(int layoutRes) {
    // A layout resource cannot be used with a view created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OtherMessageCellViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OtherMessageCellViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OtherMessageCellViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OtherMessageCellViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OtherMessageCellViewModel_ reset() {
    // Returns every field to its unset state, so addTo will throw again until item is set anew.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    item_DirectMessage = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OtherMessageCellViewModel_)) return false;
    // Base fields such as the id are compared first.
    if (!super.equals(o)) return false;
    OtherMessageCellViewModel_ that = (OtherMessageCellViewModel_) o;
    // Listeners are compared by presence only: two models holding different non-null listeners are
    // still equal, which keeps diffing from treating new lambda instances as changes.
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
    // Only the item is compared by value, using DirectMessage.equals.
    if (item_DirectMessage != null ? !item_DirectMessage.equals(that.item_DirectMessage) : that.item_DirectMessage != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if present and 0 if absent, so equal models hash
    // equally. With no listeners and a null item, result is super.hashCode() multiplied by 31 five
    // times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item_DirectMessage != null ? item_DirectMessage.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OtherMessageCellViewModel_{"
        + "item_DirectMessage=" + item_DirectMessage
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, 0.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a 3-column grid the cell takes all 3 columns.
    return totalSpanCount;
  }
}
