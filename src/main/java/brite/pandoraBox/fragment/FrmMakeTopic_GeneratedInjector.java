/*
 * Declares the single method that injects dependencies into FrmMakeTopic.
 */
package brite.pandoraBox.fragment;

public interface FrmMakeTopic_GeneratedInjector {
  void injectFrmMakeTopic(FrmMakeTopic frmMakeTopic);
}
