/*
 * Interface that ActivityC implements to inject fields into MainActivity.
 */
package brite.pandoraBox.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
