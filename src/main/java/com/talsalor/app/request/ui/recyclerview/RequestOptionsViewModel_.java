/*
 * Supplies a RecyclerView item, through the Epoxy library, whose view is a RequestOptionsView
 * built in code and not from a layout resource. It holds four optional listeners for bind, unbind,
 * visibility state and visibility changes. Each listener setter calls onMutation() before storing,
 * so the base model can refuse changes made after it was added to a controller. The bind and
 * visibility callbacks forward to whichever listener is set. handlePreBind and handlePostBind then
 * check that nothing changed between being added and the end of binding. Setters return this model
 * so calls can be chained from a controller.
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

public class RequestOptionsViewModel_ extends EpoxyModel<RequestOptionsView>
        implements GeneratedModel<RequestOptionsView>,
        RequestOptionsViewModelBuilder {
    /**
     * Called after every bind, with the model, the view and the adapter position; null means no
     * callback.
     */
    private OnModelBoundListener<RequestOptionsViewModel_, RequestOptionsView> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<RequestOptionsViewModel_, RequestOptionsView> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<RequestOptionsViewModel_, RequestOptionsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<RequestOptionsViewModel_, RequestOptionsView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base class records the controller first; addWithDebugValidation then adds the model,
        // with the extra checks debug validation enables.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public RequestOptionsView buildView(ViewGroup parent) {
        // The view is created in code, because layout resources are rejected below.
        RequestOptionsView view = new RequestOptionsView(parent.getContext());
        // The view fills the parent's width and takes the height of its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final RequestOptionsView object, final int position) {
        // The base class compares the model's current state with the state it had when added, and
        // fails with this message if they differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final RequestOptionsView object) {
        super.bind(object);
    }

    @Override
    public void bind(final RequestOptionsView object, EpoxyModel previousModel) {
        // With no usable previous model of this type, this falls back to a full bind; both paths
        // end in the same super.bind call.
        if (!(previousModel instanceof RequestOptionsViewModel_)) {
            bind(object);
            return;
        }
        RequestOptionsViewModel_ that = (RequestOptionsViewModel_) previousModel;
        super.bind(object);
    }

    @Override
    public void handlePostBind(final RequestOptionsView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the second state check, so a listener that changes the
            // model fails that check.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RequestOptionsViewModel_ onBind(
            OnModelBoundListener<RequestOptionsViewModel_, RequestOptionsView> listener) {
        // Must come before the assignment, so that a model already added to a controller is
        // rejected before any of its state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(RequestOptionsView object) {
        // Unbinding in the base class happens before the listener is told about it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public RequestOptionsViewModel_ onUnbind(
            OnModelUnboundListener<RequestOptionsViewModel_, RequestOptionsView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final RequestOptionsView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener sees the change before the base class handles it.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RequestOptionsViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RequestOptionsViewModel_, RequestOptionsView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, final RequestOptionsView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RequestOptionsViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RequestOptionsViewModel_, RequestOptionsView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RequestOptionsViewModel_ id(long id) {
        // Each id overload only delegates to the base class, then returns this type so chained
        // calls keep their return type.
        super.id(id);
        return this;
    }


    @Override
    public RequestOptionsViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RequestOptionsViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RequestOptionsViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public RequestOptionsViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RequestOptionsViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RequestOptionsViewModel_ layout(int layoutRes) {
        // The view comes only from buildView, so any layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }


    @Override
    public RequestOptionsViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }


    @Override
    public RequestOptionsViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RequestOptionsViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RequestOptionsViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always takes a whole row; in a 3-span grid it gets all 3 spans, whatever its
        // position.
        return totalSpanCount;
    }

    @Override
    public RequestOptionsViewModel_ reset() {
        // Listeners are cleared before the base reset, so a reused model keeps no callbacks from
        // earlier use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RequestOptionsViewModel_)) return false;
        // Model equality decides whether Epoxy rebinds a row. Beyond the base fields, only whether
        // each listener is set is compared, not which listener it is.
        if (!super.equals(o)) return false;
        RequestOptionsViewModel_ that = (RequestOptionsViewModel_) o;
        // Two models with different non-null bound listeners still pass this check; only a set
        // listener against a null one makes them differ.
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
        // Each listener adds 1 or 0, so hashCode follows the same presence rule as equals; with
        // all four set, result is folded four times with 1.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // No fields of its own are listed, so the braces stay empty before the base description.
        return "RequestOptionsViewModel_{}"
                + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
