/*
 * Supplies the name from SettingHiddenWordViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String>. One shared instance is returned by create(), and each get() checks the name for
 * null before returning it.
 */
package brite.pandoraBox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingHiddenWordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingHiddenWordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null return, so the set never
    // receives a null element.
    return Preconditions.checkNotNullFromProvides(SettingHiddenWordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder: the instance is built once, the first time create() touches this class.
     */
    private static final SettingHiddenWordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingHiddenWordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
