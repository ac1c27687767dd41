/*
 * Supplies MainViewModel objects to Dagger by holding Gson and ApiController providers and calling
 * the constructor with their values.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public MainViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public MainViewModel get() {
    // Makes a new MainViewModel on each call; the providers, not this factory, decide whether the
    // Gson or ApiController objects are shared.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    // create and the public constructor do the same thing; create is the static entry point.
    return new MainViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  public static MainViewModel newInstance(Gson gson, ApiController apiController) {
    return new MainViewModel(gson, apiController);
  }
}
