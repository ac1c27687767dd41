/*
 * Produces SearchTopicViewModel instances from four providers: an Android Context, a Gson, an
 * ApiController and a PrefManager. get() resolves all four and hands them to newInstance, which
 * calls the constructor; create() is the static route to a factory over those providers. The
 * fields are final and set only in the constructor, so one factory always draws from the same
 * providers.
 */
package brite.pandoraBox.viewmodel;

import android.content.Context;

import brite.pandoraBox.api.ApiController;
import brite.pandoraBox.data.local.PrefManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTopicViewModel_Factory implements Factory<SearchTopicViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Storing providers instead of values defers resolving each dependency until a view model is
   * requested.
   */
  public SearchTopicViewModel_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ApiController> apiControllerProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public SearchTopicViewModel get() {
    // Arguments are fetched in constructor order, context, gson, apiController, prefManager; each
    // get() asks every provider again and returns a new view model.
    return newInstance(contextProvider.get(), gsonProvider.get(), apiControllerProvider.get(), prefManagerProvider.get());
  }

  public static SearchTopicViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ApiController> apiControllerProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new SearchTopicViewModel_Factory(contextProvider, gsonProvider, apiControllerProvider, prefManagerProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller owns where these four objects come from.
   */
  public static SearchTopicViewModel newInstance(Context context, Gson gson,
      ApiController apiController, PrefManager prefManager) {
    return new SearchTopicViewModel(context, gson, apiController, prefManager);
  }
}
