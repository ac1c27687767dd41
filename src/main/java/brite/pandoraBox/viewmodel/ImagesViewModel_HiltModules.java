/*
 * Registers ImagesViewModel with Dagger: KeyModule contributes its class name to a set of strings,
 * and BindsModule binds the view model into a map of ViewModel keyed by that same name.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImagesViewModel_HiltModules {
  private ImagesViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "brite.pandoraBox.viewmodel.ImagesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.ImagesViewModel")
    public abstract ViewModel binds(ImagesViewModel vm);
  }
}
