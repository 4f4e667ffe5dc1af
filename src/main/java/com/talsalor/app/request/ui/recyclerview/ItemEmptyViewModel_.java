/*
 * Describes one full-width row that builds an ItemEmptyView in code and passes it a single
 * optional int height when bound. A one-bit BitSet records whether height(int) was called. bind
 * uses that bit to choose between setHeight(height) and the parameterless setHeight(), and the
 * two-argument bind compares against the previous model so unchanged values are not pushed again.
 * The setters call onMutation before storing their values, and bind, unbind and visibility
 * callbacks forward to the optional listeners. equals and hashCode compare the height and whether
 * each listener is present.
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

public class ItemEmptyViewModel_ extends EpoxyModel<ItemEmptyView> implements GeneratedModel<ItemEmptyView>, ItemEmptyViewModelBuilder {
  private OnModelBoundListener<ItemEmptyViewModel_, ItemEmptyView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemEmptyViewModel_, ItemEmptyView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemEmptyViewModel_, ItemEmptyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemEmptyViewModel_, ItemEmptyView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set only by height(int) and cleared only by reset, so it tells bind whether a height
   * was chosen explicitly.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Starts at 0 and is read by bind only while bit 0 is set.
   */
  private int height_Int;

  public ItemEmptyViewModel_() {
    super();
  }

  /**
   * Register this model in the controller so it gets added to the adapter and shown.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ItemEmptyView buildView(ViewGroup parent) {
    ItemEmptyView view = new ItemEmptyView(parent.getContext());
    // Both dimensions wrap content, so the view's own measuring decides its size.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemEmptyView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ItemEmptyView object) {
    super.bind(object);
    // An assigned height is passed through, and otherwise the parameterless overload is called, so
    // each full bind configures the height one way or the other.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setHeight(height_Int);
    } else {
      object.setHeight();
    }
  }

  @Override
  public void bind(final ItemEmptyView object, EpoxyModel previousModel) {
    // A previous model of another type leaves no height to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof ItemEmptyViewModel_)) {
      bind(object);
      return;
    }
    ItemEmptyViewModel_ that = (ItemEmptyViewModel_) previousModel;
    super.bind(object);
    // With a previous height of 40, a new 40 makes no call and a new 60 calls setHeight(60). If
    // this model has no height but the previous one did, setHeight() is called, and if neither had
    // one, nothing is called.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (height_Int != that.height_Int) {
        object.setHeight(height_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setHeight();
    }
  }

  @Override
  public void handlePostBind(final ItemEmptyView object, int position) {
    // The listener runs before the second validation, so a listener that changes the model during
    // binding is checked as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemEmptyViewModel_ onBind(
      OnModelBoundListener<ItemEmptyViewModel_, ItemEmptyView> listener) {
    // Each setter calls onMutation before changing state, so Epoxy can catch changes made after
    // the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemEmptyView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemEmptyViewModel_ onUnbind(
      OnModelUnboundListener<ItemEmptyViewModel_, ItemEmptyView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemEmptyView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemEmptyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemEmptyViewModel_, ItemEmptyView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItemEmptyView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemEmptyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemEmptyViewModel_, ItemEmptyView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ItemEmptyViewModel_ height(int height) {
    // The bit is set even for height(0), so an explicit 0 still reaches setHeight(0) rather than
    // the parameterless overload.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.height_Int = height;
    return this;
  }

  public int height() {
    return height_Int;
  }

  @Override
  public ItemEmptyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemEmptyViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemEmptyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemEmptyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemEmptyViewModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemEmptyViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemEmptyViewModel_ layout(int layoutRes) {
    // The view always comes from buildView, so layout resources are refused here and in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemEmptyViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemEmptyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemEmptyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemEmptyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes every span, so in a three-column grid it returns 3 and fills the whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ItemEmptyViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit makes the next bind call the parameterless setHeight until height(int) is
    // called again.
    assignedAttributes_epoxyGeneratedModel.clear();
    height_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemEmptyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemEmptyViewModel_ that = (ItemEmptyViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so replacing one
    // listener with another does not make two models unequal.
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
    if (height_Int != that.height_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which matches the presence-only comparison in equals and
    // keeps equal models at equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The height is folded in last as its raw value, so the same height with the same listener
    // presence gives the same hash.
    result = 31 * result + height_Int;
    return result;
  }

  @Override
  public String toString() {
    // Only the height is printed here, and the base class adds its own fields after the closing
    // brace.
    return "ItemEmptyViewModel_{"
        + "height_Int=" + height_Int
        + "}"
        + super.toString();
  }
}
