package brite.pandoraBox.di;

import brite.pandoraBox.api.CallApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds CallApiService from Retrofit on every get call. This class holds no instance, so any
 * scoping must come from the component.
 */
public final class AppModule_ProvideCharacterServiceFactory implements Factory<CallApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCharacterServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallApiService get() {
    return provideCharacterService(retrofitProvider.get());
  }

  public static AppModule_ProvideCharacterServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCharacterServiceFactory(retrofitProvider);
  }

  public static CallApiService provideCharacterService(Retrofit retrofit) {
    // Throws if the module returns null, so a missing service fails here instead of at first use.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCharacterService(retrofit));
  }
}
