/*
 * Wraps a Single, which emits exactly one value or an error, as a Kind tagged by ForSingleK; fix
 * narrows it back.
 */
package arrow.effects.rx2

import arrow.Kind
import io.reactivex.Single

class ForSingleK private constructor()

/** An RxJava 2 Single as a Kind, so that the type class instances can work on it. */
data class SingleK<A>(val single: Single<A>) : Kind<ForSingleK, A> {
  companion object
}

/** Narrows a Kind back to SingleK; throws ClassCastException for any other Kind. */
fun <A> Kind<ForSingleK, A>.fix(): SingleK<A> = this as SingleK<A>
