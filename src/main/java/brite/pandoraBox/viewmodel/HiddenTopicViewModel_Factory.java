/*
 * Builds HiddenTopicViewModel instances from a Gson and an ApiController for the dependency graph.
 * Since only providers are stored, get() fetches both values at call time and forwards them to
 * newInstance, which callers can also invoke directly with arguments already in hand.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiddenTopicViewModel_Factory implements Factory<HiddenTopicViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public HiddenTopicViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public HiddenTopicViewModel get() {
    // Each call returns a newly constructed view model.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static HiddenTopicViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new HiddenTopicViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  public static HiddenTopicViewModel newInstance(Gson gson, ApiController apiController) {
    return new HiddenTopicViewModel(gson, apiController);
  }
}
