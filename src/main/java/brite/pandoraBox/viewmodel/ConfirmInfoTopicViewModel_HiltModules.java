/*
 * Registers ConfirmInfoTopicViewModel in two parts: BindsModule binds it into a map of ViewModel
 * entries under its class name, and KeyModule contributes that name to a set of keys.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmInfoTopicViewModel_HiltModules {
  private ConfirmInfoTopicViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.ConfirmInfoTopicViewModel")
    public abstract ViewModel binds(ConfirmInfoTopicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey above, so the key set and the map refer to the same
      // entry.
      return "brite.pandoraBox.viewmodel.ConfirmInfoTopicViewModel";
    }
  }
}
