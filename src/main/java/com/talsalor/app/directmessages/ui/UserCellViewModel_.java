/*
 * Describes one full-width list row that shows a User and forwards clicks to a no-argument
 * callback, for use with an Epoxy controller. Callers set item and onClickCallback through the
 * chained setters, then add the model to an EpoxyController, and addTo rejects the model if either
 * value was never set. When the row is bound, the stored values are pushed into a UserCellView
 * built in code, and the optional bound, unbound and visibility listeners run around the base
 * class behaviour. equals and hashCode decide when Epoxy treats two models as the same and so when
 * a row is bound again.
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
import com.talsalor.app.shared.model.User;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UserCellViewModel_ extends EpoxyModel<UserCellView> implements GeneratedModel<UserCellView>, UserCellViewModelBuilder {
  /**
   * Bit 0 records that item was set and bit 1 that onClickCallback was set; reset clears both
   * bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private OnModelBoundListener<UserCellViewModel_, UserCellView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserCellViewModel_, UserCellView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserCellViewModel_, UserCellView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserCellViewModel_, UserCellView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private User item;

  private Function0<Unit> onClickCallback;

  @Override
  public void addTo(EpoxyController controllerToBuildModelsWith) {
    super.addTo(controllerToBuildModelsWith);
    addWithDebugValidation(controllerToBuildModelsWith);

    // The required values are checked only after the model has been added, and the callback is
    // checked first, so a model missing both fails with the onClickCallback message.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setOnClickCallback");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public UserCellView buildView(ViewGroup parent) {
    UserCellView v = new UserCellView(parent.getContext());
    // With no layout resource to supply parameters, the row is given width MATCH_PARENT and height
    // WRAP_CONTENT so it spans the list and sizes to its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UserCellView object,
      final int position) {
    // Runs just before binding, so a model that was altered after being added to the controller is
    // reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final UserCellView object) {
    super.bind(object);
    // The callback is handed to the view before the item, the same order the diff-based bind below
    // uses.
    object.setOnClickCallback(onClickCallback);
    object.setItem(item);
  }

  @Override
  public void bind(final UserCellView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so every value is
    // pushed to the view.
    if (!(previousModel instanceof UserCellViewModel_)) {
      bind(object);
      return;
    }
    UserCellViewModel_ that = (UserCellViewModel_) previousModel;
    super.bind(object);
    // The callback is compared only by whether it is null, matching equals, so two non-null
    // callbacks count as the same here.
    if ((onClickCallback == null) != (that.onClickCallback == null)) {
      object.setOnClickCallback(onClickCallback);
    }

    // The item is compared null-safely with User.equals and handed to the view only when it
    // differs from the previous model's item.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      object.setItem(item);
    }
  }

  @Override
  public void handlePostBind(final UserCellView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    // This check comes after the bound listener has run, so a listener that edits this model
    // during binding is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserCellViewModel_ onBind(
      OnModelBoundListener<UserCellViewModel_, UserCellView> listener) {
    // Each setter calls onMutation before storing, which lets the base class reject changes made
    // after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UserCellView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserCellViewModel_ onUnbind(
      OnModelUnboundListener<UserCellViewModel_, UserCellView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final UserCellView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserCellViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserCellViewModel_, UserCellView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final UserCellView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UserCellViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserCellViewModel_, UserCellView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The user to show in the view
   *
   * @param item Must not be null.
   */
  @Override
  public UserCellViewModel_ item(User item) {
    // Null is rejected before the bit is set, so a set bit 0 means a non-null item has been
    // stored.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item = item;
    return this;
  }

  public User item() {
    return item;
  }

  /**
   * A callback triggered when the user cell is clicked
   *
   * @param onClickCallback Must not be null.
   */
  @Override
  public UserCellViewModel_ onClickCallback(Function0<Unit> onClickCallback) {
    // As with item, a null callback is refused before bit 1 is set, so addTo can rely on the bit
    // alone.
    if (onClickCallback == null) {
      throw new IllegalArgumentException("onClickCallback cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.onClickCallback = onClickCallback;
    return this;
  }

  public Function0<Unit> onClickCallback() {
    return onClickCallback;
  }

  @Override
  public UserCellViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserCellViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserCellViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UserCellViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserCellViewModel_ id(CharSequence key1, CharSequence... key2Varargs) {
    super.id(key1, key2Varargs);
    return this;
  }

  @Override
  public UserCellViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UserCellViewModel_ layout(int layoutRes) {
    // The view is created in buildView, so a layout resource cannot be used and any attempt to set
    // one fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public UserCellViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public UserCellViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UserCellViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserCellViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row take a whole line in a grid, e.g. all 3 spans
    // when totalSpanCount is 3.
    return totalSpanCount;
  }

  @Override
  public UserCellViewModel_ reset() {
    // Clears every listener, both assigned bits and both values, so item and onClickCallback must
    // be set again before addTo will accept the model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item = null;
    onClickCallback = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserCellViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserCellViewModel_ that = (UserCellViewModel_) o;
    // Listeners and the callback are compared only by whether they are set, so models that differ
    // just in which lambda they hold are equal; item alone is compared by value.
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onClickCallback == null) != (that.onClickCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener and the callback add 1 if set and 0 if not, and item adds its
    // own hash, so equal models get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onClickCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is printed, followed by the base class text.
    return "UserCellViewModel_{" +
        "item_User=" + item +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
