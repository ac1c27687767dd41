/*
 * Gives Dagger ShareViewModel instances: the one factory returned by create builds a fresh view
 * model each time get is called.
 */
package brite.pandoraBox.viewmodel;

import dagger.internal.Factory;

/**
 * ShareViewModel takes no dependencies, so one stateless factory instance is shared.
 */
public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  @Override
  public ShareViewModel get() {
    return newInstance();
  }

  public static ShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareViewModel newInstance() {
    return new ShareViewModel();
  }

  /**
   * INSTANCE is created when create first loads this holder, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ShareViewModel_Factory INSTANCE = new ShareViewModel_Factory();
  }
}
