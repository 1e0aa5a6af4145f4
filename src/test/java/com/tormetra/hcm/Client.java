package com.tormetra.hcm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.inet.xportal.module.web.plugin.dataservice.StandInHost;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;

/**
 * Calls the plug-in's data services as a client does, through the stand-in host, which starts once
 * for all tests on a free port.
 */
final class Client {
	private static final ObjectMapper JSON = new ObjectMapper();
	private static final HttpClient HTTP = HttpClient.newHttpClient();
	private static String base;

	private Client() {
	}

	private static synchronized String base() throws Exception {
		if (base == null) base = "http://localhost:" + StandInHost.start(0).getAddress().getPort() + "/tafhcm/";
		return base;
	}

	/**
	 * The JSON answer of the data service at the uri, called by the organisation with the name and
	 * value pairs as a form; the call must succeed.
	 */
	static JsonNode call(String organId, String uri, String... pairs) throws Exception {
		HttpResponse<String> response = send(organId, uri, pairs);
		assertEquals(200, response.statusCode(), response.body());
		return JSON.readTree(response.body());
	}

	/**
	 * The HTTP status of the answer of the data service at the uri, called as by call, which need not
	 * succeed.
	 */
	static int status(String organId, String uri, String... pairs) throws Exception {
		return send(organId, uri, pairs).statusCode();
	}

	private static HttpResponse<String> send(String organId, String uri, String... pairs) throws Exception {
		StringJoiner form = new StringJoiner("&");
		for (int i = 0; i < pairs.length; i += 2) {
			form.add(URLEncoder.encode(pairs[i], StandardCharsets.UTF_8) + "=" + URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		}
		HttpRequest request = HttpRequest.newBuilder(URI.create(base() + uri)).header("X-Organ-Id", organId)
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
		return HTTP.send(request, HttpResponse.BodyHandlers.ofString());
	}

	/**
	 * The check-in-use answer, in use or not, with its message id.
	 */
	static void assertInUse(boolean expected, String organId, String uri, String... pairs) throws Exception {
		JsonNode answer = call(organId, uri, pairs);
		assertEquals(expected, answer.get("inUse").asBoolean(), answer.toString());
		assertEquals(expected ? "E_CODE_IN_USE" : "", answer.get("messageId").asText());
	}
}
