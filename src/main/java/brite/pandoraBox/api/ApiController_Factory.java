/*
 * Dagger factory that builds an ApiController from the CallApiService its provider yields. get()
 * asks the provider again on every call and always creates a new controller, while newInstance
 * takes the service directly.
 */
package brite.pandoraBox.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiController_Factory implements Factory<ApiController> {
  private final Provider<CallApiService> apiServiceProvider;

  public ApiController_Factory(Provider<CallApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiController get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ApiController_Factory create(Provider<CallApiService> apiServiceProvider) {
    return new ApiController_Factory(apiServiceProvider);
  }

  public static ApiController newInstance(CallApiService apiService) {
    return new ApiController(apiService);
  }
}
