/*
 * Produces MyFavouriteViewModel objects for Dagger by reading a Gson and an ApiController from
 * providers stored at construction.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavouriteViewModel_Factory implements Factory<MyFavouriteViewModel> {
  /**
   * Stored as providers, so each dependency is looked up on each get() call and not once when the
   * factory is made.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public MyFavouriteViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public MyFavouriteViewModel get() {
    // Creates a new view model on each call; this factory caches nothing.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static MyFavouriteViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new MyFavouriteViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  public static MyFavouriteViewModel newInstance(Gson gson, ApiController apiController) {
    return new MyFavouriteViewModel(gson, apiController);
  }
}
