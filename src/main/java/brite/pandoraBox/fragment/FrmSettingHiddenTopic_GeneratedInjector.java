/*
 * Declares the single method that injects dependencies into FrmSettingHiddenTopic.
 */
package brite.pandoraBox.fragment;

public interface FrmSettingHiddenTopic_GeneratedInjector {
  void injectFrmSettingHiddenTopic(FrmSettingHiddenTopic frmSettingHiddenTopic);
}
