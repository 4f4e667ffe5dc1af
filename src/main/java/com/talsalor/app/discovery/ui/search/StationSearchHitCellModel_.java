/*
 * Describes a full-width StationSearchHitCell row, built in code, that shows one User and an
 * optional click callback. A bit set records which of three account variants (on air, on later,
 * plain) was set last, and each variant setter clears the other two so only one is live. bind
 * pushes the active variant to the view, and the two-argument bind compares against the previous
 * model so that only changed values reach the view. Setters call onMutation, and addTo,
 * handlePreBind and handlePostBind check that the model stays unchanged once it is added to a
 * controller.
 */
package com.talsalor.app.discovery.ui.search;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.User;

import java.util.BitSet;

import javax.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class StationSearchHitCellModel_ extends EpoxyModel<StationSearchHitCell> implements GeneratedModel<StationSearchHitCell>, StationSearchHitCellModelBuilder {
    private OnModelBoundListener<StationSearchHitCellModel_, StationSearchHitCell> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StationSearchHitCellModel_, StationSearchHitCell> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StationSearchHitCellModel_, StationSearchHitCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StationSearchHitCellModel_, StationSearchHitCell> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks accountOnAir, bit 1 accountOnLater and bit 2 account; the three setters keep at
     * most one of these bits set.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    private User accountOnAir_User;
    private User accountOnLater_User;
    private User account_User;
    /**
     * Null means the view gets no click callback; it starts null and also becomes null again on
     * reset.
     */
    @Nullable
    private Function0<Unit> onClick_Function0 = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after the base add and debug validation, and throws only when none of the three
        // account variants was set, so every added model carries a user.
        if (!assignedAttributes_epoxyGeneratedModel.get(0) && (!assignedAttributes_epoxyGeneratedModel.get(1)) && (!assignedAttributes_epoxyGeneratedModel.get(2))) {
            throw new IllegalStateException("A value is required for account");
        }
    }

    @Override
    public StationSearchHitCell buildView(ViewGroup parent) {
        StationSearchHitCell v = new StationSearchHitCell(parent.getContext());
        // The width fills the parent and the height wraps the content, so each hit spans the list
        // horizontally.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "MixedMutableAndImmutable"
    })
    public void handlePreBind(final EpoxyViewHolder holder, final StationSearchHitCell object,
                              final int position) {
        // Throws with this message if the model's state differs from its state when it was added,
        // which catches a setter called after add.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "MixedMutableAndImmutable"
    })
    public void bind(final StationSearchHitCell object) {
        super.bind(object);
        // Set on every full bind, even when null, so a reused view drops the callback of the model
        // it showed before.
        object.setOnClick(onClick_Function0);
        // Bit 0 wins, then bit 1, and otherwise the plain account is used; addTo has already
        // ensured that one of the three bits is set.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setAccountOnAir(accountOnAir_User);
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setAccountOnLater(accountOnLater_User);
        } else {
            object.setAccount(account_User);
        }
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "MixedMutableAndImmutable"
    })
    public void bind(final StationSearchHitCell object, EpoxyModel previousModel) {
        // A previous model of another class cannot be diffed field by field, so the full bind runs
        // instead.
        if (!(previousModel instanceof StationSearchHitCellModel_)) {
            bind(object);
            return;
        }
        StationSearchHitCellModel_ that = (StationSearchHitCellModel_) previousModel;
        super.bind(object);
        // Only a change between null and non-null reaches the view, so replacing one non-null
        // callback with another leaves the view's current callback in place.
        if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) object.setOnClick(onClick_Function0);
        // If both models use the same variant, the setter runs only when the users differ by a
        // null-safe equals; if the variant changed, it always runs. Example: the previous model
        // used accountOnLater and this one uses accountOnAir, so bit 0 is clear in that, and
        // setAccountOnAir is called.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if ((accountOnAir_User != null ? !accountOnAir_User.equals(that.accountOnAir_User) : that.accountOnAir_User != null)) {
                    object.setAccountOnAir(accountOnAir_User);
                }
            } else {
                object.setAccountOnAir(accountOnAir_User);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                if ((accountOnLater_User != null ? !accountOnLater_User.equals(that.accountOnLater_User) : that.accountOnLater_User != null)) {
                    object.setAccountOnLater(accountOnLater_User);
                }
            } else {
                object.setAccountOnLater(accountOnLater_User);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                if ((account_User != null ? !account_User.equals(that.account_User) : that.account_User != null)) {
                    object.setAccount(account_User);
                }
            } else {
                object.setAccount(account_User);
            }
        }
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "MixedMutableAndImmutable"
    })
    public void handlePostBind(final StationSearchHitCell object, int position) {
        // The bound listener runs before the second check, so a listener that mutates the model
        // makes that check throw.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public StationSearchHitCellModel_ onBind(
            OnModelBoundListener<StationSearchHitCellModel_, StationSearchHitCell> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "MixedMutableAndImmutable"
    })
    public void unbind(StationSearchHitCell object) {
        super.unbind(object);
        // The unbind listener sees the view first; then the click callback is cleared so a
        // recycled view keeps no reference to this model's callback.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnClick(null);
    }

    @Override
    public StationSearchHitCellModel_ onUnbind(
            OnModelUnboundListener<StationSearchHitCellModel_, StationSearchHitCell> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public StationSearchHitCellModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StationSearchHitCellModel_, StationSearchHitCell> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "MixedMutableAndImmutable"
    })
    public void onVisibilityStateChanged(int visibilityState, final StationSearchHitCell object) {
        // The listener is told first, then the base class handles the state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public StationSearchHitCellModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<StationSearchHitCellModel_, StationSearchHitCell> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "MixedMutableAndImmutable"
    })
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, final StationSearchHitCell object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public StationSearchHitCellModel_ accountOnAir(User accountOnAir) {
        // Null is rejected before any bit or field changes, so a failed call leaves the model as
        // it was.
        if (accountOnAir == null) {
            throw new IllegalArgumentException("accountOnAir cannot be null");
        }
        // Sets its own bit and clears the other two, nulling their fields, so equals and hashCode
        // see only the active variant. Example: account(u) then accountOnAir(v) leaves bits {0},
        // with account_User null.
        assignedAttributes_epoxyGeneratedModel.set(0);
        assignedAttributes_epoxyGeneratedModel.clear(1);
        this.accountOnLater_User = null;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        this.account_User = null;
        // onMutation runs before the new user is stored.
        onMutation();
        this.accountOnAir_User = accountOnAir;
        return this;
    }

    /**
     * Returns null unless accountOnAir was the variant set last.
     */
    public User accountOnAirUser() {
        return accountOnAir_User;
    }

    @Override
    public StationSearchHitCellModel_ accountOnLater(User accountOnLater) {
        if (accountOnLater == null) {
            throw new IllegalArgumentException("accountOnLater cannot be null");
        }
        // Same pattern as accountOnAir, with bit 1 kept and bits 0 and 2 cleared.
        assignedAttributes_epoxyGeneratedModel.set(1);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        this.accountOnAir_User = null;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        this.account_User = null;
        onMutation();
        this.accountOnLater_User = accountOnLater;
        return this;
    }

    public User accountOnLaterUser() {
        return accountOnLater_User;
    }

    @Override
    public StationSearchHitCellModel_ account(User account) {
        if (account == null) {
            throw new IllegalArgumentException("account cannot be null");
        }
        // Same pattern again, with bit 2 kept and bits 0 and 1 cleared.
        assignedAttributes_epoxyGeneratedModel.set(2);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        this.accountOnAir_User = null;
        assignedAttributes_epoxyGeneratedModel.clear(1);
        this.accountOnLater_User = null;
        onMutation();
        this.account_User = account;
        return this;
    }

    public User accountUser() {
        return account_User;
    }

    @Override
    public StationSearchHitCellModel_ onClick(@Nullable Function0<Unit> onClick) {
        // No null check here; null is a valid value that removes the click callback.
        onMutation();
        this.onClick_Function0 = onClick;
        return this;
    }

    @Nullable
    public Function0<Unit> onClick() {
        return onClick_Function0;
    }

    /**
     * Each id overload hands off to EpoxyModel and returns this model so calls can chain.
     */
    @Override
    public StationSearchHitCellModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StationSearchHitCellModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StationSearchHitCellModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StationSearchHitCellModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StationSearchHitCellModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StationSearchHitCellModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StationSearchHitCellModel_ layout(int layoutRes) {
        // The view comes from buildView, so a layout resource is never accepted.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public StationSearchHitCellModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public StationSearchHitCellModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StationSearchHitCellModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StationSearchHitCellModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public StationSearchHitCellModel_ reset() {
        // Clears listeners, variant bits, users and the callback before the base reset; after
        // this, addTo throws until an account setter is called again.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        accountOnAir_User = null;
        accountOnLater_User = null;
        account_User = null;
        onClick_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "MixedMutableAndImmutable",
            "EqualsWhichDoesntCheckParameterClass"
    })
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StationSearchHitCellModel_)) return false;
        if (!super.equals(o)) return false;
        StationSearchHitCellModel_ that = (StationSearchHitCellModel_) o;
        // Listeners count only as present or absent, not by identity, so two models with different
        // non-null listeners can still be equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Users are compared by null-safe equals; inactive variants are null in both models after
        // a setter call, so they match.
        if (accountOnAir_User != null ? !accountOnAir_User.equals(that.accountOnAir_User) : that.accountOnAir_User != null)
            return false;
        if (accountOnLater_User != null ? !accountOnLater_User.equals(that.accountOnLater_User) : that.accountOnLater_User != null)
            return false;
        if (account_User != null ? !account_User.equals(that.account_User) : that.account_User != null)
            return false;
        if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) return false;
        return true;
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "MixedMutableAndImmutable"
    })
    public int hashCode() {
        // Mirrors equals: each step multiplies by 31 and adds 1 or 0 for each listener and the
        // callback, or a user's hashCode (0 when null). Models that are equal therefore hash the
        // same.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (accountOnAir_User != null ? accountOnAir_User.hashCode() : 0);
        result = 31 * result + (accountOnLater_User != null ? accountOnLater_User.hashCode() : 0);
        result = 31 * result + (account_User != null ? account_User.hashCode() : 0);
        result = 31 * result + (onClick_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the three users, followed by the base class text; listeners and the callback
        // are left out.
        return "StationSearchHitCellModel_{" +
                "accountOnAir_User=" + accountOnAir_User +
                ", accountOnLater_User=" + accountOnLater_User +
                ", account_User=" + account_User +
                "}" +
                super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes every hit take a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
