package com.talsalor.app.discovery.ui.search;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Model for a full-width search subheader row. Every setter
 * calls onMutation, so changing the model after it joins a controller is reported instead of
 * quietly showing stale data.
 */
public class StationSearchSubheaderCellModel_ extends EpoxyModel<StationSearchSubheaderCell> implements GeneratedModel<StationSearchSubheaderCell>, StationSearchSubheaderCellModelBuilder {
  /**
   * Bit 0 records that a header setter has run; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private OnModelBoundListener<StationSearchSubheaderCellModel_, StationSearchSubheaderCell> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StationSearchSubheaderCellModel_, StationSearchSubheaderCell> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StationSearchSubheaderCellModel_, StationSearchSubheaderCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StationSearchSubheaderCellModel_, StationSearchSubheaderCell> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private StringAttributeData header = new StringAttributeData();

  public StationSearchSubheaderCellModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The header check runs after the model is added, so a missing header fails while the
    // controller builds, before any bind.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setHeader");
    }
  }

  @Override
  public StationSearchSubheaderCell buildView(ViewGroup parent) {
    StationSearchSubheaderCell view = new StationSearchSubheaderCell(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StationSearchSubheaderCell object,
      final int position) {
    // If the model's state differs from when it was added, this throws and reports the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final StationSearchSubheaderCell object) {
    super.bind(object);
    // The header is resolved against the view's context here, so a string or plural resource is
    // looked up at bind time, not when it is set.
    object.setHeader(header.toString(object.getContext()));
  }

  @Override
  public void bind(final StationSearchSubheaderCell object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every property is bound.
    if (!(previousModel instanceof StationSearchSubheaderCellModel_)) {
      bind(object);
      return;
    }
    StationSearchSubheaderCellModel_ that = (StationSearchSubheaderCellModel_) previousModel;
    super.bind(object);
    if (header != null ? !header.equals(that.header) : that.header != null) {
      object.setHeader(header.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final StationSearchSubheaderCell object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The bound listener runs before this check, so a listener that changes the model makes it
    // throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StationSearchSubheaderCellModel_ onBind(
      OnModelBoundListener<StationSearchSubheaderCellModel_, StationSearchSubheaderCell> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StationSearchSubheaderCell object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StationSearchSubheaderCellModel_ onUnbind(
      OnModelUnboundListener<StationSearchSubheaderCellModel_, StationSearchSubheaderCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StationSearchSubheaderCell object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener runs before the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StationSearchSubheaderCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StationSearchSubheaderCellModel_, StationSearchSubheaderCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StationSearchSubheaderCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StationSearchSubheaderCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StationSearchSubheaderCellModel_, StationSearchSubheaderCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CharSequence getHeader(Context context) {
    return header.toString(context);
  }

  @Override
  public StationSearchSubheaderCellModel_ header(CharSequence header) {
    onMutation();
    assignedAttributes.set(0);
    if (header == null) {
      throw new IllegalArgumentException("header cannot be null");
    }
    this.header.setValue(header);
    return this;
  }

  @Override
  public StationSearchSubheaderCellModel_ header(int stringRes) {
    onMutation();
    assignedAttributes.set(0);
    this.header.setValue(stringRes);
    return this;
  }

  @Override
  public StationSearchSubheaderCellModel_ header(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(0);
    this.header.setValue(stringRes,  formatArgs);
    return this;
  }

  @Override
  public StationSearchSubheaderCellModel_ headerQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(0);
    this.header.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public StationSearchSubheaderCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StationSearchSubheaderCellModel_ id(@org.jetbrains.annotations.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StationSearchSubheaderCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StationSearchSubheaderCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StationSearchSubheaderCellModel_ id(CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StationSearchSubheaderCellModel_ id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StationSearchSubheaderCellModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so a layout resource cannot be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StationSearchSubheaderCellModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // By default the header takes every span, so it fills a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  public StationSearchSubheaderCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StationSearchSubheaderCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StationSearchSubheaderCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout resource exists for this model, so there is no default layout id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public StationSearchSubheaderCellModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    // After reset the header is unset again, and addTo throws until a header setter runs.
    header = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StationSearchSubheaderCellModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StationSearchSubheaderCellModel_ that = (StationSearchSubheaderCellModel_) o;
    // Listeners count only as present or absent. A new listener instance on every build still
    // compares equal and does not force a rebind.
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
    // StringAttributeData equality covers both plain text and resource-based values.
    if (header != null ? !header.equals(that.header) : that.header != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash follows equals: each listener adds 1 or 0 for its presence, never its identity.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (header != null ? header.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners from onBind and similar setters are left out of the text.
    return "StationSearchSubheaderCellModel_{" +
        "header_StringAttributeData=" + header +
        "}" + super.toString();
  }
}
