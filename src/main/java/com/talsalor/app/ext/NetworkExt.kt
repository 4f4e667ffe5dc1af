/*
 * Helpers that run Retrofit calls on a coroutine dispatcher and turn failed HTTP responses into
 * TalsalorNetworkException or ResponseWrapper values. Suspend helpers return the body or throw,
 * and the flow helpers emit one value or throw. performNetworkOperation catches the throwable and
 * maps it to a ResponseWrapper instead of throwing. Every path that reads an error body parses it
 * with Moshi into ErrorResponse.
 */
package com.talsalor.app.ext

import com.squareup.moshi.Moshi
import com.talsalor.app.base.network.Error
import com.talsalor.app.base.network.ErrorResponse
import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.base.network.model.ResponseWrapper
import com.talsalor.app.shared.exception.MaxRetryException
import com.talsalor.app.util.Lumber
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

val poorNetworkError =
  TalsalorNetworkException(
    500,
    ErrorResponse(
      Error(
        endUserTitle = "Poor network connection",
        endUserMessage = "Please check your internet connection and try again",
        status = "500",
      ),
    ),
  )

suspend inline fun <reified T : Any> performApiCall(
  dispatcher: CoroutineDispatcher = Dispatchers.IO,
  crossinline apiCall: suspend () -> Response<T>,
): T {
  return withContext(dispatcher) {
    val response = apiCall.invoke()
    val responseBody = response.body()

    // Because T is reified and non-null, a successful response with a null body fails this check
    // and is thrown as an error.
    if (response.isSuccessful && responseBody is T) {
      return@withContext responseBody
    } else {
      throw response.toTalsalorNetworkException()
    }
  }
}

suspend inline fun <reified T : Any> performApiCallWithRetry(
  dispatcher: CoroutineDispatcher = Dispatchers.IO,
  maxRetries: Int = 3,
  crossinline apiCall: suspend () -> Response<T>,
): T {
  return withContext(dispatcher) {
    // The range is inclusive, so there are maxRetries + 1 attempts; with the default 3, that is
    // four calls and up to 14 seconds of waiting (0+1+4+9).
    for (i in 0..maxRetries) {
      // Quadratic backoff before each attempt: 0s, 1s, 4s, ...
      delay(Duration.ofSeconds((i * i).toLong()))
      try {
        // The call itself always runs on Dispatchers.IO, whatever dispatcher was passed in.
        return@withContext withContext(Dispatchers.IO) {
          val response = apiCall.invoke()
          val responseBody = response.body()
          if (response.isSuccessful && responseBody is T) {
            responseBody
          } else {
            throw response.toTalsalorNetworkException()
          }
        }
      } catch (e: TalsalorNetworkException) {
        // Only server errors are retried; any other HTTP failure ends the loop at once by
        // rethrowing.
        if (e.isServerError) {
          Lumber.e("performApiCallWithRetry(${i + 1}): retrying from $e")
        } else {
          throw e
        }
      } catch (e: Exception) {
        Lumber.e("performApiCallWithRetry(${i + 1}): $e")
      }
    }
    // This is reached only when every attempt has failed with a retryable error.
    throw MaxRetryException()
  }
}

@Deprecated(
  "replace Flow<T> with suspend with return T for one-shot calls",
  ReplaceWith("performApiCall { apiCall() }"),
)
fun <T> performFlowableNetworkOperation(
  dispatcher: CoroutineDispatcher = Dispatchers.IO,
  apiCall: suspend () -> Response<T>,
): Flow<T> {
  // The flow is cold, so the call runs once for each collector, and flowOn moves that work to the
  // dispatcher.
  return flow {
    val response = apiCall.invoke()
    val responseBody = response.body()

    if (response.isSuccessful && responseBody != null) {
      emit(responseBody)
    } else {
      throw response.toTalsalorNetworkException()
    }
  }
    .flowOn(dispatcher)
}

fun performFlowableNetworkOperationWithNoResults(
  dispatcher: CoroutineDispatcher = Dispatchers.IO,
  apiCall: suspend () -> Response<Unit>,
): Flow<Unit> {
  return flow {
    val response = apiCall.invoke()
    val responseBody = response.body()

    // The body is not checked here, so a successful response with an empty body still emits Unit.
    if (response.isSuccessful) {
      emit(Unit)
    } else {
      throw response.toTalsalorNetworkException()
    }
  }
    .flowOn(dispatcher)
}

fun <T> performFlowableNetworkOperationWithManualParsing(
  dispatcher: CoroutineDispatcher = Dispatchers.IO,
  apiCall: suspend () -> Response<T>,
): Flow<Response<T>> {
  return flow {
    val response = apiCall.invoke()
    val responseBody = response.body()

    if (response.isSuccessful && responseBody != null) {
      // The whole Response is emitted so the caller can read it directly, but a null body is still
      // treated as a failure.
      emit(response)
    } else {
      throw response.toTalsalorNetworkException()
    }
  }
    .flowOn(dispatcher)
}

@Deprecated("Use performApiCall instead")
suspend fun <T> performNetworkOperation(
  dispatcher: CoroutineDispatcher = Dispatchers.IO,
  apiCall: suspend () -> T,
): ResponseWrapper<T> {
  return withContext(dispatcher) {
    try {
      ResponseWrapper.Success(apiCall.invoke())
    } catch (throwable: Throwable) {
      // Any throwable becomes a ResponseWrapper, so callers never see an exception from this
      // function.
      parseError(throwable)
    }
  }
}

fun Response<*>.toTalsalorNetworkException(): TalsalorNetworkException {
  val errorResponse = try {
    // string() reads the error body through to its end, so the body can be parsed only once.
    errorBody()?.string()?.let {
      Moshi.Builder().build()
        .adapter(ErrorResponse::class.java)
        .fromJson(it)
    }
  } catch (e: Exception) {
    e.printStackTrace()
    // The 500 fallback applies only when parsing throws; a missing body gives a null value even
    // for a 500 response.
    if (code() == 500) {
      ErrorResponse(
        error = Error(
          endUserTitle = "Poor network connection",
          endUserMessage = "Please check your internet connection and try again",
          status = code().toString(),
        ),
      )
    } else {
      null
    }
  }
  return TalsalorNetworkException(
    code = code(),
    value = errorResponse,
  )
}

private fun <T> parseError(
  throwable: Throwable,
): ResponseWrapper<T> {
  throwable.printStackTrace()

  return when (throwable) {
    is IOException -> {
      ResponseWrapper.NetworkError
    }

    is HttpException -> {
      val code = throwable.code()
      // A body that cannot be parsed gives a null value, but the HTTP code is still kept.
      val errorResponse = convertErrorBody(throwable)
      ResponseWrapper.TalsalorError(
        code,
        value = errorResponse,
      )
    }

    else -> {
      ResponseWrapper.GenericError
    }
  }
}

/**
 * Parses an error body as the server's ErrorResponse; null when there is no body or it does not
 * parse.
 */
fun ResponseBody?.toTalsalorError(): ErrorResponse? {
  return try {
    this?.string()?.let {
      Moshi.Builder().build()
        .adapter(ErrorResponse::class.java)
        .fromJson(it)
    }
  } catch (exception: Exception) {
    exception.printStackTrace()
    null
  }
}

private fun convertErrorBody(throwable: HttpException): ErrorResponse? {
  return try {
    // The body is reached through the exception's stored response, and a missing response or body
    // gives null.
    throwable.response()?.errorBody()?.string()?.let {
      Moshi.Builder().build()
        .adapter(ErrorResponse::class.java)
        .fromJson(it)
    }
  } catch (exception: Exception) {
    exception.printStackTrace()
    null
  }
}
