/*
 * Declares the single method that injects dependencies into FrmListCategory.
 */
package brite.pandoraBox.fragment;

public interface FrmListCategory_GeneratedInjector {
  void injectFrmListCategory(FrmListCategory frmListCategory);
}
