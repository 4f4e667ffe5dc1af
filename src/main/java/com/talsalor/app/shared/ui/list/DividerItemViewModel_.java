/*
 * Defines the Epoxy list model for a divider row whose view is built in code instead of inflated
 * from a layout. The model holds no data of its own beyond four optional listeners for bind,
 * unbind and visibility events. Each listener setter calls onMutation before storing the listener,
 * so Epoxy can detect changes to a model already added to a controller. handlePreBind and
 * handlePostBind check that state did not change during binding, and equals and hashCode look only
 * at whether each listener is set.
 */
package com.talsalor.app.shared.ui.list;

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
 * Every setter returns this, so chained builder calls all configure the same instance.
 */
public class DividerItemViewModel_ extends EpoxyModel<DividerItemView> implements GeneratedModel<DividerItemView>, DividerItemViewModelBuilder {
  /**
   * The four listener fields stay null until set, and each callback site checks for null before
   * calling.
   */
  private OnModelBoundListener<DividerItemViewModel_, DividerItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DividerItemViewModel_, DividerItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DividerItemViewModel_, DividerItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DividerItemViewModel_, DividerItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds Epoxy's debug validation that the model is not changed after being added to this
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public DividerItemView buildView(ViewGroup parent) {
    DividerItemView v = new DividerItemView(parent.getContext());
    // Width matches the parent and height wraps the content, so the divider spans the whole row
    // and is as tall as the view measures itself.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DividerItemView object,
      final int position) {
    // Fails when the model's state differs from what was recorded at addTo, catching changes made
    // to an added model before its bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final DividerItemView object) {
    super.bind(object);
  }

  @Override
  public void bind(final DividerItemView object, EpoxyModel previousModel) {
    // A previous model of a different type gets a full bind; when the types match there are no
    // fields to compare, so both paths end in the same super.bind call.
    if (!(previousModel instanceof DividerItemViewModel_)) {
      bind(object);
      return;
    }
    DividerItemViewModel_ that = (DividerItemViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(final DividerItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the view is bound, and the check that follows catches a
      // listener that changes the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DividerItemViewModel_ onBind(
      OnModelBoundListener<DividerItemViewModel_, DividerItemView> listener) {
    // onMutation runs before the field is assigned, so Epoxy can reject the change if the model is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DividerItemView object) {
    super.unbind(object);
    // The unbind listener runs only after the base unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DividerItemViewModel_ onUnbind(
      OnModelUnboundListener<DividerItemViewModel_, DividerItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DividerItemView object) {
    // The listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DividerItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerItemViewModel_, DividerItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DividerItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DividerItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerItemViewModel_, DividerItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DividerItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DividerItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DividerItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DividerItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividerItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DividerItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DividerItemViewModel_ layout(int layoutRes) {
    // Views here are built in code with no layout resource, so both layout and getDefaultLayout
    // throw UnsupportedOperationException instead of returning an id.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DividerItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DividerItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DividerItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DividerItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DividerItemViewModel_ reset() {
    // All four listeners are cleared before the base reset, so a reused model keeps no callbacks
    // from an earlier setup.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DividerItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    DividerItemViewModel_ that = (DividerItemViewModel_) o;
    // Listeners are compared only for presence, not identity, so two models that set different
    // bind listeners still count as equal and rebuilding with fresh lambdas does not force a
    // rebind.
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
    // Mirrors equals: each listener adds 1 if set and 0 if not. Example: from base hash h with
    // only the bind listener set, the steps give 31h+1, then 961h+31, 29791h+961, and finally
    // 923521h+29791, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the base class fields are printed, since the model adds no attributes of its own.
    return "DividerItemViewModel_{}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so the divider fills a whole grid row; with 3 spans it returns
    // 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
