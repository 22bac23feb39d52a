/*
 * Maps the single value of a Single; an error passes through and f never runs.
 */
package arrow.effects.rx2.extensions

import arrow.Kind
import arrow.effects.rx2.ForSingleK
import arrow.effects.rx2.SingleK
import arrow.effects.rx2.fix
import arrow.typeclasses.Functor

interface SingleKFunctor : Functor<ForSingleK> {
  override fun <A, B> Kind<ForSingleK, A>.map(f: (A) -> B): Kind<ForSingleK, B> = SingleK(fix().single.map { f(it) })
}
