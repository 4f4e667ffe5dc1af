/*
 * Describes one full-width RequestResultsCarousel row in an Epoxy list. Builder-style setters
 * store carousel settings, and a bit set records which ones were set explicitly. addTo refuses the
 * model unless a models list was given, and bind pushes the stored settings onto the view. Padding
 * (resource, dp or Padding object) and sizing (views on screen or prefetch count) each form a
 * mutually exclusive group: setting one member clears the others, and bind applies only the chosen
 * one or a default. The two-argument bind compares against the previously bound model and calls
 * only the setters whose values changed.
 */
package com.talsalor.app.request.ui.recyclerview;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class RequestResultsCarouselModel_ extends EpoxyModel<RequestResultsCarousel> implements GeneratedModel<RequestResultsCarousel>, RequestResultsCarouselModelBuilder {
  /**
   * Bit meanings: 0 spanCount, 2 numViewsToShowOnScreen, 3 initialPrefetchItemCount, 4 paddingRes,
   * 5 paddingDp, 6 padding, 7 models. Bit 1 is never set here because hasFixedSize does not mark
   * itself, so that setting has no unset state and is always applied.
   */
  private final BitSet assignedAttributes = new BitSet(8);
  private OnModelBoundListener<RequestResultsCarouselModel_, RequestResultsCarousel> onModelBoundListener;

  private OnModelUnboundListener<RequestResultsCarouselModel_, RequestResultsCarousel> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<RequestResultsCarouselModel_, RequestResultsCarousel> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<RequestResultsCarouselModel_, RequestResultsCarousel> onModelVisibilityChangedListener;

  private int spanCount;

  private boolean hasFixedSize;

  private float numViewsToShowOnScreen;

  private int initialPrefetchItemCount;

  private int paddingRes;

  private int paddingDp;

  private Carousel.Padding padding;

  private List<? extends EpoxyModel<?>> models;

  /**
   * These defaults match the values reset restores. paddingDp starts at -1 rather than 0, so a
   * model with no padding choice binds setPaddingDp(-1).
   */
  public RequestResultsCarouselModel_() {
    super();
    this.hasFixedSize = false;
    this.numViewsToShowOnScreen = 0F;
    this.initialPrefetchItemCount = 0;
    this.paddingRes = 0;
    this.paddingDp = -1;
    this.padding = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The base class registers the model first. A missing models list (bit 7) then fails fast, so
    // a carousel without a list never reaches bind.
    if (!assignedAttributes.get(7)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public RequestResultsCarousel buildView(ViewGroup parent) {
    // The view is built in code with match-parent width and wrap-content height and no layout
    // resource, which is why layout and getDefaultLayout throw.
    RequestResultsCarousel v = new RequestResultsCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RequestResultsCarousel object,
      final int position) {
    // Every setter calls onMutation, so a setter run after the model was added to the controller
    // is reported here before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final RequestResultsCarousel object) {
    super.bind(object);
    // Padding precedence is resource, then dp, then Padding object, with the default paddingDp
    // when none was chosen. Each padding setter clears the other two bits, so at most one branch
    // can actually match.
    if (assignedAttributes.get(4)) {
      object.setPaddingRes(paddingRes);
    } else if (assignedAttributes.get(5)) {
      object.setPaddingDp(paddingDp);
    } else  if (assignedAttributes.get(6)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    // No bit tracks hasFixedSize, so its current value is always applied.
    object.setHasFixedSize(hasFixedSize);
    // Only one sizing option reaches the view. With neither set, numViewsToShowOnScreen is applied
    // with its default of 0.
    if (assignedAttributes.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedAttributes.get(3)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    if (assignedAttributes.get(0)) {
      object.setSpanCount(spanCount);
    } else {
      // When spanCount was never set, the no-argument setter is called and the model passes no
      // value of its own.
      object.setSpanCount();
    }
    // models is non-null here whenever addTo passed its bit-7 check, because the models setter
    // rejects null.
    object.setModels(models);
  }

  @Override
  public void bind(final RequestResultsCarousel object, EpoxyModel previousModel) {
    // A previous model of another type has nothing to compare against, so every setting is pushed
    // through the full bind.
    if (!(previousModel instanceof RequestResultsCarouselModel_)) {
      bind(object);
      return;
    }
    RequestResultsCarouselModel_ that = (RequestResultsCarouselModel_) previousModel;
    super.bind(object);
    // Each setting calls its setter only if it differs from the previous model. Example: the old
    // model set paddingRes, which left its paddingDp at -1, and the new one sets paddingDp 8;
    // because 8 differs from -1, setPaddingDp(8) runs.
    if (assignedAttributes.get(4)) {
      if (that.paddingRes != paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (assignedAttributes.get(5)) {
      if (that.paddingDp != paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (assignedAttributes.get(6)) {
      // The Padding object is compared only when the previous model also chose one. Otherwise it
      // is applied unconditionally, because the view's padding came from another source.
      if (that.assignedAttributes.get(6)) {
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else if (that.assignedAttributes.get(4)
        || that.assignedAttributes.get(5)
        || that.assignedAttributes.get(6)) {
      // Neither model chose padding only when the old bits are also clear. In that case nothing is
      // called, since the view already has the default, but if the old model chose a padding the
      // default paddingDp is reapplied.
      object.setPaddingDp(paddingDp);
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (assignedAttributes.get(2)) {
      // Float.compare treats NaN as equal to NaN and -0.0 as different from +0.0, unlike ==.
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedAttributes.get(3)) {
      if (that.initialPrefetchItemCount != initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedAttributes.get(2)
        || that.assignedAttributes.get(3)) {
      // The new model chose neither sizing option while the old one chose one, so the default
      // numViewsToShowOnScreen of 0 replaces the old setting.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    if (assignedAttributes.get(0)) {
      if (that.spanCount != spanCount) {
        object.setSpanCount(spanCount);
      }
    } else if (that.assignedAttributes.get(0)) {
      // The no-argument setSpanCount runs only when the old model had an explicit span count and
      // the new one does not.
      object.setSpanCount();
    }
    // List.equals compares elements in order, so a new list with equal contents skips setModels.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }

  @Override
  public void handlePostBind(final RequestResultsCarousel object, int position) {
    // The bound listener runs before the state check, so a listener that calls a setter on this
    // model fails the "during the bind call" check.
    if(onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RequestResultsCarouselModel_ onBind(
      OnModelBoundListener<RequestResultsCarouselModel_, RequestResultsCarousel> listener) {
    // Every listener setter calls onMutation before storing, the same as the value setters, so
    // adding a listener after addTo is caught too.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(RequestResultsCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // clear() runs after the unbind listener, so the listener sees the view before it is cleared.
    object.clear();
  }

  @Override
  public RequestResultsCarouselModel_ onUnbind(
      OnModelUnboundListener<RequestResultsCarouselModel_, RequestResultsCarousel> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RequestResultsCarousel view) {
    if(onModelVisibilityStateChangedListener != null) {
      // The listener is notified before the base class handles the new state.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public RequestResultsCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequestResultsCarouselModel_, RequestResultsCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RequestResultsCarousel view) {
    if(onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public RequestResultsCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RequestResultsCarouselModel_, RequestResultsCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public RequestResultsCarouselModel_ spanCount(int spanCount) {
    // The bit is set so bind and the diffing overload know an explicit span count replaces the
    // no-argument default.
    assignedAttributes.set(0);
    onMutation();
    this.spanCount = spanCount;
    return this;
  }

  public int spanCount() {
    return spanCount;
  }

  @Override
  public RequestResultsCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize;
  }

  @Override
  public RequestResultsCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Choosing views on screen clears the prefetch choice and zeroes its value. A stale prefetch
    // count would otherwise still affect equals and hashCode. initialPrefetchItemCount does the
    // mirror image.
    assignedAttributes.set(2);
    assignedAttributes.clear(3);
    this.initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen;
  }

  @Override
  public RequestResultsCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    assignedAttributes.set(3);
    assignedAttributes.clear(2);
    this.numViewsToShowOnScreen = 0F;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount;
  }

  /**
   * Sets padding around the carousel.
   */
  @Override
  public RequestResultsCarouselModel_ paddingRes(int paddingRes) {
    // This clears the dp and Padding choices and restores their defaults (-1 and null), keeping at
    // most one of bits 4 to 6 set. The other two padding setters follow the same pattern.
    assignedAttributes.set(4);
    assignedAttributes.clear(5);
    this.paddingDp = -1;
    assignedAttributes.clear(6);
    this.padding = null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  public int paddingResInt() {
    return paddingRes;
  }

  /**
   * Sets padding around the carousel.
   */
  @Override
  public RequestResultsCarouselModel_ paddingDp(int paddingDp) {
    assignedAttributes.set(5);
    assignedAttributes.clear(4);
    this.paddingRes = 0;
    assignedAttributes.clear(6);
    this.padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp;
  }

  /**
   * Sets padding around the carousel.
   */
  @Override
  public RequestResultsCarouselModel_ padding(Carousel.Padding padding) {
    assignedAttributes.set(6);
    assignedAttributes.clear(4);
    this.paddingRes = 0;
    assignedAttributes.clear(5);
    this.paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  @Override
  public RequestResultsCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Rejecting null here is what lets bit 7 imply a non-null list.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes.set(7);
    onMutation();
    this.models = models;
    return this;
  }

  @Override
  public RequestResultsCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RequestResultsCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RequestResultsCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RequestResultsCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RequestResultsCarouselModel_ id(CharSequence key1, CharSequence... _key) {
    super.id(key1, _key);
    return this;
  }

  @Override
  public RequestResultsCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RequestResultsCarouselModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource has no effect and is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RequestResultsCarouselModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RequestResultsCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RequestResultsCarouselModel_ show(boolean shouldShow) {
    super.show(shouldShow);
    return this;
  }

  @Override
  public RequestResultsCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid width. For example, a 3-span grid gives this row 3 spans
    // whatever its position.
    return totalSpanCount;
  }

  @Override
  public RequestResultsCarouselModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // All bits are cleared and every field returns to its constructor default, with spanCount 0,
    // before the base class resets its own state.
    assignedAttributes.clear();
    spanCount = 0;
    hasFixedSize = false;
    numViewsToShowOnScreen = 0F;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    paddingDp = -1;
    padding = null;
    models = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RequestResultsCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    RequestResultsCarouselModel_ that = (RequestResultsCarouselModel_) o;
    // Listeners count only by presence, so replacing one non-null listener with another does not
    // make the models unequal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (spanCount != that.spanCount) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // Float.compare keeps equals consistent with the diffing bind, which uses the same comparison.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + spanCount;
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // +0.0 and -0.0 both hash to 0 because != treats them as equal. Any other value, including
    // NaN, hashes by its float bits.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequestResultsCarouselModel_{" +
        "spanCount_Int=" + spanCount +
        ", hasFixedSize_Boolean=" + hasFixedSize +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
        ", paddingRes_Int=" + paddingRes +
        ", paddingDp_Int=" + paddingDp +
        ", padding_Padding=" + padding +
        ", models_List=" + models +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save and restore this view's state when its row is recycled.
    return true;
  }
}
