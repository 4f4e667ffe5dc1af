/*
 * Wraps one required Suggestion in a list model that builds a RequestSuggestionsItemView in code
 * and pushes the suggestion into it on bind. Callers chain item(...), an id and optional bound,
 * unbound and visibility listeners, then addTo checks that item was given. Binding sets the item;
 * the diff-aware bind skips setItem when the previous model held an equal suggestion. equals and
 * hashCode cover the item and whether each listener is present, and the library uses them to diff
 * models and to detect changes made after the model was added.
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

/**
 * Generated model implementation.
 */
public class RequestSuggestionsItemViewModel_ extends EpoxyModel<RequestSuggestionsItemView> implements GeneratedModel<RequestSuggestionsItemView>, RequestSuggestionsItemViewModelBuilder {
    private OnModelBoundListener<RequestSuggestionsItemViewModel_, RequestSuggestionsItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RequestSuggestionsItemViewModel_, RequestSuggestionsItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RequestSuggestionsItemViewModel_, RequestSuggestionsItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RequestSuggestionsItemViewModel_, RequestSuggestionsItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records whether item(...) has been called; addTo checks it and reset clears it, so one
     * bit covers the single required attribute.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Stays null until item(...) succeeds; item rejects null, so a model that passed addTo always
     * holds a non-null suggestion here.
     */
    private RequestSuggestionsItemView.Suggestion item_Suggestion;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check runs after the model is handed to the controller, so a model given only an id
        // fails here with the setItem message.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public RequestSuggestionsItemView buildView(ViewGroup parent) {
        RequestSuggestionsItemView v = new RequestSuggestionsItemView(parent.getContext());
        // Width fills the parent and height wraps the content; MarginLayoutParams lets the parent
        // apply margins to the row.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
             final RequestSuggestionsItemView object, final int position) {
        // The library compares the model's current hash with the one taken at addTo, so calling
        // item(...) with a new value after adding ends in this exception.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final RequestSuggestionsItemView object) {
        super.bind(object);
        object.setItem(item_Suggestion);
    }

    @Override
    public void bind(final RequestSuggestionsItemView object, EpoxyModel previousModel) {
        // A null or differently typed previous model fails instanceof, so the full bind runs and
        // always sets the item.
        if (!(previousModel instanceof RequestSuggestionsItemViewModel_)) {
            bind(object);
            return;
        }
        RequestSuggestionsItemViewModel_ that = (RequestSuggestionsItemViewModel_) previousModel;
        super.bind(object);
        // Null-safe comparison: with an equal suggestion on the previous model the view is left
        // untouched; only a differing one is pushed.
        if ((item_Suggestion != null ? !item_Suggestion.equals(that.item_Suggestion) : that.item_Suggestion != null)) {
            object.setItem(item_Suggestion);
        }
    }

    @Override
    public void handlePostBind(final RequestSuggestionsItemView object, int position) {
        // The listener runs before the second validation, so a listener that changes this model
        // triggers the exception below.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RequestSuggestionsItemViewModel_ onBind(
            OnModelBoundListener<RequestSuggestionsItemViewModel_, RequestSuggestionsItemView> listener) {
        // onMutation lets the library reject setter calls made once the model has been added to a
        // controller; each listener setter uses it.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(RequestSuggestionsItemView object) {
        super.unbind(object);
        // Runs after the base unbind, and only when onUnbind supplied a listener.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public RequestSuggestionsItemViewModel_ onUnbind(
            OnModelUnboundListener<RequestSuggestionsItemViewModel_, RequestSuggestionsItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final RequestSuggestionsItemView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener sees the change before the base class handles it.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RequestSuggestionsItemViewModel_ onVisibilityStateChanged(

            OnModelVisibilityStateChangedListener<RequestSuggestionsItemViewModel_, RequestSuggestionsItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final RequestSuggestionsItemView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RequestSuggestionsItemViewModel_ onVisibilityChanged(

            OnModelVisibilityChangedListener<RequestSuggestionsItemViewModel_, RequestSuggestionsItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Current item details within itemview
     */
    @Override
    public RequestSuggestionsItemViewModel_ item(RequestSuggestionsItemView.Suggestion item) {
        // Null is rejected up front; the required bit is set only for non-null values.
        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        item_Suggestion = item;
        return this;
    }

    /**
     * Returns null before item(...) is called or after reset.
     */
    public RequestSuggestionsItemView.Suggestion item() {
        return item_Suggestion;
    }

    @Override
    public RequestSuggestionsItemViewModel_ id(long id) {
        // Each id overload delegates to the base class and returns this typed as the subclass, so
        // chaining keeps access to item(...).
        super.id(id);
        return this;
    }

    @Override
    public RequestSuggestionsItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RequestSuggestionsItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RequestSuggestionsItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RequestSuggestionsItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RequestSuggestionsItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RequestSuggestionsItemViewModel_ layout(int layoutRes) {
        // Always throws, because the view is built in buildView rather than inflated from a
        // layout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public RequestSuggestionsItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public RequestSuggestionsItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RequestSuggestionsItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RequestSuggestionsItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public RequestSuggestionsItemViewModel_ reset() {
        // Clears the listeners, the required bit and the item so the model can be reused; addTo
        // then fails again until item(...) is called.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        item_Suggestion = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RequestSuggestionsItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RequestSuggestionsItemViewModel_ that = (RequestSuggestionsItemViewModel_) o;
        // Listeners are compared only by presence, so two models with different non-null bound
        // listeners count as equal, and swapping one listener for another is not seen as a change.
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
        // The suggestion's own equals decides equality, matching the check that bind uses to skip
        // setItem.
        if ((item_Suggestion != null ? !item_Suggestion.equals(that.item_Suggestion) : that.item_Suggestion != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 when present and 0 when absent, so hash equality
        // follows the presence-only rule.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (item_Suggestion != null ? item_Suggestion.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RequestSuggestionsItemViewModel_{" +
                "item_Suggestion=" + item_Suggestion +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        // Returns 0 instead of a layout id, since no layout resource exists.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the full span count, so in a 3-span grid this row gets 3 spans and fills
        // the width.
        return totalSpanCount;
    }
}
