/*
 * Declares the single method that injects dependencies into FrmFinnishPostTopic.
 */
package brite.pandoraBox.fragment;

public interface FrmFinnishPostTopic_GeneratedInjector {
  void injectFrmFinnishPostTopic(FrmFinnishPostTopic frmFinnishPostTopic);
}
