/*
 * Dagger Factory<String> for the string from MainViewModel_HiltModules.KeyModule.provide(): get()
 * calls it afresh each time, and a null result throws NullPointerException rather than being
 * injected.
 */
package brite.pandoraBox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds this single shared instance when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
