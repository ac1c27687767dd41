/*
 * Declares the single method that injects dependencies into FrmImages.
 */
package brite.pandoraBox.fragment;

public interface FrmImages_GeneratedInjector {
  void injectFrmImages(FrmImages frmImages);
}
