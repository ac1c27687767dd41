/*
 * Declares the single method that injects dependencies into FrmInputInformationTopic.
 */
package brite.pandoraBox.fragment;

public interface FrmInputInformationTopic_GeneratedInjector {
  void injectFrmInputInformationTopic(FrmInputInformationTopic frmInputInformationTopic);
}
