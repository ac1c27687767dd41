/*
 * Adds InputInfoTopicViewModel to two Dagger multibindings: KeyModule puts its class name into a
 * string set, and BindsModule puts the view model into a string-keyed ViewModel map.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputInfoTopicViewModel_HiltModules {
  private InputInfoTopicViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "brite.pandoraBox.viewmodel.InputInfoTopicViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.InputInfoTopicViewModel")
    public abstract ViewModel binds(InputInfoTopicViewModel vm);
  }
}
