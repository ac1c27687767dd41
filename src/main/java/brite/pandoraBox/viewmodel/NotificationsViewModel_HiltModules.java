/*
 * Registers NotificationsViewModel with Dagger through two modules. BindsModule adds the instance
 * to a Map<String, ViewModel> multibinding, and KeyModule adds the same name to a Set<String>
 * multibinding; the private constructor keeps the outer class a plain holder.
 */
package brite.pandoraBox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string KeyModule returns, so a lookup by any name in the set finds
     * this binding.
     */
    @Binds
    @IntoMap
    @StringKey("brite.pandoraBox.viewmodel.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "brite.pandoraBox.viewmodel.NotificationsViewModel";
    }
  }
}
