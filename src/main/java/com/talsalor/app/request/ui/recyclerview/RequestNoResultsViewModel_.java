/*
 * Epoxy model that builds a RequestNoResultsView in code and pushes a required text string into it
 * on bind. Each setter calls onMutation before storing a text or listener, and addTo refuses the
 * model when no text was set. Binding against a previous model of this class calls setText only
 * when the text differs. equals and hashCode compare the text and whether each listener is
 * present, not the listener objects, so swapping one non-null listener for another is not seen as
 * a change.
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

public class RequestNoResultsViewModel_ extends EpoxyModel<RequestNoResultsView> implements GeneratedModel<RequestNoResultsView>, RequestNoResultsViewModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback, and reset sets it back to
   * null.
   */
  private OnModelBoundListener<RequestNoResultsViewModel_, RequestNoResultsView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RequestNoResultsViewModel_, RequestNoResultsView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RequestNoResultsViewModel_, RequestNoResultsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RequestNoResultsViewModel_, RequestNoResultsView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds one bit: bit 0 is set by text(String) and cleared by reset, and addTo throws while it is
   * clear.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Text passed to the view on bind; null only before text(String) is first called or after reset,
   * because the setter rejects null.
   */
  private String text_String;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model has been handed to the controller, so a model without text fails the
    // build instead of binding a null text into the view.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  /**
   * @param holder The ViewHolder for this Epoxy view.
   * @param view The object that is represented by this EpoxyModel.
   * @see #bind(RequestNoResultsView)
   */
  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void handlePreBind(final EpoxyViewHolder holder, final RequestNoResultsView view,
      final int position) {
    // Through Epoxy's validation, catches a setter called between addTo and this bind, reporting
    // the given message with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RequestNoResultsView buildView(ViewGroup parent) {
    RequestNoResultsView v = new RequestNoResultsView(parent.getContext());
    // Full parent width and content-sized height, set here because no layout resource supplies
    // layout params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void bind(final RequestNoResultsView view) {
    // The base bind runs before the text is applied; both bind overloads keep this order.
    super.bind(view);
    view.setText(text_String);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void bind(final RequestNoResultsView view, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so the full bind
    // runs and always sets the text.
    if (!(previousModel instanceof RequestNoResultsViewModel_)) {
      bind(view);
      return;
    }
    RequestNoResultsViewModel_ that = (RequestNoResultsViewModel_) previousModel;
    super.bind(view);
    // Null-safe comparison: previous "a" and current "a" skips setText, while "a" to "b" or null
    // to "a" calls it.
    if ((text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)) {
      view.setText(text_String);
    }
  }

  /**
   * @param view The object that is represented by this EpoxyModel.
   * @see #bind(RequestNoResultsView)
   */
  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void handlePostBind(final RequestNoResultsView view, int position) {
    // The listener sees the view after setText has run; if it calls a setter on this model, the
    // check on the next line fails.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public RequestNoResultsViewModel_ onBind(
      OnModelBoundListener<RequestNoResultsViewModel_, RequestNoResultsView> listener) {
    // onMutation runs before the field is written, so Epoxy can refuse the change before any state
    // is altered; every setter in this class follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RequestNoResultsView view) {
    super.unbind(view);
    // The listener runs after the base unbind, the reverse of the visibility callbacks, which
    // notify their listener before the base class.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public RequestNoResultsViewModel_ onUnbind(
      OnModelUnboundListener<RequestNoResultsViewModel_, RequestNoResultsView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void onVisibilityStateChanged(int visibilityState,
      final RequestNoResultsView view) {
    // The listener is notified first and the base class afterwards.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  @SuppressWarnings("unchecked")
  public RequestNoResultsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequestNoResultsViewModel_, RequestNoResultsView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RequestNoResultsView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The four measurements are passed on in the same order they arrive.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  @SuppressWarnings("unchecked")
  public RequestNoResultsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RequestNoResultsViewModel_, RequestNoResultsView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RequestNoResultsViewModel_ text(String text) {
    // Refusing null here means bit 0 only ever marks a real string.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.text_String = text;
    return this;
  }

  /**
   * Plain getter; returns null until text(String) is called.
   */
  public String text() {
    return text_String;
  }

  @Override
  public RequestNoResultsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RequestNoResultsViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RequestNoResultsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RequestNoResultsViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RequestNoResultsViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RequestNoResultsViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RequestNoResultsViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so layout resources are refused here and in getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RequestNoResultsViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RequestNoResultsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RequestNoResultsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RequestNoResultsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public RequestNoResultsViewModel_ reset() {
    // Returns the model to its unset state: no listeners, no text and bit 0 clear, so addTo throws
    // again until text(String) is called.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.text_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RequestNoResultsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RequestNoResultsViewModel_ that = (RequestNoResultsViewModel_) o;
    // Each listener is compared only by presence, so two models with different non-null bound
    // listeners still compare equal here.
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
    // Same null-safe text comparison as in bind: two null texts match, one null and one set do
    // not.
    if ((text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring equals, so models that compare equal also hash the
    // same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the text before the base class's description; the listeners are left out.
    return "RequestNoResultsViewModel_{"
        + "text_String=" + text_String
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so in a grid the item fills a full row; with 3 spans it
    // returns 3 at any position.
    return totalSpanCount;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected int getViewType() {
    return 0;
  }
}
