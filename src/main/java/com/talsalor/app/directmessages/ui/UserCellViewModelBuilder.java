package com.talsalor.app.directMessages.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for {@link UserCellViewModel_}.
 */
@EpoxyBuildScope
public interface UserCellViewModelBuilder {
  UserCellViewModelBuilder id(long id);

  UserCellViewModelBuilder id(Number... ids);

  UserCellViewModelBuilder id(long key1, long key2);

  UserCellViewModelBuilder id(CharSequence key);

  UserCellViewModelBuilder id(CharSequence key1, CharSequence... key2Varargs);

  UserCellViewModelBuilder id(CharSequence key1, long key2);

  UserCellViewModelBuilder onBind(OnModelBoundListener<UserCellViewModel_, UserCellView> listener);

  UserCellViewModelBuilder onUnbind(OnModelUnboundListener<UserCellViewModel_, UserCellView> listener);

  UserCellViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserCellViewModel_, UserCellView> listener);

  UserCellViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserCellViewModel_, UserCellView> listener);

  UserCellViewModelBuilder item(User item);

  UserCellViewModelBuilder onClickCallback(Function0<Unit> onClickCallback);

  UserCellViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
