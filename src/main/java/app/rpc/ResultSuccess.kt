/*
 * Successful result holding the value; toString prints it as ResultSuc.
 */
package app.rpc

data class ResultSuccess<T>(val value: T) : ResultBase<T>() {
    override fun toString(): String = "ResultSuc(result=$value)"
}
