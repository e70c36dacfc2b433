/*
 * Holds one song's data (level, song number, file, title, author, previous phrase and solution)
 * plus its attempts, points and acertada value, all copied straight from the constructor
 * arguments.
 */
package com.evmerel.alpiedelaletra;

public class Cancion {
	int nivel, numCancion, intentos, puntos, acertada;
	String titulo, autor, fraseAnterior, fichero, solucion;
	
	public Cancion (int _nivel, int _numCancion, String _fichero, String _titulo, String _autor, String _fraseAnterior, String _solucion, int _intentos, int _puntos, int _acertada)
	{this.intentos=_intentos;
	this.puntos=_puntos;
	this.acertada=_acertada;
	this.titulo=_titulo;
	this.autor=_autor;
	this.fraseAnterior=_fraseAnterior;
	this.fichero = _fichero;
	this.solucion = _solucion;
	this.nivel=_nivel;
	this.numCancion=_numCancion;
	}

}
