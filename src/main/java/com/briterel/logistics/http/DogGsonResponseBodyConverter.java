/*
 * Turns an HTTP response body into an object through a Gson TypeAdapter. Before that, it rewrites
 * any reply whose result field is empty, so that only code and message reach the adapter.
 */
package com.briterel.logistics.http;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class DogGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    public DogGsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body can be read only once, so its text is kept in a local and used on every path.
        String cacheResult = value.string();
        try {
            JSONObject jsonObject = new JSONObject(cacheResult);
            Iterator<String> itr = jsonObject.keys();
            while (itr.hasNext()) {
                String key = itr.next();
                if (key.equals("result")) {
                    String f = jsonObject.get("result").toString();
                    // 空的result去掉，只保留code和message
                    if (f != null && f.length() == 0) {
                        cacheResult = "{\"code\":" + jsonObject.getInt("code") + ",\"message\":\"" + jsonObject.getString("message") + "\"}";
                        break;
                    }
                }
            }
            return adapter.fromJson(cacheResult);
        } catch (JSONException e) {
            e.printStackTrace();
            return adapter.fromJson(cacheResult);
        } finally {
            // Closes the body on every path, including when the adapter throws.
            value.close();
        }
    }
}
