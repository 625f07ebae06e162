/*
 * Converts Retrofit request and response bodies with one Gson instance. A response declared as
 * String is read as raw text. Any other type gets a Gson TypeAdapter, looked up when Retrofit asks
 * for the converter, which parses the body's character stream. Request bodies of any type are
 * written as UTF-8 JSON.
 */
package com.belnetec.httputil.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter over Gson: a @Body object is sent as JSON, an answer is read from JSON into
 * the service method's type. A String answer is handed over as the plain text.
 */
public class JsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static JsonConverterFactory create() {
        return new JsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact String class takes this path; every other type, including parameterized
        // ones, goes to Gson.
        if (type == String.class) {
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            try {
                return adapter.fromJson(body.charStream());
            } finally {
                // The body is closed even when parsing throws, which releases the underlying
                // connection.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The declared type is passed so that Gson serializes by the parameter's generic type
        // rather than only by the value's runtime class.
        return (Converter<Object, RequestBody>) value -> RequestBody.create(MEDIA_TYPE,
                gson.toJson(value, type).getBytes(StandardCharsets.UTF_8));
    }
}
