// Stand-in for the host platform itself, which cannot be had here. It boots Weld SE over the
// plug-in, maps each data service's @XPortalPageRequest uri to it and serves them on localhost:
// /<uri> with parameters from the query string and a form body or the members of a JSON object body,
// the caller's organisation from the header X-Organ-Id (the sign-in stand-in: without it 401), the
// result as JSON and an exception as 500 with its message, after a service marked transaction = true
// has had its writes rolled back. The port is the setting xportal.port, 8080 by default.
package com.inet.xportal.module.web.plugin.dataservice;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.inet.xportal.nosql.web.bo.AbstractPairValueBO;
import com.inet.xportal.nosql.web.bo.MagicContentBO;
import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.context.ContentContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.Bean;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;

public final class StandInHost {
	private static final ObjectMapper JSON = new ObjectMapper();

	/**
	 * The host's store of configuration pairs, handed to the plug-in's TAFHCMConfigBF.
	 */
	@ContentContext(context = "CloudPairValue")
	public static class PairValueBO extends AbstractPairValueBO {
	}

	private StandInHost() {
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.getInteger("xportal.port", 8080));
		System.out.println("Serving the data services on http://localhost:" + server.getAddress().getPort() + "/");
	}

	/**
	 * Starts the plug-in and serves it on the port, 0 for any free one.
	 */
	public static HttpServer start(int port) throws IOException {
		WeldContainer container = new Weld().initialize();
		Map<String, PluginSubfirmAbstraction> services = new HashMap<>();
		for (Bean<?> bean : container.getBeanManager().getBeans(PluginSubfirmAbstraction.class, Any.Literal.INSTANCE)) {
			XPortalPageRequest request = bean.getBeanClass().getAnnotation(XPortalPageRequest.class);
			services.put(request.uri(), (PluginSubfirmAbstraction) container.select(bean.getBeanClass()).get());
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> answer(exchange, services));
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, Map<String, PluginSubfirmAbstraction> services) throws IOException {
		PluginSubfirmAbstraction service = services.get(exchange.getRequestURI().getPath().substring(1));
		String organId = exchange.getRequestHeaders().getFirst("X-Organ-Id");
		if (service == null) {
			send(exchange, 404, "text/plain", "No data service at " + exchange.getRequestURI().getPath());
		} else if (organId == null) {
			send(exchange, 401, "text/plain", "Sign in first: the request has no X-Organ-Id header");
		} else {
			Map<String, Object> parameters = new HashMap<>();
			read(exchange.getRequestURI().getRawQuery(), parameters);
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			boolean json = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("application/json");
			Runnable rollback = service.getClass().getAnnotation(XPortalPageRequest.class).transaction()
					? MagicContentBO.snapshot() : () -> { };
			try {
				if (json) {
					parameters.putAll(JSON.readValue(body, Map.class));
				} else {
					read(body, parameters);
				}
				Object data = service.service(new SiteDataModel(), new SubFirmProfile(organId),
						new AbstractBaseAction(parameters) {
						}, parameters).getData();
				send(exchange, 200, "application/json", JSON.writeValueAsString(data));
			} catch (Exception e) {
				rollback.run();
				send(exchange, 500, "text/plain", e.toString());
			}
		}
	}

	private static void read(String form, Map<String, Object> parameters) {
		if (form == null || form.isEmpty()) return;
		for (String pair : form.split("&")) {
			int equals = pair.indexOf('=');
			String name = equals < 0 ? pair : pair.substring(0, equals);
			String value = equals < 0 ? "" : pair.substring(equals + 1);
			parameters.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
