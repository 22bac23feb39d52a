// Stand-in for the maker's arrow.typeclasses.Monad, written for this project: flatMap and flatten.
package arrow.typeclasses

import arrow.Kind

/**
 * Unlike Arrow's Monad, this stub declares no tailRecM.
 */
interface Monad<F> : Applicative<F> {

  fun <A, B> Kind<F, A>.flatMap(f: (A) -> Kind<F, B>): Kind<F, B>

  fun <A> Kind<F, Kind<F, A>>.flatten(): Kind<F, A> = flatMap { it }
}
