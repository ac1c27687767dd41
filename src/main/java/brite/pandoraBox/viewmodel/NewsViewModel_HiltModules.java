/*
 * Registers NewsViewModel with Dagger: KeyModule puts its fully qualified class name into a set of
 * strings, and BindsModule binds the view model into a ViewModel map under the same key.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "brite.pandoraBox.viewmodel.NewsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.NewsViewModel")
    public abstract ViewModel binds(NewsViewModel vm);
  }
}
