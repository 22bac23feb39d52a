/*
 * Exposes the MaybeK functor operations as top-level extension functions on Kind<ForMaybeK, A>.
 * Each one builds a new functor instance, calls the matching interface method inside its scope,
 * and most cast the Kind result back to MaybeK.
 */
package arrow.effects.rx2.extensions.maybek.functor

import arrow.Kind
import arrow.core.Tuple2
import arrow.effects.rx2.ForMaybeK
import arrow.effects.rx2.MaybeK
import arrow.effects.rx2.extensions.MaybeKFunctor

/**
 * The labelled receiver names this function's own argument, not the functor that run brings into
 * scope.
 */
@JvmName("map")
fun <A, B> Kind<ForMaybeK, A>.map(f: (A) -> B): MaybeK<B> = MaybeK.functor().run { this@map.map(f) as MaybeK<B> }

@JvmName("imap")
fun <A, B> Kind<ForMaybeK, A>.imap(f: (A) -> B, g: (B) -> A): MaybeK<B> = MaybeK.functor().run { this@imap.imap(f, g) as MaybeK<B> }

/**
 * There is no cast here, so callers get a Kind back and must narrow it themselves.
 */
@JvmName("lift")
fun <A, B> lift(f: (A) -> B): (Kind<ForMaybeK, A>) -> Kind<ForMaybeK, B> = MaybeK.functor().lift(f)

@JvmName("unit")
fun <A> Kind<ForMaybeK, A>.unit(): MaybeK<Unit> = MaybeK.functor().run { this@unit.unit() as MaybeK<Unit> }

@JvmName("fproduct")
fun <A, B> Kind<ForMaybeK, A>.fproduct(f: (A) -> B): MaybeK<Tuple2<A, B>> = MaybeK.functor().run { this@fproduct.fproduct(f) as MaybeK<Tuple2<A, B>> }

/**
 * Backticks are required because as is a Kotlin keyword.
 */
@JvmName("as")
fun <A, B> Kind<ForMaybeK, A>.`as`(b: B): MaybeK<B> = MaybeK.functor().run { this@`as`.`as`(b) as MaybeK<B> }

@JvmName("tupleLeft")
fun <A, B> Kind<ForMaybeK, A>.tupleLeft(b: B): MaybeK<Tuple2<B, A>> = MaybeK.functor().run { this@tupleLeft.tupleLeft(b) as MaybeK<Tuple2<B, A>> }

@JvmName("tupleRight")
fun <A, B> Kind<ForMaybeK, A>.tupleRight(b: B): MaybeK<Tuple2<A, B>> = MaybeK.functor().run { this@tupleRight.tupleRight(b) as MaybeK<Tuple2<A, B>> }

/**
 * Both type arguments are passed explicitly because nothing in the call lets B be inferred.
 */
@JvmName("widen")
fun <B, A : B> Kind<ForMaybeK, A>.widen(): MaybeK<B> = MaybeK.functor().run { this@widen.widen<B, A>() as MaybeK<B> }

// Every operation falls back to the interface's default implementation.
fun MaybeK.Companion.functor(): MaybeKFunctor = object : MaybeKFunctor {}
