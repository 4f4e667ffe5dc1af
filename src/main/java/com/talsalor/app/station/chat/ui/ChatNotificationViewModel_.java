/*
 * Describes one ChatNotificationView row for an Epoxy list: the view is built in code at full
 * width, and its only data is a required Chat passed through setItem. A controller fills the model
 * through chained builder methods, then addTo checks that the Chat was set. On a rebind against an
 * earlier model of this class, the Chat reaches the view only when it differs. Optional bound,
 * unbound and visibility listeners run around the matching Epoxy callbacks, and equals and
 * hashCode cover the Chat plus whether each listener is present.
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
import com.talsalor.app.shared.model.chatable.Chat;

import java.util.BitSet;

/**
 * Epoxy model for a ChatNotificationView that is built in code, not inflated from a layout. The only
 * required attribute is the Chat item.
 */
public class ChatNotificationViewModel_ extends EpoxyModel<ChatNotificationView>
        implements GeneratedModel<ChatNotificationView>,
        ChatNotificationViewModelBuilder {
    /**
     * Bit 0 records whether item(Chat) was called; addTo reads it and reset clears it, so a model
     * reused after reset must be given a Chat again.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Each listener stays null until its setter runs and is then called from the matching
     * callback; only its presence, not its identity, counts in equals and hashCode.
     */
    private OnModelBoundListener<ChatNotificationViewModel_, ChatNotificationView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChatNotificationViewModel_, ChatNotificationView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ChatNotificationViewModel_, ChatNotificationView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ChatNotificationViewModel_, ChatNotificationView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private Chat item_Chat;

    /**
     * Throws because buildView constructs the view; no layout resource backs this model.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Adds first, then fails if no Chat was given, so a missing item surfaces when the controller
     * builds its models rather than at bind time.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    /**
     * MATCH_PARENT width and WRAP_CONTENT height make each row span the list and size itself to
     * its content.
     */
    @Override
    public ChatNotificationView buildView(ViewGroup parent) {
        ChatNotificationView v = new ChatNotificationView(parent.getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        return v;
    }

    /**
     * Runs before binding and fails if the model changed after it was added to the controller,
     * reporting the adapter position.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ChatNotificationView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind, used for a new view or when the previous model is of another class; the Chat is
     * always set.
     */
    @Override
    public void bind(final ChatNotificationView object) {
        super.bind(object);
        object.setItem(item_Chat);
    }

    /**
     * Partial rebind: setItem runs only when the two Chats differ by equals, so an unchanged row
     * is left alone. Example: Chat A was bound and the new model holds an unequal Chat B, so
     * setItem(B) runs; were B equal to A, nothing would be set.
     */
    @Override
    public void bind(final ChatNotificationView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ChatNotificationViewModel_)) {
            bind(object);
            return;
        }
        ChatNotificationViewModel_ that = (ChatNotificationViewModel_) previousModel;
        super.bind(object);

        if (item_Chat != null ? !item_Chat.equals(that.item_Chat) : that.item_Chat != null) {
            object.setItem(item_Chat);
        }
    }

    /**
     * The bound listener runs before the check, so a listener that changes this model during bind
     * is caught by it.
     */
    @Override
    public void handlePostBind(final ChatNotificationView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Each setter calls onMutation before storing, letting Epoxy reject changes to a model already
     * added, and returns this so calls chain.
     */
    @Override
    public ChatNotificationViewModel_ onBind(OnModelBoundListener<ChatNotificationViewModel_, ChatNotificationView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Base unbind runs first, then the unbound listener, if any, receives this model and the view.
     */
    @Override
    public void unbind(ChatNotificationView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ChatNotificationViewModel_ onUnbind(OnModelUnboundListener<ChatNotificationViewModel_, ChatNotificationView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener hears of the new state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final ChatNotificationView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ChatNotificationViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatNotificationViewModel_, ChatNotificationView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, final ChatNotificationView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ChatNotificationViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ChatNotificationViewModel_, ChatNotificationView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Null is refused here, so the required-attribute check in addTo also guarantees a non-null
     * Chat.
     */
    @Override
    public ChatNotificationViewModel_ item(Chat item) {
        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.item_Chat = item;
        return this;
    }

    public Chat item() {
        return item_Chat;
    }

    /**
     * The id overloads delegate to EpoxyModel and only narrow the return type so chained calls
     * keep this model's type.
     */
    @Override
    public ChatNotificationViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChatNotificationViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChatNotificationViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChatNotificationViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChatNotificationViewModel_ id(CharSequence key, CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public ChatNotificationViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ChatNotificationViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ChatNotificationViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ChatNotificationViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ChatNotificationViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChatNotificationViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears every listener, the Chat and the assigned bit before the base reset, leaving the
     * model as if newly created.
     */
    @Override
    public ChatNotificationViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        item_Chat = null;
        super.reset();
        return this;
    }

    /**
     * Epoxy compares models with equals to decide which rows to rebind; listeners count only as
     * present or absent, so swapping one lambda for another does not mark the row changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChatNotificationViewModel_)) return false;
        if (!super.equals(o)) return false;
        ChatNotificationViewModel_ that = (ChatNotificationViewModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (item_Chat != null ? !item_Chat.equals(that.item_Chat) : that.item_Chat != null)
            return false;
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 and the Chat adds its own hash. Example: no
     * listeners and no Chat over a base hash h gives 31^5 times h, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (item_Chat != null ? item_Chat.hashCode() : 0);
        return result;
    }

    /**
     * Only the Chat is printed ahead of the base string; listeners are left out.
     */
    @Override
    public String toString() {
        return "ChatNotificationViewModel_{" +
                "item_Chat=" + item_Chat +
                "}" + super.toString();
    }

    /**
     * Returning the total span count makes the row fill a whole line in a grid layout.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Zero instead of the inherited layout-based type, since this model has no layout and
     * getDefaultLayout throws.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
}
