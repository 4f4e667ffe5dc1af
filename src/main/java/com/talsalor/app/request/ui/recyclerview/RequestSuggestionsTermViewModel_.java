/*
 * Epoxy model that builds a full-width RequestSuggestionsTermView in code and feeds it a required
 * term string and an optional click callback. Each setter marks its attribute in a two-bit set and
 * calls onMutation before storing the value. addTo rejects a model whose term was never set, and
 * bind pushes values into the view; the two-argument bind pushes only what differs from the
 * previous model. equals and hashCode compare the term by value but the callback and listeners
 * only by whether they are null, and these listeners run around binding, unbinding and visibility
 * events.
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

public class RequestSuggestionsTermViewModel_ extends EpoxyModel<RequestSuggestionsTermView> implements GeneratedModel<RequestSuggestionsTermView>, RequestSuggestionsTermViewModelBuilder {
  private OnModelBoundListener<RequestSuggestionsTermViewModel_, RequestSuggestionsTermView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RequestSuggestionsTermViewModel_, RequestSuggestionsTermView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RequestSuggestionsTermViewModel_, RequestSuggestionsTermView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RequestSuggestionsTermViewModel_, RequestSuggestionsTermView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that term was set and bit 1 that clickListener was set, so an explicitly
   * assigned null can be told apart from a value never assigned; reset clears both bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private String term_String;
  private Function0<Unit> clickListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs only after the superclass and debug validation steps, so a model built
    // without term(...) fails at the point it is added.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTerm");
    }
  }

  @Override
  public RequestSuggestionsTermView buildView(ViewGroup parent) {
    RequestSuggestionsTermView v = new RequestSuggestionsTermView(parent.getContext());
    // Width matches the parent and height wraps the content, which fits getSpanSize taking the
    // whole row in a grid.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RequestSuggestionsTermView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final RequestSuggestionsTermView object) {
    super.bind(object);
    object.setTerm(term_String);
    // When no listener was ever assigned, the view's no-argument clickListener is called instead
    // of passing null, so "unset" and "set to null" take different paths into the view.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.clickListener(clickListener_Function0);
    } else {
      object.clickListener();
    }
  }

  @Override
  public void bind(final RequestSuggestionsTermView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof RequestSuggestionsTermViewModel_)) {
      bind(object);
      return;
    }
    RequestSuggestionsTermViewModel_ that = (RequestSuggestionsTermViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: the view gets setTerm only when the text differs, so rebinding "shoes"
    // over "shoes" does nothing.
    if (term_String != null ? !term_String.equals(that.term_String) : that.term_String != null) {
      object.setTerm(term_String);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // The listener is pushed only if the previous model never assigned one or the two differ in
      // nullness. Two different non-null lambdas count as the same here, so swapping one for
      // another does not reach the view.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || (clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
        object.clickListener(clickListener_Function0);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.clickListener();
    }
  }

  @Override
  public void handlePostBind(final RequestSuggestionsTermView object, int position) {
    // The bound listener runs before the post-bind state check, so the check also covers whatever
    // the listener did.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RequestSuggestionsTermViewModel_ onBind(
      OnModelBoundListener<RequestSuggestionsTermViewModel_, RequestSuggestionsTermView> listener) {
    // As in every setter here, onMutation runs before the field is assigned.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RequestSuggestionsTermView object) {
    super.unbind(object);
    // The unbound listener is called after the superclass unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RequestSuggestionsTermViewModel_ onUnbind(
      OnModelUnboundListener<RequestSuggestionsTermViewModel_, RequestSuggestionsTermView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RequestSuggestionsTermView object) {
    // The listener hears about the new state before the superclass handles it; onVisibilityChanged
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RequestSuggestionsTermViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequestSuggestionsTermViewModel_, RequestSuggestionsTermView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RequestSuggestionsTermView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RequestSuggestionsTermViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RequestSuggestionsTermViewModel_, RequestSuggestionsTermView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RequestSuggestionsTermViewModel_ term(String term) {
    // Null is rejected before the assigned bit is set, so a failed call leaves the model as it
    // was.
    if (term == null) {
      throw new IllegalArgumentException("term cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.term_String = term;
    return this;
  }

  public String term() {
    return this.term_String;
  }

  @Override
  public RequestSuggestionsTermViewModel_ clickListener(Function0<Unit> clickListener) {
    // Null is accepted and still marks the attribute as assigned, so bind then passes null to the
    // view rather than using the no-argument form.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.clickListener_Function0 = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return this.clickListener_Function0;
  }

  @Override
  public RequestSuggestionsTermViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RequestSuggestionsTermViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RequestSuggestionsTermViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RequestSuggestionsTermViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RequestSuggestionsTermViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RequestSuggestionsTermViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RequestSuggestionsTermViewModel_ layout(int layoutRes) {
    // The view is built in buildView, so no layout resource may be set; getDefaultLayout refuses
    // in the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RequestSuggestionsTermViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RequestSuggestionsTermViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RequestSuggestionsTermViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RequestSuggestionsTermViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid of 3 columns this item takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RequestSuggestionsTermViewModel_ reset() {
    // Every listener, value and assigned bit is cleared, so a reset model must get term(...) again
    // before addTo accepts it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    term_String = null;
    clickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RequestSuggestionsTermViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RequestSuggestionsTermViewModel_ that = (RequestSuggestionsTermViewModel_) o;
    // Listeners are compared only by presence. Two models with the same term and different
    // non-null callbacks are equal, so diffing treats them as unchanged.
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
    if (term_String != null ? !term_String.equals(that.term_String) : that.term_String != null) {
      return false;
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals. Models with term "a"
    // and two different non-null click callbacks give the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (term_String != null ? term_String.hashCode() : 0);
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the term is printed; listeners and assigned bits are left out, and the superclass text
    // follows the closing brace.
    return "RequestSuggestionsTermViewModel_{" +
        "term_String=" + term_String +
        "}" 
         + super.toString();
  }
}
