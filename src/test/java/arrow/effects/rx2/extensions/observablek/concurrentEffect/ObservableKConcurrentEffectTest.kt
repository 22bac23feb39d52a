/*
 * Checks runAsyncCancellable with a callback that records each Either into seen only when its
 * stream runs, and a PublishSubject for emitting by hand around cancelling.
 */
package arrow.effects.rx2.extensions.observablek.concurrentEffect

import arrow.core.Either
import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.values
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

class ObservableKConcurrentEffectTest {

  /**
   * JUnit makes a new instance for each test, so seen starts empty in every test.
   */
  private val seen = mutableListOf<Either<Throwable, Int>>()

  // Records only when the returned stream is run.
  private val record: (Either<Throwable, Int>) -> ObservableK<Unit> = { e -> ObservableK(Observable.fromCallable { seen += e }) }

  @Test
  fun runsTheStreamIntoTheCallbackOnSubscription() {
    val run = ObservableK(Observable.just(1, 2, 3)).runAsyncCancellable(record)
    assertEquals(emptyList<Any>(), seen)
    // Subscribing starts the run; the result emits just one item, the cancel function.
    assertEquals(1, run.values().size)
    assertEquals(listOf(Either.Right(1), Either.Right(2), Either.Right(3)), seen)
  }

  @Test
  fun anErrorReachesTheCallbackAsLeft() {
    val boom = IllegalStateException("boom")
    ObservableK(Observable.error<Int>(boom)).runAsyncCancellable(record).values()
    assertEquals(listOf(Either.Left(boom)), seen)
  }

  @Test
  fun cancellingStopsLaterValues() {
    val subject = PublishSubject.create<Int>()
    val cancel = ObservableK(subject).runAsyncCancellable(record).values().single()
    subject.onNext(1)
    // cancel disposes the run, so 2 reaches no callback.
    cancel()
    subject.onNext(2)
    assertEquals(listOf(Either.Right(1)), seen)
  }
}
