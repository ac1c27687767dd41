/*
 * Creates RankingViewModel objects from a Gson provider and an ApiController provider. get()
 * resolves both and forwards them to newInstance; create() builds a factory around the providers;
 * newInstance invokes the constructor directly with ready dependencies.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingViewModel_Factory implements Factory<RankingViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get() is called.
   */
  public RankingViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public RankingViewModel get() {
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static RankingViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new RankingViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  public static RankingViewModel newInstance(Gson gson, ApiController apiController) {
    return new RankingViewModel(gson, apiController);
  }
}
