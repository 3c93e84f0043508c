package com.nordatec.shoot;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

/**
 * The device's HttpURLConnection percent-encodes what a URL may not hold raw (non-ASCII, spaces) before sending,
 * e.g. export links ending in a Chinese file name; the JVM's sends those bytes raw, and the JDK server under the
 * replacement backend answers 400. This makes the JVM's http handler encode as the device does.
 */
final class AndroidUrls {
    private AndroidUrls() {
    }

    static synchronized void install() throws MalformedURLException {
        if (System.getProperty("test.androidUrls") != null) return;   // once per JVM (URL is shared by every sandbox)
        final URL jvmHttp = new URL("http://localhost/");   // made before the factory: keeps the JVM's own handler
        URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                return new URL(jvmHttp, encode(u.toString())).openConnection();
            }

            @Override
            protected URLConnection openConnection(URL u, Proxy p) throws IOException {
                return new URL(jvmHttp, encode(u.toString())).openConnection(p);
            }
        });
        System.setProperty("test.androidUrls", "installed");
    }

    private static String encode(String url) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            if (b < 0 || b == ' ') {
                out.write('%');
                out.write(Character.toUpperCase(Character.forDigit((b >> 4) & 0xf, 16)));
                out.write(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
            } else {
                out.write(b);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.US_ASCII);
    }
}
