/*
 * Builds CommentTopicViewModel instances for the dependency graph from a Context, a Gson and an
 * ApiController. The constructor keeps only providers, so get() resolves all three at call time
 * and passes them to newInstance, which callers can also use directly when the arguments are
 * already at hand.
 */
package brite.pandoraBox.viewmodel;

import android.content.Context;

import brite.pandoraBox.api.ApiController;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentTopicViewModel_Factory implements Factory<CommentTopicViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiController> apiControllerProvider;

  public CommentTopicViewModel_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ApiController> apiControllerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public CommentTopicViewModel get() {
    // Each call yields a new view model; whether its arguments are shared depends on how their
    // providers are scoped.
    return newInstance(contextProvider.get(), gsonProvider.get(), apiControllerProvider.get());
  }

  public static CommentTopicViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ApiController> apiControllerProvider) {
    return new CommentTopicViewModel_Factory(contextProvider, gsonProvider, apiControllerProvider);
  }

  public static CommentTopicViewModel newInstance(Context context, Gson gson,
      ApiController apiController) {
    return new CommentTopicViewModel(context, gson, apiController);
  }
}
