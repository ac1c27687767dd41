/*
 * Wires SearchTopicViewModel into Dagger: BindsModule maps its fully qualified name to the
 * instance in a Map<String, ViewModel>, and KeyModule adds that same name to a Set<String>.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchTopicViewModel_HiltModules {
  private SearchTopicViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string here and the one in KeyModule.provide() must stay identical for the set entry to
     * find this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.SearchTopicViewModel")
    public abstract ViewModel binds(SearchTopicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "brite.pandoraBox.viewmodel.SearchTopicViewModel";
    }
  }
}
