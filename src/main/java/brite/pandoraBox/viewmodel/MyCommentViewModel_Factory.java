/*
 * Constructs MyCommentViewModel for Dagger from a Gson provider and an ApiController provider.
 */
package brite.pandoraBox.viewmodel;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCommentViewModel_Factory implements Factory<MyCommentViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public MyCommentViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public MyCommentViewModel get() {
    // Both providers are called on every get(), Gson first, and their results go straight into a
    // new MyCommentViewModel.
    return newInstance(gsonProvider.get(), apiControllerProvider.get());
  }

  public static MyCommentViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiController> apiControllerProvider) {
    return new MyCommentViewModel_Factory(gsonProvider, apiControllerProvider);
  }

  /**
   * Static helper used by get() and by any caller that already holds the two dependencies.
   */
  public static MyCommentViewModel newInstance(Gson gson, ApiController apiController) {
    return new MyCommentViewModel(gson, apiController);
  }
}
