/*
 * Describes an Epoxy model that builds a full-width HomeSectionView in code and pushes a required
 * item string and an optional first-section flag onto it. Each setter calls onMutation before
 * writing its field, and a BitSet records whether the required item was assigned; addTo checks
 * that record once the model joins a controller. Binding either pushes both values, or pushes only
 * the values that differ when it is given a previous model of the same type. Optional bound,
 * unbound and visibility listeners are stored on the model and called from the matching lifecycle
 * hooks. equals and hashCode compare only whether each listener is present, not which instance it
 * is.
 */
package com.talsalor.app.discovery.ui;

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

public class HomeSectionViewModel_ extends EpoxyModel<HomeSectionView> implements GeneratedModel<HomeSectionView>, HomeSectionViewModelBuilder {
  /**
   * Bit 0 is set by item(...) and cleared by reset; addTo reads it to enforce that an item was
   * supplied.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private OnModelBoundListener<HomeSectionViewModel_, HomeSectionView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeSectionViewModel_, HomeSectionView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeSectionViewModel_, HomeSectionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeSectionViewModel_, HomeSectionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String item_String;

  /**
   * Defaults to false, so callers may skip isFirstSection and the model still passes the addTo
   * check.
   */
  private boolean isFirstSection_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after super.addTo, so a model built without item(...) is still added but then
    // fails with the "setItem" message.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public HomeSectionView buildView(ViewGroup parent) {
    HomeSectionView v = new HomeSectionView(parent.getContext());
    // Width matches the parent and height wraps the content, so each section fills a full row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeSectionView object,
      final int position) {
    // Compares the model against the state it had when it was added, so a setter called between
    // adding and binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final HomeSectionView object) {
    super.bind(object);
    // A full bind pushes both values every time, with no comparison against earlier state.
    object.setIsFirstSection(isFirstSection_Boolean);
    object.setItem(item_String);
  }

  @Override
  public void bind(final HomeSectionView object, EpoxyModel previousModel) {
    // A null previous model or one of another type gives nothing to diff, so this falls back to
    // the full bind.
    if (!(previousModel instanceof HomeSectionViewModel_)) {
      bind(object);
      return;
    }
    HomeSectionViewModel_ that = (HomeSectionViewModel_) previousModel;
    super.bind(object);
    if (isFirstSection_Boolean != that.isFirstSection_Boolean) {
      object.setIsFirstSection(isFirstSection_Boolean);
    }
    // This is a null-safe string comparison, and setItem runs only on a real change. For example,
    // "a" then "b" rebinds, while "a" then "a" or null then null skips the call.
    if ((item_String != null ? !item_String.equals(that.item_String) : that.item_String != null)) {
      object.setItem(item_String);
    }
  }

  @Override
  public void handlePostBind(final HomeSectionView object, int position) {
    // The listener runs before the post-bind check, so a listener that changes the model causes
    // the "changed during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null)     {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeSectionViewModel_ onBind(
      OnModelBoundListener<HomeSectionViewModel_, HomeSectionView> listener) {
    // onMutation runs before the field is overwritten, so a change to a model that a controller
    // has already taken can be reported first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeSectionView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeSectionViewModel_ onUnbind(
      OnModelUnboundListener<HomeSectionViewModel_, HomeSectionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HomeSectionView object) {
    // The listener sees the new visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeSectionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeSectionViewModel_, HomeSectionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HomeSectionView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeSectionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeSectionViewModel_, HomeSectionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeSectionViewModel_ item(String item) {
    // Null is rejected before the bit is set, so a set bit 0 always means item_String is non-null.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item_String = item;
    return this;
  }

  public String item() {
    return item_String;
  }

  @Override
  public HomeSectionViewModel_ isFirstSection(boolean isFirstSection) {
    onMutation();
    this.isFirstSection_Boolean = isFirstSection;
    return this;
  }

  public boolean isFirstSection() {
    return isFirstSection_Boolean;
  }

  @Override
  public HomeSectionViewModel_ id(long id) {
    // Each id overload narrows the return type to this class, so a chain can continue into item or
    // isFirstSection.
    super.id(id);
    return this;
  }

  @Override
  public HomeSectionViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeSectionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeSectionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeSectionViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeSectionViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeSectionViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so any attempt to use a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeSectionViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes every span, whatever the position or item count. For example, a grid
    // with 3 spans gets 3 from this method.
    return totalSpanCount;
  }

  @Override
  public HomeSectionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeSectionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeSectionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HomeSectionViewModel_ reset() {
    // Clears the listeners, the assignment bits and both values back to their defaults before the
    // base reset. A reused model must therefore receive item(...) again before addTo passes.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item_String = null;
    isFirstSection_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeSectionViewModel_)) return false;
    if (!super.equals(o)) return false;
    HomeSectionViewModel_ that = (HomeSectionViewModel_) o;
    // Only the presence of each listener is compared, because separately created lambdas are not
    // equal to each other. As a result, two models that differ only in which listener instance
    // they hold count as equal.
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
    if ((item_String != null ? !item_String.equals(that.item_String) : that.item_String != null)) {
      return false;
    }
    if (isFirstSection_Boolean != that.isFirstSection_Boolean) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals by adding 1 or 0 per listener, which keeps equal models at equal hash
    // codes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The item and flag are folded in with the usual multiply-by-31 pattern, so models with the
    // same data produce the same hash.
    result = 31 * result + (item_String != null ? item_String.hashCode() : 0);
    result = 31 * result + (isFirstSection_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeSectionViewModel_{" +
        "item_String=" + item_String +
        ", isFirstSection_Boolean=" + isFirstSection_Boolean +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
