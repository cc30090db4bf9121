package peltatra

import arrow.core.Either

/** A call's result that worked: the value goes Right, where the callers read it. */
fun <F, S> success(value: S): Either<F, S> = Either.Right(value)

/** A call's result that failed: the error goes Left. */
fun <F, S> failure(error: F): Either<F, S> = Either.Left(error)
