/*
 * Retrofit converter factory. Request bodies of any type are written as JSON with one shared Gson.
 * Responses declared as String go to DogStringResponseBodyConverter, and every other response type
 * gets a Gson TypeAdapter wrapped in DogGsonResponseBodyConverter. Instances are built only
 * through create().
 */
package com.briterel.logistics.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 请求体转成json；返回的String交给DogStringResponseBodyConverter，其余交给DogGsonResponseBodyConverter
 */
public class DogGsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    public static DogGsonConverterFactory create() {
        return new DogGsonConverterFactory(new Gson());
    }

    private DogGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This is an identity check on the exact String class, so a generic type such as
        // BaseBean<String> takes the Gson path.
        if (type == String.class) {
            return new DogStringResponseBodyConverter();
        }
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new DogGsonResponseBodyConverter<>(adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // Serializes with the declared Retrofit parameter type rather than the runtime
                // class of value, and marks the body as UTF-8 JSON.
                return RequestBody.create(MEDIA_TYPE, gson.toJson(value, type));
            }
        };
    }
}
