/*
 * Creates NewsViewModel objects for Dagger using a Gson provider and an ApiController provider.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public NewsViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public NewsViewModel get() {
    // Each call resolves Gson, then ApiController, and returns a new NewsViewModel built from
    // them.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new NewsViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  /**
   * Static, so the view model can be built from ready values without going through the providers.
   */
  public static NewsViewModel newInstance(Gson gson, ApiController apiController) {
    return new NewsViewModel(gson, apiController);
  }
}
