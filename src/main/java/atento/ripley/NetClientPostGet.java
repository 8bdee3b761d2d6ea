/*
 * Loads the app properties resource and copies each value onto the public static field of
 * VariablesGlobales with the same name. It then posts those values as a form to get an OAuth-style
 * access token, sends that token as a Bearer header on a GET, and prints the answer.
 */
package atento.ripley;

import java.io.*;
import java.lang.reflect.Field;
import java.net.*;
import java.util.*;

/**
 * Reads the settings, takes a token with a POST and prints what a GET with that token returns.
 */
public class NetClientPostGet {

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = NetClientPostGet.class.getResourceAsStream(ConstantesWSRipley.FILE_PROPERTIES_APP)) {
			settings.load(in);
		}
		for (Field field : VariablesGlobales.class.getFields()) {
			// Each field must be a static, non-final String, since it is read, cast and set with a
			// null target; a key absent from the file keeps the field's current value.
			field.set(null, settings.getProperty(field.getName(), (String) field.get(null)));
		}
		HttpURLConnection post = (HttpURLConnection) new URL(VariablesGlobales.TOKEN_URL).openConnection();
		post.setRequestMethod("POST");
		post.setDoOutput(true);
		String form = "";
		for (String name : new String[] {"grant_type", "client_id", "client_secret", "username", "password"}) {
			// Each name must also be a VariablesGlobales field; two pairs build "&a=1&b=2", so the
			// leading "&" is cut below.
			form += "&" + name + "=" + URLEncoder.encode((String) VariablesGlobales.class.getField(name).get(null), "UTF-8");
		}
		try (OutputStream out = post.getOutputStream()) {
			out.write(form.substring(1).getBytes("UTF-8"));
		}
		// Splits text instead of parsing JSON: {"access_token" : "abc"} gives abc, while a body
		// without that key throws ArrayIndexOutOfBoundsException.
		String token = read(post).split("\"access_token\"\\s*:\\s*\"")[1].split("\"")[0];
		HttpURLConnection get = (HttpURLConnection) new URL(VariablesGlobales.DATOS_URL).openConnection();
		get.setRequestProperty("Authorization", "Bearer " + token);
		System.out.println(read(get));
	}

	/**
	 * Returns the body of a 200 answer, else throws naming the HTTP code.
	 */
	private static String read(HttpURLConnection connection) throws IOException {
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("HTTP " + connection.getResponseCode());
		}
		try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8")) {
			// With the "\A" delimiter, next() returns the whole stream, and an empty body gives
			// "".
			return body.useDelimiter("\\A").hasNext() ? body.next() : "";
		}
	}
}
