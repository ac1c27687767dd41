/*
 * Declares the single method that injects dependencies into FrmNotifications.
 */
package brite.pandoraBox.fragment;

public interface FrmNotifications_GeneratedInjector {
  void injectFrmNotifications(FrmNotifications frmNotifications);
}
