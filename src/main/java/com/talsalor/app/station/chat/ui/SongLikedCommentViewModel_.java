/*
 * Describes one full-width list row for the Epoxy library: a SongLikedCommentView showing a single
 * required TrackBite. Callers chain item(...) and an id(...) overload, then add the model to an
 * EpoxyController; addTo refuses a model whose item was never set. Epoxy then calls buildView once
 * per view, bind or the diffing bind to push the item, and the pre- and post-bind hooks, which
 * throw if the model changed after it was added. The optional bind, unbind and visibility
 * listeners are called from the matching hooks. equals and hashCode decide when an existing view
 * must be rebound.
 */
package com.talsalor.app.station.chat.ui;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.chatable.TrackBite;

import java.util.BitSet;

public class SongLikedCommentViewModel_ extends EpoxyModel<SongLikedCommentView>
    implements GeneratedModel<SongLikedCommentView>, SongLikedCommentViewModelBuilder {
  private OnModelBoundListener<SongLikedCommentViewModel_, SongLikedCommentView> onModelBoundListener;

  private OnModelUnboundListener<SongLikedCommentViewModel_, SongLikedCommentView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<SongLikedCommentViewModel_, SongLikedCommentView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SongLikedCommentViewModel_, SongLikedCommentView> onModelVisibilityChangedListener;

  /**
   * Bit 0 is set only by item(...) and cleared by reset(), so addTo can tell a missing item apart
   * from one that was set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Null until item(...) succeeds; item(...) rejects null, so after a successful call this holds a
   * non-null value until reset().
   */
  private TrackBite item_TrackBite;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public SongLikedCommentView buildView(ViewGroup parent) {
    SongLikedCommentView v = new SongLikedCommentView(parent.getContext());
    // The width matches the parent and the height wraps the content. MarginLayoutParams leaves
    // room for margins to be set later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SongLikedCommentView object,
      final int position) {
    // Throws if any attribute was changed between addTo and binding, for example if item(...) is
    // called on a model that is already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final SongLikedCommentView object) {
    super.bind(object);
    object.setItem(item_TrackBite);
  }

  @Override
  public void bind(final SongLikedCommentView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SongLikedCommentViewModel_)) {
      bind(object);
      return;
    }
    SongLikedCommentViewModel_ that = (SongLikedCommentViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: two null items count as equal, and one null side counts as a change.
    if ((item_TrackBite != null ? !item_TrackBite.equals(that.item_TrackBite) : that.item_TrackBite != null)) {
      object.setItem(item_TrackBite);
    }
  }

  @Override
  public void handlePostBind(final SongLikedCommentView object, int position) {
    // The bound listener runs before the check, so a listener that mutates this model makes the
    // check below throw.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SongLikedCommentViewModel_ onBind(
      OnModelBoundListener<SongLikedCommentViewModel_, SongLikedCommentView> listener) {
    // onMutation runs before each field is written, so the base model can reject changes made
    // after the model was added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SongLikedCommentView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SongLikedCommentViewModel_ onUnbind(
      OnModelUnboundListener<SongLikedCommentViewModel_, SongLikedCommentView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SongLikedCommentView object) {
    // The user listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SongLikedCommentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SongLikedCommentViewModel_, SongLikedCommentView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SongLikedCommentView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SongLikedCommentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SongLikedCommentViewModel_, SongLikedCommentView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SongLikedCommentViewModel_ item(TrackBite item) {
    // The null check comes before the flag is set, so a rejected null leaves the item unassigned
    // and addTo still throws.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_TrackBite = item;
    return this;
  }

  public TrackBite item() {
    return item_TrackBite;
  }

  @Override
  public SongLikedCommentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SongLikedCommentViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SongLikedCommentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SongLikedCommentViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SongLikedCommentViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SongLikedCommentViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * This row has no layout resource; buildView creates the view in code, so setting a layout
   * always throws.
   */
  @Override
  public SongLikedCommentViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SongLikedCommentViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SongLikedCommentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SongLikedCommentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SongLikedCommentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // By default the row takes every span, for example 3 of 3 columns in a three-column grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SongLikedCommentViewModel_ reset() {
    // Clears the listeners, the assigned flag and the item before the base reset, so reuse
    // requires item(...) again before addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item_TrackBite = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared only by whether they are present, so models whose callbacks are
    // different lambdas still compare equal; only the item is compared by value.
    if (o == this) {
      return true;
    }
    if (!(o instanceof SongLikedCommentViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SongLikedCommentViewModel_ that = (SongLikedCommentViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((item_TrackBite != null ? !item_TrackBite.equals(that.item_TrackBite) : that.item_TrackBite != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so hashes stay equal whenever equals returns
    // true.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item_TrackBite != null ? item_TrackBite.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is printed; the base toString follows.
    return "SongLikedCommentViewModel_{"
        + "item_TrackBite=" + item_TrackBite
        + "}"
        + super.toString();
  }
}
