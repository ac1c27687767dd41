/*
 * Declares the single method that injects dependencies into FrmMyComment.
 */
package brite.pandoraBox.fragment;

public interface FrmMyComment_GeneratedInjector {
  void injectFrmMyComment(FrmMyComment frmMyComment);
}
