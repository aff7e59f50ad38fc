package com.briderix.pie.base;

import android.app.Activity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.inject.Inject;

/**
 * Fills the {@code @Inject} fields of a fragment or dialog whose type is an Activity with the host
 * activity it was attached to (e.g. {@code @Inject lateinit var myActivity: SplashActivity}). A
 * field whose type the host is not an instance of is left alone.
 */
final class HostInjector {
  private HostInjector() {
  }

  static void injectHost(Object target, Class<?> base, Activity host) {
    if (host == null) {
      return;
    }
    for (Class<?> type = target.getClass(); type != null && type != base; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers())
            || !field.isAnnotationPresent(Inject.class)
            || !Activity.class.isAssignableFrom(field.getType())
            || !field.getType().isInstance(host)) {
          continue;
        }
        try {
          field.setAccessible(true);
          field.set(target, host);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException("cannot inject the host into " + field, e);
        }
      }
    }
  }
}
