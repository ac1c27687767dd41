/*
 * Declares the single method that injects dependencies into FrmSettingHideWord.
 */
package brite.pandoraBox.fragment;

public interface FrmSettingHideWord_GeneratedInjector {
  void injectFrmSettingHideWord(FrmSettingHideWord frmSettingHideWord);
}
