/*
 * Top-level entry points that build a new ObservableKFx on each call and delegate to it: fx runs a
 * suspend block into an ObservableK, and monadDefer hands back that instance's MonadDefer.
 */
@file:JvmName("ObservableKFxKt")

package arrow.effects.rx2.extensions.observablek.fx

import arrow.effects.rx2.ForObservableK
import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.extensions.ObservableKFx
import arrow.effects.typeclasses.MonadDefer
import arrow.effects.typeclasses.MonadDeferCancellableContinuation

/**
 * The instance's fx returns a Kind, so the result is cast down to ObservableK<A>.
 */
@JvmName("fx")
fun <A> fx(arg0: suspend MonadDeferCancellableContinuation<ForObservableK, *>.() -> A): ObservableK<A> =
  ObservableK.fx().fx(arg0) as ObservableK<A>

@JvmName("monadDefer")
fun monadDefer(): MonadDefer<ForObservableK> =
  ObservableK.fx().monadDefer()

/**
 * Anonymous object using only the interface's default methods.
 */
fun ObservableK.Companion.fx(): ObservableKFx =
  object : ObservableKFx {}
