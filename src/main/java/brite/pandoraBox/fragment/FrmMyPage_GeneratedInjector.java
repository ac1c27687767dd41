/*
 * Declares the single method that injects dependencies into FrmMyPage.
 */
package brite.pandoraBox.fragment;

public interface FrmMyPage_GeneratedInjector {
  void injectFrmMyPage(FrmMyPage frmMyPage);
}
