/*
 * Declares the chained setup calls for StationSearchSubheaderCellModel_: id overloads, a span size
 * override, four ways to give the header, and bind, unbind and visibility listeners. Each call
 * returns the builder so calls can chain. @EpoxyBuildScope limits which builder's calls can be
 * reached inside nested Kotlin build blocks.
 */
package com.talsalor.app.discovery.ui.search;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface StationSearchSubheaderCellModelBuilder {
    StationSearchSubheaderCellModelBuilder id(long id);

    StationSearchSubheaderCellModelBuilder id(long id1, long id2);

    StationSearchSubheaderCellModelBuilder id(CharSequence key);

    StationSearchSubheaderCellModelBuilder id(CharSequence key, long id);

    StationSearchSubheaderCellModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StationSearchSubheaderCellModelBuilder id(Number... ids);

    StationSearchSubheaderCellModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The header can come from a string resource, a formatted resource, a plural resource or plain
     * text.
     */
    StationSearchSubheaderCellModelBuilder header(int stringRes);

    StationSearchSubheaderCellModelBuilder header(int stringRes, Object... formatArgs);

    /**
     * quantity chooses the plural form of quantityRes, and formatArgs fill its placeholders.
     */
    StationSearchSubheaderCellModelBuilder headerQuantityRes(int quantityRes, int quantity,
                                                             Object... formatArgs);

    StationSearchSubheaderCellModelBuilder header(CharSequence header);

    StationSearchSubheaderCellModelBuilder onBind(
            OnModelBoundListener<StationSearchSubheaderCellModel_, StationSearchSubheaderCell> listener);

    StationSearchSubheaderCellModelBuilder onUnbind(
            OnModelUnboundListener<StationSearchSubheaderCellModel_, StationSearchSubheaderCell> listener);

    StationSearchSubheaderCellModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StationSearchSubheaderCellModel_, StationSearchSubheaderCell> listener);

    StationSearchSubheaderCellModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StationSearchSubheaderCellModel_, StationSearchSubheaderCell> listener);
}
