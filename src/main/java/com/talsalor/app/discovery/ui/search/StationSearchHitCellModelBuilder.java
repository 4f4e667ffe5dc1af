/*
 * Declares the chained setters that StationSearchHitCellModel_ offers: six id overloads, three
 * setters that each take a User, a nullable click callback, bind and visibility listeners, and a
 * span override. Each setter returns the builder, so calls can be chained inside a build scope.
 */
package com.talsalor.app.discovery.ui.search;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.User;

import javax.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link com.talsalor.app.discovery.ui.search.StationSearchHitCellModel_} instances.
 */
@EpoxyBuildScope
public interface StationSearchHitCellModelBuilder {
  /**
   * The id overloads accept numbers, keys or combinations of both, and each returns the builder
   * for chaining.
   */
  StationSearchHitCellModelBuilder id(long id);

  StationSearchHitCellModelBuilder id(long id1, long id2);

  StationSearchHitCellModelBuilder id(CharSequence key);

  StationSearchHitCellModelBuilder id(CharSequence key, long id);

  StationSearchHitCellModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StationSearchHitCellModelBuilder id(Number... ids);

  /**
   * The three account setters take the same User type and differ only by name here.
   */
  StationSearchHitCellModelBuilder account(User account);

  StationSearchHitCellModelBuilder accountOnAir(User account);

  StationSearchHitCellModelBuilder accountOnLater(User account);

  /**
   * The callback is annotated nullable, so null may be passed to clear it.
   */
  StationSearchHitCellModelBuilder onClick(@Nullable Function0<Unit> onClick);

  StationSearchHitCellModelBuilder onBind(
      OnModelBoundListener<StationSearchHitCellModel_, StationSearchHitCell> listener);

  StationSearchHitCellModelBuilder onUnbind(
      OnModelUnboundListener<StationSearchHitCellModel_, StationSearchHitCell> listener);

  StationSearchHitCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StationSearchHitCellModel_, StationSearchHitCell> listener);

  StationSearchHitCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StationSearchHitCellModel_, StationSearchHitCell> listener);

  StationSearchHitCellModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
