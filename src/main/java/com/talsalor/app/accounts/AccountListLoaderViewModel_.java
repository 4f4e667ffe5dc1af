/*
 * Describes one full-width loading row for an Epoxy list, built in code rather than from a layout.
 * Callers chain id, listener and span calls on the builder interface, then add the model to a
 * controller. Each listener setter calls onMutation first, and the bind hooks compare the model
 * against its state when it was added. Changing a model after it has been added is therefore
 * reported rather than silently rendered. The four listener fields are its only state, and reset
 * clears them.
 */
package com.talsalor.app.accounts;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model for a AccountListLoaderView that is built in code. Its only state is its four listeners, so
 * equality and hashing depend on those and on the base model.
 */
public class AccountListLoaderViewModel_ extends EpoxyModel<AccountListLoaderView> implements GeneratedModel<AccountListLoaderView>, AccountListLoaderViewModelBuilder {
  /**
   * Set through onBind and called in handlePostBind after each bind. Only whether it is null
   * counts for equality.
   */
  private OnModelBoundListener<AccountListLoaderViewModel_, AccountListLoaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AccountListLoaderViewModel_, AccountListLoaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccountListLoaderViewModel_, AccountListLoaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccountListLoaderViewModel_, AccountListLoaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base adds the model first; the debug step then records its state, which handlePreBind
    // and handlePostBind check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public AccountListLoaderView buildView(ViewGroup parent) {
    // The view is created here, full width and wrap-content height, which is why layout resources
    // are refused below.
    AccountListLoaderView view = new AccountListLoaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AccountListLoaderView object,
      final int position) {
    // Runs before the view is bound. If an attribute was set after addTo, the check fails here
    // instead of binding stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final AccountListLoaderView object) {
    super.bind(object);
  }

  @Override
  public void bind(final AccountListLoaderView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so a full bind is done.
    if (!(previousModel instanceof AccountListLoaderViewModel_)) {
      bind(object);
      return;
    }
    AccountListLoaderViewModel_ that = (AccountListLoaderViewModel_) previousModel;
    // With no data attributes there is nothing to compare, so even a same-class rebind only runs
    // the base bind.
    super.bind(object);
  }

  @Override
  public void handlePostBind(final AccountListLoaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that changes this model is
      // caught in the same bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccountListLoaderViewModel_ onBind(
      OnModelBoundListener<AccountListLoaderViewModel_, AccountListLoaderView> listener) {
    // onMutation comes before the assignment so a model already added to a controller refuses the
    // change before any field moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AccountListLoaderView object) {
    super.unbind(object);
    // The listener runs after the base unbind, so it sees the view already detached from this
    // model.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AccountListLoaderViewModel_ onUnbind(
      OnModelUnboundListener<AccountListLoaderViewModel_, AccountListLoaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AccountListLoaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller's listener sees the new visibility state before the base model handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccountListLoaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountListLoaderViewModel_, AccountListLoaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AccountListLoaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccountListLoaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountListLoaderViewModel_, AccountListLoaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountListLoaderViewModel_ id(long id) {
    // Each id overload delegates to the base and returns this, so a chain keeps this class's type
    // and can go on to the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public AccountListLoaderViewModel_ id(Number ... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountListLoaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountListLoaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountListLoaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccountListLoaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AccountListLoaderViewModel_ layout(int layoutRes) {
    // buildView makes the view directly, so a layout resource has nothing to inflate.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AccountListLoaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AccountListLoaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountListLoaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountListLoaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AccountListLoaderViewModel_ reset() {
    // The listeners are cleared before the base reset, leaving the model as if newly made.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AccountListLoaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AccountListLoaderViewModel_ that = (AccountListLoaderViewModel_) o;
    // Only whether each listener is set is compared, not which object it is. Two models that both
    // have a bound listener are equal even if the listeners differ, so a new lambda on every build
    // does not by itself mark the row changed.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals by hashing presence, not identity. With base hash h and only the bound
    // listener set, the result is ((h*31+1)*31+0)*31+0, then *31+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No data attributes exist, so the braces stay empty and the base fields follow.
    return "AccountListLoaderViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span. With a span count of 3, this returns 3 whatever the position or item
    // count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // No layout resource exists to serve as the view type, so zero is returned.
    return 0;
  }
}
