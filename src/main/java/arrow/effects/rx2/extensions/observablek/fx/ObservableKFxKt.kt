@file:JvmName("ObservableKFxKt")

package arrow.effects.rx2.extensions.observablek.fx

import arrow.effects.rx2.ObservableK

/**
 * The cast assumes the instance returns an ObservableK; any other Kind would throw
 * ClassCastException here.
 */
@JvmName("fx")
fun <A> fx(arg0: suspend arrow.effects.typeclasses.MonadDeferCancellableContinuation<arrow.effects.rx2.ForObservableK, *>.() -> A): arrow.effects.rx2.ObservableK<A> =
  arrow.effects.rx2.ObservableK.fx().fx(arg0) as arrow.effects.rx2.ObservableK<A>

@JvmName("monadDefer")
fun monadDefer(): arrow.effects.typeclasses.MonadDefer<arrow.effects.rx2.ForObservableK> =
  arrow.effects.rx2.ObservableK.fx().monadDefer()

/**
 * Each call allocates a new stateless instance.
 */
fun ObservableK.Companion.fx(): arrow.effects.rx2.extensions.ObservableKFx =
  object : arrow.effects.rx2.extensions.ObservableKFx {}
