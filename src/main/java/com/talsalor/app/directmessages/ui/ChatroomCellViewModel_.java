/*
 * Epoxy model that binds a User avatar and a Chatroom item onto a ChatroomCellView built in code.
 * A controller calls the chainable setters and then addTo, which rejects the model unless both
 * values were set. At bind time the values are copied onto the view; the two-argument bind
 * compares with the previous model and pushes only changed values. equals and hashCode cover both
 * values and whether each listener is present, which is how Epoxy decides that a row changed.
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
import com.talsalor.app.directMessages.model.Chatroom;
import com.talsalor.app.shared.model.User;

import java.util.BitSet;

public class ChatroomCellViewModel_ extends EpoxyModel<ChatroomCellView> implements GeneratedModel<ChatroomCellView>, ChatroomCellViewModelBuilder {
  /**
   * Optional callbacks, each invoked only when set. Only their presence, not their identity,
   * counts in equals and hashCode, so swapping one lambda for another does not mark the row as
   * changed.
   */
  private OnModelBoundListener<ChatroomCellViewModel_, ChatroomCellView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChatroomCellViewModel_, ChatroomCellView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChatroomCellViewModel_, ChatroomCellView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChatroomCellViewModel_, ChatroomCellView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that avatar was set and bit 1 that item was set; addTo reads them and reset
   * clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private User avatar_User;
  private Chatroom item_Chatroom;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller before the required-value checks run, so a model
    // missing avatar or item throws here at add time rather than later at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Example: a model given an item but no avatar has only bit 1 set, so this first check throws
    // with the setAvatar message.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setAvatar");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public ChatroomCellView buildView(ViewGroup parent) {
    // Because the view is built in code, its layout params are attached here: the full width of
    // the parent and a height that wraps the content.
    ChatroomCellView view = new ChatroomCellView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    );
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatroomCellView object, final int position) {
    // Epoxy compares the model with its state when it was added and throws with this message and
    // the position if the model was changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(final ChatroomCellView object) {
    // Full bind that pushes every value; it is used when no earlier model of this type was shown
    // in the view.
    super.bind(object);
    object.setAvatar(avatar_User);
    object.setItem(item_Chatroom);
  }

  @Override
  public void bind(final ChatroomCellView object, EpoxyModel previousModel) {
    // A previous model of another type has no comparable state, so this falls back to a full bind.
    if (!(previousModel instanceof ChatroomCellViewModel_)) {
      bind(object);
      return;
    }
    ChatroomCellViewModel_ that = (ChatroomCellViewModel_) previousModel;
    super.bind(object);
    // If only one side is null, the value changed; otherwise equal non-null values skip the
    // setter. Example: the same User on both models means setAvatar is not called, while a
    // different User means it is called once.
    if ((avatar_User == null) != (that.avatar_User== null)) {
      object.setAvatar(avatar_User);
    } else if (avatar_User!= null && !avatar_User.equals(that.avatar_User)) {
        object.setAvatar(avatar_User);
    }
    // The same changed-only rule applies to the chatroom item, so an unchanged row does no view
    // work for it.
    if ((item_Chatroom == null) != (that.item_Chatroom== null)) {
      object.setItem(item_Chatroom);
    } else if (item_Chatroom!= null && !item_Chatroom.equals(that.item_Chatroom)) {
        object.setItem(item_Chatroom);
    }
  }

  @Override
  public void handlePostBind(final ChatroomCellView object, int position) {
    // The bound listener fires after bind. The state check then runs again, so it catches an edit
    // to the model made during bind or by the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatroomCellViewModel_ onBind(OnModelBoundListener<ChatroomCellViewModel_, ChatroomCellView> onModelBoundListener) {
    // onMutation runs before the assignment, so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ChatroomCellView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatroomCellViewModel_ onUnbind(OnModelUnboundListener<ChatroomCellViewModel_, ChatroomCellView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ChatroomCellView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatroomCellViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatroomCellViewModel_, ChatroomCellView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ChatroomCellView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatroomCellViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ChatroomCellViewModel_, ChatroomCellView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ChatroomCellViewModel_ avatar(User avatar) {
    // Null is rejected before the bit is set, so a failed call leaves the model unassigned and
    // addTo will still throw.
    if (avatar == null) {
      throw new IllegalArgumentException("avatar cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.avatar_User = avatar;
    return this;
  }

  public User avatar() {
    return avatar_User;
  }

  @Override
  public ChatroomCellViewModel_ item(
      Chatroom item) {
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.onMutation();
    this.item_Chatroom = item;
    return this;
  }

  public Chatroom item() {
    return item_Chatroom;
  }

  @Override
  public ChatroomCellViewModel_ id(long id) {
    // The id setters delegate to EpoxyModel and only narrow the return type, so chaining keeps
    // this class's own methods in reach.
    super.id(id);
    return this;
  }

  @Override
  public ChatroomCellViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatroomCellViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatroomCellViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatroomCellViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChatroomCellViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatroomCellViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so any call that supplies a layout resource fails with
    // UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatroomCellViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatroomCellViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatroomCellViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatroomCellViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ChatroomCellViewModel_ reset() {
    // Clears listeners, values and assignment bits, which returns the model to its unset state;
    // addTo then throws until both values are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.avatar_User = null;
    this.item_Chatroom = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatroomCellViewModel_)) {
      return false;
    }
    // Base state, such as the id, must match before the per-field checks are reached.
    if (!super.equals(o)) {
      return false;
    }
    ChatroomCellViewModel_ that = (ChatroomCellViewModel_) o;
    // Listeners compare only by presence: two models that each have some bound listener are equal
    // here even if the listeners differ.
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
    // Null-safe comparison: two nulls match, one null fails, and otherwise User.equals decides.
    if (avatar_User== null ? that.avatar_User != null : !avatar_User.equals(that.avatar_User)) {
      return false;
    }
    if (item_Chatroom== null ? that.item_Chatroom != null : !item_Chatroom.equals(that.item_Chatroom)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with a superclass hash h and only the bound listener set, this step gives 31*h + 1.
    // The next three steps each multiply by 31 and add 0, so the identity of a listener never
    // changes the hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar_User != null ? avatar_User.hashCode() : 0);
    result = 31 * result + (item_Chatroom != null ? item_Chatroom.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two values followed by the superclass string; the listeners are left out.
    return "ChatroomCellViewModel_{" +
        "avatar_User=" + avatar_User +
        ", item_Chatroom=" + item_Chatroom +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid the cell fills a whole row; in a 3-column grid it
    // returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
