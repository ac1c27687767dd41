/*
 * Creates InputInfoTopicViewModel instances for Dagger and takes a Gson and an ApiController from
 * stored providers at each request.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputInfoTopicViewModel_Factory implements Factory<InputInfoTopicViewModel> {
  /**
   * The factory keeps providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public InputInfoTopicViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public InputInfoTopicViewModel get() {
    // Resolves Gson before ApiController and then builds a fresh view model; this factory caches
    // no instance.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static InputInfoTopicViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new InputInfoTopicViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  public static InputInfoTopicViewModel newInstance(Gson gson, ApiController apiController) {
    return new InputInfoTopicViewModel(gson, apiController);
  }
}
