// Stand-in for the maker's arrow.typeclasses.Applicative, written for this project: just and ap,
// and the members the wrappers call, built on them.
package arrow.typeclasses

import arrow.Kind
import arrow.core.Eval
import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.core.Tuple4
import arrow.core.Tuple5
import arrow.core.Tuple6
import arrow.core.Tuple7
import arrow.core.Tuple8
import arrow.core.Tuple9
import java.math.BigDecimal

/**
 * Wherever two values are combined, the receiver (or the first argument) is the outer one: each
 * of its values meets every value of the other, in order.
 *
 * A.just() and the product overloads on tuple receivers would erase to the same JVM signatures as
 * just(a) and product(fb). The unused defaulted dummyImplicit parameters, one more for each larger
 * tuple, keep them apart; callers never pass them.
 */
interface Applicative<F> : Functor<F> {

  fun <A> just(a: A): Kind<F, A>

  fun <A> A.just(dummyImplicit: Unit = Unit): Kind<F, A> = just(this)

  fun unit(): Kind<F, Unit> = just(Unit)

  /** Applies every function of ff to each value of the receiver, the receiver outermost. */
  fun <A, B> Kind<F, A>.ap(ff: Kind<F, (A) -> B>): Kind<F, B>

  override fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B> = ap(just(f))

  /**
   * The pairs are built by calling ap on the receiver, with fb supplying the functions, so each
   * Tuple2 still holds the receiver's value first and fb's second. Arrow's own Applicative builds
   * product the other way round: it calls fb.ap with functions made from the receiver. An instance
   * whose ap treats its receiver and its ff argument differently can therefore combine or order
   * values differently here than it would under Arrow.
   */
  fun <A, B> Kind<F, A>.product(fb: Kind<F, B>): Kind<F, Tuple2<A, B>> =
    ap(fb.map { b -> { a: A -> Tuple2(a, b) } })

  fun <A, B, Z> Kind<F, A>.map2(fb: Kind<F, B>, f: (Tuple2<A, B>) -> Z): Kind<F, Z> = product(fb).map(f)

  /** fb is read, and so the second value built, only when the returned Eval is read. */
  fun <A, B, Z> Kind<F, A>.map2Eval(fb: Eval<Kind<F, B>>, f: (Tuple2<A, B>) -> Z): Eval<Kind<F, Z>> =
    fb.map { map2(it, f) }

  /** The sum of each pair of values, the receiver's on the left. */
  fun Kind<F, BigDecimal>.plus(that: Kind<F, BigDecimal>): Kind<F, BigDecimal> = map2(that) { (a, b) -> a + b }

  fun <A, B, Z> Kind<F, Tuple2<A, B>>.product(other: Kind<F, Z>, dummyImplicit: Unit = Unit): Kind<F, Tuple3<A, B, Z>> =
    product<Tuple2<A, B>, Z>(other).map { (t, z) -> Tuple3(t.a, t.b, z) }

  fun <A, B, C, Z> Kind<F, Tuple3<A, B, C>>.product(other: Kind<F, Z>, dummyImplicit: Unit = Unit, dummyImplicit2: Unit = Unit): Kind<F, Tuple4<A, B, C, Z>> =
    product<Tuple3<A, B, C>, Z>(other).map { (t, z) -> Tuple4(t.a, t.b, t.c, z) }

  fun <A, B, C, D, Z> Kind<F, Tuple4<A, B, C, D>>.product(other: Kind<F, Z>, dummyImplicit: Unit = Unit, dummyImplicit2: Unit = Unit, dummyImplicit3: Unit = Unit): Kind<F, Tuple5<A, B, C, D, Z>> =
    product<Tuple4<A, B, C, D>, Z>(other).map { (t, z) -> Tuple5(t.a, t.b, t.c, t.d, z) }

  fun <A, B, C, D, E, Z> Kind<F, Tuple5<A, B, C, D, E>>.product(other: Kind<F, Z>, dummyImplicit: Unit = Unit, dummyImplicit2: Unit = Unit, dummyImplicit3: Unit = Unit, dummyImplicit4: Unit = Unit): Kind<F, Tuple6<A, B, C, D, E, Z>> =
    product<Tuple5<A, B, C, D, E>, Z>(other).map { (t, z) -> Tuple6(t.a, t.b, t.c, t.d, t.e, z) }

  fun <A, B, C, D, E, FF, Z> Kind<F, Tuple6<A, B, C, D, E, FF>>.product(other: Kind<F, Z>, dummyImplicit: Unit = Unit, dummyImplicit2: Unit = Unit, dummyImplicit3: Unit = Unit, dummyImplicit4: Unit = Unit, dummyImplicit5: Unit = Unit): Kind<F, Tuple7<A, B, C, D, E, FF, Z>> =
    product<Tuple6<A, B, C, D, E, FF>, Z>(other).map { (t, z) -> Tuple7(t.a, t.b, t.c, t.d, t.e, t.f, z) }

  fun <A, B, C, D, E, FF, G, Z> Kind<F, Tuple7<A, B, C, D, E, FF, G>>.product(other: Kind<F, Z>, dummyImplicit: Unit = Unit, dummyImplicit2: Unit = Unit, dummyImplicit3: Unit = Unit, dummyImplicit4: Unit = Unit, dummyImplicit5: Unit = Unit, dummyImplicit6: Unit = Unit): Kind<F, Tuple8<A, B, C, D, E, FF, G, Z>> =
    product<Tuple7<A, B, C, D, E, FF, G>, Z>(other).map { (t, z) -> Tuple8(t.a, t.b, t.c, t.d, t.e, t.f, t.g, z) }

  fun <A, B, C, D, E, FF, G, H, Z> Kind<F, Tuple8<A, B, C, D, E, FF, G, H>>.product(other: Kind<F, Z>, dummyImplicit: Unit = Unit, dummyImplicit2: Unit = Unit, dummyImplicit3: Unit = Unit, dummyImplicit4: Unit = Unit, dummyImplicit5: Unit = Unit, dummyImplicit6: Unit = Unit, dummyImplicit7: Unit = Unit): Kind<F, Tuple9<A, B, C, D, E, FF, G, H, Z>> =
    product<Tuple8<A, B, C, D, E, FF, G, H>, Z>(other).map { (t, z) -> Tuple9(t.a, t.b, t.c, t.d, t.e, t.f, t.g, t.h, z) }

  fun <A, B, C, D, E, FF, G, H, I, Z> Kind<F, Tuple9<A, B, C, D, E, FF, G, H, I>>.product(other: Kind<F, Z>, dummyImplicit: Unit = Unit, dummyImplicit2: Unit = Unit, dummyImplicit3: Unit = Unit, dummyImplicit4: Unit = Unit, dummyImplicit5: Unit = Unit, dummyImplicit6: Unit = Unit, dummyImplicit7: Unit = Unit, dummyImplicit8: Unit = Unit): Kind<F, Tuple10<A, B, C, D, E, FF, G, H, I, Z>> =
    product<Tuple9<A, B, C, D, E, FF, G, H, I>, Z>(other).map { (t, z) -> Tuple10(t.a, t.b, t.c, t.d, t.e, t.f, t.g, t.h, t.i, z) }

  fun <A, B> tupled(a: Kind<F, A>, b: Kind<F, B>): Kind<F, Tuple2<A, B>> = a.product(b)

  fun <A, B, C> tupled(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>): Kind<F, Tuple3<A, B, C>> = tupled(a, b).product(c)

  fun <A, B, C, D> tupled(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>): Kind<F, Tuple4<A, B, C, D>> =
    tupled(a, b, c).product(d)

  fun <A, B, C, D, E> tupled(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, e: Kind<F, E>): Kind<F, Tuple5<A, B, C, D, E>> =
    tupled(a, b, c, d).product(e)

  fun <A, B, C, D, E, FF> tupled(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, e: Kind<F, E>, f: Kind<F, FF>): Kind<F, Tuple6<A, B, C, D, E, FF>> =
    tupled(a, b, c, d, e).product(f)

  fun <A, B, C, D, E, FF, G> tupled(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, e: Kind<F, E>, f: Kind<F, FF>, g: Kind<F, G>): Kind<F, Tuple7<A, B, C, D, E, FF, G>> =
    tupled(a, b, c, d, e, f).product(g)

  fun <A, B, C, D, E, FF, G, H> tupled(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, e: Kind<F, E>, f: Kind<F, FF>, g: Kind<F, G>, h: Kind<F, H>): Kind<F, Tuple8<A, B, C, D, E, FF, G, H>> =
    tupled(a, b, c, d, e, f, g).product(h)

  fun <A, B, C, D, E, FF, G, H, I> tupled(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, e: Kind<F, E>, f: Kind<F, FF>, g: Kind<F, G>, h: Kind<F, H>, i: Kind<F, I>): Kind<F, Tuple9<A, B, C, D, E, FF, G, H, I>> =
    tupled(a, b, c, d, e, f, g, h).product(i)

  fun <A, B, C, D, E, FF, G, H, I, J> tupled(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, e: Kind<F, E>, f: Kind<F, FF>, g: Kind<F, G>, h: Kind<F, H>, i: Kind<F, I>, j: Kind<F, J>): Kind<F, Tuple10<A, B, C, D, E, FF, G, H, I, J>> =
    tupled(a, b, c, d, e, f, g, h, i).product(j)

  fun <A, B, Z> map(a: Kind<F, A>, b: Kind<F, B>, lbd: (Tuple2<A, B>) -> Z): Kind<F, Z> = tupled(a, b).map(lbd)

  fun <A, B, C, Z> map(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, lbd: (Tuple3<A, B, C>) -> Z): Kind<F, Z> = tupled(a, b, c).map(lbd)

  fun <A, B, C, D, Z> map(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, lbd: (Tuple4<A, B, C, D>) -> Z): Kind<F, Z> =
    tupled(a, b, c, d).map(lbd)

  fun <A, B, C, D, E, Z> map(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, e: Kind<F, E>, lbd: (Tuple5<A, B, C, D, E>) -> Z): Kind<F, Z> =
    tupled(a, b, c, d, e).map(lbd)

  fun <A, B, C, D, E, FF, Z> map(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, e: Kind<F, E>, f: Kind<F, FF>, lbd: (Tuple6<A, B, C, D, E, FF>) -> Z): Kind<F, Z> =
    tupled(a, b, c, d, e, f).map(lbd)

  fun <A, B, C, D, E, FF, G, Z> map(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, e: Kind<F, E>, f: Kind<F, FF>, g: Kind<F, G>, lbd: (Tuple7<A, B, C, D, E, FF, G>) -> Z): Kind<F, Z> =
    tupled(a, b, c, d, e, f, g).map(lbd)

  fun <A, B, C, D, E, FF, G, H, Z> map(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, e: Kind<F, E>, f: Kind<F, FF>, g: Kind<F, G>, h: Kind<F, H>, lbd: (Tuple8<A, B, C, D, E, FF, G, H>) -> Z): Kind<F, Z> =
    tupled(a, b, c, d, e, f, g, h).map(lbd)

  fun <A, B, C, D, E, FF, G, H, I, Z> map(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, e: Kind<F, E>, f: Kind<F, FF>, g: Kind<F, G>, h: Kind<F, H>, i: Kind<F, I>, lbd: (Tuple9<A, B, C, D, E, FF, G, H, I>) -> Z): Kind<F, Z> =
    tupled(a, b, c, d, e, f, g, h, i).map(lbd)

  fun <A, B, C, D, E, FF, G, H, I, J, Z> map(a: Kind<F, A>, b: Kind<F, B>, c: Kind<F, C>, d: Kind<F, D>, e: Kind<F, E>, f: Kind<F, FF>, g: Kind<F, G>, h: Kind<F, H>, i: Kind<F, I>, j: Kind<F, J>, lbd: (Tuple10<A, B, C, D, E, FF, G, H, I, J>) -> Z): Kind<F, Z> =
    tupled(a, b, c, d, e, f, g, h, i, j).map(lbd)
}
