/*
 * Describes one Epoxy list row that shows a single Listener in a FollowerItemView. A caller chains
 * item(...) with optional id and callback setters, then adds the model to an EpoxyController, and
 * addTo refuses a model that has no item. On binding, bind pushes the item into the view, while
 * the two-argument bind skips that push when the previous model held an equal item. equals and
 * hashCode cover the item and whether each callback is present, which is what Epoxy compares to
 * tell changed rows from unchanged ones. The pre-bind and post-bind checks ensure the model did
 * not change after it was added.
 */
package com.talsalor.app.accounts;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.station.listeners.model.Listener;

import java.util.BitSet;

/**
 * The view is built in code rather than from a layout resource, which is why both layout hooks
 * throw.
 */
public class FollowerItemViewModel_ extends EpoxyModel<FollowerItemView> implements GeneratedModel<FollowerItemView>, FollowerItemViewModelBuilder {
  private OnModelBoundListener<FollowerItemViewModel_, FollowerItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FollowerItemViewModel_, FollowerItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FollowerItemViewModel_, FollowerItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FollowerItemViewModel_, FollowerItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds one bit per required attribute: bit 0 records that item(...) has been called, and reset
   * clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * The row's data: null until item(...) is called (which rejects null), and null again after
   * reset.
   */
  private Listener item_Listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model that reaches the controller without an item fails here: for example, id(5) alone
    // throws, while id(5).item(x) passes.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public FollowerItemView buildView(ViewGroup parent) {
      FollowerItemView view = new FollowerItemView(parent.getContext());
      // Rows fill the parent's width and take only the height their content needs.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FollowerItemView object,
      final int position) {
    // Fails if the model was changed after addTo, such as when a setter is called on a model
    // already held by the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final FollowerItemView object) {
    super.bind(object);
    // A full bind always pushes the current item, even when the view already shows it.
    object.setItem(item_Listener);
  }

  @Override
  public void bind(final FollowerItemView object, EpoxyModel previousModel) {
    // A previous model of another class has nothing comparable, so the view gets a full bind.
    if (!(previousModel instanceof FollowerItemViewModel_)) {
      bind(object);
      return;
    }
    FollowerItemViewModel_ that = (FollowerItemViewModel_) previousModel;
    super.bind(object);
    // This is a null-safe inequality test: when the old and new items are equal, the view keeps
    // its content and setItem is skipped.
    if ((item_Listener != null ? !item_Listener.equals(that.item_Listener) : that.item_Listener != null)) {
      object.setItem(item_Listener);
    }
  }

  @Override
  public void handlePostBind(final FollowerItemView object, int position) {
    // The bound callback runs before the check below, so a callback that alters the model is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public FollowerItemViewModel_ onBind(
      OnModelBoundListener<FollowerItemViewModel_, FollowerItemView> listener) {
    // onMutation lets Epoxy reject changes to a model that is already added, so each setter calls
    // it before storing anything.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FollowerItemView object) {
    super.unbind(object);
    // The unbound callback fires only after the base unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public FollowerItemViewModel_ onUnbind(
      OnModelUnboundListener<FollowerItemViewModel_, FollowerItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FollowerItemView object) {
    // The caller's callback sees the new state before the base implementation handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public FollowerItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FollowerItemViewModel_, FollowerItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FollowerItemView object) {
    // Passes the visible fractions and pixel sizes unchanged to the caller's callback, then to the
    // base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public FollowerItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FollowerItemViewModel_, FollowerItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FollowerItemViewModel_ item(Listener item) {
    // Null is rejected so that bind and equals can rely on a set item, and bit 0 is marked before
    // onMutation and the assignment.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_Listener = item;
    return this;
  }

  public Listener item() {
    return item_Listener;
  }

  @Override
  public FollowerItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FollowerItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FollowerItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FollowerItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FollowerItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FollowerItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FollowerItemViewModel_ layout(int layoutRes) {
    // Views come from buildView, so a layout resource would have nothing to inflate.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FollowerItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FollowerItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FollowerItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FollowerItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FollowerItemViewModel_ reset() {
    // Clears every callback, the item and its bit, so a reset model must be given an item again
    // before addTo accepts it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (!(o instanceof FollowerItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FollowerItemViewModel_ that = (FollowerItemViewModel_) o;
    // Callbacks count only by presence: two models holding different bound callbacks are still
    // equal, so swapping one callback for another does not make the row look changed.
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
    // Items compare with their own equals, and two null items count as equal.
    if ((item_Listener != null ? !item_Listener.equals(that.item_Listener) : that.item_Listener != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 or 0, mirroring equals. For example, with a base hash of 0, only a
    // bound callback set, and an item hash of 7, the steps give 1, 31, 961, 29791, then 29791*31+7
    // = 923528.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item_Listener != null ? item_Listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the item, followed by the base model's text; the callbacks are not shown.
    return "FollowerItemViewModel_{" +
        "item_Listener=" + item_Listener +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
