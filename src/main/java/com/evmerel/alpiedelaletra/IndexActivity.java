/*
 * Acts as the app's start screen. On first launch it stores 20 hints in preferences, then checks
 * connectivity. When offline it shows an alert whose button closes the activity. When online it
 * starts the ad manager, asks the network provider for a location, wires the two images to open
 * the settings and level-selection screens, fills the database on first run and counts launches to
 * ask for a rating. onStart and onStop report to Analytics, and onDestroy stops location updates.
 */
package com.evmerel.alpiedelaletra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evmerel.ads.GestorDialogIntersitial;
import com.google.analytics.tracking.android.EasyTracker;

public class IndexActivity extends Activity {

	/**
	 * Set only in IniciarDB, and only when the database still has to be filled; the worker thread
	 * dismisses it.
	 */
	private ProgressDialog pd;
	/**
	 * One instance is kept in a field so that onDestroy can remove the same listener object that
	 * onCreate registered.
	 */
	private final LocationListener escuchaUbicacion = new MyLocationListenerNETWORK();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Pistas iniciales la primera vez que se abre la app
		SharedPreferences prefs = getSharedPreferences("APDLL2013", Context.MODE_PRIVATE);
		// -1 means the key is missing, so 20 hints are written only on the very first run and
		// later launches keep the saved count.
		int num_pistas = prefs.getInt("PISTAS_RESTANTES", -1);
		if(num_pistas == -1){
			SharedPreferences.Editor ed = prefs.edit();
			ed.putInt("PISTAS_RESTANTES", 20);
			ed.commit();
		}
		
		// Si no tiene conexión muestre un mensaje general
		if (!this.isNetworkAvailable()) {
			// None of the ads, location, button or database setup in the else branch runs offline;
			// the neutral button calls finish().
			new AlertDialog.Builder(IndexActivity.this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(getResources().getString(R.string.app_name))
					.setMessage(getResources().getString(R.string.NoInternet))
					.setNeutralButton(getResources().getString(R.string.acept),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									finish();
								}
							})
					.show();
		} else {
			// inicializamos ads
			try {
				// Any exception from building or starting the ad manager is swallowed so the rest
				// of setup still runs.
				GestorDialogIntersitial gestorAds = new GestorDialogIntersitial(this,
						IndexActivity.this);
				gestorAds.start();
			} catch (Exception e) {
			}
			// Obtengo localicación
			LocationManager locMan = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			// pide actualizaciones de ubicación al proveedor de red (wifi o móvil)
			try {
				// Requests updates at least 100 ms and 1 m apart; a failure to register is
				// ignored.
				locMan.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100L, 1.0F,
						escuchaUbicacion);
			} catch (Exception e1) {
			}

			// Defino configuracion
			ImageView conf = (ImageView) findViewById(R.id.imageViewPortadaConfiguracion);
			conf.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getApplicationContext(), Configuracion.class));
				}
			});
			// Leo imagen de play y la defino
			View.OnClickListener ocl = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getApplicationContext(), SeleccionNivel.class));
				}
			};

			ImageView play = (ImageView) findViewById(R.id.imageViewPortadaPlay);
			play.setOnClickListener(ocl);
			IniciarDB();
			GenerarVoto();
		}

	}

	/**
	 * Comprueba que haya una conexión a internet disponible
	 * */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so both null and a network
		// that is not yet connected count as unavailable.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Keeps a launch count in "USOAPP" as strings. The first call stores "0", turns prompting on
	 * and shows nothing. Each later call adds one and shows the rating dialog when the new count
	 * is a multiple of 5 and prompting is still on, e.g. a stored 4 becomes 5 and prompts, while 5
	 * becomes 6 and does not.
	 */
	private void GenerarVoto() {
		SharedPreferences prefs = getSharedPreferences("USOAPP", Context.MODE_PRIVATE);
		String controlar_uso = prefs.getString("controlar_uso", null);
		String numero_de_usos = prefs.getString("numero_de_usos", null);
		if (numero_de_usos == null) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("numero_de_usos", String.valueOf(0));
			editor.putString("controlar_uso", String.valueOf(true));
			editor.commit();
		} else {
			try {
				// A count that cannot be parsed throws; the catch below swallows it, so nothing is
				// saved and no dialog appears.
				int numero = Integer.valueOf(numero_de_usos);
				numero++;
				// Boolean.valueOf gives false for null or any text other than "true", which keeps
				// the dialog hidden.
				boolean control = Boolean.valueOf(controlar_uso);

				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("numero_de_usos", String.valueOf(numero));
				editor.commit();
				if (numero % 5 == 0 && control) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(getResources().getString(R.string.votaApp))
							.setCancelable(true)
							.setPositiveButton(
									getResources().getString(R.string.rate),
									new DialogInterface.OnClickListener() {
										public void onClick(final DialogInterface dialog, int id) {
											// guardaros sesión para indicar que
											// no muestre más el diálogo de
											// voto.
											SharedPreferences.Editor editor = prefs.edit();
											// Choosing to rate turns prompting off for good,
											// though the launch count keeps growing.
											editor.putString("controlar_uso", String.valueOf(false));
											editor.commit();

											// despues abriendo el market
											Intent browserIntent = new Intent(
													Intent.ACTION_VIEW,
													Uri.parse("market://details?id=com.evmerel.alpiedelaletra2013"));
											startActivity(browserIntent);
										}
									})
							.setNegativeButton(getResources().getString(R.string.notNow), null);
					AlertDialog alert = builder.create();
					alert.show();
				}
			} catch (Exception e) {
			}
		}
	}

	private void IniciarDB() {
		DatabaseHandler db = new DatabaseHandler(getApplicationContext());
		// creo datos si es la primera vez
		if (!db.estaCreada()) {
			// Not cancelable, so the user waits until the worker thread has filled the tables.
			pd = ProgressDialog.show(IndexActivity.this, getResources().getString(
					R.string.starting), getResources().getString(R.string.Loading), false, false);
			pd.show();
			// Filling runs off the main thread so the UI is not blocked; the worker closes the
			// handler when it is done.
			Thread primerHilo = new Thread(new Runnable() {
				@Override
				public void run() {
					db.inicializar();
					db.close();
					pd.dismiss();
				}
			});
			primerHilo.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// deja de pedir la ubicación, haya llegado o no
		((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(escuchaUbicacion);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Notifica a Analytics el fin de la actividad
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Notifica a Analytics el inicio de la actividad
		EasyTracker.getInstance(this).activityStart(this);
	}

	/**
	 * Escucha la ubicación del proveedor de red: obtenida la primera, deja de pedir actualizaciones
	 * */
	private class MyLocationListenerNETWORK implements LocationListener {
		@Override
		public void onLocationChanged(Location location) {
			((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
		}
	}
}
