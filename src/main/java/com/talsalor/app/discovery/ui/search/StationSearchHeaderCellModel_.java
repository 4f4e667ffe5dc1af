/*
 * Describes one full-width header row for a list of stations, built in code rather than from a
 * layout resource, with header text, a "see all" visibility flag and an optional "see all" click
 * listener. The setters call onMutation, record their value and return this so calls can be
 * chained. addTo rejects a model whose header was never set. bind pushes all values to the view,
 * the two-argument bind pushes only values that differ from the previous model, and unbind clears
 * the click listener. equals and hashCode compare values, and compare listeners only by whether
 * they are present.
 */
package com.talsalor.app.discovery.ui.search;

import android.content.Context;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class StationSearchHeaderCellModel_ extends EpoxyModel<StationSearchHeaderCell> implements GeneratedModel<StationSearchHeaderCell>, StationSearchHeaderCellModelBuilder {
  /**
   * Only bit 1 is ever set or read here; any of the four header setters sets it, and addTo reads
   * it to require a header.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private OnModelBoundListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private boolean seeAllVisible;

  private StringAttributeData header = new StringAttributeData();

  private View.OnClickListener seeAllOnClickListener;

  /**
   * The defaults are a hidden "see all" control and no listener; reset restores the same values.
   */
  public StationSearchHeaderCellModel_() {
    super();
    seeAllVisible = false;
    this.seeAllOnClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add and its debug validation run first, so the missing-header check below throws
    // only after the model has been handed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setHeader");
    }
  }

  @Override
  public StationSearchHeaderCell buildView(ViewGroup parent) {
    // The view is created in code and takes the parent's width with wrapped height; layout and
    // getDefaultLayout throw because no layout resource is involved.
    StationSearchHeaderCell view = new StationSearchHeaderCell(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StationSearchHeaderCell object,
      final int position) {
    // Paired with the check in handlePostBind, this detects setter calls made between adding the
    // model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final StationSearchHeaderCell object) {
    super.bind(object);
    object.setSeeAllVisible(seeAllVisible);
    object.setSeeAllOnClickListener(seeAllOnClickListener);
    // The header is resolved with the view's context at bind time, so string and plural resources
    // are looked up only here.
    object.setHeader(header.toString(object.getContext()));
  }

  @Override
  public void bind(final StationSearchHeaderCell object, EpoxyModel previousModel) {
    // A previous model of another type gives no safe baseline for diffing, so every value is
    // pushed.
    if (!(previousModel instanceof StationSearchHeaderCellModel_)) {
      bind(object);
      return;
    }
    StationSearchHeaderCellModel_ that = (StationSearchHeaderCellModel_) previousModel;
    super.bind(object);
    if (seeAllVisible != that.seeAllVisible) {
      object.setSeeAllVisible(seeAllVisible);
    }
    // Only presence is compared, as in equals: replacing one non-null listener with another leaves
    // the view's current listener in place.
    if ((seeAllOnClickListener == null) != (that.seeAllOnClickListener == null)) {
      object.setSeeAllOnClickListener(seeAllOnClickListener);
    }
    // The header is compared by value. For example, with "Stations" on both models, setHeader is
    // skipped.
    if (header != null ? !header.equals(that.header) : that.header != null) {
      object.setHeader(header.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final StationSearchHeaderCell object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the validation below, so a listener that changes this model
      // causes that check to throw.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StationSearchHeaderCellModel_ onBind(
      OnModelBoundListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> listener) {
    // onMutation lets the base class detect changes made after the model was added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StationSearchHeaderCell object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener keeps a recycled view from invoking this model's click handler after
    // it is unbound.
    object.setSeeAllOnClickListener(null);
  }

  @Override
  public StationSearchHeaderCellModel_ onUnbind(
      OnModelUnboundListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StationSearchHeaderCell object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // User listeners are notified before the base class handles the visibility change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StationSearchHeaderCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StationSearchHeaderCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StationSearchHeaderCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ seeAllVisible(boolean seeAllVisible) {
    onMutation();
    this.seeAllVisible = seeAllVisible;
    return this;
  }

  public boolean seeAllVisible() {
    return seeAllVisible;
  }

  public CharSequence getHeader(Context context) {
    return header.toString(context);
  }

  @Override
  public StationSearchHeaderCellModel_ header(CharSequence header) {
    onMutation();
    assignedAttributes.set(1);
    // The bit is set before the null check, so a null header is recorded as assigned and then
    // rejected.
    if (header == null) {
      throw new IllegalArgumentException("header cannot be null");
    }
    this.header.setValue(header);
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ header(int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    // Only the resource id is stored; it is resolved against the view's context in bind.
    this.header.setValue(stringRes);
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ header(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.header.setValue(stringRes,  formatArgs);
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ headerQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // The quantity picks the plural form when the text is resolved. For example, quantity 1 and
    // quantity 5 can produce different strings from the same pluralRes.
    this.header.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public View.OnClickListener seeAllOnClickListener() {
    return seeAllOnClickListener;
  }

  @Override
  public StationSearchHeaderCellModel_ seeAllOnClickListener(
      OnModelClickListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> seeAllOnClickListener) {
    onMutation();
    // A model-aware listener is wrapped into a plain View.OnClickListener, while null clears the
    // stored listener.
    if (seeAllOnClickListener == null) {
      this.seeAllOnClickListener = null;
    } else {
      this.seeAllOnClickListener = new WrappedEpoxyModelClickListener<>(seeAllOnClickListener);
    }
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ seeAllOnClickListener(
      View.OnClickListener seeAllOnClickListener) {
    onMutation();
    this.seeAllOnClickListener = seeAllOnClickListener;
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ id(@org.jetbrains.annotations.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ id(CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ layout(int layoutRes) {
    // Views come only from buildView, so setting a layout resource is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StationSearchHeaderCellModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The cell always spans the whole row. For example, in a 3-span grid this returns 3.
    return totalSpanCount;
  }

  @Override
  public StationSearchHeaderCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StationSearchHeaderCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public StationSearchHeaderCellModel_ reset() {
    // The listeners, the assigned bit and the values return to their constructor defaults, and the
    // header gets a fresh holder. The base class resets last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    seeAllVisible = false;
    header = new StringAttributeData();
    seeAllOnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StationSearchHeaderCellModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StationSearchHeaderCellModel_ that = (StationSearchHeaderCellModel_) o;
    // Listeners are compared by presence rather than identity, so two models differing only in
    // which listener they hold are equal.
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
    if (seeAllVisible != that.seeAllVisible) {
      return false;
    }
    if (header != null ? !header.equals(that.header) : that.header != null) {
      return false;
    }
    if ((seeAllOnClickListener == null) != (that.seeAllOnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener and the flag contribute 1 or 0 and the header contributes its hash, which
    // keeps hashCode consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (seeAllVisible ? 1 : 0);
    result = 31 * result + (header != null ? header.hashCode() : 0);
    result = 31 * result + (seeAllOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out; only the three cell values and the base state are
    // printed.
    return "StationSearchHeaderCellModel_{" +
        "seeAllVisible_Boolean=" + seeAllVisible +
        ", header_StringAttributeData=" + header +
        ", seeAllOnClickListener_OnClickListener=" + seeAllOnClickListener +
        "}" + super.toString();
  }
}
