/*
 * Registers HiddenTopicViewModel with Dagger under one name: KeyModule adds that name to a set of
 * strings, and BindsModule maps the same name to the view model.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HiddenTopicViewModel_HiltModules {
  private HiddenTopicViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds, so the set entry and the map key name the same
      // view model.
      return "brite.pandoraBox.viewmodel.HiddenTopicViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.HiddenTopicViewModel")
    public abstract ViewModel binds(HiddenTopicViewModel vm);
  }
}
