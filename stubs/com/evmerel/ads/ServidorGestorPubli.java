/*
 * Stand-in del servidor de anuncios que consulta GestorDialogIntersitial
 * (www.ads-server.example/GestorPubli/gestorPubli.php). Se crea con el anuncio que sirve y escucha
 * por HTTPS en 127.0.0.1, puerto 443: stubs/hosts lleva ahí el nombre del servidor, y su certificado es
 * el del almacén que las pruebas nombran en javax.net.ssl.keyStore y javax.net.ssl.trustStore (pom.xml).
 * Contesta con los campos del anuncio entre sus etiquetas, pregunte el paquete y el idioma que pregunte,
 * y sirve el icono en la URL que pone en <icon>.
 */
package com.evmerel.ads;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

public class ServidorGestorPubli {

	private static final String HOST = "https://www.ads-server.example";
	private static final String RUTA_ICONO = "/GestorPubli/icono.png";
	private final HttpsServer servidor;

	public ServidorGestorPubli(String titulo, String texto1, String texto2, String urlGP, String textoBoton, byte[] icono) throws IOException, NoSuchAlgorithmException {
		final String anuncio = "<titulo>" + titulo + "</titulo><text1>" + texto1 + "</text1><text2>" + texto2
				+ "</text2><icon>" + HOST + RUTA_ICONO + "</icon><urlGP>" + urlGP + "</urlGP><textoBoton>" + textoBoton + "</textoBoton>";
		servidor = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		servidor.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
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
