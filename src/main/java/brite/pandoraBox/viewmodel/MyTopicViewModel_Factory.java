/*
 * Builds MyTopicViewModel for Dagger from stored Gson and ApiController providers.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTopicViewModel_Factory implements Factory<MyTopicViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public MyTopicViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public MyTopicViewModel get() {
    // Takes Gson, then ApiController, and passes both to a fresh MyTopicViewModel on each call.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the same two providers without resolving them.
   */
  public static MyTopicViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new MyTopicViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  /**
   * Can be used without providers when both dependencies are already at hand.
   */
  public static MyTopicViewModel newInstance(Gson gson, ApiController apiController) {
    return new MyTopicViewModel(gson, apiController);
  }
}
