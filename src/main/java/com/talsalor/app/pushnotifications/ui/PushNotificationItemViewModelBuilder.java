package com.talsalor.app.pushnotifications.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.NotificationSetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link com.talsalor.app.pushnotifications.ui.PushNotificationItemViewModel_} instances.
 */
@EpoxyBuildScope
public interface PushNotificationItemViewModelBuilder {

    /**
     * Each id overload sets the Epoxy id used to match this row across builds, so it should stay
     * stable for the same setting.
     */
    PushNotificationItemViewModelBuilder id(long id1, long id2);

    PushNotificationItemViewModelBuilder id(long id);

    PushNotificationItemViewModelBuilder id(CharSequence key, long id);

    PushNotificationItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    PushNotificationItemViewModelBuilder id(Number... ids);

    PushNotificationItemViewModelBuilder id(CharSequence key);

    /**
     * The listener runs after the view has been bound to this model's values.
     */
    PushNotificationItemViewModelBuilder onBind(OnModelBoundListener<PushNotificationItemViewModel_, PushNotificationItemView> listener);

    /**
     * Set a callback to listen for when this model is unbound.
     */
    PushNotificationItemViewModelBuilder onUnbind(OnModelUnboundListener<PushNotificationItemViewModel_, PushNotificationItemView> listener);

    /**
     * Set a callback to listen for a change in visibility of an item at the model level.
     */
    PushNotificationItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PushNotificationItemViewModel_, PushNotificationItemView> listener);

    /**
     * Receives visible percentages and pixel sizes for both height and width.
     */
    PushNotificationItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PushNotificationItemViewModel_, PushNotificationItemView> listener);

    /**
     * Set a callback to override the span size for this model in a grid layout.
     */
    PushNotificationItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Required. A null item is rejected, and adding the model without one throws.
     */
    PushNotificationItemViewModelBuilder item(NotificationSetting item);

    /**
     * Optional. The listener is removed from the view on unbind.
     */
    PushNotificationItemViewModelBuilder changeListener(Function1<? super Boolean, Unit> changeListener);
}
