/*
 * Declares the single method that injects dependencies into FrmCreateComment.
 */
package brite.pandoraBox.fragment;

public interface FrmCreateComment_GeneratedInjector {
  void injectFrmCreateComment(FrmCreateComment frmCreateComment);
}
