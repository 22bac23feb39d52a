/*
 * Applicative for Observable: ap flatMaps the receiver over ff, subscribing ff afresh for each
 * value, so every value meets every function, receiver outermost: 1, 2 against +1 and *10 gives 2,
 * 10, 3, 20.
 */
package arrow.effects.rx2.extensions

import arrow.Kind
import arrow.effects.rx2.ForObservableK
import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.fix
import arrow.typeclasses.Applicative
import io.reactivex.Observable

interface ObservableKApplicative : Applicative<ForObservableK> {

  override fun <A> just(a: A): ObservableK<A> = ObservableK(Observable.just(a))

  override fun <A, B> Kind<ForObservableK, A>.ap(ff: Kind<ForObservableK, (A) -> B>): Kind<ForObservableK, B> =
    ObservableK(fix().observable.flatMap { a -> ff.fix().observable.map { f -> f(a) } })

  override fun <A, B> Kind<ForObservableK, A>.map(f: (A) -> B): Kind<ForObservableK, B> = ObservableK(fix().observable.map { f(it) })
}
