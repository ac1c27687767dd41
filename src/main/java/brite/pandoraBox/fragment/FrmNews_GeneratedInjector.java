/*
 * Declares the single method that injects dependencies into FrmNews.
 */
package brite.pandoraBox.fragment;

public interface FrmNews_GeneratedInjector {
  void injectFrmNews(FrmNews frmNews);
}
