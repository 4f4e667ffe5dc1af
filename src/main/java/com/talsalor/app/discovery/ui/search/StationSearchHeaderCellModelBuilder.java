package com.talsalor.app.discovery.ui.search;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for creating {@link StationSearchHeaderCellModel_} objects.
 */
@SuppressWarnings("WeakerAccess")
@EpoxyBuildScope
public interface StationSearchHeaderCellModelBuilder {
  /**
   * Every method returns this builder so calls can be chained. Epoxy diffs models by id, so the id
   * must be unique and stable among the models of one build.
   */
  StationSearchHeaderCellModelBuilder id(long id);

  /**
   * Two longs are combined into one id, for cases where one number alone could repeat, such as a
   * section index with an item id.
   */
  StationSearchHeaderCellModelBuilder id(long id1, long id2);

  /**
   * Use a text key when the model has no numeric identity, for example a fixed header name.
   */
  StationSearchHeaderCellModelBuilder id(CharSequence key);

  /**
   * A text key plus a number, for ids formed from a type tag and a numeric key.
   */
  StationSearchHeaderCellModelBuilder id(CharSequence key1, long id2);

  /**
   * Several text keys are combined into a single id, so the same keys give the same id across
   * builds.
   */
  StationSearchHeaderCellModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Any count of numbers is folded into a single id.
   */
  StationSearchHeaderCellModelBuilder id(Number... ids);

  /**
   * The {@link View.OnClickListener} that will handle clicks in the "see all" button.
   */
  StationSearchHeaderCellModelBuilder seeAllOnClickListener(View.OnClickListener seeAllOnClickListener);

  /**
   * The {@link OnModelClickListener} that will handle clicks in the "see all" button.
   */
  StationSearchHeaderCellModelBuilder seeAllOnClickListener(OnModelClickListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> seeAllOnClickListener);

  /**
   * The title to show in the header cell.
   */
  StationSearchHeaderCellModelBuilder header(CharSequence header);

  /**
   * The title to show in the header cell, as a string resource.
   */
  StationSearchHeaderCellModelBuilder header(int defaultValue);

  /**
   * The title to show in the header cell, as a formatted string resource.
   */
  StationSearchHeaderCellModelBuilder header(int defaultValueId,
      Object... formatArgs);

  /**
   * The title to show in the header cell, as a formatted plurals resource.
   */
  StationSearchHeaderCellModelBuilder headerQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Whether the see all button should be visible.
   */
  StationSearchHeaderCellModelBuilder seeAllVisible(boolean seeAllVisible);

  /**
   * Set an {@link OnModelBoundListener} that will be called when the model is bound.
   */
  StationSearchHeaderCellModelBuilder onBind(
      OnModelBoundListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> listener);

  /**
   * Set an {@link OnModelUnboundListener} that will be called when the model is unbound.
   */
  StationSearchHeaderCellModelBuilder onUnbind(
      OnModelUnboundListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> listener);

  /**
   * Set an {@link OnModelVisibilityStateChangedListener} that will be called when the model's visibility state has changed.
   */
  StationSearchHeaderCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> listener);

  /**
   * Set an {@link OnModelVisibilityChangedListener} that will be called when the model's visibility has changed.
   */
  StationSearchHeaderCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StationSearchHeaderCellModel_, StationSearchHeaderCell> listener);

  /**
   * Set an {@link EpoxyModel.SpanSizeOverrideCallback} that specifies how many spans this model should take up in a grid layout.
   */
  StationSearchHeaderCellModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
