/*
 * Declares the single method that injects dependencies into FrmFinnishComment.
 */
package brite.pandoraBox.fragment;

public interface FrmFinnishComment_GeneratedInjector {
  void injectFrmFinnishComment(FrmFinnishComment frmFinnishComment);
}
