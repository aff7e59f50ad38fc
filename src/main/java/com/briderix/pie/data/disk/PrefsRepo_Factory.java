/*
 * Builds PrefsRepo for the dependency graph. The constructor stores the two providers. Each get()
 * then reads a Moshi and a SharedPreferences from them and passes both to newInstance. Because
 * PrefsRepo's constructor restores the saved session into the global state, every get() repeats
 * that restore on a new instance.
 */
package com.briderix.pie.data.disk;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated-style factory of PrefsRepo's injected constructor.
 */
public final class PrefsRepo_Factory implements Factory<PrefsRepo> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefsRepo_Factory(Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.moshiProvider = moshiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrefsRepo get() {
    // The providers are read on each call rather than at construction, so each repo gets whatever
    // the graph supplies at that moment.
    return newInstance(moshiProvider.get(), sharedPreferencesProvider.get());
  }

  public static PrefsRepo_Factory create(Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefsRepo_Factory(moshiProvider, sharedPreferencesProvider);
  }

  public static PrefsRepo newInstance(Moshi moshi, SharedPreferences sharedPreferences) {
    return new PrefsRepo(moshi, sharedPreferences);
  }
}
