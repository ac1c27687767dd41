/*
 * Constructs SettingHiddenWordViewModel objects for Dagger from a Gson provider and an
 * ApiController provider. get() fetches one of each and forwards them to newInstance, which calls
 * the constructor; create() wraps a provider pair in a new factory.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingHiddenWordViewModel_Factory implements Factory<SettingHiddenWordViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public SettingHiddenWordViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public SettingHiddenWordViewModel get() {
    // A fresh view model comes back on every call; sharing of its Gson and ApiController rests on
    // how the providers are scoped.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static SettingHiddenWordViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new SettingHiddenWordViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  public static SettingHiddenWordViewModel newInstance(Gson gson, ApiController apiController) {
    return new SettingHiddenWordViewModel(gson, apiController);
  }
}
