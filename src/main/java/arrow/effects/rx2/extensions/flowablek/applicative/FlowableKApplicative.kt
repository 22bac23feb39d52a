/*
 * Exposes the FlowableK applicative operations as top-level and extension functions, so callers
 * need no applicative instance in scope. Each function gets an instance from
 * FlowableK.applicative() at the end of the file and calls the same-named operation on it inside
 * run. It then casts the Kind result back to FlowableK; map2Eval is the one exception and returns
 * its Eval unchanged. No state is shared between calls, because each call builds a new applicative
 * object. The product overloads chain: a Tuple2 result can be widened one element per call, up to
 * Tuple10.
 */
package arrow.effects.rx2.extensions.flowablek.applicative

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
import arrow.effects.rx2.FlowableK
import arrow.effects.rx2.ForFlowableK
import arrow.effects.rx2.extensions.FlowableKApplicative
import java.math.BigDecimal

/**
 * Lifts the receiver into a FlowableK through the applicative's just; for example, 5.just() is
 * typed FlowableK<Int>.
 */
@JvmName("just1")
inline fun <A> A.just(): FlowableK<A> = FlowableK.applicative().run {
    // Inside run, plain this is the applicative, so the label is needed to reach the value being
    // lifted.
    this@just.just() as FlowableK<A>
}

/**
 * Takes no receiver or arguments and only forwards to the applicative's unit, narrowing the type
 * to FlowableK<Unit>.
 */
@JvmName("unit")
inline fun unit(): FlowableK<Unit> = FlowableK.applicative().unit() as FlowableK<Unit>

/**
 * The receiver supplies the values and ff supplies the wrapped functions, passed in that order to
 * the applicative's ap.
 */
@JvmName("ap")
inline infix fun <A, B> Kind<ForFlowableK, A>.ap(ff: Kind<ForFlowableK, (A) -> B>): FlowableK<B> = FlowableK.applicative().run {
    this@ap.ap(ff) as FlowableK<B>
}

/**
 * Pairs the receiver with fb into a FlowableK of Tuple2, with the receiver's value first.
 */
@JvmName("product")
inline fun <A, B> Kind<ForFlowableK, A>.product(fb: Kind<ForFlowableK, B>): FlowableK<Tuple2<A, B>> = FlowableK.applicative().run {
    this@product.product(fb) as FlowableK<Tuple2<A, B>>
}

/**
 * f is noinline because it is handed as a value to the applicative's map, which is not inline; an
 * inline lambda parameter could not be passed on like that.
 */
@JvmName("map")
inline fun <A, B> Kind<ForFlowableK, A>.map(noinline f: (A) -> B): FlowableK<B> = FlowableK.applicative().run {
    this@map.map(f) as FlowableK<B>
}

/**
 * The combining function takes both values as one Tuple2 rather than as two parameters.
 */
@JvmName("map2")
inline fun <A, B, Z> Kind<ForFlowableK, A>.map2(fb: Kind<ForFlowableK, B>, noinline f: (Tuple2<A, B>) -> Z): FlowableK<Z> = FlowableK.applicative().run {
    this@map2.map2(fb, f) as FlowableK<Z>
}

/**
 * Unlike its neighbours, this returns the applicative's Eval<Kind> result uncast, so a caller must
 * narrow the inner Kind itself if it needs a FlowableK.
 */
@JvmName("map2Eval")
inline fun <A, B, Z> Kind<ForFlowableK, A>.map2Eval(fb: Eval<Kind<ForFlowableK, B>>, noinline f: (Tuple2<A, B>) -> Z): Eval<Kind<ForFlowableK, Z>> = FlowableK.applicative().run {
    this@map2Eval.map2Eval(fb, f)
}

/**
 * These receivers all erase to Kind on the JVM, so each product overload needs its own JvmName
 * (product1 to product8) to avoid a signature clash. Example: a FlowableK<Tuple2<A,
 * B>>.product(fz) yields FlowableK<Tuple3<A, B, Z>>.
 */
@JvmName("product1")
inline fun <A, B, Z> Kind<ForFlowableK, Tuple2<A, B>>.product(other: Kind<ForFlowableK, Z>): FlowableK<Tuple3<A, B, Z>> = FlowableK.applicative().run {
this@product.product(other) as FlowableK<Tuple3<A, B, Z>>}

/**
 * Same widening one step further: Tuple3 plus Z becomes Tuple4.
 */
@JvmName("product2")
inline fun <A, B, C, Z> Kind<ForFlowableK, Tuple3<A, B, C>>.product(other: Kind<ForFlowableK, Z>): FlowableK<Tuple4<A, B, C, Z>> = FlowableK.applicative().run {
this@product.product(other) as FlowableK<Tuple4<A, B, C, Z>>}

@JvmName("product3")
inline fun <A, B, C, D, Z> Kind<ForFlowableK, Tuple4<A, B, C, D>>.product(other: Kind<ForFlowableK, Z>): FlowableK<Tuple5<A, B, C, D, Z>> = FlowableK.applicative().run {
this@product.product(other) as FlowableK<Tuple5<A, B, C, D, Z>>}

@JvmName("product4")
inline fun <A, B, C, D, E, Z> Kind<ForFlowableK, Tuple5<A, B, C, D, E>>.product(other: Kind<ForFlowableK, Z>): FlowableK<Tuple6<A, B, C, D, E, Z>> = FlowableK.applicative().run {
this@product.product(other) as FlowableK<Tuple6<A, B, C, D, E, Z>>}

/**
 * The type parameter is named FF, as in the other overloads that reach a sixth element.
 */
@JvmName("product5")
inline fun <A, B, C, D, E, FF, Z> Kind<ForFlowableK, Tuple6<A, B, C, D, E, FF>>.product(other: Kind<ForFlowableK, Z>): FlowableK<Tuple7<A, B, C, D, E, FF, Z>> = FlowableK.applicative().run {
this@product.product(other) as FlowableK<Tuple7<A, B, C, D, E, FF, Z>>}

@JvmName("product6")
inline fun <A, B, C, D, E, FF, G, Z> Kind<ForFlowableK, Tuple7<A, B, C, D, E, FF, G>>.product(other: Kind<ForFlowableK, Z>): FlowableK<Tuple8<A, B, C, D, E, FF, G, Z>> = FlowableK.applicative().run {
this@product.product(other) as FlowableK<Tuple8<A, B, C, D, E, FF, G, Z>>}

@JvmName("product7")
inline fun <A, B, C, D, E, FF, G, H, Z> Kind<ForFlowableK, Tuple8<A, B, C, D, E, FF, G, H>>.product(other: Kind<ForFlowableK, Z>): FlowableK<Tuple9<A, B, C, D, E, FF, G, H, Z>> = FlowableK.applicative().run {
this@product.product(other) as FlowableK<Tuple9<A, B, C, D, E, FF, G, H, Z>>}

/**
 * The last step of the chain: a Tuple9 receiver plus Z gives Tuple10, and no overload takes a
 * Tuple10 receiver.
 */
@JvmName("product8")
inline fun <A, B, C, D, E, FF, G, H, I, Z> Kind<ForFlowableK, Tuple9<A, B, C, D, E, FF, G, H, I>>.product(other: Kind<ForFlowableK, Z>): FlowableK<Tuple10<A, B, C, D, E, FF, G, H, I, Z>> = FlowableK.applicative().run {
this@product.product(other) as FlowableK<Tuple10<A, B, C, D, E, FF, G, H, I, Z>>}

/**
 * All tupled overloads can share one JvmName because their parameter counts differ, so their JVM
 * signatures stay distinct. Example: tupled(a, b, c) yields FlowableK<Tuple3<A, B, C>>, with
 * elements in argument order.
 */
@JvmName("tupled")
inline fun <A, B> tupled(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>): FlowableK<Tuple2<A, B>> = FlowableK.applicative().run {
tupled(a, b) as FlowableK<Tuple2<A, B>>}

@JvmName("tupled")
inline fun <A, B, C> tupled(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>): FlowableK<Tuple3<A, B, C>> = FlowableK.applicative().run {
tupled(a, b, c) as FlowableK<Tuple3<A, B, C>>}

@JvmName("tupled")
inline fun <A, B, C, D> tupled(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>): FlowableK<Tuple4<A, B, C, D>> = FlowableK.applicative().run {
tupled(a, b, c, d) as FlowableK<Tuple4<A, B, C, D>>}

@JvmName("tupled")
inline fun <A, B, C, D, E> tupled(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, e: Kind<ForFlowableK, E>): FlowableK<Tuple5<A, B, C, D, E>> = FlowableK.applicative().run {
tupled(a, b, c, d, e) as FlowableK<Tuple5<A, B, C, D, E>>}

@JvmName("tupled")
inline fun <A, B, C, D, E, FF> tupled(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, e: Kind<ForFlowableK, E>, f: Kind<ForFlowableK, FF>): FlowableK<Tuple6<A, B, C, D, E, FF>> = FlowableK.applicative().run {
tupled(a, b, c, d, e, f) as FlowableK<Tuple6<A, B, C, D, E, FF>>}

@JvmName("tupled")
inline fun <A, B, C, D, E, FF, G> tupled(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, e: Kind<ForFlowableK, E>, f: Kind<ForFlowableK, FF>, g: Kind<ForFlowableK, G>): FlowableK<Tuple7<A, B, C, D, E, FF, G>> = FlowableK.applicative().run {
tupled(a, b, c, d, e, f, g) as FlowableK<Tuple7<A, B, C, D, E, FF, G>>}

@JvmName("tupled")
inline fun <A, B, C, D, E, FF, G, H> tupled(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, e: Kind<ForFlowableK, E>, f: Kind<ForFlowableK, FF>, g: Kind<ForFlowableK, G>, h: Kind<ForFlowableK, H>): FlowableK<Tuple8<A, B, C, D, E, FF, G, H>> = FlowableK.applicative().run {
tupled(a, b, c, d, e, f, g, h) as FlowableK<Tuple8<A, B, C, D, E, FF, G, H>>}

/**
 * Nine arguments give a Tuple9; the next overload, with ten, is the largest.
 */
@JvmName("tupled")
inline fun <A, B, C, D, E, FF, G, H, I> tupled(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, e: Kind<ForFlowableK, E>, f: Kind<ForFlowableK, FF>, g: Kind<ForFlowableK, G>, h: Kind<ForFlowableK, H>, i: Kind<ForFlowableK, I>): FlowableK<Tuple9<A, B, C, D, E, FF, G, H, I>> = FlowableK.applicative().run {
tupled(a, b, c, d, e, f, g, h, i) as FlowableK<Tuple9<A, B, C, D, E, FF, G, H, I>>}

@JvmName("tupled")
inline fun <A, B, C, D, E, FF, G, H, I, J> tupled(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, e: Kind<ForFlowableK, E>, f: Kind<ForFlowableK, FF>, g: Kind<ForFlowableK, G>, h: Kind<ForFlowableK, H>, i: Kind<ForFlowableK, I>, j: Kind<ForFlowableK, J>): FlowableK<Tuple10<A, B, C, D, E, FF, G, H, I, J>> = FlowableK.applicative().run {
tupled(a, b, c, d, e, f, g, h, i, j) as FlowableK<Tuple10<A, B, C, D, E, FF, G, H, I, J>>}

/**
 * These overloads combine their arguments and pass them to lbd as one tuple whose arity equals the
 * number of Kind arguments, so two inputs give a Tuple2. They share the JvmName map with the
 * extension map, since their parameter lists differ.
 */
@JvmName("map")
inline fun <A, B, Z> map(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, noinline lbd: (Tuple2<A, B>) -> Z): FlowableK<Z> = FlowableK.applicative().run {
map(a, b, lbd) as FlowableK<Z>}

@JvmName("map")
inline fun <A, B, C, Z> map(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, noinline lbd: (Tuple3<A, B, C>) -> Z): FlowableK<Z> = FlowableK.applicative().run {
map(a, b, c, lbd) as FlowableK<Z>}

@JvmName("map")
inline fun <A, B, C, D, Z> map(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, noinline lbd: (Tuple4<A, B, C, D>) -> Z): FlowableK<Z> = FlowableK.applicative().run {
map(a, b, c, d, lbd) as FlowableK<Z>}

@JvmName("map")
inline fun <A, B, C, D, E, Z> map(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, e: Kind<ForFlowableK, E>, noinline lbd: (Tuple5<A, B, C, D, E>) -> Z): FlowableK<Z> = FlowableK.applicative().run {
map(a, b, c, d, e, lbd) as FlowableK<Z>}

@JvmName("map")
inline fun <A, B, C, D, E, FF, Z> map(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, e: Kind<ForFlowableK, E>, f: Kind<ForFlowableK, FF>, noinline lbd: (Tuple6<A, B, C, D, E, FF>) -> Z): FlowableK<Z> = FlowableK.applicative().run {
map(a, b, c, d, e, f, lbd) as FlowableK<Z>}

/**
 * The BigDecimal addition is taken entirely from the applicative's plus; this wrapper only narrows
 * the result to FlowableK<BigDecimal>.
 */
@JvmName("plus")
inline operator fun Kind<ForFlowableK, BigDecimal>.plus(that: Kind<ForFlowableK, BigDecimal>): FlowableK<BigDecimal> = FlowableK.applicative().run {
this@plus.plus(that) as FlowableK<BigDecimal>}

/**
 * Continues the map series after plus, with seven inputs combined into a Tuple7 for lbd.
 */
@JvmName("map")
inline fun <A, B, C, D, E, FF, G, Z> map(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, e: Kind<ForFlowableK, E>, f: Kind<ForFlowableK, FF>, g: Kind<ForFlowableK, G>, noinline lbd: (Tuple7<A, B, C, D, E, FF, G>) -> Z): FlowableK<Z> = FlowableK.applicative().run {
map(a, b, c, d, e, f, g, lbd) as FlowableK<Z>}

@JvmName("map")
inline fun <A, B, C, D, E, FF, G, H, Z> map(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, e: Kind<ForFlowableK, E>, f: Kind<ForFlowableK, FF>, g: Kind<ForFlowableK, G>, h: Kind<ForFlowableK, H>, noinline lbd: (Tuple8<A, B, C, D, E, FF, G, H>) -> Z): FlowableK<Z> = FlowableK.applicative().run {
map(a, b, c, d, e, f, g, h, lbd) as FlowableK<Z>}

@JvmName("map")
inline fun <A, B, C, D, E, FF, G, H, I, Z> map(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, e: Kind<ForFlowableK, E>, f: Kind<ForFlowableK, FF>, g: Kind<ForFlowableK, G>, h: Kind<ForFlowableK, H>, i: Kind<ForFlowableK, I>, noinline lbd: (Tuple9<A, B, C, D, E, FF, G, H, I>) -> Z): FlowableK<Z> = FlowableK.applicative().run {
map(a, b, c, d, e, f, g, h, i, lbd) as FlowableK<Z>}

/**
 * The largest map overload: ten inputs reach lbd as a Tuple10.
 */
@JvmName("map")
inline fun <A, B, C, D, E, FF, G, H, I, J, Z> map(a: Kind<ForFlowableK, A>, b: Kind<ForFlowableK, B>, c: Kind<ForFlowableK, C>, d: Kind<ForFlowableK, D>, e: Kind<ForFlowableK, E>, f: Kind<ForFlowableK, FF>, g: Kind<ForFlowableK, G>, h: Kind<ForFlowableK, H>, i: Kind<ForFlowableK, I>, j: Kind<ForFlowableK, J>, noinline lbd: (Tuple10<A, B, C, D, E, FF, G, H, I, J>) -> Z): FlowableK<Z> = FlowableK.applicative().run {
map(a, b, c, d, e, f, g, h, i, j, lbd) as FlowableK<Z>}

/**
 * The anonymous object has an empty body, so every member it uses comes from defaults in
 * FlowableKApplicative. Each call returns a new object, and since the wrappers above are inline,
 * every call site creates its own instance.
 */
fun FlowableK.Companion.applicative(): FlowableKApplicative = object : FlowableKApplicative {}
