/*
 * Builds CreateCommentViewModel instances from a Gson and an ApiController for the dependency
 * graph. Because only providers are kept, get() resolves both values at call time and forwards
 * them to newInstance, which can also be called directly with arguments in hand.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCommentViewModel_Factory implements Factory<CreateCommentViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public CreateCommentViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public CreateCommentViewModel get() {
    // A new view model results from every call.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static CreateCommentViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new CreateCommentViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  public static CreateCommentViewModel newInstance(Gson gson, ApiController apiController) {
    return new CreateCommentViewModel(gson, apiController);
  }
}
