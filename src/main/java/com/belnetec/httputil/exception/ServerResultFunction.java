package com.belnetec.httputil.exception;

import com.belnetec.httputil.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Map step of a request chain. A response wrapper that is not successful becomes a
 * ServerException with the server's code and message. A value that already is a T is passed on
 * as it is; a successful wrapper whose T is not a BaseResponse gives its data. Anything else is
 * converted to T through its JSON form.
 */
public class ServerResultFunction<T, M> implements Function<M, T> {

    /**
     * The wanted type T, or null when it could not be found.
     */
    private Type type;

    /**
     * Used by anonymous subclasses: T is read from the subclass's type arguments.
     */
    protected ServerResultFunction() {
        type = typeArgument(getClass(), 0);
    }

    public ServerResultFunction(Type type) {
        this.type = type;
    }

    /**
     * @param clazz       with isDataClass true, the class of T itself; otherwise a class whose
     *                    generic superclass has T as its first type argument
     */
    public ServerResultFunction(Class<?> clazz, boolean isDataClass) {
        this.type = isDataClass ? clazz : typeArgument(clazz, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T apply(M response) throws Exception {
        if (response instanceof BaseResponse && !((BaseResponse<?>) response).isSuccess()) {
            BaseResponse<?> baseResponse = (BaseResponse<?>) response;
            throw new ServerException(baseResponse.getCode(), baseResponse.getMsg());
        }
        Class<?> raw = rawType(type);
        Object value = response;
        if (value == null || raw.isInstance(value)) {
            return (T) value;
        }
        if (value instanceof BaseResponse) {
            value = ((BaseResponse<?>) value).getData();
            if (value == null || raw.isInstance(value)) {
                return (T) value;
            }
        }
        // The value has another type than T (for example a map parsed without a type): it is
        // converted through its JSON form.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(value), type);
    }

    private static Type typeArgument(Class<?> clazz, int index) {
        Type superType = clazz.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
            if (arguments.length > index) {
                return arguments[index];
            }
        }
        return null;
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawType(((ParameterizedType) type).getRawType());
        }
        // Type variables and wildcards tell nothing: any value is accepted.
        return Object.class;
    }
}
