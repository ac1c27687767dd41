/*
 * Supplies PrefManager to the dependency graph: each get pulls a Context from the stored provider
 * and passes it to AppModule.providePrefManager, throwing if that returns null.
 */
package brite.pandoraBox.di;

import android.content.Context;

import brite.pandoraBox.data.local.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefManagerFactory implements Factory<PrefManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePrefManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManager get() {
    return providePrefManager(contextProvider.get());
  }

  public static AppModule_ProvidePrefManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePrefManagerFactory(contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context, so no provider is needed.
   */
  public static PrefManager providePrefManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePrefManager(context));
  }
}
