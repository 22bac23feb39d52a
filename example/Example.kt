// A short tour of the library: builds a few RxJava 2 streams, runs some of the wrappers on them
// and prints what the results emit. Run it with: mvn -B -q compile exec:java

import arrow.effects.rx2.FlowableK
import arrow.effects.rx2.MaybeK
import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.extensions.flowablek.applicative.plus
import arrow.effects.rx2.extensions.flowablek.applicative.tupled
import arrow.effects.rx2.extensions.maybek.applicative.applicative
import arrow.effects.rx2.extensions.maybek.functor.fproduct
import arrow.effects.rx2.extensions.observablek.fx.fx
import arrow.effects.rx2.extensions.observablek.traverse.traverse
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import java.math.BigDecimal

fun main() {
  val numbers = FlowableK(Flowable.just(1, 2))
  val letters = FlowableK(Flowable.just("a", "b"))
  // Every number meets every letter, numbers outermost, so this prints the pairs 1 a, 1 b, 2 a, 2
  // b in that order.
  println("tupled:   " + tupled(numbers, letters).flowable.toList().blockingGet())

  val prices = FlowableK(Flowable.just(BigDecimal("1.50"), BigDecimal("2.25")))
  // Each price plus 10, prices on the left: 11.50 and 12.25, keeping the larger scale of two
  // decimals.
  println("plus:     " + (prices + FlowableK(Flowable.just(BigDecimal("10")))).flowable.toList().blockingGet())

  println("fproduct: " + MaybeK(Maybe.just(21)).fproduct { it * 2 }.maybe.blockingGet())

  // The block runs for each pair of bound values, a outermost, so sums emits 11, 21, 12, 22.
  val sums = fx {
    val a = ObservableK(Observable.just(1, 2)).bind()
    val b = ObservableK(Observable.just(10, 20)).bind()
    a + b
  }
  println("fx:       " + sums.observable.toList().blockingGet())

  // All three numbers are even, so the Maybe holds a stream of 1, 2, 3; the cast is needed because
  // traverse returns a Kind.
  val halves = ObservableK(Observable.just(2, 4, 6)).traverse(MaybeK.applicative()) { n ->
    MaybeK(if (n % 2 == 0) Maybe.just(n / 2) else Maybe.empty())
  } as MaybeK
  println("traverse: " + (halves.maybe.blockingGet() as ObservableK).observable.toList().blockingGet())
}
