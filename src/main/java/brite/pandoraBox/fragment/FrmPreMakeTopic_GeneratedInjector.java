/*
 * Declares the single method that injects dependencies into FrmPreMakeTopic.
 */
package brite.pandoraBox.fragment;

public interface FrmPreMakeTopic_GeneratedInjector {
  void injectFrmPreMakeTopic(FrmPreMakeTopic frmPreMakeTopic);
}
