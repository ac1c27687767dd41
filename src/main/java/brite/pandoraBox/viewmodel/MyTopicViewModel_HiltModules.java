/*
 * Registers MyTopicViewModel with Dagger: KeyModule adds its class name to a set of strings, and
 * BindsModule binds the view model into a ViewModel map keyed by that name.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyTopicViewModel_HiltModules {
  private MyTopicViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "brite.pandoraBox.viewmodel.MyTopicViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.MyTopicViewModel")
    public abstract ViewModel binds(MyTopicViewModel vm);
  }
}
