/*
 * Seeds the Parse server over plain HTTP for the tests. image uploads a generated PNG and returns
 * a File pointer, and putFullscreen swaps the single Fullscreen object; both go through call. call
 * reads the server URL and application id from the same string resources the app uses, so tests
 * and app always reach the same server, and every request carries the master key.
 */
package com.fenlelin.astburyhall;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * The tests' own data on the Parse server that the app's settings name, made through its REST API
 * with the master key of stubs/parse-server/index.js.
 */
final class ParseServerData {

	/** Uploads a PNG of the given size and gives the Parse File field that points at it. */
	static JSONObject image(int width, int height) throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A fresh TYPE_INT_RGB image is all black; only its size matters, which the tests read
		// back as the bitmap's width and height.
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
		JSONObject file = call("POST", "files/sponsor.png", "image/png", png.toByteArray());
		// The pointer uses the name from the server's reply rather than the path it asked to
		// upload to.
		return new JSONObject().put("__type", "File").put("name", file.getString("name"));
	}

	/** Replaces the Fullscreen object zr4V9rueBv with one of the given fields, or removes it for null. */
	static void putFullscreen(JSONObject fields) throws Exception {
		// Deleting first lets the POST reuse the fixed objectId; when no such object exists the
		// error reply is parsed and ignored, so this never throws for a missing object.
		call("DELETE", "classes/Fullscreen/zr4V9rueBv", null, null);
		if (fields != null) {
			// put also changes the caller's JSONObject, adding objectId to it.
			byte[] body = fields.put("objectId", "zr4V9rueBv").toString().getBytes(StandardCharsets.UTF_8);
			call("POST", "classes/Fullscreen", "application/json", body);
		}
	}

	private static JSONObject call(String method, String path, String type, byte[] body) throws Exception {
		String server = RuntimeEnvironment.getApplication().getString(R.string.parse_server_url);
		HttpURLConnection request = (HttpURLConnection) new URL(server + path).openConnection();
		request.setRequestMethod(method);
		request.setRequestProperty("X-Parse-Application-Id",
				RuntimeEnvironment.getApplication().getString(R.string.parse_application_id));
		request.setRequestProperty("X-Parse-Master-Key", "astburyhall-master-key");
		if (body != null) {
			request.setDoOutput(true);
			request.setRequestProperty("Content-Type", type);
			request.getOutputStream().write(body);
		}
		// For status 400 or above getInputStream would throw, so the error stream is read and its
		// JSON returned like a normal reply.
		try (InputStream answer = request.getResponseCode() < 400 ? request.getInputStream() : request.getErrorStream()) {
			return new JSONObject(new String(answer.readAllBytes(), StandardCharsets.UTF_8));
		}
	}
}
