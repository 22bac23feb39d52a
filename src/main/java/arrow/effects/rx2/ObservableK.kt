/*
 * Wraps an Observable as a Kind tagged by ForObservableK; the empty companion is what lets calls
 * such as ObservableK.applicative() resolve.
 */
package arrow.effects.rx2

import arrow.Kind
import io.reactivex.Observable

class ForObservableK private constructor()

/** An RxJava 2 Observable as a Kind, so that the type class instances can work on it. */
data class ObservableK<A>(val observable: Observable<A>) : Kind<ForObservableK, A> {
  companion object
}

/** Narrows a Kind back to ObservableK; throws ClassCastException for any other Kind. */
fun <A> Kind<ForObservableK, A>.fix(): ObservableK<A> = this as ObservableK<A>
