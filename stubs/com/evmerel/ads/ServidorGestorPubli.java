/*
 * Stand-in del servidor de anuncios que consulta GestorDialogIntersitial
 * (www.ads-server.example/GestorPubli/gestorPubli.php). Se crea con el anuncio que sirve y escucha
 * en 127.0.0.1, puerto 80: stubs/hosts lleva ahí el nombre del servidor. Contesta con los campos del
 * anuncio entre sus etiquetas, pregunte el paquete y el idioma que pregunte, y sirve el icono en la
 * URL que pone en <icon>.
 */
package com.evmerel.ads;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ServidorGestorPubli {

	private static final String HOST = "http://www.ads-server.example";
	private static final String RUTA_ICONO = "/GestorPubli/icono.png";
	private final HttpServer servidor;

	public ServidorGestorPubli(String titulo, String texto1, String texto2, String urlGP, String textoBoton, byte[] icono) throws IOException {
		final String anuncio = "<titulo>" + titulo + "</titulo><text1>" + texto1 + "</text1><text2>" + texto2
				+ "</text2><icon>" + HOST + RUTA_ICONO + "</icon><urlGP>" + urlGP + "</urlGP><textoBoton>" + textoBoton + "</textoBoton>";
		servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		servidor.createContext("/GestorPubli/gestorPubli.php", ex -> responder(ex, anuncio.getBytes(StandardCharsets.UTF_8)));
		servidor.createContext(RUTA_ICONO, ex -> responder(ex, icono));
	}

	private static void responder(HttpExchange ex, byte[] cuerpo) throws IOException {
		ex.sendResponseHeaders(200, cuerpo.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(cuerpo);
		}
	}

	public void iniciar() {
		servidor.start();
	}

	public void parar() {
		servidor.stop(0);
	}
}
