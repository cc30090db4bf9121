package si.ralsaren.vet.invoice

/**
 * Closed set of network failure kinds. Unknown carries an optional status code and message, and
 * UnsuccessfullyRequest carries a required message.
 */
sealed class NetworkError {
    class BadRequest : NetworkError()
    class NoContent : NetworkError()
    class Unauthorized : NetworkError()
    class NotFound : NetworkError()
    class ServerError : NetworkError()
    class Unknown(val statusCode: Int?, val message: String?) : NetworkError()
    class UnsuccessfullyRequest(val message: String): NetworkError()

}
