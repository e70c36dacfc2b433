/*
 * Stand-in del servicio de anuncios Chartboost: no muestra ningún anuncio, y como nunca hay
 * una vista de Chartboost en pantalla, onBackPressed() deja la tecla atrás a la actividad.
 */
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {

	private static Chartboost instancia;

	public static synchronized Chartboost sharedChartboost() {
		if (instancia == null) {
			instancia = new Chartboost();
		}
		return instancia;
	}

	public void onCreate(Activity act, String appId, String appSignature, Object delegado) {
	}

	public void onStart(Activity act) {
	}

	public void onStop(Activity act) {
	}

	public void onDestroy(Activity act) {
	}

	public void startSession() {
	}

	public void showInterstitial() {
	}

	public boolean onBackPressed() {
		return false;
	}
}
