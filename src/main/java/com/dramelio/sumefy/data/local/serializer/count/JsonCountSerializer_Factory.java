/*
 * Supplies JsonCountSerializer objects to Dagger. get and newInstance each build a new serializer
 * with no arguments, while create hands back one shared factory.
 */
package com.dramelio.sumefy.data.local.serializer.count;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class JsonCountSerializer_Factory implements Factory<JsonCountSerializer> {
  @Override
  public JsonCountSerializer get() {
    return newInstance();
  }

  public static JsonCountSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonCountSerializer newInstance() {
    return new JsonCountSerializer();
  }

  // The holder class delays building the shared factory until create first reads INSTANCE, and it
  // relies on JVM class initialization to run that once.
  private static final class InstanceHolder {
    static final JsonCountSerializer_Factory INSTANCE = new JsonCountSerializer_Factory();
  }
}
