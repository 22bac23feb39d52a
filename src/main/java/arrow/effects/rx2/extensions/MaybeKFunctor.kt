/*
 * Maps the value of a Maybe; an empty Maybe stays empty and f never runs.
 */
package arrow.effects.rx2.extensions

import arrow.Kind
import arrow.effects.rx2.ForMaybeK
import arrow.effects.rx2.MaybeK
import arrow.effects.rx2.fix
import arrow.typeclasses.Functor

interface MaybeKFunctor : Functor<ForMaybeK> {
  override fun <A, B> Kind<ForMaybeK, A>.map(f: (A) -> B): Kind<ForMaybeK, B> = MaybeK(fix().maybe.map { f(it) })
}
