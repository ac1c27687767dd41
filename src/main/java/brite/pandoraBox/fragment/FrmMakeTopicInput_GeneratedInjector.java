/*
 * Declares the single method that injects dependencies into FrmMakeTopicInput.
 */
package brite.pandoraBox.fragment;

public interface FrmMakeTopicInput_GeneratedInjector {
  void injectFrmMakeTopicInput(FrmMakeTopicInput frmMakeTopicInput);
}
