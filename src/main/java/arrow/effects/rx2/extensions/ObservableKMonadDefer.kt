/*
 * Adds flatMap and defer for Observable to its applicative; flatMap merges the inner streams, and
 * defer calls fa anew on each subscription, so fa's side effects repeat for each subscriber.
 */
package arrow.effects.rx2.extensions

import arrow.Kind
import arrow.effects.rx2.ForObservableK
import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.fix
import arrow.effects.typeclasses.MonadDefer
import io.reactivex.Observable

interface ObservableKMonadDefer : MonadDefer<ForObservableK>, ObservableKApplicative {

  override fun <A, B> Kind<ForObservableK, A>.flatMap(f: (A) -> Kind<ForObservableK, B>): ObservableK<B> =
    ObservableK(fix().observable.flatMap { f(it).fix().observable })

  override fun <A> defer(fa: () -> Kind<ForObservableK, A>): ObservableK<A> = ObservableK(Observable.defer { fa().fix().observable })
}
