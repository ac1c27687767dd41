/*
 * Exposes the ImagesViewModel key string as a Dagger Factory through one shared instance.
 */
package brite.pandoraBox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so get() never hands
    // Dagger a null key.
    return Preconditions.checkNotNullFromProvides(ImagesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
