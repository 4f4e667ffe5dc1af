/*
 * Supplies Dagger with the EnumJsonAdapter for QueryType via AdapterModule.INSTANCE.typeAdapter().
 * This is the adapter type the QueryType with-type factory takes through its provider. create()
 * returns the one shared instance.
 */
package com.talsalor.app.base.network.model;

import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.talsalor.app.requesttrack.model.QueryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_TypeAdapterFactory implements Factory<EnumJsonAdapter<QueryType>> {
  @Override
  public EnumJsonAdapter<QueryType> get() {
    return typeAdapter();
  }

  public static AdapterModule_TypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumJsonAdapter<QueryType> typeAdapter() {
    // Null results fail fast with a NullPointerException, before any consumer receives them.
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.typeAdapter());
  }

  private static final class InstanceHolder {
    static final AdapterModule_TypeAdapterFactory INSTANCE = new AdapterModule_TypeAdapterFactory();
  }
}
