/*
 * Builds WelcomeViewModel instances from three providers, a Gson, an ApiController and a
 * PrefManager. get() resolves all three and passes them to newInstance, which calls the
 * constructor; create() is a static wrapper around the constructor of this factory.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;
import brite.pandoraBox.data.local.PrefManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Only stores the three providers; resolution waits until get().
   */
  public WelcomeViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider, Provider<PrefManager> prefManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Providers are queried in constructor order, gson, apiController, prefManager, and each call
    // returns a new view model.
    return newInstance(gsonProvider.get(), apiControllerProvider.get(), prefManagerProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider, Provider<PrefManager> prefManagerProvider) {
    return new WelcomeViewModel_Factory(gsonProvider, apiControllerProvider, prefManagerProvider);
  }

  /**
   * For callers holding ready dependencies; no provider is involved.
   */
  public static WelcomeViewModel newInstance(Gson gson, ApiController apiController,
      PrefManager prefManager) {
    return new WelcomeViewModel(gson, apiController, prefManager);
  }
}
