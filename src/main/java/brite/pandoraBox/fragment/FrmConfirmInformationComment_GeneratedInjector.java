/*
 * Declares the single method that injects dependencies into FrmConfirmInformationComment.
 */
package brite.pandoraBox.fragment;

public interface FrmConfirmInformationComment_GeneratedInjector {
  void injectFrmConfirmInformationComment(FrmConfirmInformationComment frmConfirmInformationComment);
}
