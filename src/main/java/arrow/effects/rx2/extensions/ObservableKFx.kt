/*
 * Builds Observable programs from suspend blocks: fx passes the block to the continuation runner
 * with a fresh ObservableKMonadDefer, whose defer and flatMap run each path on subscription.
 */
package arrow.effects.rx2.extensions

import arrow.Kind
import arrow.effects.rx2.ForObservableK
import arrow.effects.typeclasses.MonadDefer
import arrow.effects.typeclasses.MonadDeferCancellableContinuation

interface ObservableKFx {

  fun monadDefer(): MonadDefer<ForObservableK> = object : ObservableKMonadDefer {}

  /** Runs block on each subscription; binding a stream runs the rest of block once for each of its values. */
  fun <A> fx(block: suspend MonadDeferCancellableContinuation<ForObservableK, *>.() -> A): Kind<ForObservableK, A> =
    MonadDeferCancellableContinuation<ForObservableK, A>(monadDefer()).start(block)
}
