/*
 * Returns the MyTopicViewModel key string to Dagger through a Factory with a single shared
 * instance.
 */
package brite.pandoraBox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTopicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTopicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, since the factory holds no state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTopicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyTopicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTopicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
