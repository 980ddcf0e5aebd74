// Stand-in for the Viterbi base library (not served): presenter base with an HTTP GET request.
package com.viterbi.common.base;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class IL1Iii_2<V> implements ILil_2 {
    /** The view. */
    protected V I丨L;
    /** The request service. */
    protected Request IL1Iii = new Request();
    protected Gson ILil = new Gson();

    public IL1Iii_2(V view) {
        this.I丨L = view;
    }

    /** Runs the request off the main thread and answers the observer on it. */
    public void I丨L(Observable<Object> observable, Observer<Object> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static class Request {
        private final Gson gson = new Gson();

        /** GETs the address (HttpURLConnection, so the JVM proxy settings apply) and emits its JSON parsed. */
        public Observable<Object> l丨Li1LL(String url) {
            return Observable.fromCallable(() -> {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    return gson.fromJson(new String(out.toByteArray(), StandardCharsets.UTF_8), Object.class);
                } finally {
                    connection.disconnect();
                }
            });
        }
    }
}
