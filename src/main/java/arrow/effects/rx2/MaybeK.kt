/*
 * Wraps a Maybe as a Kind tagged by ForMaybeK, so generic type class instances accept it; fix
 * narrows it back.
 */
package arrow.effects.rx2

import arrow.Kind
import io.reactivex.Maybe

class ForMaybeK private constructor()

/** An RxJava 2 Maybe as a Kind, so that the type class instances can work on it. */
data class MaybeK<A>(val maybe: Maybe<A>) : Kind<ForMaybeK, A> {
  companion object
}

/** Narrows a Kind back to MaybeK; throws ClassCastException for any other Kind. */
fun <A> Kind<ForMaybeK, A>.fix(): MaybeK<A> = this as MaybeK<A>
