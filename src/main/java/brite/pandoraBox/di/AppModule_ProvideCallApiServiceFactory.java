/*
 * Supplies a CallApiService to the dependency graph by pulling a Retrofit from the injected
 * provider on each get() and handing it to AppModule's provideCallApiService.
 */
package brite.pandoraBox.di;

import brite.pandoraBox.api.CallApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideCallApiServiceFactory implements Factory<CallApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCallApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallApiService get() {
    return provideCallApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideCallApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCallApiServiceFactory(retrofitProvider);
  }

  public static CallApiService provideCallApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCallApiService(retrofit));
  }
}
