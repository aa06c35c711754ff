package app.util2

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Reflection helpers for the http service: the raw class of a generic type, its type arguments,
 * and the checks made on a service interface.
 */
object TypeUtils {

    /**
     * List<String> gives List, String[] gives an array class, a type variable gives its first
     * bound's class; null for null.
     */
    @JvmStatic
    fun getRawType(type: Type?): Class<*>? = when (type) {
        null -> null
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is GenericArrayType -> getRawType(type.genericComponentType)?.let {
            java.lang.reflect.Array.newInstance(it, 0).javaClass
        }
        is WildcardType -> getRawType(type.upperBounds[0])
        is TypeVariable<*> -> getRawType(type.bounds[0])
        else -> throw IllegalArgumentException("Unexpected type: $type (${type.javaClass.name})")
    }

    /**
     * The first type argument, as declared (wildcards resolved to their upper bound).
     */
    @JvmStatic
    fun getTypeArgument(type: Type): Type {
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("$type must be parameterized, e.g. IRequest<String>")
        }
        return getParameterUpperBound(0, type)
    }

    /**
     * The argument at index; for a wildcard, its upper bound (List<? extends Foo> gives Foo).
     */
    @JvmStatic
    fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
        val types = type.actualTypeArguments
        if (index < 0 || index >= types.size) {
            throw IllegalArgumentException("Index $index not in range [0,${types.size}) for $type")
        }
        val paramType = types[index]
        return if (paramType is WildcardType) paramType.upperBounds[0] else paramType
    }

    /**
     * The generic form of supertype toResolve as rawType declares it: context itself when it is
     * already toResolve, else the first matching generic superclass or interface.
     */
    @JvmStatic
    fun getSupertype(context: Type, rawType: Class<*>, toResolve: Class<*>): Type {
        if (!toResolve.isAssignableFrom(rawType)) {
            throw IllegalArgumentException("$rawType is not a $toResolve")
        }
        return findSupertype(context, rawType, toResolve) ?: toResolve
    }

    private fun findSupertype(context: Type, rawType: Class<*>, toResolve: Class<*>): Type? {
        if (rawType == toResolve) {
            return context
        }
        val candidates = rawType.genericInterfaces.toList() + listOfNotNull(rawType.genericSuperclass)
        for (candidate in candidates) {
            val candidateRaw = getRawType(candidate) ?: continue
            if (toResolve.isAssignableFrom(candidateRaw)) {
                return findSupertype(candidate, candidateRaw, toResolve)
            }
        }
        return null
    }

    /**
     * The T of a service method's IRequest<T> return type.
     */
    @JvmStatic
    fun getCallResponseType(returnType: Type): Type = getTypeArgument(returnType)

    /**
     * A service must be an interface that extends no other interface, so every method it has is
     * one that it declares.
     */
    @JvmStatic
    fun <T> validateServiceInterface(service: Class<T>) {
        if (!service.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        if (service.interfaces.isNotEmpty()) {
            throw IllegalArgumentException("API interfaces must not extend other interfaces.")
        }
    }
}
