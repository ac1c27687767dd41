/*
 * Declares the single method that injects dependencies into FrmWelcome.
 */
package brite.pandoraBox.fragment;

public interface FrmWelcome_GeneratedInjector {
  void injectFrmWelcome(FrmWelcome frmWelcome);
}
