/*
 * Contributes WelcomeViewModel to two Dagger multibindings, mapping its fully qualified name to
 * the instance in a Map<String, ViewModel> and adding the name to a Set<String>.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string from KeyModule.provide() for a name in the set to find its
     * map entry.
     */
    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.WelcomeViewModel")
    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "brite.pandoraBox.viewmodel.WelcomeViewModel";
    }
  }
}
