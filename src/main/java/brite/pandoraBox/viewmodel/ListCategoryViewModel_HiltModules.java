/*
 * Registers ListCategoryViewModel with Dagger: KeyModule puts its class name into a set of
 * strings, and BindsModule enters the view model into a ViewModel map under that key.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListCategoryViewModel_HiltModules {
  private ListCategoryViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey below; a mismatch would separate the set entry from the map
      // entry.
      return "brite.pandoraBox.viewmodel.ListCategoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.ListCategoryViewModel")
    public abstract ViewModel binds(ListCategoryViewModel vm);
  }
}
