package com.evmerel.alpiedelaletra;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public class Operaciones {
	/**
	 * Correct songs needed in a level to unlock the next one. For example, 11 correct in level 2
	 * keeps level 3 locked, while 12 opens it.
	 */
	private static final int MIN_NUM_ACIERTOS = 12;

	public Operaciones() {

	}

	/**
	 * Comprueba si el nivel anterior fue superado con el mínimo de imágenes acertadas.
	 * 
	 * @param nivel Nivel
	 * @param ctx Contexto
	 * @return true si la supero false en otro caso
	 */
	public boolean nivelAnteriorSuperado(int nivel, Context ctx) {
		boolean nivelSuperado = false;
		// Level 1 has no previous level and is always open.
		if (nivel == 1) {
			nivelSuperado = true;
		} else {
			// Each method opens its own handler and closes it before returning, so nothing stays
			// open between calls.
			DatabaseHandler db = new DatabaseHandler(ctx);
			int acertadas = 0;
			List<Cancion> lista = db.getAllCancionesFromNivel(nivel - 1);

			for (Iterator<Cancion> i = lista.iterator(); i.hasNext();) {
				Cancion im = i.next();
				// Si está acertada entonces puntuo
				if (im.acertada == 1) {
					acertadas++;
				}
			}
			db.close();
			if (acertadas >= MIN_NUM_ACIERTOS) {
				nivelSuperado = true;
			}
		}
		return nivelSuperado;
	}

	/**
	 * Obtiene los puntos de un nivel sumando los de sus canciones
	 * @param nivel nivel.
	 * @return entero con los puntos obtenidos en el nivel
	 */
	public int puntosNivel(int nivel, Context ctx) {
		DatabaseHandler db = new DatabaseHandler(ctx);
		// A level with no songs gives 0 points.
		int puntos = 0;
		List<Cancion> lista = db.getAllCancionesFromNivel(nivel);

		for (Iterator<Cancion> i = lista.iterator(); i.hasNext();) {
			Cancion im = i.next();
			puntos += im.puntos;
		}
		db.close();

		return puntos;
	}
	
	/**
	 * Obtiene el número de aciertos de un nivel
	 * @param nivel nivel.
	 * @return entero con el número de canciones acertadas en el nivel
	 */
	public int aciertosNivel(int nivel, Context ctx) {
		DatabaseHandler db = new DatabaseHandler(ctx);
		int acertadas = 0;
		List<Cancion> lista = db.getAllCancionesFromNivel(nivel);

		for (Iterator<Cancion> i = lista.iterator(); i.hasNext();) {
			Cancion im = i.next();
			// Si está acertada entonces puntuo
			if (im.acertada == 1) {
				acertadas++;
			}
		}
		db.close();

		return acertadas;
	}

	/**
	 * Obtiene los Ids de las imagenes de un nivel.
	 * 
	 * @param nivel
	 *            Nivel
	 * @return un array de 20 Ids, todos con el icono por defecto
	 */

	public int[] obtenerImagenesNivel(int nivel, Context ctx) {
		// Always 20 entries, all the same default icon, whatever the value of nivel.
		int[] Imagenes = new int[20];

		for (int j = 0; j < 20; j++) {
			Imagenes[j] = R.drawable.icon;
		}

		return Imagenes;
	}

	/**
	 * Obtiene una canción en función de los parametros nivel y número.
	 * 
	 * @param nivel
	 *            Nivel
	 * @param numCancion
	 *            Número de canción del nivel
	 * @return la Cancion correspondiente
	 */
	public Cancion obtenerCancionNivelNumCancion(int nivel, int numCancion, Context ctx) {
		DatabaseHandler db = new DatabaseHandler(ctx);
		Cancion im = db.getCancion(nivel, numCancion);
		db.close();
		return im;
	}

	/**
	 * Comprueba si nivel-numImagen está solucionada.
	 * 
	 * @param nivel
	 *            Nivel
	 * @param numIm
	 *            numImagen
	 * @return true si el nivel-imagen está solucionado y false en caso
	 *         contrario
	 */
	public boolean estaAcertada(int nivel, int numIm, Context ctx) {
		DatabaseHandler db = new DatabaseHandler(ctx);
		// The pair must name an existing song, because the result is read without a check.
		boolean acertada = db.getCancion(nivel, numIm).acertada == 1;
		db.close();
		return acertada;
	}

	public void almacenarComoSolucionada(int nivel, int numCancion, Cancion im, Context ctx) {
		// Marco la canción como acertada en la DB
		DatabaseHandler db = new DatabaseHandler(ctx);
		db.ImagenAcertada(nivel, numCancion);
		db.close();
	}

	public void almacenarError(int nivel, int numCancion, Cancion im, Context ctx) {
		// Marco la canción como fallada en la DB
		DatabaseHandler db = new DatabaseHandler(ctx);
		db.ImagenFallada(nivel, numCancion);
		db.close();
	}

	public List<Cancion> obtenerArrayImagenesNivel(int nivel, Context ctx) {
		DatabaseHandler db = new DatabaseHandler(ctx);
		List<Cancion> im = db.getAllCancionesFromNivel(nivel);
		db.close();
		return im;
	}

	public void reiniciarBD(Context ctx) {
		DatabaseHandler db = new DatabaseHandler(ctx);
		db.resetDB();
		db.close();
	}

	public int aciertosTotales(Context ctx) {
		DatabaseHandler db = new DatabaseHandler(ctx);
		int aciertos = db.numAciertosTotales();
		db.close();
		return aciertos;
	}

	public int erroresTotales(Context ctx) {
		DatabaseHandler db = new DatabaseHandler(ctx);
		int errores = db.numErroresTotales();
		db.close();
		return errores;
	}
	
	public int imagenesSinIntentar(Context ctx) {
		DatabaseHandler db = new DatabaseHandler(ctx);
		int sinIntentar = db.numImagenesSinIntentar();
		db.close();
		return sinIntentar;
	}

	public void pistaPedida(int nivel, int imagen, Context ctx) {
		DatabaseHandler db = new DatabaseHandler(ctx);
		db.pistaPedida(nivel, imagen);
		db.close();
	}
}
