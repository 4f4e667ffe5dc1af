/*
 * Epoxy model that shows one ShowGuest in a ShowGuestItemView built in code rather than from a
 * layout resource. Callers set the required guest with item(...) and any optional bound, unbound
 * or visibility listeners, then add the model to an EpoxyController, and addTo throws if no guest
 * was set. On bind the guest is pushed into the view, but when diffing against an earlier model of
 * this class the push is skipped if the guests are equal. Every setter calls onMutation before
 * changing state, so Epoxy can catch changes made after the model was added. equals and hashCode
 * compare the guest plus only whether each listener is present.
 */
package com.talsalor.app.show.ui;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.show.model.ShowGuest;

import java.util.BitSet;

public class ShowGuestItemViewModel_ extends EpoxyModel<ShowGuestItemView>
        implements GeneratedModel<ShowGuestItemView>, ShowGuestItemViewModelBuilder {
    /**
     * Bit 0 is set only by item(...) with a non-null guest, is cleared by reset(), and is read by
     * addTo to enforce that a guest was given.
     */
    private final BitSet assignedAttributes_ = new BitSet(1);
    private OnModelBoundListener<ShowGuestItemViewModel_, ShowGuestItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ShowGuestItemViewModel_, ShowGuestItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ShowGuestItemViewModel_, ShowGuestItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ShowGuestItemViewModel_, ShowGuestItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private ShowGuest item;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The required-guest check runs after the model is handed to the controller, so a model
        // without a guest throws from addTo.
        if (!assignedAttributes_.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public ShowGuestItemView buildView(ViewGroup parent) {
        // The view is created from the parent's context and sized wrap_content in both directions,
        // since no layout resource supplies its parameters.
        ShowGuestItemView v = new ShowGuestItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ShowGuestItemView object,
            final int position) {
        // Compares the model's current state with the state recorded when it was added, and throws
        // with this message if a setter ran in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final ShowGuestItemView object) {
        super.bind(object);
        object.setItem(item);
    }

    @Override
    public void bind(final ShowGuestItemView object, EpoxyModel<?> previousModel) {
        // A previous model of another class gives nothing to diff against, so the view is fully
        // bound instead.
        if (!(previousModel instanceof ShowGuestItemViewModel_)) {
            bind(object);
            return;
        }
        ShowGuestItemViewModel_ that = (ShowGuestItemViewModel_) previousModel;
        super.bind(object);
        // The guest is pushed only when it differs by equals. For example, if the old and new
        // guests are equal, setItem is skipped and the view keeps what it already shows.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            object.setItem(item);
        }
    }

    @Override
    public void handlePostBind(final ShowGuestItemView object, int position) {
        // The bound listener runs after the view has its data, and the validation that follows
        // catches a listener that changed this model during bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ShowGuestItemViewModel_ onBind(
            OnModelBoundListener<ShowGuestItemViewModel_, ShowGuestItemView> listener) {
        // onMutation runs before the field changes, so a model already added to a controller is
        // caught before it is altered.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ShowGuestItemView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ShowGuestItemViewModel_ onUnbind(
            OnModelUnboundListener<ShowGuestItemViewModel_, ShowGuestItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ShowGuestItemView object) {
        // The listener sees the new visibility state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ShowGuestItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShowGuestItemViewModel_, ShowGuestItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final ShowGuestItemView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ShowGuestItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ShowGuestItemViewModel_, ShowGuestItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ShowGuestItemViewModel_ item(ShowGuest item) {
        // A null guest is rejected before bit 0 is set, so the required flag never marks a missing
        // value.
        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }
        assignedAttributes_.set(0);
        onMutation();
        this.item = item;
        return this;
    }

    public ShowGuest item() {
        return this.item;
    }

    @Override
    public ShowGuestItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShowGuestItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ShowGuestItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShowGuestItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShowGuestItemViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ShowGuestItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ShowGuestItemViewModel_ layout(int layoutRes) {
        // Always throws, because buildView creates the view in code and there is no layout to
        // swap.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ShowGuestItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ShowGuestItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ShowGuestItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShowGuestItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ShowGuestItemViewModel_ reset() {
        // After reset, no listeners or guest remain and bit 0 is clear, so addTo throws until
        // item(...) is called again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_.clear();
        item = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ShowGuestItemViewModel_)) return false;
        if (!super.equals(o)) return false;
        ShowGuestItemViewModel_ that = (ShowGuestItemViewModel_) o;
        // Listeners are compared only by presence. Two models holding different bound listeners
        // are still equal, so replacing one listener with another does not count as a change.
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
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash follows equals: each listener adds 1 or 0 for presence, then the guest's own
        // hash, or 0 when there is no guest, is mixed in.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShowGuestItemViewModel_{"
                + "item_ShowGuest=" + item
                + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The model always spans the full width of a grid. For example, in a 3-span grid it
        // returns 3 whatever the position.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // No layout resource backs this model, so the view type is 0 rather than a layout id.
        return 0;
    }
}
