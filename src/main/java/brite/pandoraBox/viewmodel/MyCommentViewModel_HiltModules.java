/*
 * Registers MyCommentViewModel with Dagger: KeyModule adds its fully qualified class name to a set
 * of strings, and BindsModule binds the view model into a ViewModel map under that string.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCommentViewModel_HiltModules {
  private MyCommentViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "brite.pandoraBox.viewmodel.MyCommentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.MyCommentViewModel")
    public abstract ViewModel binds(MyCommentViewModel vm);
  }
}
