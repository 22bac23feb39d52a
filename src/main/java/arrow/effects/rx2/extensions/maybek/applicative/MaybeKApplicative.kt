/*
 * Exposes the MaybeK applicative operations as top-level functions and extensions, so callers do
 * not need to bring an applicative instance into scope. Every function gets a fresh instance from
 * MaybeK.applicative(), forwards its arguments to the matching applicative member, and in most
 * cases narrows the generic Kind result to MaybeK with an unchecked cast. That cast assumes the
 * applicative builds MaybeK values; any other Kind would throw ClassCastException at the call
 * site. No state is shared between calls, so the functions can be called in any order.
 */
package arrow.effects.rx2.extensions.maybek.applicative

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
import arrow.effects.rx2.ForMaybeK
import arrow.effects.rx2.MaybeK
import arrow.effects.rx2.extensions.MaybeKApplicative
import java.math.BigDecimal

/**
 * The JVM names such as just1 and product1 through product8 are needed because several of these
 * functions erase to the same JVM signature. For example, product on Kind<ForMaybeK, A> and
 * product on Kind<ForMaybeK, Tuple2<A, B>> both take (Kind, Kind). Inside run, this means the
 * applicative, so the this@just label is what selects the lifted value.
 */
@JvmName("just1")
fun <A> A.just(): MaybeK<A> = MaybeK.applicative().run { this@just.just<A>() as MaybeK<A> }

/**
 * Delegates to the applicative's unit and narrows the result to MaybeK<Unit>.
 */
@JvmName("unit")
fun unit(): MaybeK<Unit> = MaybeK.applicative().unit() as MaybeK<Unit>

/**
 * Unlike most functions here, ap returns the applicative's result directly with no cast, so its
 * declared MaybeK<B> type depends on what the applicative's ap returns.
 */
@JvmName("ap")
fun <A, B> Kind<ForMaybeK, A>.ap(arg1: Kind<ForMaybeK, (A) -> B>): MaybeK<B> = MaybeK.applicative().run { ap(arg1) }

/**
 * This first product is not infix, so a chain has to start as a.product(b). The infix overloads
 * below can then extend it, as in a.product(b) product c product d.
 */
@JvmName("product")
fun <A, B> Kind<ForMaybeK, A>.product(arg1: Kind<ForMaybeK, B>): MaybeK<Tuple2<A, B>> = MaybeK.applicative().run {
    this@product.product(arg1) as MaybeK<Tuple2<A, B>>
}

/**
 * Relies on the applicative's own map over the receiver, reached through run, and has no cast.
 */
@JvmName("map")
fun <A, B> Kind<ForMaybeK, A>.map(arg1: (A) -> B): MaybeK<B> = MaybeK.applicative().run { map(arg1) }

/**
 * The combining function receives both values as a single Tuple2 rather than as two parameters.
 */
@JvmName("map2")
fun <A, B, Z> Kind<ForMaybeK, A>.map2(arg1: Kind<ForMaybeK, B>, arg2: (Tuple2<A, B>) -> Z): MaybeK<Z> =
  MaybeK.applicative().run { this@map2.map2(arg1, arg2) as MaybeK<Z> }

/**
 * The second argument arrives wrapped in Eval, so the applicative decides whether to force it. The
 * result stays an Eval of Kind and is not narrowed to MaybeK.
 */
@JvmName("map2Eval")
fun <A, B, Z> Kind<ForMaybeK, A>.map2Eval(arg1: Eval<Kind<ForMaybeK, B>>, arg2: (Tuple2<A, B>) -> Z): Eval<Kind<ForMaybeK, Z>> =
  MaybeK.applicative().run { this@map2Eval.map2Eval(arg1, arg2) }

/**
 * Extends a pair to a triple. A receiver typed Kind<ForMaybeK, Tuple2<Int, String>> combined with
 * a Kind<ForMaybeK, Boolean> gives MaybeK<Tuple3<Int, String, Boolean>>. The explicit type
 * arguments fix which applicative overload is picked.
 */
@JvmName("product1")
infix fun <A, B, Z> Kind<ForMaybeK, Tuple2<A, B>>.product(arg1: Kind<ForMaybeK, Z>): MaybeK<Tuple3<A, B, Z>> =
  MaybeK.applicative().run { this@product.product<A, B, Z>(arg1) as MaybeK<Tuple3<A, B, Z>> }

@JvmName("product2")
infix fun <A, B, C, Z> Kind<ForMaybeK, Tuple3<A, B, C>>.product(arg1: Kind<ForMaybeK, Z>): MaybeK<Tuple4<A, B, C, Z>> =
  MaybeK.applicative().run { this@product.product<A, B, C, Z>(arg1) as MaybeK<Tuple4<A, B, C, Z>> }

@JvmName("product3")
infix fun <A, B, C, D, Z> Kind<ForMaybeK, Tuple4<A, B, C, D>>.product(arg1: Kind<ForMaybeK, Z>): MaybeK<Tuple5<A, B, C, D, Z>> =
  MaybeK.applicative().run { this@product.product<A, B, C, D, Z>(arg1) as MaybeK<Tuple5<A, B, C, D, Z>> }

/**
 * Each step in this family takes a tuple of size n inside MaybeK plus one more value and returns a
 * tuple of size n + 1, with the new element last.
 */
@JvmName("product4")
infix fun <A, B, C, D, E, Z> Kind<ForMaybeK, Tuple5<A, B, C, D, E>>.product(arg1: Kind<ForMaybeK, Z>): MaybeK<Tuple6<A, B, C, D, E, Z>> =
  MaybeK.applicative().run { this@product.product<A, B, C, D, E, Z>(arg1) as MaybeK<Tuple6<A, B, C, D, E, Z>> }

@JvmName("product5")
infix fun <A, B, C, D, E, FF, Z> Kind<ForMaybeK, Tuple6<A, B, C, D, E, FF>>.product(arg1: Kind<ForMaybeK, Z>): MaybeK<Tuple7<A, B, C, D, E, FF, Z>> =
  MaybeK.applicative().run { this@product.product<A, B, C, D, E, FF, Z>(arg1) as MaybeK<Tuple7<A, B, C, D, E, FF, Z>> }

@JvmName("product6")
infix fun <A, B, C, D, E, FF, G, Z> Kind<ForMaybeK, Tuple7<A, B, C, D, E, FF, G>>.product(arg1: Kind<ForMaybeK, Z>): MaybeK<Tuple8<A, B, C, D, E, FF, G, Z>> =
  MaybeK.applicative().run { this@product.product<A, B, C, D, E, FF, G, Z>(arg1) as MaybeK<Tuple8<A, B, C, D, E, FF, G, Z>> }

@JvmName("product7")
infix fun <A, B, C, D, E, FF, G, H, Z> Kind<ForMaybeK, Tuple8<A, B, C, D, E, FF, G, H>>.product(arg1: Kind<ForMaybeK, Z>): MaybeK<Tuple9<A, B, C, D, E, FF, G, H, Z>> =
  MaybeK.applicative().run { this@product.product<A, B, C, D, E, FF, G, H, Z>(arg1) as MaybeK<Tuple9<A, B, C, D, E, FF, G, H, Z>> }

/**
 * This is the last step in the chain, turning a Tuple9 into a Tuple10. There is no Tuple10
 * overload, so a chain built with product stops at ten elements.
 */
@JvmName("product8")
infix fun <A, B, C, D, E, FF, G, H, I, Z> Kind<ForMaybeK, Tuple9<A, B, C, D, E, FF, G, H, I>>.product(arg1: Kind<ForMaybeK, Z>): MaybeK<Tuple10<A, B, C, D, E, FF, G, H, I, Z>> =
  MaybeK.applicative().run { this@product.product<A, B, C, D, E, FF, G, H, I, Z>(arg1) as MaybeK<Tuple10<A, B, C, D, E, FF, G, H, I, Z>> }

/**
 * The tupled overloads share one JVM name and still compile, because each has a different number
 * of parameters and therefore a different JVM signature. They cover two to ten inputs, and the
 * tuple keeps the same order as the arguments.
 */
@JvmName("tupled")
fun <A, B> tupled(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>): MaybeK<Tuple2<A, B>> =
  MaybeK.applicative().tupled(arg0, arg1) as MaybeK<Tuple2<A, B>>

@JvmName("tupled")
fun <A, B, C> tupled(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>): MaybeK<Tuple3<A, B, C>> =
  MaybeK.applicative().tupled(arg0, arg1, arg2) as MaybeK<Tuple3<A, B, C>>

@JvmName("tupled")
fun <A, B, C, D> tupled(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>): MaybeK<Tuple4<A, B, C, D>> =
  MaybeK.applicative().tupled(arg0, arg1, arg2, arg3) as MaybeK<Tuple4<A, B, C, D>>

@JvmName("tupled")
fun <A, B, C, D, E> tupled(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: Kind<ForMaybeK, E>): MaybeK<Tuple5<A, B, C, D, E>> =
  MaybeK.applicative().tupled(arg0, arg1, arg2, arg3, arg4) as MaybeK<Tuple5<A, B, C, D, E>>

@JvmName("tupled")
fun <A, B, C, D, E, FF> tupled(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: Kind<ForMaybeK, E>, arg5: Kind<ForMaybeK, FF>): MaybeK<Tuple6<A, B, C, D, E, FF>> =
  MaybeK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5) as MaybeK<Tuple6<A, B, C, D, E, FF>>

@JvmName("tupled")
fun <A, B, C, D, E, FF, G> tupled(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: Kind<ForMaybeK, E>, arg5: Kind<ForMaybeK, FF>, arg6: Kind<ForMaybeK, G>): MaybeK<Tuple7<A, B, C, D, E, FF, G>> =
  MaybeK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6) as MaybeK<Tuple7<A, B, C, D, E, FF, G>>

@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H> tupled(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: Kind<ForMaybeK, E>, arg5: Kind<ForMaybeK, FF>, arg6: Kind<ForMaybeK, G>, arg7: Kind<ForMaybeK, H>): MaybeK<Tuple8<A, B, C, D, E, FF, G, H>> =
  MaybeK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7) as MaybeK<Tuple8<A, B, C, D, E, FF, G, H>>

@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H, I> tupled(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: Kind<ForMaybeK, E>, arg5: Kind<ForMaybeK, FF>, arg6: Kind<ForMaybeK, G>, arg7: Kind<ForMaybeK, H>, arg8: Kind<ForMaybeK, I>):
  MaybeK<Tuple9<A, B, C, D, E, FF, G, H, I>> =
  MaybeK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8) as MaybeK<Tuple9<A, B, C, D, E, FF, G, H, I>>

/**
 * This is the largest tupled overload, with ten inputs. Its arg9 supplies the J element.
 */
@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H, I, J> tupled(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: Kind<ForMaybeK, E>, arg5: Kind<ForMaybeK, FF>, arg6: Kind<ForMaybeK, G>, arg7: Kind<ForMaybeK, H>, arg8: Kind<ForMaybeK, I>, arg9: Kind<ForMaybeK, J>):
  MaybeK<Tuple10<A, B, C, D, E, FF, G, H, I, J>> =
  MaybeK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9) as MaybeK<Tuple10<A, B, C, D, E, FF, G, H, I, J>>

/**
 * These map overloads share one JVM name with the extension map above. That works because the
 * extension's receiver becomes an extra first parameter, so each JVM signature is still distinct.
 * The function argument always comes last and receives every value in a single tuple.
 */
@JvmName("map")
fun <A, B, Z> map(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: (Tuple2<A, B>) -> Z):
  MaybeK<Z> = MaybeK.applicative().map(arg0, arg1, arg2) as MaybeK<Z>

@JvmName("map")
fun <A, B, C, Z> map(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: (Tuple3<A, B, C>) -> Z):
  MaybeK<Z> = MaybeK.applicative().map(arg0, arg1, arg2, arg3) as MaybeK<Z>

@JvmName("map")
fun <A, B, C, D, Z> map(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: (Tuple4<A, B, C, D>) -> Z):
  MaybeK<Z> = MaybeK.applicative().map(arg0, arg1, arg2, arg3, arg4) as MaybeK<Z>

@JvmName("map")
fun <A, B, C, D, E, Z> map(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: Kind<ForMaybeK, E>, arg5: (Tuple5<A, B, C, D, E>) -> Z):
  MaybeK<Z> = MaybeK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5) as MaybeK<Z>

@JvmName("map")
fun <A, B, C, D, E, FF, Z> map(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: Kind<ForMaybeK, E>, arg5: Kind<ForMaybeK, FF>, arg6: (Tuple6<A, B, C, D, E, FF>) -> Z):
  MaybeK<Z> = MaybeK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6) as MaybeK<Z>

@JvmName("map")
fun <A, B, C, D, E, FF, G, Z> map(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: Kind<ForMaybeK, E>, arg5: Kind<ForMaybeK, FF>, arg6: Kind<ForMaybeK, G>, arg7: (Tuple7<A, B, C, D, E, FF, G>) -> Z):
  MaybeK<Z> = MaybeK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7) as MaybeK<Z>

@JvmName("map")
fun <A, B, C, D, E, FF, G, H, Z> map(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: Kind<ForMaybeK, E>, arg5: Kind<ForMaybeK, FF>, arg6: Kind<ForMaybeK, G>, arg7: Kind<ForMaybeK, H>, arg8: (Tuple8<A, B, C, D, E, FF, G, H>) -> Z):
  MaybeK<Z> = MaybeK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8) as MaybeK<Z>

@JvmName("map")
fun <A, B, C, D, E, FF, G, H, I, Z> map(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: Kind<ForMaybeK, E>, arg5: Kind<ForMaybeK, FF>, arg6: Kind<ForMaybeK, G>, arg7: Kind<ForMaybeK, H>, arg8: Kind<ForMaybeK, I>,
  arg9: (Tuple9<A, B, C, D, E, FF, G, H, I>) -> Z):
  MaybeK<Z> = MaybeK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9) as MaybeK<Z>

/**
 * This is the widest map overload: ten MaybeK inputs, with arg10 as the function over the Tuple10.
 */
@JvmName("map")
fun <A, B, C, D, E, FF, G, H, I, J, Z> map(arg0: Kind<ForMaybeK, A>, arg1: Kind<ForMaybeK, B>, arg2: Kind<ForMaybeK, C>, arg3: Kind<ForMaybeK, D>,
  arg4: Kind<ForMaybeK, E>, arg5: Kind<ForMaybeK, FF>, arg6: Kind<ForMaybeK, G>, arg7: Kind<ForMaybeK, H>, arg8: Kind<ForMaybeK, I>, arg9: Kind<ForMaybeK, J>,
  arg10: (Tuple10<A, B, C, D, E, FF, G, H, I, J>) -> Z):
  MaybeK<Z> = MaybeK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10) as MaybeK<Z>

/**
 * An object expression creates a new anonymous MaybeKApplicative on every call. Because of that,
 * no instance or state is shared between the functions in this file.
 */
fun MaybeK.Companion.applicative() = object : MaybeKApplicative {}

/**
 * Adds an operator form of the applicative's plus for MaybeK values that carry BigDecimal, so a +
 * b can be written directly. The result is narrowed to MaybeK<BigDecimal> in the same way as the
 * other functions.
 */
@JvmName("plus")
operator fun Kind<ForMaybeK, BigDecimal>.plus(arg1: Kind<ForMaybeK, BigDecimal>): MaybeK<BigDecimal> =
  MaybeK.applicative().run { this@plus.plus(arg1) as MaybeK<BigDecimal> }
