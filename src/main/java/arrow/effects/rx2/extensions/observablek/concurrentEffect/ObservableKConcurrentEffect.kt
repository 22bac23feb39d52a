package arrow.effects.rx2.extensions.observablek.concurrentEffect

import arrow.Kind
import arrow.core.Either
import arrow.effects.rx2.ForObservableK
import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.extensions.ObservableKConcurrentEffect

/**
 * The cast narrows the instance's Kind result to ObservableK, whose value is a cancel function.
 */
@JvmName("runAsyncCancellable")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <A> Kind<ForObservableK, A>.runAsyncCancellable(arg1: (Either<Throwable, A>) -> Kind<ForObservableK, Unit>): ObservableK<() -> Unit> =
  ObservableK.concurrentEffect().run {
    // runAsyncCancellable is a member extension of the instance, so it is called inside its scope
    this@runAsyncCancellable.runAsyncCancellable(arg1) as ObservableK<() -> Unit>
  }

/**
 * Each call creates a new instance whose interface default members supply all behaviour.
 */
fun ObservableK.Companion.concurrentEffect(): ObservableKConcurrentEffect =
  object : ObservableKConcurrentEffect {}
