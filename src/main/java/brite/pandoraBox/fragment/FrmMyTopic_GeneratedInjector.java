/*
 * Declares the single method that injects dependencies into FrmMyTopic.
 */
package brite.pandoraBox.fragment;

public interface FrmMyTopic_GeneratedInjector {
  void injectFrmMyTopic(FrmMyTopic frmMyTopic);
}
