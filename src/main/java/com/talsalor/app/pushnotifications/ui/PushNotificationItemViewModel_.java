/*
 * Epoxy list model that shows one NotificationSetting in a PushNotificationItemView built in code
 * rather than from a layout resource. Its setters store the item, an optional listener taking a
 * Boolean, and lifecycle callbacks, and each setter calls onMutation() before writing. addTo()
 * rejects a model that has no item. When bound, the item and listener are pushed to the view: in
 * full, or, when the previous model is of this type, only where they differ. equals() and
 * hashCode() compare the item by value but the listeners only by whether they are set.
 */
package com.talsalor.app.pushnotifications.ui;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.NotificationSetting;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PushNotificationItemViewModel_ extends EpoxyModel<PushNotificationItemView> implements GeneratedModel<PushNotificationItemView>, PushNotificationItemViewModelBuilder {
  private OnModelBoundListener<PushNotificationItemViewModel_, PushNotificationItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PushNotificationItemViewModel_, PushNotificationItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PushNotificationItemViewModel_, PushNotificationItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PushNotificationItemViewModel_, PushNotificationItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Required-attribute flags. Bit 0 is set once item() succeeds, is checked in addTo(), and is
   * cleared by reset().
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private NotificationSetting item_NotificationSetting;

  /**
   * Optional. It stays null unless changeListener() is called, and a null value is passed to the
   * view as is.
   */
  private Function1<? super Boolean, Unit> changeListener_Function1 = null;

  public PushNotificationItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws if item() was never called, or if its value was cleared by reset(), which makes the
    // item the one required attribute.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public PushNotificationItemView buildView(ViewGroup parent) {
    PushNotificationItemView v = new PushNotificationItemView(parent.getContext());
    // Full parent width and content height; these are set here because no layout resource supplies
    // them.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PushNotificationItemView object,
      final int position) {
    // Checks the model against the state captured when it was added, so a setter called after
    // addTo() is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final PushNotificationItemView object) {
    super.bind(object);
    // The listener is attached to the view before the item is applied.
    object.setChangeListener(changeListener_Function1);
    object.setItem(item_NotificationSetting);
  }

  @Override
  public void bind(final PushNotificationItemView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so everything is
    // bound.
    if (!(previousModel instanceof PushNotificationItemViewModel_)) {
      bind(object);
      return;
    }
    PushNotificationItemViewModel_ that = (PushNotificationItemViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared only by presence. Going from null to set, or from set to null,
    // rebinds the listener. Replacing one non-null listener with another leaves the view's current
    // listener in place.
    if (changeListener_Function1 == null ? that.changeListener_Function1 != null : that.changeListener_Function1 == null) {
      object.setChangeListener(changeListener_Function1);
    }
    // The item is reapplied only when it differs from the previous model's item by equals(),
    // including a change to or from null. If both models hold equal settings, setItem is skipped.
    if (item_NotificationSetting != null ? !item_NotificationSetting.equals(that.item_NotificationSetting) : that.item_NotificationSetting != null) {
      object.setItem(item_NotificationSetting);
    }
  }

  @Override
  public void handlePostBind(final PushNotificationItemView object, int position) {
    // The bound listener runs after bind(). The state is then checked again, so a listener or bind
    // that mutates the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PushNotificationItemViewModel_ onBind(
      OnModelBoundListener<PushNotificationItemViewModel_, PushNotificationItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PushNotificationItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Detaching the listener keeps a recycled view from invoking this model's callback.
    object.setChangeListener(null);
  }

  @Override
  public PushNotificationItemViewModel_ onUnbind(
      OnModelUnboundListener<PushNotificationItemViewModel_, PushNotificationItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PushNotificationItemView object) {
    // The registered listener sees the event before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PushNotificationItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PushNotificationItemViewModel_, PushNotificationItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PushNotificationItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PushNotificationItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PushNotificationItemViewModel_, PushNotificationItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushNotificationItemViewModel_ item(NotificationSetting item) {
    // The null check comes before the bit is set, so a rejected call leaves the item still counted
    // as missing.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_NotificationSetting = item;
    return this;
  }

  public NotificationSetting item() {
    return item_NotificationSetting;
  }

  @Override
  public PushNotificationItemViewModel_ changeListener(Function1<? super Boolean, Unit> changeListener) {
    onMutation();
    this.changeListener_Function1 = changeListener;
    return this;
  }

  public Function1<? super Boolean, Unit> changeListener() {
    return changeListener_Function1;
  }

  @Override
  public PushNotificationItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PushNotificationItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PushNotificationItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PushNotificationItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PushNotificationItemViewModel_ id(CharSequence key1,
      CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public PushNotificationItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PushNotificationItemViewModel_ layout(int layoutRes) {
    // Views come from buildView(), so any layout id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PushNotificationItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PushNotificationItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PushNotificationItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PushNotificationItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count: with a 3-span grid this gives 3, whatever the position or item
    // count.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PushNotificationItemViewModel_ reset() {
    // Returns every field, including the required-attribute bit, to its initial state, so the item
    // must be set again before the model can be added.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item_NotificationSetting = null;
    changeListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned for every instance of this model.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PushNotificationItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    PushNotificationItemViewModel_ that = (PushNotificationItemViewModel_) o;
    // Listeners count only by whether they are set, matching the diff in bind(). Two models that
    // differ only in their listener instances therefore compare equal.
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
    if (item_NotificationSetting != null ? !item_NotificationSetting.equals(that.item_NotificationSetting) : that.item_NotificationSetting != null) {
      return false;
    }
    if ((changeListener_Function1 == null) != (that.changeListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term is folded in with a factor of 31. A set listener contributes 1 and an unset one 0,
    // mirroring equals() so that equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item_NotificationSetting != null ? item_NotificationSetting.hashCode() : 0);
    result = 31 * result + (changeListener_Function1 == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is printed, not the listeners, followed by the base class text.
    return "PushNotificationItemViewModel_{"
        + "item_NotificationSetting=" + item_NotificationSetting
        + "}"
        + super.toString();
  }
}
