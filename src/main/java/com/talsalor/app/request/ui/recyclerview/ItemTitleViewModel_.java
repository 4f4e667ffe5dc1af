/*
 * Describes one full-width ItemTitleView row for an Epoxy RecyclerView controller, building the
 * view in code rather than from a layout resource. The chained setters store values in fields and
 * mark them in a BitSet, and paired setters (title int/String, additionalTitleInfo String/int)
 * clear each other's bit so only one source is active. bind applies every attribute, using the
 * view's no-argument setter for unmarked ones, while bind(view, previousModel) calls only the
 * setters whose values or assignment changed. Each setter calls onMutation before writing, and the
 * validation calls around binding compare the model against its state when it was added.
 */
package com.talsalor.app.request.ui.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Implements the builder interface so the chained setters return this concrete type, and
 * GeneratedModel so the Epoxy controller treats it as a model whose hooks it may call.
 */
public class ItemTitleViewModel_ extends EpoxyModel<ItemTitleView> implements GeneratedModel<ItemTitleView>, ItemTitleViewModelBuilder {
  /**
   * Each of these four listeners is optional, is invoked only when non-null, and is set through
   * its matching on... method.
   */
  private OnModelBoundListener<ItemTitleViewModel_, ItemTitleView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemTitleViewModel_, ItemTitleView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemTitleViewModel_, ItemTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemTitleViewModel_, ItemTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Bits: 0 title_Int, 1 title_String, 2 additionalTitleInfo_String, 3 additionalTitleInfo_Int, 4 option, 5 clickListener
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
  /**
   * Stays 0 unless title(int) is called, and bind also passes this value to setTitle when neither
   * title bit is set.
   */
  private int title_Int = 0;

  /**
   * Set only through title(String), which rejects null, so this is null exactly when bit 1 is
   * clear.
   */
  private String title_String;

  /**
   * Unlike the title, this may be null even while bit 2 is set, because
   * additionalTitleInfo(String) accepts null.
   */
  private String additionalTitleInfo_String = null;

  private int additionalTitleInfo_Int;

  /**
   * Applied only when bit 4 is set; otherwise bind calls the no-argument setOption.
   */
  private int option_Int;

  /**
   * May hold either a plain listener or a WrappedEpoxyModelClickListener built from a model-aware
   * one.
   */
  private View.OnClickListener clickListener_OnClickListener = null;


  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the checks in handlePreBind and
    // handlePostBind can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // buildView creates the view directly, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemTitleView buildView(ViewGroup parent) {
    ItemTitleView v = new ItemTitleView(parent.getContext());
    // The view spans the parent's width and wraps its content's height, matching the full span
    // returned by getSpanSize.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ItemTitleView object, final int position) {
    // Throws if any setter ran between addTo and this bind, as that change would not be reflected
    // in the diff.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ItemTitleView object) {
    super.bind(object);
    // Each attribute group makes exactly one setter call, so a full bind writes every attribute of
    // the view, whether it was assigned or not.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setOption(option_Int);
    } else {
      object.setOption();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setAdditionalTitleInfo(additionalTitleInfo_String);
    } else  if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setAdditionalTitleInfo(additionalTitleInfo_Int);
    } else {
      object.setAdditionalTitleInfo();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setTitle(title_Int);
    } else  if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setTitle(title_String);
    } else {
      // With no title assigned this passes title_Int, which is 0 after construction or reset.
      object.setTitle(title_Int);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.clickListener(clickListener_OnClickListener);
    } else {
      object.clickListener();
    }
  }

  @Override
  public void bind(final ItemTitleView object, EpoxyModel previousModel) {
    // A view previously bound to a different model type gets a full bind, since there are no
    // fields to diff against.
    if (!(previousModel instanceof ItemTitleViewModel_)) {
      bind(object);
      return;
    }
    ItemTitleViewModel_ that = (ItemTitleViewModel_) previousModel;
    super.bind(object);
    // Example: previous option 2 and now 2 makes no call; now 3 calls setOption(3); now unset
    // while the previous one was set calls setOption().
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (option_Int != that.option_Int) {
        object.setOption(option_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setOption();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        // Null-safe equality check: two nulls count as equal, and a null against a non-null string
        // counts as changed.
        if ((additionalTitleInfo_String != null ? !additionalTitleInfo_String.equals(that.additionalTitleInfo_String) : that.additionalTitleInfo_String != null)) {
          object.setAdditionalTitleInfo(additionalTitleInfo_String);
        }
      } else {
        // The previous model used the int form or nothing, so the string is applied even if it is
        // null.
        object.setAdditionalTitleInfo(additionalTitleInfo_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (additionalTitleInfo_Int != that.additionalTitleInfo_Int) {
        object.setAdditionalTitleInfo(additionalTitleInfo_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setAdditionalTitleInfo();
    }
    // The int title is compared without checking the previous model's bit, because title(String)
    // resets title_Int to 0.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (title_Int != that.title_Int) {
        object.setTitle(title_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
          object.setTitle(title_String);
        }
      } else {
        object.setTitle(title_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      // The previous model had a title and this one has none, so the view falls back to the int
      // title of 0.
      object.setTitle(title_Int);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Listeners are compared by nullness only. If both models hold non-null listeners, no call
      // is made even when they are different objects.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(5) || ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
        object.clickListener(clickListener_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.clickListener();
    }
  }

  @Override
  public void handlePostBind(final ItemTitleView object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // will also fail that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Detects setters called from inside bind or the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ onBind(
      OnModelBoundListener<ItemTitleViewModel_, ItemTitleView> listener) {
    // onMutation runs before the field is written, so a disallowed change is reported before any
    // state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemTitleView object) {
    super.unbind(object);
    // The unbound listener runs after the base class unbind, and only when set.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ onUnbind(
      OnModelUnboundListener<ItemTitleViewModel_, ItemTitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemTitleView object) {
    // The user listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemTitleViewModel_, ItemTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, final ItemTitleView object) {
    // Passes through the visible percentages and pixel totals unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemTitleViewModel_, ItemTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ title(int title) {
    // Selects the int form: sets bit 0, clears bit 1 and nulls the string. Example: title("Hi")
    // then title(5) leaves only title_Int 5 for bind.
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
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ title(String title) {
    // A null title is rejected before any state changes; an unset title is expressed by not
    // calling either title setter.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // Selects the string form and zeroes title_Int, which keeps equals and the int comparison in
    // the diff bind consistent.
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
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ additionalTitleInfo(String additionalTitleInfo) {
    // Selects the string form of the additional info and zeroes the int form; null is stored as
    // given.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.additionalTitleInfo_Int = 0;
    onMutation();
    this.additionalTitleInfo_String = additionalTitleInfo;
    return this;
  }

  public String additionalTitleInfoString() {
    return additionalTitleInfo_String;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ additionalTitleInfo(int additionalTitleInfo) {
    // Selects the int form and drops any string, so bind uses setAdditionalTitleInfo(int).
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.additionalTitleInfo_String = null;
    onMutation();
    this.additionalTitleInfo_Int = additionalTitleInfo;
    return this;
  }

  public int additionalTitleInfoInt() {
    return additionalTitleInfo_Int;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ option(int option) {
    // There is no paired setter, so bit 4 is cleared only by reset.
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.option_Int = option;
    return this;
  }

  public int option() {
    return option_Int;
  }

  @Override
  public ItemTitleViewModel_ clickListener(
      final OnModelClickListener<ItemTitleViewModel_, ItemTitleView> clickListener) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    // A null model-aware listener is stored as null, and bit 5 stays set, so bind passes null to
    // the view instead of calling clickListener().
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      // Wraps the listener so it can be stored as a plain View.OnClickListener.
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ clickListener(
      View.OnClickListener clickListener) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    // Sets bit 5 even for null, same as the model-aware overload.
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ id(long id) {
    // Each id overload only narrows the return type for chaining; the id itself is computed by the
    // base class.
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ layout(int layoutRes) {
    // Throws for the same reason as getDefaultLayout: the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with "
      + "programmatic views.");
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ItemTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemTitleViewModel_ reset() {
    // Clears every listener, field and assigned bit, so a reused model behaves as freshly built
    // and bind falls back to the no-argument setters.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title_Int = 0;
    title_String = null;
    additionalTitleInfo_String = null;
    additionalTitleInfo_Int = 0;
    option_Int = 0;
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemTitleViewModel_)) return false;
    // The base comparison runs first, so two models with different ids are unequal before any
    // field is checked.
    if (!super.equals(o)) return false;
    ItemTitleViewModel_ that = (ItemTitleViewModel_) o;
    // Listeners are compared only by being present or absent, not by identity.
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
    // Int fields can be compared directly because each paired setter zeroes the form it replaces.
    if (title_Int != that.title_Int) {
      return false;
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    if (additionalTitleInfo_String != null ? !additionalTitleInfo_String.equals(that.additionalTitleInfo_String) : that.additionalTitleInfo_String != null) {
      return false;
    }
    if (additionalTitleInfo_Int != that.additionalTitleInfo_Int) {
      return false;
    }
    if (option_Int != that.option_Int) {
      return false;
    }
    // Two models with different non-null click listeners are equal, as in the diff bind.
    return (clickListener_OnClickListener == null) == (that.clickListener_OnClickListener == null);
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals in the same order, using 1 or 0 for listeners, so equal
    // models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + title_Int;
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    result = 31 * result + (additionalTitleInfo_String != null ? additionalTitleInfo_String.hashCode() : 0);
    result = 31 * result + additionalTitleInfo_Int;
    result = 31 * result + option_Int;
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the fields first, then appends the base class's text.
    return "ItemTitleViewModel_{" +
        "title_Int=" + title_Int +
        ", title_String=" + title_String +
        ", additionalTitleInfo_String=" + additionalTitleInfo_String +
        ", additionalTitleInfo_Int=" + additionalTitleInfo_Int +
        ", option_Int=" + option_Int +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so the row fills a grid's entire width regardless of position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0, since there is no layout resource for the base class to
    // derive one from.
    return 0;
  }
}
