/*
 * Declares the single method that injects dependencies into FrmRanking.
 */
package brite.pandoraBox.fragment;

public interface FrmRanking_GeneratedInjector {
  void injectFrmRanking(FrmRanking frmRanking);
}
