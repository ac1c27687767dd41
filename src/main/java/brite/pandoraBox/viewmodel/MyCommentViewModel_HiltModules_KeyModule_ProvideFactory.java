/*
 * Gives Dagger the MyCommentViewModel key string through a Factory kept as one shared instance.
 */
package brite.pandoraBox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyCommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class, so JVM class initialization creates the instance lazily and
     * thread-safely.
     */
    private static final MyCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
