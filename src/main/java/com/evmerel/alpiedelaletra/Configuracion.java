/*
 * Settings screen built from four clickable rows: rate the app in the market, an about dialog, a
 * reset dialog and a statistics dialog. Every dialog is created fresh on each click with a
 * transparent, untitled window and the same asset font. The reset runs Operaciones().reiniciarBD
 * on a background thread while a progress dialog blocks the screen. The statistics dialog asks
 * Operaciones for correct, wrong and untried totals and turns each into a percentage of
 * NUM_TOTAL_IMAGENES. onStart and onStop report the activity's visible span to EasyTracker.
 */
package com.evmerel.alpiedelaletra;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmerel.alpiedelaletra.interfaces.AdmobActivity;
import com.google.analytics.tracking.android.EasyTracker;

public class Configuracion extends AdmobActivity{

	/**
	 * Denominator of every percentage in the statistics dialog. Integer division truncates, so 45
	 * correct gives (45*100)/180 = 25%, but 1 correct gives 100/180 = 0%.
	 */
	protected static final int NUM_TOTAL_IMAGENES = 180;
	private ProgressDialog pd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.configuracion);

		LinearLayout valorarApp = (LinearLayout) findViewById(R.id.linearLayoutVotarApp); 
		// The same font asset is loaded again for each label here and in every dialog below,
		// rather than being reused.
		Typeface font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
		((TextView) findViewById(R.id.buttonVotarApp)).setTypeface(font);

		//valorar app
		valorarApp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// If no installed app handles the market: URI, startActivity throws
				// ActivityNotFoundException. The empty catch swallows it, so the click then does
				// nothing.
				try{
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id=com.evmerel.alpiedelaletra"));
					startActivity(intent);
				}
				catch(Exception e){
				}

			}
		});

		//Info
		LinearLayout infoApp = (LinearLayout) findViewById(R.id.linearLayoutInfo); 
		font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
		((TextView) findViewById(R.id.buttonInfo)).setTypeface(font);

		//mostrar Caja de informacion de la app
		infoApp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Dialog dialog = new Dialog(Configuracion.this);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				// requestWindowFeature has to run before setContentView; calling it after content
				// is added throws AndroidRuntimeException.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialogabout);
				// The dialog is not cancelable, so the back key leaves it open and only the OK
				// image below closes it.
				dialog.setCancelable(false);

				Typeface font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
				((TextView) dialog.findViewById(R.id.textViewTituloDialogAbout)).setTypeface(font);
				font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
				((TextView) dialog.findViewById(R.id.textViewDialogAbout1)).setTypeface(font);
				font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
				((TextView) dialog.findViewById(R.id.textViewDialogAbout2)).setTypeface(font);

				((TextView) dialog.findViewById(R.id.textViewTituloDialogAbout)).setText(getResources().getString(R.string.app_name));
				((TextView) dialog.findViewById(R.id.textViewDialogAbout1)).setText(getResources().getString(R.string.desc1));
				((TextView) dialog.findViewById(R.id.textViewDialogAbout2)).setText(getResources().getString(R.string.desc2));
				((ImageView) dialog.findViewById(R.id.imageView1)).setImageResource(R.drawable.icon);

				// This reuses the OK image id from the ad dialog layout. The dialogabout layout
				// must contain a view with that id, or findViewById returns null here.
				dialog.findViewById(R.id.imageViewDialogIntersitialOK).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});


				dialog.show();
			}
		});

		//Reiniciar app
		LinearLayout reiniciarPuntuaciones = (LinearLayout) findViewById(R.id.linearLayoutReiniciarPuntuaciones); 
		font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
		((TextView) findViewById(R.id.buttonReiniciarPuntuaciones)).setTypeface(font);

		//mostrar Caja de Reiniciar App
		reiniciarPuntuaciones.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Dialog dialog = new Dialog(Configuracion.this);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialogrestart);
				// The dialog is not cancelable, so the user has to press NO or YES to close it.
				dialog.setCancelable(false);

				Typeface font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
				((TextView) dialog.findViewById(R.id.textViewResetearTitulo)).setTypeface(font);
				font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
				((TextView) dialog.findViewById(R.id.textViewResetearTexto)).setTypeface(font);

				ImageView buttonNO = (ImageView) dialog.findViewById(R.id.imageViewDialogNO);
				buttonNO.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();

					}
				});

				ImageView buttonYES = (ImageView) dialog.findViewById(R.id.imageViewDialogYES);
				buttonYES.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						

						// ProgressDialog.show already displays the dialog. The arguments are
						// indeterminate false and cancelable false, so the user cannot dismiss it
						// while the reset runs. It is kept in the pd field so the worker thread
						// can reach it.
						pd = ProgressDialog.show(Configuracion.this, getResources().getString(R.string.reiniciar_app),getResources().getString(R.string.Loading), false, false);
						
						pd.show();
						//llamamos a un hilo para que realize la tarea y el usuario vea la barra
						new Thread(new Runnable(){
							// The database reset runs off the UI thread so the progress dialog can
							// stay on screen. Both the progress dialog and the confirmation dialog
							// are dismissed only after reiniciarBD returns.
							public void run() {
								new Operaciones().reiniciarBD(Configuracion.this);
								pd.dismiss();
								dialog.dismiss();
							}
						}).start();
						
						
					}
				});
				dialog.show();
			}
		});

		//Estadisticas
		LinearLayout estadisticas = (LinearLayout) findViewById(R.id.linearLayoutEstadisticas); 
		font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
		((TextView) findViewById(R.id.buttonEstadisticas)).setTypeface(font);

		//mostrar Caja de estadisticas
		estadisticas.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Dialog dialog = new Dialog(Configuracion.this);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialogestadisticas);
				// Unlike the about and reset dialogs, this one can be closed with the back key.
				dialog.setCancelable(true);

				// Each total comes from a separate Operaciones instance, and all three are queried
				// on the UI thread when the row is clicked.
				int aciertos = new Operaciones().aciertosTotales(Configuracion.this);
				int errores = new Operaciones().erroresTotales(Configuracion.this);
				int noIntentadas = new Operaciones().imagenesSinIntentar(Configuracion.this);

				TextView text = (TextView) dialog.findViewById(R.id.textViewTituloEstadisticas);
				Typeface font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
				text.setTypeface(font);

				//salen estadisticas si hay algun intento
				if( (errores+aciertos) > 0)
				{//Aciertos:
					TextView textAciertos = (TextView) dialog.findViewById(R.id.textViewEstadisticasAciertos);
					font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
					textAciertos.setTypeface(font);
					textAciertos.setText(getResources().getString(R.string.correct)+ ":   "+ aciertos + "   (" + (aciertos*100)/NUM_TOTAL_IMAGENES + "%)");

					//errores:
					TextView textErrores = (TextView) dialog.findViewById(R.id.textViewEstadisticasErrores);
					font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
					textErrores.setTypeface(font);
					textErrores.setText(getResources().getString(R.string.wrong)+ ":   "+ errores + "   (" + (errores*100)/NUM_TOTAL_IMAGENES + "%)");
				}
				else//salen estadisticas al 0
				{//Aciertos:
					TextView textAciertos = (TextView) dialog.findViewById(R.id.textViewEstadisticasAciertos);
					font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
					textAciertos.setTypeface(font);
					textAciertos.setText(getResources().getString(R.string.correct)+ ":   0" + "   (--%)");

					//errores:
					TextView textErrores = (TextView) dialog.findViewById(R.id.textViewEstadisticasErrores);
					font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
					textErrores.setTypeface(font);
					textErrores.setText(getResources().getString(R.string.wrong)+ ":   0" + "   (--%)" );
				}
				TextView textNoIntentadas = (TextView) dialog.findViewById(R.id.textViewEstadisticasNoIntentadas);
				font = Typeface.createFromAsset(getAssets(),"BebasNeue.otf"); 
				textNoIntentadas.setTypeface(font);
				// The untried percentage is computed in both branches. If all 180 images are
				// untried, it shows 180 and (180*100)/180 = 100%.
				textNoIntentadas.setText(getResources().getString(R.string.notTried)+ ":   "+ noIntentadas + "   (" + (noIntentadas*100)/NUM_TOTAL_IMAGENES + "%)");

				dialog.findViewById(R.id.imageViewDialogEstadisticasOK).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		});

	}


	// Call Google Analytics
	@Override
	public void onStop ()
	{super.onStop();
	// This pairs with activityStart in onStart, so analytics sees when this screen stops being
	// visible.
	EasyTracker.getInstance(this).activityStop(this);
	}

	// Call Google Analytics
	@Override
	protected void onStart()
	{super.onStart();
	// This marks the start of this activity's visible period for EasyTracker; onStop closes it.
	EasyTracker.getInstance(this).activityStart(this); 
	}

}
