/*
 * Declares the single method that injects dependencies into FrmDetailTopic.
 */
package brite.pandoraBox.fragment;

public interface FrmDetailTopic_GeneratedInjector {
  void injectFrmDetailTopic(FrmDetailTopic frmDetailTopic);
}
