/*
 * Declares the single method that injects dependencies into FrmHome.
 */
package brite.pandoraBox.fragment;

public interface FrmHome_GeneratedInjector {
  void injectFrmHome(FrmHome frmHome);
}
