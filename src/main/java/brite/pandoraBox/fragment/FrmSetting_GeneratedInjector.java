/*
 * Declares the single method that injects dependencies into FrmSetting.
 */
package brite.pandoraBox.fragment;

public interface FrmSetting_GeneratedInjector {
  void injectFrmSetting(FrmSetting frmSetting);
}
