/*
 * Epoxy model that binds a required Date into a TimeSeparatorCellView built in code. Its state is
 * the date and four optional listeners. Each setter calls onMutation first so Epoxy can catch
 * changes made after the model is added to a controller, and handlePreBind and handlePostBind
 * check for the same. equals and hashCode compare the date and only whether each listener is set,
 * which decides when Epoxy rebinds a view.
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

import java.util.BitSet;
import java.util.Date;

public class TimeSeparatorCellViewModel_ extends EpoxyModel<TimeSeparatorCellView>
    implements GeneratedModel<TimeSeparatorCellView>, TimeSeparatorCellViewModelBuilder {
  /**
   * Bit 0 records whether item(Date) was called, and addTo checks it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * equals and hashCode see only whether each listener is null, so replacing one listener with
   * another does not count as a change.
   */
  private OnModelBoundListener<TimeSeparatorCellViewModel_, TimeSeparatorCellView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TimeSeparatorCellViewModel_, TimeSeparatorCellView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TimeSeparatorCellViewModel_, TimeSeparatorCellView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TimeSeparatorCellViewModel_, TimeSeparatorCellView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The date is null until item(Date) sets it, and reset clears it back to null.
   */
  private Date item_Date;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has already been added, so a model without a date fails here
    // with IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public TimeSeparatorCellView buildView(ViewGroup parent) {
    // The view is built from the parent's context, and the layout params make the separator span
    // the full width with its height taken from its content.
    TimeSeparatorCellView v = new TimeSeparatorCellView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePreBind(final EpoxyViewHolder holder, final TimeSeparatorCellView object,
      final int position) {
    // Epoxy fails here if the model was changed after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void bind(final TimeSeparatorCellView object) {
    // A full bind always pushes the date, even when it is unchanged.
    super.bind(object);
    object.setItem(item_Date);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void bind(final TimeSeparatorCellView object, EpoxyModel previousModel) {
    // This is a partial bind against the model last bound to this view. If that model is of
    // another type, it falls back to a full bind.
    if (!(previousModel instanceof TimeSeparatorCellViewModel_)) {
      bind(object);
      return;
    }
    TimeSeparatorCellViewModel_ that = (TimeSeparatorCellViewModel_) previousModel;
    super.bind(object);
    // setItem runs only when the date differs. An old and a new date of the same instant skip the
    // call, and so do two null dates. A null date followed by a non-null one calls setItem.
    if ((item_Date == null) != (that.item_Date == null)) {
      object.setItem(item_Date);
    } else if (item_Date != null ? !item_Date.equals(that.item_Date) : that.item_Date != null) {
      object.setItem(item_Date);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePostBind(final TimeSeparatorCellView object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TimeSeparatorCellViewModel_ onBind(
      OnModelBoundListener<TimeSeparatorCellViewModel_, TimeSeparatorCellView> listener) {
    // onMutation comes before the change so Epoxy can detect edits made once the model is in use.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TimeSeparatorCellView object) {
    super.unbind(object);
    // The unbind listener runs after the base unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TimeSeparatorCellViewModel_ onUnbind(
      OnModelUnboundListener<TimeSeparatorCellViewModel_, TimeSeparatorCellView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TimeSeparatorCellView object) {
    // The listener sees the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TimeSeparatorCellViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimeSeparatorCellViewModel_, TimeSeparatorCellView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TimeSeparatorCellView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TimeSeparatorCellViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimeSeparatorCellViewModel_, TimeSeparatorCellView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimeSeparatorCellViewModel_ item(Date item) {
    // Null is refused here, so once bit 0 is set the date stays non-null until reset, and addTo
    // needs to check only the bit.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_Date = item;
    return this;
  }

  public Date item() {
    return item_Date;
  }

  /**
   * Each id overload only narrows the return type, so chained calls keep this model's type.
   */
  @Override
  public TimeSeparatorCellViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimeSeparatorCellViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimeSeparatorCellViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimeSeparatorCellViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimeSeparatorCellViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TimeSeparatorCellViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views come from buildView, so layout resources are refused.
   */
  @Override
  public TimeSeparatorCellViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TimeSeparatorCellViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TimeSeparatorCellViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TimeSeparatorCellViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimeSeparatorCellViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * This is refused for the same reason as layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The separator takes every span, so in a grid it has a row to itself. With 3 spans it returns
   * 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public TimeSeparatorCellViewModel_ reset() {
    // reset clears the listeners, the assigned bit and the date before the base reset, which
    // leaves a model that addTo would reject until item(Date) is called again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item_Date = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TimeSeparatorCellViewModel_)) {
      return false;
    }
    // The base model's fields are compared before this model's own fields.
    if (!super.equals(o)) {
      return false;
    }

    TimeSeparatorCellViewModel_ that = (TimeSeparatorCellViewModel_) o;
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
    // Dates are compared with Date.equals, which is by millisecond value.
    if (item_Date != null ? !item_Date.equals(that.item_Date) : that.item_Date != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 otherwise, matching equals, which looks only at whether
    // it is null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item_Date != null ? item_Date.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the date is printed here; the base fields follow from super.toString().
    return "TimeSeparatorCellViewModel_{" +
        "item_Date=" + item_Date +
        "}" + super.toString();
  }
}
