/*
 * Exposes the ObservableK applicative operations as plain top-level and extension functions, so
 * callers need no type-class instance in scope. Each function gets an instance from
 * ObservableK.applicative(), which builds a new anonymous object using only the interface's
 * default methods. It then forwards its arguments and casts the Kind result to ObservableK, or to
 * Eval for map2Eval. No state is kept between calls, so the functions can be called in any order.
 * The product overloads grow a tuple one slot at a time up to Tuple10, while tupled and the
 * multi-argument map take every source at once.
 */
package arrow.effects.rx2.extensions.observablek.applicative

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
import arrow.effects.rx2.ForObservableK
import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.extensions.ObservableKApplicative
import java.math.BigDecimal

/**
 * Inside run, a bare this would mean the applicative instance, so the label this@just is needed to
 * name the value being lifted. The explicit <A> pins the element type, so 5.just() yields
 * ObservableK<Int>.
 */
@JvmName("just1")
fun <A> A.just(): ObservableK<A> =
  ObservableK.applicative().run { this@just.just<A>() } as ObservableK<A>

/**
 * Takes no receiver and no arguments, and returns whatever Unit-valued ObservableK the instance's
 * unit() builds.
 */
@JvmName("unit")
fun unit(): ObservableK<Unit> =
  ObservableK.applicative().unit() as ObservableK<Unit>

/**
 * The receiver supplies the values and arg1 supplies the functions, so the B values come from
 * applying the functions in arg1 to the values of the receiver.
 */
@JvmName("ap")
fun <A, B> Kind<ForObservableK, A>.ap(arg1: Kind<ForObservableK, (A) -> B>): ObservableK<B> =
  ObservableK.applicative().run { this@ap.ap<A, B>(arg1) } as ObservableK<B>

/**
 * The receiver's value takes the first tuple slot and arg1's value the second, so 1 and "a" become
 * Tuple2(1, "a").
 */
@JvmName("product")
fun <A, B> Kind<ForObservableK, A>.product(arg1: Kind<ForObservableK, B>): ObservableK<Tuple2<A, B>> =
  ObservableK.applicative().run { this@product.product<A, B>(arg1) } as ObservableK<Tuple2<A, B>>

/**
 * Shares the JVM name map with the top-level overloads below without a clash. On the JVM the
 * receiver becomes the first parameter, giving two parameters here, while the smallest top-level
 * map has three.
 */
@JvmName("map")
fun <A, B> Kind<ForObservableK, A>.map(arg1: (A) -> B): ObservableK<B> =
  ObservableK.applicative().run { this@map.map<A, B>(arg1) } as ObservableK<B>

/**
 * The combining function takes one Tuple2 rather than two separate arguments, so callers unpack A
 * and B from the tuple themselves.
 */
@JvmName("map2")
fun <A, B, Z> Kind<ForObservableK, A>.map2(arg1: Kind<ForObservableK, B>, arg2: (Tuple2<A, B>) -> Z): ObservableK<Z> =
  ObservableK.applicative().run { this@map2.map2<A, B, Z>(arg1, arg2) } as ObservableK<Z>

/**
 * The cast targets Eval rather than ObservableK because the result stays wrapped. After the caller
 * takes the value out of the Eval, it still holds a Kind that needs its own cast to reach
 * ObservableK. Passing arg1 as Eval lets the instance decide when the second source is built.
 */
@JvmName("map2Eval")
fun <A, B, Z> Kind<ForObservableK, A>.map2Eval(arg1: Eval<Kind<ForObservableK, B>>, arg2: (Tuple2<A, B>) -> Z): Eval<Kind<ForObservableK, Z>> =
  ObservableK.applicative().run { this@map2Eval.map2Eval<A, B, Z>(arg1, arg2) } as Eval<Kind<ForObservableK, Z>>

// The explicit type arguments select the overload that appends to an existing tuple.
@JvmName("product1")
fun <A, B, Z> Kind<ForObservableK, Tuple2<A, B>>.product(arg1: Kind<ForObservableK, Z>): ObservableK<Tuple3<A, B, Z>> =
  ObservableK.applicative().run { this@product.product<A, B, Z>(arg1) } as ObservableK<Tuple3<A, B, Z>>

/**
 * Extends a three-slot tuple. With a receiver holding Tuple3(a, b, c) and arg1 holding z, the
 * result holds Tuple4(a, b, c, z), so the new value always lands in the last slot.
 */
@JvmName("product2")
fun <A, B, C, Z> Kind<ForObservableK, Tuple3<A, B, C>>.product(arg1: Kind<ForObservableK, Z>): ObservableK<Tuple4<A, B, C, Z>> =
  ObservableK.applicative().run { this@product.product<A, B, C, Z>(arg1) } as ObservableK<Tuple4<A, B, C, Z>>

/**
 * Same appending step one size up: a Tuple4 receiver plus one more source gives Tuple5.
 */
@JvmName("product3")
fun <A, B, C, D, Z> Kind<ForObservableK, Tuple4<A, B, C, D>>.product(arg1: Kind<ForObservableK, Z>): ObservableK<Tuple5<A, B, C, D, Z>> =
  ObservableK.applicative().run { this@product.product<A, B, C, D, Z>(arg1) } as ObservableK<Tuple5<A, B, C, D, Z>>

@JvmName("product4")
fun <A, B, C, D, E, Z> Kind<ForObservableK, Tuple5<A, B, C, D, E>>.product(arg1: Kind<ForObservableK, Z>): ObservableK<Tuple6<A, B, C, D, E, Z>> =
  ObservableK.applicative().run { this@product.product<A, B, C, D, E, Z>(arg1) } as ObservableK<Tuple6<A, B, C, D, E, Z>>

/**
 * Like every product step, the type arguments are spelled out inside run so the call matches the
 * overload for this receiver's tuple size rather than the two-value product.
 */
@JvmName("product5")
fun <A, B, C, D, E, FF, Z> Kind<ForObservableK, Tuple6<A, B, C, D, E, FF>>.product(arg1: Kind<ForObservableK, Z>): ObservableK<Tuple7<A, B, C, D, E, FF, Z>> =
  ObservableK.applicative().run { this@product.product<A, B, C, D, E, FF, Z>(arg1) } as ObservableK<Tuple7<A, B, C, D, E, FF, Z>>

@JvmName("product6")
fun <A, B, C, D, E, FF, G, Z> Kind<ForObservableK, Tuple7<A, B, C, D, E, FF, G>>.product(arg1: Kind<ForObservableK, Z>): ObservableK<Tuple8<A, B, C, D, E, FF, G, Z>> =
  ObservableK.applicative().run { this@product.product<A, B, C, D, E, FF, G, Z>(arg1) } as ObservableK<Tuple8<A, B, C, D, E, FF, G, Z>>

@JvmName("product7")
fun <A, B, C, D, E, FF, G, H, Z> Kind<ForObservableK, Tuple8<A, B, C, D, E, FF, G, H>>.product(arg1: Kind<ForObservableK, Z>): ObservableK<Tuple9<A, B, C, D, E, FF, G, H, Z>> =
  ObservableK.applicative().run { this@product.product<A, B, C, D, E, FF, G, H, Z>(arg1) } as ObservableK<Tuple9<A, B, C, D, E, FF, G, H, Z>>

/**
 * The last step of the chain: a Tuple9 receiver becomes Tuple10, and no overload here takes a
 * Tuple10 receiver, so chaining stops at ten values.
 */
@JvmName("product8")
fun <A, B, C, D, E, FF, G, H, I, Z> Kind<ForObservableK, Tuple9<A, B, C, D, E, FF, G, H, I>>.product(arg1: Kind<ForObservableK, Z>): ObservableK<Tuple10<A, B, C, D, E, FF, G, H, I, Z>> =
  ObservableK.applicative().run { this@product.product<A, B, C, D, E, FF, G, H, I, Z>(arg1) } as ObservableK<Tuple10<A, B, C, D, E, FF, G, H, I, Z>>

/**
 * Gives the same Tuple2 result as the two-value product, but both sources are passed as arguments,
 * so neither has to be a receiver.
 */
@JvmName("tupled")
fun <A, B> tupled(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>): ObservableK<Tuple2<A, B>> =
  ObservableK.applicative().tupled(arg0, arg1) as ObservableK<Tuple2<A, B>>

/**
 * Each tupled overload keeps its sources in argument order, so arg0 fills the first tuple slot and
 * arg2 the third.
 */
@JvmName("tupled")
fun <A, B, C> tupled(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>): ObservableK<Tuple3<A, B, C>> =
  ObservableK.applicative().tupled(arg0, arg1, arg2) as ObservableK<Tuple3<A, B, C>>

@JvmName("tupled")
fun <A, B, C, D> tupled(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>): ObservableK<Tuple4<A, B, C, D>> =
  ObservableK.applicative().tupled(arg0, arg1, arg2, arg3) as ObservableK<Tuple4<A, B, C, D>>

@JvmName("tupled")
fun <A, B, C, D, E> tupled(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: Kind<ForObservableK, E>): ObservableK<Tuple5<A, B, C, D, E>> =
  ObservableK.applicative().tupled(arg0, arg1, arg2, arg3, arg4) as ObservableK<Tuple5<A, B, C, D, E>>

@JvmName("tupled")
fun <A, B, C, D, E, FF> tupled(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: Kind<ForObservableK, E>, arg5: Kind<ForObservableK, FF>): ObservableK<Tuple6<A, B, C, D, E, FF>> =
  ObservableK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5) as ObservableK<Tuple6<A, B, C, D, E, FF>>

@JvmName("tupled")
fun <A, B, C, D, E, FF, G> tupled(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: Kind<ForObservableK, E>, arg5: Kind<ForObservableK, FF>, arg6: Kind<ForObservableK, G>): ObservableK<Tuple7<A, B, C, D, E, FF, G>> =
  ObservableK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6) as ObservableK<Tuple7<A, B, C, D, E, FF, G>>

@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H> tupled(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: Kind<ForObservableK, E>, arg5: Kind<ForObservableK, FF>, arg6: Kind<ForObservableK, G>, arg7: Kind<ForObservableK, H>): ObservableK<Tuple8<A, B, C, D, E, FF, G, H>> =
  ObservableK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7) as ObservableK<Tuple8<A, B, C, D, E, FF, G, H>>

@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H, I> tupled(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: Kind<ForObservableK, E>, arg5: Kind<ForObservableK, FF>, arg6: Kind<ForObservableK, G>, arg7: Kind<ForObservableK, H>, arg8: Kind<ForObservableK, I>): ObservableK<Tuple9<A, B, C, D, E, FF, G, H, I>> =
  ObservableK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8) as ObservableK<Tuple9<A, B, C, D, E, FF, G, H, I>>

/**
 * Handles the most sources at once, ten, matching Tuple10. All tupled overloads share one JVM name
 * and differ only by parameter count, from two to ten.
 */
@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H, I, J> tupled(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: Kind<ForObservableK, E>, arg5: Kind<ForObservableK, FF>, arg6: Kind<ForObservableK, G>, arg7: Kind<ForObservableK, H>, arg8: Kind<ForObservableK, I>, arg9: Kind<ForObservableK, J>): ObservableK<Tuple10<A, B, C, D, E, FF, G, H, I, J>> =
  ObservableK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9) as ObservableK<Tuple10<A, B, C, D, E, FF, G, H, I, J>>

/**
 * Does the same work as map2, but both sources are passed as arguments; the function still
 * receives a single Tuple2.
 */
@JvmName("map")
fun <A, B, Z> map(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: (Tuple2<A, B>) -> Z): ObservableK<Z> =
  ObservableK.applicative().map(arg0, arg1, arg2) as ObservableK<Z>

@JvmName("map")
fun <A, B, C, Z> map(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: (Tuple3<A, B, C>) -> Z): ObservableK<Z> =
  ObservableK.applicative().map(arg0, arg1, arg2, arg3) as ObservableK<Z>

@JvmName("map")
fun <A, B, C, D, Z> map(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: (Tuple4<A, B, C, D>) -> Z): ObservableK<Z> =
  ObservableK.applicative().map(arg0, arg1, arg2, arg3, arg4) as ObservableK<Z>

/**
 * The function's tuple type matches the number of sources exactly: five sources call it with one
 * Tuple5.
 */
@JvmName("map")
fun <A, B, C, D, E, Z> map(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: Kind<ForObservableK, E>, arg5: (Tuple5<A, B, C, D, E>) -> Z): ObservableK<Z> =
  ObservableK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5) as ObservableK<Z>

@JvmName("map")
fun <A, B, C, D, E, FF, Z> map(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: Kind<ForObservableK, E>, arg5: Kind<ForObservableK, FF>, arg6: (Tuple6<A, B, C, D, E, FF>) -> Z): ObservableK<Z> =
  ObservableK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6) as ObservableK<Z>

/**
 * Defined only for BigDecimal streams. The run block resolves plus against the instance's scope,
 * and the label this@plus names the left operand so the instance does not take its place.
 */
@JvmName("plus")
operator fun Kind<ForObservableK, BigDecimal>.plus(arg1: Kind<ForObservableK, BigDecimal>): ObservableK<BigDecimal> =
  ObservableK.applicative().run { this@plus.plus(arg1) } as ObservableK<BigDecimal>

/**
 * Lies among the map overloads but follows the same pattern: seven sources, combined through one
 * Tuple7.
 */
@JvmName("map")
fun <A, B, C, D, E, FF, G, Z> map(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: Kind<ForObservableK, E>, arg5: Kind<ForObservableK, FF>, arg6: Kind<ForObservableK, G>, arg7: (Tuple7<A, B, C, D, E, FF, G>) -> Z): ObservableK<Z> =
  ObservableK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7) as ObservableK<Z>

@JvmName("map")
fun <A, B, C, D, E, FF, G, H, Z> map(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: Kind<ForObservableK, E>, arg5: Kind<ForObservableK, FF>, arg6: Kind<ForObservableK, G>, arg7: Kind<ForObservableK, H>, arg8: (Tuple8<A, B, C, D, E, FF, G, H>) -> Z): ObservableK<Z> =
  ObservableK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8) as ObservableK<Z>

@JvmName("map")
fun <A, B, C, D, E, FF, G, H, I, Z> map(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: Kind<ForObservableK, E>, arg5: Kind<ForObservableK, FF>, arg6: Kind<ForObservableK, G>, arg7: Kind<ForObservableK, H>, arg8: Kind<ForObservableK, I>, arg9: (Tuple9<A, B, C, D, E, FF, G, H, I>) -> Z): ObservableK<Z> =
  ObservableK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9) as ObservableK<Z>

/**
 * The largest overload: ten sources plus the function make eleven parameters. A call that needs
 * more sources has no matching overload in this file.
 */
@JvmName("map")
fun <A, B, C, D, E, FF, G, H, I, J, Z> map(arg0: Kind<ForObservableK, A>, arg1: Kind<ForObservableK, B>, arg2: Kind<ForObservableK, C>, arg3: Kind<ForObservableK, D>, arg4: Kind<ForObservableK, E>, arg5: Kind<ForObservableK, FF>, arg6: Kind<ForObservableK, G>, arg7: Kind<ForObservableK, H>, arg8: Kind<ForObservableK, I>, arg9: Kind<ForObservableK, J>, arg10: (Tuple10<A, B, C, D, E, FF, G, H, I, J>) -> Z): ObservableK<Z> =
  ObservableK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10) as ObservableK<Z>

// Instance relying entirely on the interface's default implementations.
fun ObservableK.Companion.applicative(): ObservableKApplicative =
  object : ObservableKApplicative {}
