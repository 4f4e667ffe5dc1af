package com.talsalor.app.show.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.show.model.ShowGuest;

/**
 * A builder interface to generate {@link ShowGuestItemViewModel} models.
 */
@EpoxyBuildScope
public interface ShowGuestItemViewModelBuilder {

  /**
   * Set the guest item shown by the model.
   */
  ShowGuestItemViewModelBuilder item(ShowGuest item);

  /**
   * Add a {@link OnModelBoundListener} that will be called when the model is bound to a
   * view.
   */
  ShowGuestItemViewModelBuilder onBind(
          OnModelBoundListener<ShowGuestItemViewModel_, ShowGuestItemView> listener);

  /**
   * Add a {@link OnModelUnboundListener} that will be called when the model is unbound from a
   * view.
   */
  ShowGuestItemViewModelBuilder onUnbind(
          OnModelUnboundListener<ShowGuestItemViewModel_, ShowGuestItemView> listener);

  /**
   * Add a {@link OnModelVisibilityStateChangedListener} that will be called when the visibility
   * state of the model changes.
   */
  ShowGuestItemViewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<ShowGuestItemViewModel_, ShowGuestItemView> listener);

  /**
   * Add a {@link OnModelVisibilityChangedListener} that will be called when the visibility of the
   * model changes.
   */
  ShowGuestItemViewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<ShowGuestItemViewModel_, ShowGuestItemView> listener);

  /**
   * Specify a span size for this model.
   */
  ShowGuestItemViewModelBuilder spanSizeOverride(
          EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Every id overload sets the single model id, and when several are called the last one wins. Ids
   * tell Epoxy which model is which across rebuilds.
   */
  ShowGuestItemViewModelBuilder id(long id);

  /**
   * The two longs are hashed together into one id.
   */
  ShowGuestItemViewModelBuilder id(long id1, long id2);

  /**
   * The characters are hashed into a long id, so two different strings can rarely collide.
   */
  ShowGuestItemViewModelBuilder id(CharSequence id);

  ShowGuestItemViewModelBuilder id(CharSequence id1, long id2);

  /**
   * Varargs lets a string id be combined with any number of further string parts.
   */
  ShowGuestItemViewModelBuilder id(CharSequence id, CharSequence... otherIds);

  ShowGuestItemViewModelBuilder id(Number... ids);
}
