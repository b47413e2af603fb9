/*
 * Holds one static helper. A connection is opened per call and is always disconnected in finally,
 * even when reading or parsing throws.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Fetches a railway API URL with a GET and parses the UTF-8 reply as one JSON object. Any network
 * or parse failure is thrown to the caller.
 */
final class RailwayApiClient {

	static JSONObject fetchJson(String url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// The body is copied in 4096-byte chunks until read returns -1, so the whole reply is
			// held before parsing.
			for (int n; (n = in.read(buffer)) != -1;)
				body.write(buffer, 0, n);
			in.close();
			return new JSONObject(body.toString("UTF-8"));
		} finally {
			connection.disconnect();
		}
	}
}
