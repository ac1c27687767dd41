/*
 * Empty final class with no members and no runtime behavior.
 */
package brite.pandoraBox.app;

public final class MyApplication_ComponentTreeDeps {
}
