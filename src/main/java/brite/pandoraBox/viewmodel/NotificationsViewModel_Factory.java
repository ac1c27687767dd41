/*
 * Builds a NotificationsViewModel each time get() runs by pulling a Gson and an ApiController from
 * the stored providers and passing them to newInstance, which calls the constructor. create()
 * wraps a pair of providers in a new factory, and newInstance serves callers that already hold
 * both dependencies.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public NotificationsViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Both providers are queried on every call, so each get() yields a new view model, and whether
    // its Gson and ApiController are shared depends on how those providers are scoped.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new NotificationsViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  public static NotificationsViewModel newInstance(Gson gson, ApiController apiController) {
    return new NotificationsViewModel(gson, apiController);
  }
}
