/*
 * Builds DetailTopicViewModel instances from a Gson and an ApiController for the dependency graph.
 * Only providers are stored, so get() resolves both dependencies when called and hands them to
 * newInstance, which callers may also use directly with ready arguments.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailTopicViewModel_Factory implements Factory<DetailTopicViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public DetailTopicViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public DetailTopicViewModel get() {
    // Every call constructs a separate view model.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static DetailTopicViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new DetailTopicViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  public static DetailTopicViewModel newInstance(Gson gson, ApiController apiController) {
    return new DetailTopicViewModel(gson, apiController);
  }
}
