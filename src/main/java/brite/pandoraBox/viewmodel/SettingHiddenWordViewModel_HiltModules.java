/*
 * Adds SettingHiddenWordViewModel to Dagger multibindings under its fully qualified name:
 * BindsModule as a value in a Map<String, ViewModel>, KeyModule as an element of a Set<String>.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingHiddenWordViewModel_HiltModules {
  private SettingHiddenWordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keeping this key equal to the string in KeyModule.provide() lets a name taken from the set
     * be looked up in the map.
     */
    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.SettingHiddenWordViewModel")
    public abstract ViewModel binds(SettingHiddenWordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "brite.pandoraBox.viewmodel.SettingHiddenWordViewModel";
    }
  }
}
