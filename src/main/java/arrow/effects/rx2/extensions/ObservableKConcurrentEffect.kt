/*
 * Starts an Observable into a callback with a way to stop it; as the work sits in fromCallable,
 * each subscription starts its own run and its own cancel function.
 */
package arrow.effects.rx2.extensions

import arrow.Kind
import arrow.core.Either
import arrow.effects.rx2.ForObservableK
import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.fix
import io.reactivex.Observable

interface ObservableKConcurrentEffect {

  /**
   * On subscription starts the receiver, runs cb's stream for each value (Right) or the error
   * (Left), and emits the function that cancels it.
   */
  fun <A> Kind<ForObservableK, A>.runAsyncCancellable(cb: (Either<Throwable, A>) -> Kind<ForObservableK, Unit>): Kind<ForObservableK, () -> Unit> =
    ObservableK(Observable.fromCallable {
      // Completion maps to an empty stream, so cb sees only the values and the error.
      val run = fix().observable.flatMap(
        { a -> cb(Either.Right(a)).fix().observable },
        { e -> cb(Either.Left(e)).fix().observable },
        { Observable.empty() }).subscribe()
      val cancel: () -> Unit = { run.dispose() }
      cancel
    })
}
