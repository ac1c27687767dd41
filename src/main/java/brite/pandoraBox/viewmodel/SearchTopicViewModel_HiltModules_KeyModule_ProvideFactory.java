/*
 * Wraps SearchTopicViewModel_HiltModules.KeyModule.provide() in a Factory<String>; create() always
 * returns the one instance held by InstanceHolder, and get() delegates to the static provide().
 */
package brite.pandoraBox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTopicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchTopicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module would raise a NullPointerException here rather than reach the
    // multibound set.
    return Preconditions.checkNotNullFromProvides(SearchTopicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created by class initialization on first use of create(), which the JVM performs once.
     */
    private static final SearchTopicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchTopicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
