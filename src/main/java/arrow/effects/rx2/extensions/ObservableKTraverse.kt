/*
 * Turns an Observable of values into one G effect that holds an Observable of results: traverse
 * gathers the stream, then folds f's effects with G's map2; sequence and flatTraverse reuse it.
 */
package arrow.effects.rx2.extensions

import arrow.Kind
import arrow.effects.rx2.ForObservableK
import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.fix
import arrow.typeclasses.Applicative
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import io.reactivex.Observable

interface ObservableKTraverse : Functor<ForObservableK> {

  override fun <A, B> Kind<ForObservableK, A>.map(f: (A) -> B): Kind<ForObservableK, B> = ObservableK(fix().observable.map { f(it) })

  /** Waits for all values of the receiver, then combines f of each, in order, with AP. */
  fun <G, A, B> Kind<ForObservableK, A>.traverse(AP: Applicative<G>, f: (A) -> Kind<G, B>): Kind<G, Kind<ForObservableK, B>> = AP.run {
    // Blocks the caller until the receiver completes, so an endless stream never returns, and the
    // stream's error is thrown here rather than carried in G.
    fix().observable.toList().blockingGet()
      .fold(just(emptyList<B>())) { acc, a -> acc.map2(f(a)) { (bs, b) -> bs + b } }
      .map { bs -> ObservableK(Observable.fromIterable(bs)) }
  }

  fun <G, A> Kind<ForObservableK, Kind<G, A>>.sequence(AP: Applicative<G>): Kind<G, Kind<ForObservableK, A>> = traverse(AP) { it }

  fun <G, A, B> Kind<ForObservableK, A>.flatTraverse(MF: Monad<ForObservableK>, AP: Applicative<G>, f: (A) -> Kind<G, Kind<ForObservableK, B>>): Kind<G, Kind<ForObservableK, B>> =
    AP.run { traverse(AP, f).map { MF.run { it.flatten() } } }
}
