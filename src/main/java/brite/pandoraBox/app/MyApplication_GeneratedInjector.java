/*
 * Interface that SingletonC implements to inject fields into MyApplication.
 */
package brite.pandoraBox.app;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
