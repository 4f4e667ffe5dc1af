/*
 * Describes one full-width row in an Epoxy-backed list: it holds a DiscoveryStation, a position
 * and a click callback, and pushes them onto a MostStreamedStationView that is built in code. Each
 * setter calls onMutation and returns this, so calls can be chained; addTo then insists that item
 * has been set. Binding copies the values to the view, and when a previous model is given, only
 * the values that differ are reapplied. equals and hashCode cover the item, the position and
 * whether each listener is present, and Epoxy's diffing uses them to decide when a row must be
 * rebound.
 */
package com.talsalor.app.discovery.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.discovery.model.DiscoveryStation;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MostStreamedStationViewModel_ extends EpoxyModel<MostStreamedStationView> implements GeneratedModel<MostStreamedStationView>, MostStreamedStationViewModelBuilder {
    private OnModelBoundListener<MostStreamedStationViewModel_, MostStreamedStationView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MostStreamedStationViewModel_, MostStreamedStationView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MostStreamedStationViewModel_, MostStreamedStationView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MostStreamedStationViewModel_, MostStreamedStationView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that item has been given a value: item(...) sets it, addTo tests it and reset
     * clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    private DiscoveryStation item_DiscoveryStation;
    /**
     * position starts at 0 and the click callback starts as null, so both are optional; reset puts
     * back these same defaults.
     */
    private int position_Int = 0;
    private Function1<? super View, Unit> onClickListener_Function1 = null;

    @Override
    public void addTo(EpoxyController controller) {
        // The base class registers the model first, and only then is the required item checked, so
        // a model added without item(...) fails here with IllegalStateException rather than later
        // during binding.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public MostStreamedStationView buildView(ViewGroup parent) {
        MostStreamedStationView view = new MostStreamedStationView(parent.getContext());
        // Both dimensions are -2, Android's WRAP_CONTENT, so the row sizes to its content, and
        // MarginLayoutParams lets the parent apply margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MostStreamedStationView object, final int position) {
        // Throws if any setter ran after addTo, because the controller diffed the state captured
        // when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final MostStreamedStationView object) {
        super.bind(object);
        // The callback, item and position are pushed on every full bind, so a recycled view never
        // keeps another row's values.
        object.setOnClickListener(this.onClickListener_Function1);
        object.setItem(this.item_DiscoveryStation);
        object.setPosition(this.position_Int);
    }

    @Override
    public void bind(final MostStreamedStationView object, EpoxyModel previousModel) {
        // A previous model of another type has no fields that can be compared, so the whole view
        // is rebound.
        if (!(previousModel instanceof MostStreamedStationViewModel_)) {
            bind(object);
            return;
        }
        MostStreamedStationViewModel_ that = (MostStreamedStationViewModel_) previousModel;
        super.bind(object);
        Function1<? super View, Unit> onClickListener = this.onClickListener_Function1;
        // Listeners are only compared by presence, as in equals()
        if ((onClickListener == null) != (that.onClickListener_Function1 == null)) {
            object.setOnClickListener(onClickListener);
        }
        DiscoveryStation discoveryStation = this.item_DiscoveryStation;
        // The item is compared null-safely with equals: if the previous item is equal to the new
        // one, setItem is skipped; if it differs, or only one of the two is null, setItem is
        // called.
        if (discoveryStation != null) {
            if (!discoveryStation.equals(that.item_DiscoveryStation)) {
                object.setItem(this.item_DiscoveryStation);
            }
        } else if (that.item_DiscoveryStation != null) {
            object.setItem(this.item_DiscoveryStation);
        }
        int position = this.position_Int;
        // Compared by value: a previous position of 2 and a new one of 3 leads to setPosition(3),
        // while equal values leave the view alone.
        if (position != that.position_Int) {
            object.setPosition(position);
        }
    }

    @Override
    public void handlePostBind(final MostStreamedStationView object, int position) {
        // The bound listener runs after the view's fields are set, and the validation after it
        // catches a model changed inside bind or inside that listener.
        OnModelBoundListener<MostStreamedStationViewModel_, MostStreamedStationView> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MostStreamedStationViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MostStreamedStationViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MostStreamedStationViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MostStreamedStationViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MostStreamedStationViewModel_ id(CharSequence key, CharSequence... otherIds) {
        super.id(key, otherIds);
        return this;
    }

    @Override
    public MostStreamedStationViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MostStreamedStationViewModel_ layout(int layoutRes) {
        // Views come from buildView, so a layout resource can never be used; getDefaultLayout
        // refuses for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MostStreamedStationViewModel_ onBind(OnModelBoundListener<MostStreamedStationViewModel_, MostStreamedStationView> onModelBoundListener) {
        // onMutation runs before the field changes, so the base class can reject changes to a
        // model that a controller already holds.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(MostStreamedStationView object) {
        super.unbind(object);
        OnModelUnboundListener<MostStreamedStationViewModel_, MostStreamedStationView> onModelUnboundListener_epoxyGeneratedModel = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Only the click callback is cleared when the view is released, so a recycled view cannot
        // fire this model's callback; the item and position stay on the view until the next bind.
        object.setOnClickListener((Function1<View, Unit>) null);
    }

    @Override
    public MostStreamedStationViewModel_ onUnbind(OnModelUnboundListener<MostStreamedStationViewModel_, MostStreamedStationView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final MostStreamedStationView object) {
        OnModelVisibilityStateChangedListener<MostStreamedStationViewModel_, MostStreamedStationView> onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The user's listener sees the new visibility state before the base class handles it.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MostStreamedStationViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MostStreamedStationViewModel_, MostStreamedStationView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final MostStreamedStationView object) {
        OnModelVisibilityChangedListener<MostStreamedStationViewModel_, MostStreamedStationView> onModelVisibilityChangedListener_epoxyGeneratedModel = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener gets the visible fractions and pixel sizes exactly as they were passed
            // in, before the base class handles them.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MostStreamedStationViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MostStreamedStationViewModel_, MostStreamedStationView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public MostStreamedStationViewModel_ item(DiscoveryStation item) {
        // A null station is rejected with IllegalArgumentException before the flag is set, so a
        // set bit 0 always means a non-null item.
        if (item != null) {
            this.assignedAttributes_epoxyGeneratedModel.set(0);
            onMutation();
            this.item_DiscoveryStation = item;
            return this;
        }
        throw new IllegalArgumentException("item cannot be null");
    }

    public DiscoveryStation item() {
        return this.item_DiscoveryStation;
    }

    @Override
    public MostStreamedStationViewModel_ position(int position) {
        onMutation();
        this.position_Int = position;
        return this;
    }

    public int position() {
        return this.position_Int;
    }

    @Override
    public MostStreamedStationViewModel_ onClickListener(Function1<? super View, Unit> onClickListener) {
        onMutation();
        this.onClickListener_Function1 = onClickListener;
        return this;
    }

    public Function1<? super View, Unit> onClickListener() {
        return this.onClickListener_Function1;
    }

    @Override
    public MostStreamedStationViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MostStreamedStationViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MostStreamedStationViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MostStreamedStationViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row fill the grid width; in a 3-column grid it
        // takes all 3 spans, whatever its position.
        return totalSpanCount;
    }

    @Override
    public MostStreamedStationViewModel_ reset() {
        // Clears every listener, value and the required-item flag, so item must be set again
        // before the model can be added once more.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.item_DiscoveryStation = null;
        this.position_Int = 0;
        this.onClickListener_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MostStreamedStationViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MostStreamedStationViewModel_ that = (MostStreamedStationViewModel_) o;
        // Listeners are compared only by whether they are present, so two models with different
        // non-null listeners count as equal, and replacing one listener with another does not by
        // itself trigger a rebind.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        DiscoveryStation discoveryStation = this.item_DiscoveryStation;
        // Null-safe comparison of the items: two null items match, and a null item never matches a
        // non-null one.
        if (discoveryStation != null ? !discoveryStation.equals(that.item_DiscoveryStation) : that.item_DiscoveryStation != null) {
            return false;
        }
        if (this.position_Int != that.position_Int) {
            return false;
        }
        return (this.onClickListener_Function1 == null) == (that.onClickListener_Function1 == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0 in turn, with a factor of 31 at every step, so
        // the hash depends on whether a listener is present and not on which one it is.
        int result2 = ((result * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        int unboundFlag = this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0;
        int withUnbound = result2 + unboundFlag;
        int result3 = withUnbound * 31;
        int visibilityStateFlag = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0;
        int withVisibilityState = result3 + visibilityStateFlag;
        int result4 = withVisibilityState * 31;
        int visibilityFlag = this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0;
        int result5 = result4 + visibilityFlag;
        int result6 = result5 * 31;
        DiscoveryStation discoveryStation = this.item_DiscoveryStation;
        // The item's own hash is used (0 when it is null), then the raw position, then 1 or 0 for
        // the click callback, so models that are equal under equals get the same hash.
        int result7 = ((((result6 + (discoveryStation != null ? discoveryStation.hashCode() : 0)) * 31) + this.position_Int) * 31) + (this.onClickListener_Function1 != null ? 1 : 0);
        return result7;
    }

    @Override
    public String toString() {
        // Only the item and position are printed, followed by the base class's text; listeners are
        // left out.
        return "MostStreamedStationViewModel_{item_DiscoveryStation=" + this.item_DiscoveryStation + ", position_Int=" + this.position_Int + "}" + super.toString();
    }
}
