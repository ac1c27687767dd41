/*
 * Supplies the HiddenTopicViewModel key string to Dagger as a Factory, using one shared instance.
 */
package brite.pandoraBox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiddenTopicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HiddenTopicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built once, when InstanceHolder is first used, by JVM class initialization, so
    // every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HiddenTopicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HiddenTopicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HiddenTopicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
