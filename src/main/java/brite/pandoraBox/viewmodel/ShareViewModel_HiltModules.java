/*
 * Registers ShareViewModel with Dagger: BindsModule places the instance into a Map<String,
 * ViewModel> keyed by its fully qualified name, and KeyModule places that name into a Set<String>.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key matches KeyModule.provide(), so both multibindings use the same name for this
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.ShareViewModel")
    public abstract ViewModel binds(ShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "brite.pandoraBox.viewmodel.ShareViewModel";
    }
  }
}
