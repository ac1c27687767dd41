/*
 * Adapts a Kotlin no-argument function to a shared listener: invoke() passes along the stored
 * source id, so one listener can tell its callbacks apart.
 */
package brite.pandoraBox.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
  final Listener mListener;

  final int mSourceId;

  public Function0(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    return mListener._internalCallbackInvoke(mSourceId);
  }

  public interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }
}
