/*
 * Describes one row of an Epoxy-backed list. The row holds a required Show and an optional int
 * position, creates a GenericShowItemView in code, and passes both values to that view when it is
 * bound. Callers set values through chained setters, and addTo then checks that item was supplied.
 * handlePreBind and handlePostBind compare the model with its state when it was added, so a change
 * made after adding is reported. Rebinding against a previous model of the same type pushes only
 * the fields that differ, and equals and hashCode cover those same fields.
 */
package com.talsalor.app.discovery.ui;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.Show;

import java.util.BitSet;

public class GenericShowItemViewModel_
    extends EpoxyModel<GenericShowItemView>
    implements GeneratedModel<GenericShowItemView>, GenericShowItemViewModelBuilder {
  private OnModelBoundListener<GenericShowItemViewModel_, GenericShowItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GenericShowItemViewModel_, GenericShowItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GenericShowItemViewModel_, GenericShowItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GenericShowItemViewModel_, GenericShowItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that item(Show) was called. It is set there, checked in addTo and cleared by
   * reset, and no other bit is used.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private Show item;

  /**
   * Optional; stays 0 unless position(int) is called, and is not tracked in assignedAttributes.
   */
  private int position;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-item check runs after the model has been handed to the controller, so a missing
    // item fails while the list is being built rather than later at bind time.
    addWithDebugValidation(controller);

    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public GenericShowItemView buildView(ViewGroup parent) {
    GenericShowItemView v = new GenericShowItemView(parent.getContext());
    // Wrap-content in both directions lets the view size itself. MarginLayoutParams is used so the
    // view can also carry margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericShowItemView object,
      final int position) {
    // Checks the model before binding and raises the given message if its state no longer matches
    // what it was when added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final GenericShowItemView object) {
    super.bind(object);
    // A full bind always sets both values, item first and then position.
    object.setItem(item);

    object.setPosition(position);
  }

  @Override
  public void bind(final GenericShowItemView object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to diff against, so this falls back to the
    // full bind.
    if (!(previousModel instanceof GenericShowItemViewModel_)) {
      bind(object);
      return;
    }
    GenericShowItemViewModel_ that = (GenericShowItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: if the item is equal and position goes from 3 to 4, only setPosition
    // is called and setItem is skipped.
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      object.setItem(item);
    }

    if (this.position != that.position) {
      object.setPosition(position);
    }
  }

  @Override
  public void handlePostBind(final GenericShowItemView object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model is
    // caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GenericShowItemViewModel_ onBind(
      OnModelBoundListener<GenericShowItemViewModel_, GenericShowItemView> listener) {
    // onMutation runs before the field is changed, so changing a model already added to a
    // controller is reported. Each listener setter follows this same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericShowItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GenericShowItemViewModel_ onUnbind(
      OnModelUnboundListener<GenericShowItemViewModel_, GenericShowItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final GenericShowItemView object) {
    // The user listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenericShowItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericShowItemViewModel_, GenericShowItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GenericShowItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericShowItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericShowItemViewModel_, GenericShowItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericShowItemViewModel_ item(Show item) {
    // Rejecting null means bit 0 is only set alongside a non-null item, until reset clears both.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.item = item;
    return this;
  }

  public Show item() {
    return item;
  }

  @Override
  public GenericShowItemViewModel_ position(int position) {
    // No range check is made, so any int, including a negative one, is stored and later passed to
    // the view.
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }
  @Override
  public GenericShowItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericShowItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericShowItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericShowItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericShowItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GenericShowItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view is built in code by buildView, so layout resources are refused here and in
   * getDefaultLayout.
   */
  @Override
  public GenericShowItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericShowItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GenericShowItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericShowItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericShowItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width of a grid: with 3 spans it takes all 3, whatever its
    // position or the item count.
    return totalSpanCount;
  }

  @Override
  public GenericShowItemViewModel_ reset() {
    // Returns the model to its unset state: listeners are dropped, the required bit is cleared,
    // and item and position go back to null and 0 before the base fields are reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    item = null;
    this.position = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericShowItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericShowItemViewModel_ that = (GenericShowItemViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity. A different listener
    // instance therefore does not make two models unequal.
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
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching how equals only checks whether it is null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    // Position is folded in last; for example, with every earlier term at 0, a position of 5
    // yields 5.
    result = 31 * result + position;
    return result;
  }

  @Override
  public String toString() {
    return "GenericShowItemViewModel_{" +
        "item_Show=" + item +
        ", position_Int=" + position +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
