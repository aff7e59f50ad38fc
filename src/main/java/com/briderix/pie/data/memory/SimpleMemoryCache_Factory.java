/*
 * Builds SimpleMemoryCache, which has no dependencies. create always returns one shared factory,
 * while each get() still makes a fresh, empty cache.
 */
package com.briderix.pie.data.memory;

import dagger.internal.Factory;

/**
 * Generated-style factory of SimpleMemoryCache's injected constructor.
 */
public final class SimpleMemoryCache_Factory implements Factory<SimpleMemoryCache> {
  @Override
  public SimpleMemoryCache get() {
    return newInstance();
  }

  public static SimpleMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleMemoryCache newInstance() {
    return new SimpleMemoryCache();
  }

  /**
   * The holder class is first loaded by create, so the shared factory is made only then.
   */
  private static final class InstanceHolder {
    private static final SimpleMemoryCache_Factory INSTANCE = new SimpleMemoryCache_Factory();
  }
}
