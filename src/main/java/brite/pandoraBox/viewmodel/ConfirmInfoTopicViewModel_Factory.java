/*
 * Builds ConfirmInfoTopicViewModel instances from a Gson and an ApiController for the dependency
 * graph. Only providers are stored, so get() fetches both dependencies when it is called and hands
 * them to newInstance, which callers can also invoke directly with ready arguments.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmInfoTopicViewModel_Factory implements Factory<ConfirmInfoTopicViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public ConfirmInfoTopicViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public ConfirmInfoTopicViewModel get() {
    // Every call constructs a fresh view model rather than reusing an earlier one.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static ConfirmInfoTopicViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new ConfirmInfoTopicViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  public static ConfirmInfoTopicViewModel newInstance(Gson gson, ApiController apiController) {
    return new ConfirmInfoTopicViewModel(gson, apiController);
  }
}
