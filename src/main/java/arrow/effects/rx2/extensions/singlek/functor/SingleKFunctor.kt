/*
 * Exposes the Functor operations on SingleK as top-level extension functions on Kind<ForSingleK,
 * A>. Each one calls SingleK.functor(), which builds a new stateless SingleKFunctor, delegates to
 * its member inside run, and casts the result to a SingleK type.
 */
package arrow.effects.rx2.extensions.singlek.functor

import arrow.Kind
import arrow.core.Tuple2
import arrow.effects.rx2.ForSingleK
import arrow.effects.rx2.SingleK
import arrow.effects.rx2.extensions.SingleKFunctor

/**
 * Inside run, this@map names the extension receiver, so the call goes to the functor's member map
 * and not back into this function.
 */
@JvmName("map")
fun <A, B> Kind<ForSingleK, A>.map(arg1: (A) -> B): SingleK<B> =
  SingleK.functor().run { this@map.map<A, B>(arg1) as SingleK<B> }

@JvmName("imap")
fun <A, B> Kind<ForSingleK, A>.imap(arg1: (A) -> B, arg2: (B) -> A): SingleK<B> =
  SingleK.functor().run { this@imap.imap<A, B>(arg1, arg2) as SingleK<B> }

@JvmName("fproduct")
fun <A, B> Kind<ForSingleK, A>.fproduct(arg1: (A) -> B): SingleK<Tuple2<A, B>> =
  SingleK.functor().run { this@fproduct.fproduct<A, B>(arg1) as SingleK<Tuple2<A, B>> }

@JvmName("unit")
fun <A> Kind<ForSingleK, A>.unit(): SingleK<Unit> =
  SingleK.functor().run { this@unit.unit<A>() as SingleK<Unit> }

@JvmName("tupleLeft")
fun <A, B> Kind<ForSingleK, A>.tupleLeft(arg1: B): SingleK<Tuple2<B, A>> =
  SingleK.functor().run { this@tupleLeft.tupleLeft<A, B>(arg1) as SingleK<Tuple2<B, A>> }

@JvmName("tupleRight")
fun <A, B> Kind<ForSingleK, A>.tupleRight(arg1: B): SingleK<Tuple2<A, B>> =
  SingleK.functor().run { this@tupleRight.tupleRight<A, B>(arg1) as SingleK<Tuple2<A, B>> }

/**
 * The backticks are needed because as is a Kotlin keyword.
 */
@JvmName("as")
fun <A, B> Kind<ForSingleK, A>.`as`(arg1: B): SingleK<B> =
  SingleK.functor().run { this@`as`.`as`<A, B>(arg1) as SingleK<B> }

/**
 * The bound A : B lets the result be read as SingleK<B>.
 */
@JvmName("widen")
fun <B, A : B> Kind<ForSingleK, A>.widen(): SingleK<B> =
  SingleK.functor().run { this@widen.widen<B, A>() as SingleK<B> }

/**
 * No cast here, so callers get a Kind-typed function.
 */
@JvmName("lift")
fun <A, B> lift(arg0: (A) -> B): (Kind<ForSingleK, A>) -> Kind<ForSingleK, B> =
  SingleK.functor().lift(arg0)

// Functor instance relying entirely on the interface's default implementations.
fun SingleK.Companion.functor(): SingleKFunctor =
  object : SingleKFunctor {}
