/*
 * Declares the single method that injects dependencies into FrmWebView.
 */
package brite.pandoraBox.fragment;

public interface FrmWebView_GeneratedInjector {
  void injectFrmWebView(FrmWebView frmWebView);
}
