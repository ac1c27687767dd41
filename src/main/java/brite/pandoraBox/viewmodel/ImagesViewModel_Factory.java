/*
 * Builds ImagesViewModel objects for Dagger from a Gson provider and an ApiController provider,
 * which are held until get() is called.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagesViewModel_Factory implements Factory<ImagesViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public ImagesViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public ImagesViewModel get() {
    // Each get() asks both providers, Gson first, and constructs a new ImagesViewModel, so two
    // calls give two view models.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static ImagesViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new ImagesViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  /**
   * Static, so a caller that already holds a Gson and an ApiController can build the view model
   * without any providers.
   */
  public static ImagesViewModel newInstance(Gson gson, ApiController apiController) {
    return new ImagesViewModel(gson, apiController);
  }
}
