/*
 * Declares the single method that injects dependencies into FrmSearchTopic.
 */
package brite.pandoraBox.fragment;

public interface FrmSearchTopic_GeneratedInjector {
  void injectFrmSearchTopic(FrmSearchTopic frmSearchTopic);
}
