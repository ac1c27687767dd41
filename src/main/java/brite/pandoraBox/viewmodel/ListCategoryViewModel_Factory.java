/*
 * Builds ListCategoryViewModel for Dagger from three providers, a Context, a Gson and an
 * ApiController, which are resolved only when get() is called.
 */
package brite.pandoraBox.viewmodel;

import android.content.Context;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListCategoryViewModel_Factory implements Factory<ListCategoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public ListCategoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ApiController> apiControllerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public ListCategoryViewModel get() {
    // Providers are read in constructor order, Context, then Gson, then ApiController, and each
    // call makes a new view model.
    return newInstance(contextProvider.get(), gsonProvider.get(), apiControllerProvider.get());
  }

  public static ListCategoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ApiController> apiControllerProvider) {
    return new ListCategoryViewModel_Factory(contextProvider, gsonProvider, apiControllerProvider);
  }

  /**
   * Takes the three values directly and passes them to the constructor unchanged, in the same
   * order.
   */
  public static ListCategoryViewModel newInstance(Context context, Gson gson,
      ApiController apiController) {
    return new ListCategoryViewModel(context, gson, apiController);
  }
}
