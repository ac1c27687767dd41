/*
 * Declares the single method that injects dependencies into FrmConfirmInformationTopic.
 */
package brite.pandoraBox.fragment;

public interface FrmConfirmInformationTopic_GeneratedInjector {
  void injectFrmConfirmInformationTopic(
      FrmConfirmInformationTopic frmConfirmInformationTopic);
}
