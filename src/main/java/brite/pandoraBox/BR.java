/*
 * Fixed integer keys for data-binding variables; zero, _all, means every property.
 */
package brite.pandoraBox;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int item = 2;

  public static final int mViewModel = 3;

  public static final int viewModel = 4;
}
