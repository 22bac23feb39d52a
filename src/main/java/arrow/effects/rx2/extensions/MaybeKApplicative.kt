/*
 * Applicative for Maybe: ap flatMaps the receiver's value into ff and applies its function, so the
 * result is empty if either Maybe is empty and fails if either fails.
 */
package arrow.effects.rx2.extensions

import arrow.Kind
import arrow.effects.rx2.ForMaybeK
import arrow.effects.rx2.MaybeK
import arrow.effects.rx2.fix
import arrow.typeclasses.Applicative
import io.reactivex.Maybe

interface MaybeKApplicative : Applicative<ForMaybeK> {

  override fun <A> just(a: A): MaybeK<A> = MaybeK(Maybe.just(a))

  override fun <A, B> Kind<ForMaybeK, A>.ap(ff: Kind<ForMaybeK, (A) -> B>): MaybeK<B> =
    MaybeK(fix().maybe.flatMap { a -> ff.fix().maybe.map { f -> f(a) } })

  override fun <A, B> Kind<ForMaybeK, A>.map(f: (A) -> B): MaybeK<B> = MaybeK(fix().maybe.map { f(it) })
}
