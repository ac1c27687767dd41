/*
 * Provides the ListCategoryViewModel key string to Dagger through a single stateless Factory
 * instance.
 */
package brite.pandoraBox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide(), so the instance path and the static path return the same
    // checked string.
    return provide();
  }

  public static ListCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
