/*
 * Chainable builder interface for a MentionSuggestionItemView model, where each method returns the
 * builder so calls can be chained in an Epoxy build block. It offers id overloads, the Mention
 * item to show, span size, bind and visibility listeners, and two click-listener forms.
 * @EpoxyBuildScope marks the interface as a DSL scope so that, inside a nested build lambda,
 * methods of an outer builder cannot be called by mistake without naming it.
 */
package com.talsalor.app.station.chat.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.Mention;

@EpoxyBuildScope
public interface MentionSuggestionItemViewModelBuilder {
  MentionSuggestionItemViewModelBuilder id(long id);

  MentionSuggestionItemViewModelBuilder id(long id1, long id2);

  MentionSuggestionItemViewModelBuilder id(CharSequence key);

  MentionSuggestionItemViewModelBuilder id(CharSequence key1, long id2);

  MentionSuggestionItemViewModelBuilder id(CharSequence key1, CharSequence... keys);

  MentionSuggestionItemViewModelBuilder id(Number... ids);

  /**
   * Supplies the Mention the suggestion row displays.
   */
  MentionSuggestionItemViewModelBuilder item(Mention item);

  MentionSuggestionItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MentionSuggestionItemViewModelBuilder onBind(
      OnModelBoundListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> listener);

  MentionSuggestionItemViewModelBuilder onUnbind(
      OnModelUnboundListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> listener);

  MentionSuggestionItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> listener);

  MentionSuggestionItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> listener);

  /**
   * Takes a plain View.OnClickListener that receives only the clicked view.
   */
  MentionSuggestionItemViewModelBuilder clickListener(
      View.OnClickListener clickListener);

  /**
   * Takes a model-aware listener whose callback also receives the model, the view and the
   * position, so the handler can read the clicked Mention from the model.
   */
  MentionSuggestionItemViewModelBuilder clickListener(
      OnModelClickListener<MentionSuggestionItemViewModel_, MentionSuggestionItemView> clickListener);
}
