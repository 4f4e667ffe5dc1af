/*
 * Describes one full-width info row as an Epoxy model that builds an ItemInfoView in code. It
 * stores a title, either an int or a String, and an optional click function, and pushes them onto
 * the view when Epoxy binds it. A three-bit set records which attributes were assigned. Bind uses
 * that set to choose between the two title forms and, when given the previously bound model, to
 * call only the view setters whose values changed. equals and hashCode compare the same values
 * that drive this rebinding.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemInfoViewModel_ extends EpoxyModel<ItemInfoView> implements GeneratedModel<ItemInfoView>, ItemInfoViewModelBuilder {
  private OnModelBoundListener<ItemInfoViewModel_, ItemInfoView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemInfoViewModel_, ItemInfoView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemInfoViewModel_, ItemInfoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemInfoViewModel_, ItemInfoView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks an int title, bit 1 a String title and bit 2 an assigned click function. Each
   * title setter clears the other's bit, so at most one of bits 0 and 1 is set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Stays 0 unless title(int) is called. title(String) resets it to 0, and bind passes this 0 to
   * the view when no title was assigned.
   */
  private int title_Int = 0;

  private String title_String;

  /**
   * Null until clickListener(Function0) is called. A null passed there is kept, and bind still
   * hands it to the view because bit 2 is set.
   */
  private Function0<Unit> clickListener_Function0 = (Function0<Unit>)null;

  public ItemInfoViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ItemInfoView buildView(ViewGroup parent) {
    ItemInfoView v = new ItemInfoView(parent.getContext());
    // Rows fill the parent's width and take only the height their content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({"unchecked", "MixedMutabilityReturnType", "EqualsWhichDoesntCheckParameterClass"})
  public void handlePreBind(final EpoxyViewHolder holder, final ItemInfoView object,
      final int position) {
    // Fails if any attribute changed after addTo, because the controller's diff was computed from
    // the earlier values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ItemInfoView object) {
    super.bind(object);
    // An int title wins, then a String title. With neither assigned, the default int 0 is passed,
    // so every call of this bind sets the view's title.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setTitle(title_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setTitle(title_String);
    } else {
      object.setTitle(title_Int);
    }
    // Without an assigned function, the view's no-argument clickListener() is called instead of
    // passing null.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.clickListener(clickListener_Function0);
    } else {
      object.clickListener();
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass", "MixedMutabilityReturnType"})
  public void bind(final ItemInfoView object, EpoxyModel previousModel) {
    // A previous model of another type says nothing about the view's current state, so every
    // attribute is bound in full.
    if (!(previousModel instanceof ItemInfoViewModel_)) {
      bind(object);
      return;
    }
    ItemInfoViewModel_ that = (ItemInfoViewModel_) previousModel;
    super.bind(object);
    // Only setters whose value differs from the previous model are called. For example, previous
    // title(3) and now title(5) calls setTitle(5), while title(5) twice calls nothing.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (title_Int != that.title_Int) {
        object.setTitle(title_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // If the previous model held an int title or none, the String is always set. If both held
      // Strings, equals decides, so "A" followed by "A" skips the call.
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
          object.setTitle(title_String);
        }
      } else {
        object.setTitle(title_String);
      }
    } else {
      // Neither title is assigned now. The default 0 is pushed only if the previous model had set
      // a title, since a previous model without one already bound 0.
      if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setTitle(title_Int);
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Functions are compared only by being null or not, matching equals. Replacing one non-null
      // function with another therefore does not call the view again.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(2) || ((clickListener_Function0 == null) != (that.clickListener_Function0 == null))) {
        object.clickListener(clickListener_Function0);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
       object.clickListener();
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "MixedMutabilityReturnType", "EqualsWhichDoesntCheckParameterClass"})
  public void handlePostBind(final ItemInfoView object, int position) {
    // The bound listener runs after binding, and the following check catches attribute changes
    // made during bind or inside that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemInfoViewModel_ onBind(
      OnModelBoundListener<ItemInfoViewModel_, ItemInfoView> listener) {
    // Every setter calls onMutation before storing its value, so Epoxy can reject changes to a
    // model already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemInfoView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemInfoViewModel_ onUnbind(
      OnModelUnboundListener<ItemInfoViewModel_, ItemInfoView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemInfoView object) {
    // The caller's listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemInfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemInfoViewModel_, ItemInfoView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItemInfoView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemInfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemInfoViewModel_, ItemInfoView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row, so in a 3-span grid this returns 3.
    return totalSpanCount;
  }

  @Override
  public ItemInfoViewModel_ title(int title) {
    // Choosing the int form drops any String title, so bind and equals see only one title.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.title_String = null;
    onMutation();
    this.title_Int = title;
    return this;
  }

  public int titleInt() {
    return title_Int;
  }

  @Override
  public ItemInfoViewModel_ title(String title) {
    // A null String is rejected here. The no-title case is expressed by leaving both title bits
    // clear.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    this.title_Int = 0;
    onMutation();
    this.title_String = title;
    return this;
  }

  public String titleString() {
    return title_String;
  }

  @Override
  public ItemInfoViewModel_ clickListener(Function0<Unit> clickListener) {
    // The bit is set even for a null function, so bind passes null to the view rather than calling
    // its no-argument form.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.clickListener_Function0 = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return clickListener_Function0;
  }

  @Override
  protected int getViewType() {
    // All instances of this class report the same view type.
    return 0;
  }

  @Override
  public ItemInfoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemInfoViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemInfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemInfoViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemInfoViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemInfoViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemInfoViewModel_ layout(int layoutRes) {
    // Views are built in buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemInfoViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ItemInfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemInfoViewModel_ reset() {
    // Clears the listeners, all three attribute bits and their values, returning the model to its
    // constructed state before the base reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    title_Int = 0;
    title_String = null;
    clickListener_Function0 = (Function0<Unit>)null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemInfoViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemInfoViewModel_ that = (ItemInfoViewModel_) o;
    // Listeners count only by being null or not, while both title fields are compared by value.
    // Because each title setter resets the other form, title(5) never equals title("5").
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
    if (title_Int != that.title_Int) {
      return false;
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields as equals, each listener as 1 or 0, so models equal under equals
    // get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + title_Int;
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click function are left out of the text.
    return "ItemInfoViewModel_{" +
        "title_Int=" + title_Int +
        ", title_String=" + title_String +
        "}" + super.toString();
  }
}
