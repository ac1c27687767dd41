/*
 * Wraps the MyFavouriteViewModel key string in a Dagger Factory backed by one shared instance.
 */
package brite.pandoraBox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFavouriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyFavouriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null, so Dagger's set of keys never receives a null from this
    // factory.
    return Preconditions.checkNotNullFromProvides(MyFavouriteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyFavouriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFavouriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
