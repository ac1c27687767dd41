/*
 * Declares the single method that injects dependencies into FrmInputCreateComment.
 */
package brite.pandoraBox.fragment;

public interface FrmInputCreateComment_GeneratedInjector {
  void injectFrmInputCreateComment(FrmInputCreateComment frmInputCreateComment);
}
