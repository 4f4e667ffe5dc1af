/*
 * Describes one full-width mention suggestion row for an Epoxy list. It holds a required Mention
 * and an optional click listener, creates a MentionSuggestionItemView in code rather than from a
 * layout resource, and pushes those two values onto the view when bound. Each setter calls
 * onMutation before changing a field, and handlePreBind and handlePostBind compare the model's
 * state with what was recorded when it was added. A small bit set records whether item was given,
 * and addTo refuses the model until it was. equals and hashCode compare the Mention by value but
 * every listener only by whether it is present, and the diff-aware bind follows the same rules.
 */
package com.talsalor.app.station.chat.ui;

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
import com.talsalor.app.shared.model.Mention;

import java.util.BitSet;

public class MentionSuggestionItemViewModel_ extends EpoxyModel<MentionSuggestionItemView> implements GeneratedModel<MentionSuggestionItemView>, MentionSuggestionItemViewModelBuilder {
  private OnModelBoundListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by item(...), cleared by reset and read by addTo; no other bit is read or written
   * here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * Non-null once item(...) has succeeded, because that setter rejects null; it is null only
   * before that call or after reset.
   */
  private Mention item_Mention;
  private View.OnClickListener clickListener_OnClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Runs after the model is added and checked, so a model built without calling item(...) fails
    // with IllegalStateException instead of binding a null Mention.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public MentionSuggestionItemView buildView(ViewGroup parent) {
    MentionSuggestionItemView v = new MentionSuggestionItemView(parent.getContext());
    // Width fills the parent and height wraps the content, which agrees with getSpanSize giving
    // every row the full span.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MentionSuggestionItemView object, final int position) {
    // Compares the model's current state with the state recorded in addTo and fails if any setter
    // ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(final MentionSuggestionItemView object) {
    super.bind(object);
    // A full bind applies both values unconditionally, including a null listener, which clears any
    // listener left on a recycled view.
    object.setClickListener(clickListener_OnClickListener);
    object.setItem(item_Mention);
  }

  @Override
  public void bind(final MentionSuggestionItemView object, EpoxyModel previousModel) {
    // Diff-aware bind: if the previous model is missing or of another class, nothing can be
    // compared and a full bind runs instead.
    if (!(previousModel instanceof MentionSuggestionItemViewModel_)) {
      bind(object);
      return;
    }
    MentionSuggestionItemViewModel_ that = (MentionSuggestionItemViewModel_) previousModel;
    super.bind(object);
    // The listener is reapplied only when it changes between null and non-null, matching how
    // equals treats it; replacing one non-null listener with another does not reach the view here.
    if ((this.clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    // Null-safe comparison: setItem is called only when the Mention differs by equals, and two
    // null items count as equal.
    if (item_Mention != null ? !item_Mention.equals(that.item_Mention) : that.item_Mention != null) {
      object.setItem(item_Mention);
    }
  }

  @Override
  public void handlePostBind(final MentionSuggestionItemView object, int position) {
    // The bound listener runs before the second check, so a change it makes to this model during
    // binding is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MentionSuggestionItemViewModel_ onBind(
      OnModelBoundListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> listener) {
    // Called before the field is written so the base class sees the change while the old state is
    // still in place; the other listener setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MentionSuggestionItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Removes the click listener when the view is unbound so a recycled view does not keep calling
    // back into this model.
    object.setClickListener(null);
  }

  @Override
  public MentionSuggestionItemViewModel_ onUnbind(
      OnModelUnboundListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MentionSuggestionItemView object) {
    // The registered listener is told first, then the base class handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MentionSuggestionItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MentionSuggestionItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MentionSuggestionItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MentionSuggestionItemViewModel_ item(Mention item) {
    // Null is rejected here, so item_Mention can only become null through reset.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    // Marks the required attribute as given, which is what lets addTo accept the model.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_Mention = item;
    return this;
  }

  public Mention item() {
    return item_Mention;
  }

  @Override
  public MentionSuggestionItemViewModel_ clickListener(
      OnModelClickListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> clickListener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is wrapped so it can be stored
    // and set as a plain View.OnClickListener.
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public MentionSuggestionItemViewModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public MentionSuggestionItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MentionSuggestionItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MentionSuggestionItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MentionSuggestionItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MentionSuggestionItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MentionSuggestionItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MentionSuggestionItemViewModel_ layout(int layoutRes) {
    // The view is created in code by buildView, so a layout resource cannot be used and setting
    // one always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MentionSuggestionItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MentionSuggestionItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MentionSuggestionItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MentionSuggestionItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count, so in a grid the row takes a whole line; with 3 spans it returns
    // 3 at every position.
    return totalSpanCount;
  }

  @Override
  public MentionSuggestionItemViewModel_ reset() {
    // Clears every listener, the required-attribute bit and both values before the base state;
    // after reset, item(...) must be called again before addTo will accept the model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item_Mention = null;
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MentionSuggestionItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    MentionSuggestionItemViewModel_ that = (MentionSuggestionItemViewModel_) o;
    // Listeners count only by presence, so two models that hold different listeners but the same
    // Mention are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (item_Mention != null ? !item_Mention.equals(that.item_Mention) : that.item_Mention != null) return false;
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so with no listeners set and a null item every
    // step contributes 0 and the result depends only on the base hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item_Mention != null ? item_Mention.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item and the click listener appear, followed by the base class text; the four
    // lifecycle listeners are not printed.
    return "MentionSuggestionItemViewModel_{" +
        "item_Mention=" + item_Mention +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because this model has no layout and getDefaultLayout
    // always throws.
    return 0;
  }
}
