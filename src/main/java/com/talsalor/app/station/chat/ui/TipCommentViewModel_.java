/*
 * Builds a TipCommentView in code and keeps it showing one TipChat item inside an Epoxy list. A
 * caller sets the item through item(...), which also marks bit 0 of the assigned-attributes set;
 * addTo then refuses the model if that bit is unset. Epoxy then creates the view with buildView
 * and runs handlePreBind, bind and handlePostBind, and later unbind and the visibility callbacks.
 * Each of these forwards to an optional listener stored by onBind, onUnbind or the onVisibility
 * setters. Every setter calls onMutation first, and equals and hashCode cover the item plus which
 * listeners are present, which is what the state checks compare.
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
import com.talsalor.app.shared.model.chatable.TipChat;

import java.util.BitSet;

public class TipCommentViewModel_ extends EpoxyModel<TipCommentView>
        implements GeneratedModel<TipCommentView>,
        TipCommentViewModelBuilder {
    /**
     * One bit per required attribute; bit 0 records that item(...) has been called, and reset
     * clears it again.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    private OnModelBoundListener<TipCommentViewModel_, TipCommentView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TipCommentViewModel_, TipCommentView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TipCommentViewModel_, TipCommentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TipCommentViewModel_, TipCommentView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private TipChat item_TipChat;

    /**
     * There is no layout resource because buildView creates the view directly, so asking for a
     * default layout always throws.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked after the model has been added, so a missing item fails at add time instead of
        // leaving an empty view at bind.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public TipCommentView buildView(ViewGroup parent) {
        TipCommentView v = new TipCommentView(parent.getContext());
        // The view takes the full parent width and sizes its height to its content.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TipCommentView object, final int position) {
        // Fails if the model's state differs from what was recorded when it was added, which
        // catches changes made to it after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final TipCommentView object) {
        super.bind(object);
        object.setItem(item_TipChat);
    }

    /**
     * Used when Epoxy rebinds a view that last showed another model, so unchanged values can skip
     * the setter.
     */
    @Override
    public void bind(final TipCommentView object, EpoxyModel previousModel) {
        // A previous model of another type gives no values to compare with, so the full bind runs.
        if (!(previousModel instanceof TipCommentViewModel_)) {
            bind(object);
            return;
        }
        TipCommentViewModel_ that = (TipCommentViewModel_) previousModel;
        super.bind(object);

        // Null-safe comparison: setItem runs only when the items differ by equals, for example an
        // old TipChat replaced by one that is not equal to it; two null items or two equal items
        // skip the call.
        if (item_TipChat != null ? !item_TipChat.equals(that.item_TipChat) : that.item_TipChat != null) {
            object.setItem(item_TipChat);
        }
    }

    @Override
    public void handlePostBind(final TipCommentView object, int position) {
        // The listener runs before the check below, so a listener that changes this model during
        // bind is reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TipCommentViewModel_ onBind(OnModelBoundListener<TipCommentViewModel_, TipCommentView> listener) {
        // Listener setters call onMutation before storing, like the item setter, so Epoxy can
        // notice changes made to a model after it was added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TipCommentView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public TipCommentViewModel_ onUnbind(OnModelUnboundListener<TipCommentViewModel_, TipCommentView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final TipCommentView object) {
        // The listener is called before the base class handles the same event; onVisibilityChanged
        // below uses the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TipCommentViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TipCommentViewModel_, TipCommentView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, final TipCommentView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TipCommentViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TipCommentViewModel_, TipCommentView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TipCommentViewModel_ item(TipChat item) {
        // Null is rejected before the bit is set, so a failed call leaves the model still marked
        // as missing its item.
        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.item_TipChat = item;
        return this;
    }

    /**
     * Returns null until item(...) has been called, and again after reset.
     */
    public TipChat item() {
        return item_TipChat;
    }

    @Override
    public TipCommentViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TipCommentViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TipCommentViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TipCommentViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TipCommentViewModel_ id(CharSequence key, CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public TipCommentViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * A layout resource id cannot be used because buildView creates the view directly, so this
     * always throws.
     */
    @Override
    public TipCommentViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TipCommentViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TipCommentViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TipCommentViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TipCommentViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public TipCommentViewModel_ reset() {
        // Clears every listener, the item and the assigned bit, so a reset model fails addTo until
        // item(...) is called again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        item_TipChat = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TipCommentViewModel_)) return false;
        if (!super.equals(o)) return false;
        TipCommentViewModel_ that = (TipCommentViewModel_) o;
        // Listeners count only by being present or absent, not by identity: two models with
        // different bound listeners and equal items are equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (item_TipChat != null ? !item_TipChat.equals(that.item_TipChat) : that.item_TipChat != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals, each listener adding 1 if set and 0 if not. Example with super hash h,
        // only a bound listener and a null item: 31h+1, then three steps of times 31 plus 0, then
        // times 31 plus 0 for the item, giving (31h+1)*31^4.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (item_TipChat != null ? item_TipChat.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TipCommentViewModel_{" +
                "item_TipChat=" + item_TipChat +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans every column of a grid layout, whatever the position or item count.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 in place of a layout id, since this model has no layout resource.
        return 0;
    }
}
