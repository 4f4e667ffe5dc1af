/*
 * Lists the chainable setters for a term row in the suggestions list: ids, bound, unbound and
 * visibility listeners, span sizing, the term text and a click callback. Each setter returns the
 * builder, so calls can be chained in one expression.
 */
package com.talsalor.app.request.ui.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface RequestSuggestionsTermViewModelBuilder {

    RequestSuggestionsTermViewModelBuilder id(long id);

    RequestSuggestionsTermViewModelBuilder id(long id1, long id2);

    RequestSuggestionsTermViewModelBuilder id(CharSequence key);

    RequestSuggestionsTermViewModelBuilder id(CharSequence key, long id);

    RequestSuggestionsTermViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RequestSuggestionsTermViewModelBuilder id(Number... ids);

    /**
     * The listener types name the concrete model class, so callbacks receive that model and its
     * RequestSuggestionsTermView.
     */
    RequestSuggestionsTermViewModelBuilder onBind(
            OnModelBoundListener<RequestSuggestionsTermViewModel_, RequestSuggestionsTermView> listener);

    RequestSuggestionsTermViewModelBuilder onUnbind(OnModelUnboundListener<RequestSuggestionsTermViewModel_, RequestSuggestionsTermView> listener);

    RequestSuggestionsTermViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RequestSuggestionsTermViewModel_, RequestSuggestionsTermView> listener);

    RequestSuggestionsTermViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RequestSuggestionsTermViewModel_, RequestSuggestionsTermView> listener);

    RequestSuggestionsTermViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    RequestSuggestionsTermViewModelBuilder term(String term);

    /**
     * Takes a Kotlin no-argument function; a Java caller supplies a lambda that returns
     * Unit.INSTANCE.
     */
    RequestSuggestionsTermViewModelBuilder clickListener(
            Function0<Unit> clickListener);
}
