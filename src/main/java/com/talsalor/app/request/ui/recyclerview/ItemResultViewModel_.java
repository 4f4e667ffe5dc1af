/*
 * Describes one result row for a RecyclerView list built with the Epoxy library, wrapping a single
 * ResultItem that is required and never null. Callers chain builder setters (item, id, the
 * listener setters, show/hide), then add the model to an EpoxyController, which rejects it if item
 * was never set. At bind time the model pushes the item into an ItemResultView that it builds in
 * code, and it skips that push when the previously bound model carried an equal item. Listener
 * fields are stored here and are called from the matching bind, unbind and visibility callbacks.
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

import java.util.BitSet;

public class ItemResultViewModel_ extends EpoxyModel<ItemResultView> implements GeneratedModel<ItemResultView>, ItemResultViewModelBuilder {
  private OnModelBoundListener<ItemResultViewModel_, ItemResultView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemResultViewModel_, ItemResultView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemResultViewModel_, ItemResultView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemResultViewModel_, ItemResultView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds one bit: index 0 is set once item() has stored a value, and only reset() clears it
   * again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private ItemResultView.ResultItem item_ResultItem;

  /**
   * Adds the model first and then checks the required bit, so a model without an item makes the
   * controller's build throw IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  /**
   * Creates the view in code with full parent width and content height, which is why layout() and
   * getDefaultLayout() throw instead of naming a layout resource.
   */
  @Override
  public ItemResultView buildView(ViewGroup parent) {
    ItemResultView view = new ItemResultView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Before binding, fails with the given message if the model's state differs from the state it
   * had when it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemResultView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ItemResultView view) {
    super.bind(view);
    view.setItem(item_ResultItem);
  }

  /**
   * Partial rebind: if the previous model is of another type, it falls back to a full bind.
   * Otherwise setItem runs only when the items differ by equals, so rebinding with an equal item
   * leaves the view untouched.
   */
  @Override
  public void bind(final ItemResultView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof ItemResultViewModel_)) {
      bind(view);
      return;
    }
    ItemResultViewModel_ that = (ItemResultViewModel_) previousModel;
    super.bind(view);
    if (item_ResultItem != null ? !item_ResultItem.equals(that.item_ResultItem) : that.item_ResultItem != null) {
      view.setItem(item_ResultItem);
    }
  }

  /**
   * The bound listener runs first, and the state is checked after it. A listener that mutates this
   * model therefore fails with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final ItemResultView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each listener setter calls onMutation before writing its field, so the base class sees every
   * change made to the model.
   */
  @Override
  public ItemResultViewModel_ onBind(
      OnModelBoundListener<ItemResultViewModel_, ItemResultView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemResultView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public ItemResultViewModel_ onUnbind(
      OnModelUnboundListener<ItemResultViewModel_, ItemResultView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the listener before the base class handles the new state, and does nothing extra when no
   * listener is set.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemResultView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ItemResultViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemResultViewModel_, ItemResultView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItemResultView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ItemResultViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemResultViewModel_, ItemResultView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A null item is rejected before any state changes. Only a non-null value sets the required bit
   * that addTo checks.
   */
  @Override
  public ItemResultViewModel_ item(ItemResultView.ResultItem item) {
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_ResultItem = item;
    return this;
  }

  public ItemResultView.ResultItem item() {
    return item_ResultItem;
  }

  @Override
  public ItemResultViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemResultViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemResultViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemResultViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemResultViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemResultViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Throws, because this model's view is built programmatically in buildView rather than inflated
   * from a resource.
   */
  @Override
  public ItemResultViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemResultViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemResultViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemResultViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemResultViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears every listener, the item and the required bit. The model must receive a new item before
   * it can be added again.
   */
  @Override
  public ItemResultViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item_ResultItem = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are present: two models holding different non-null
   * bound listeners are equal if their items are equal. The item is compared with equals, and two
   * null items count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemResultViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemResultViewModel_ that = (ItemResultViewModel_) o;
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
    if (item_ResultItem != null ? !item_ResultItem.equals(that.item_ResultItem) : that.item_ResultItem != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0, and the item adds its own hash. For example, with
   * base hash h, no listeners and a null item, the result is h·31⁵.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item_ResultItem != null ? item_ResultItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemResultViewModel_{" +
        "item_ResultItem=" + item_ResultItem +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
