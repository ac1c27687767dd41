/*
 * Registers MyFavouriteViewModel with Dagger: KeyModule puts its class name into a set of strings,
 * and BindsModule puts the view model into a string-keyed ViewModel map.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyFavouriteViewModel_HiltModules {
  private MyFavouriteViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Equals the StringKey on binds; both must change together if the class is moved or renamed.
      return "brite.pandoraBox.viewmodel.MyFavouriteViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.MyFavouriteViewModel")
    public abstract ViewModel binds(MyFavouriteViewModel vm);
  }
}
