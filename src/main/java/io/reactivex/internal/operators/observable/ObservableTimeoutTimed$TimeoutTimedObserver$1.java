/*
 * A Runnable that holds a timeout index and the observer it belongs to. When run, it does anything
 * only if the index still equals the observer's f. In that case it sets g, disposes the observer
 * and its e, sends a TimeoutException to a, and disposes d.
 */
package io.reactivex.internal.operators.observable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeoutException;

class ObservableTimeoutTimed$TimeoutTimedObserver$1
  implements Runnable
{
  public final ObservableTimeoutTimed.TimeoutTimedObserver observer;
  public final long timeoutIndex;

  public ObservableTimeoutTimed$TimeoutTimedObserver$1(ObservableTimeoutTimed.TimeoutTimedObserver paramTimeoutTimedObserver, long paramLong) {
    this.observer = paramTimeoutTimedObserver;
    this.timeoutIndex = paramLong;
  }
  
  @Override
  public void run()
  {
    if (this.timeoutIndex == this.observer.f)
    {
      this.observer.g = true;
      DisposableHelper.dispose(this.observer);
      this.observer.e.dispose();
      this.observer.a.onError(new TimeoutException());
      this.observer.d.dispose();
    }
  }
}
