/*
 * Declares the single method that injects dependencies into FrmFavourite.
 */
package brite.pandoraBox.fragment;

public interface FrmFavourite_GeneratedInjector {
  void injectFrmFavourite(FrmFavourite frmFavourite);
}
