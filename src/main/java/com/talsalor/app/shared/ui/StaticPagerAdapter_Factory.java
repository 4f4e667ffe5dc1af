/*
 * Supplies StaticPagerAdapter objects for Dagger, each tied to a ViewPager from the held provider.
 * get() fetches the pager on every call and builds a fresh adapter through newInstance, and create
 * wraps a provider in a new factory.
 */
package com.talsalor.app.shared.ui;

import androidx.viewpager.widget.ViewPager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticPagerAdapter_Factory implements Factory<StaticPagerAdapter> {
  private final Provider<ViewPager> viewPagerProvider;

  public StaticPagerAdapter_Factory(Provider<ViewPager> viewPagerProvider) {
    this.viewPagerProvider = viewPagerProvider;
  }

  @Override
  public StaticPagerAdapter get() {
    return newInstance(viewPagerProvider.get());
  }

  public static StaticPagerAdapter_Factory create(Provider<ViewPager> viewPagerProvider) {
    return new StaticPagerAdapter_Factory(viewPagerProvider);
  }

  public static StaticPagerAdapter newInstance(ViewPager viewPager) {
    return new StaticPagerAdapter(viewPager);
  }
}
