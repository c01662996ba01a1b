/*
 * Returns a response body's full text unchanged, for service methods that declare a String result.
 */
package com.briterel.logistics.http;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class DogStringResponseBodyConverter implements Converter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody value) throws IOException {
        String cacheResult = value.string();
        return cacheResult;
    }
}
