/*
 * Hands Dagger the InputInfoTopicViewModel key string by wrapping KeyModule.provide() in a
 * reusable Factory.
 */
package brite.pandoraBox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputInfoTopicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputInfoTopicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance; the nested class delays building it until create()
    // first runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception rather than returning null from the provides method.
    return Preconditions.checkNotNullFromProvides(InputInfoTopicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InputInfoTopicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputInfoTopicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
