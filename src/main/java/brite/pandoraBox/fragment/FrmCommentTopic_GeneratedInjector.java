/*
 * Declares the single method that injects dependencies into FrmCommentTopic.
 */
package brite.pandoraBox.fragment;

public interface FrmCommentTopic_GeneratedInjector {
  void injectFrmCommentTopic(FrmCommentTopic frmCommentTopic);
}
