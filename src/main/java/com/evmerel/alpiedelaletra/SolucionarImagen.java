/*
 * Shows one puzzle picked by the "nivel" and "imagen" extras: tapping the image plays the item's
 * audio clip from assets, and a background thread advances a 20-step progress image. The user
 * types the missing text, and comprobarSolucion scores it word by word, shows a picture toast and
 * records the result through Operaciones. Hints come from a counter in the "APDLL2013" shared
 * preferences, and each hint shows the answer's initials. When the counter is not positive, the
 * bound in-app billing service sells a pack that resets it to 10. The billing service is bound in
 * onCreate and unbound in onDestroy.
 */
package com.evmerel.alpiedelaletra;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.evmerel.alpiedelaletra.interfaces.AdmobActivity;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SolucionarImagen extends AdmobActivity {
	/**
	 * A new player is created on each tap. It is released when playback completes or in onDestroy.
	 */
	MediaPlayer mp;
	int nivel;
	int imagen;
	Cancion im;
	AssetFileDescriptor afd;
	/**
	 * The last progress step (0 to 20) that was drawn. The polling thread writes it so it only
	 * touches the UI when the step changes.
	 */
	private int lastPositionAvanceCancion=0;
	
	View.OnClickListener ocl,oclParar;

	private IInAppBillingService mService;
	private final String NOMBRE_PACK_PISTAS="apddl1_10pistas";
		
	/**
	 * mService stays null until onServiceConnected runs after the bind in onCreate, and it is
	 * cleared again on disconnect.
	 */
	private final ServiceConnection mServiceConn = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			mService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, 
				IBinder service) {
			mService = IInAppBillingService.Stub.asInterface(service);
		}
	};
	
	/**
	 * Owned items are consumed first so the pack can be bought again. It then asks billing API v3
	 * for a buy intent. Response 7 means the item is already owned, so the counter is simply
	 * refilled. Otherwise the purchase flow starts with request code 1001 and ends in
	 * onActivityResult. Any exception shows a generic "Error" toast.
	 */
	private void comprar() {		 
		try {
			//borrar compras
			consumirCompras();
			
			Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(),NOMBRE_PACK_PISTAS, "inapp", "");
			
			if (buyIntentBundle.getInt("RESPONSE_CODE") == 7) {
				//ya lo tiene
				actualizarPagoPistas();				
			}else{
				PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
				startIntentSenderForResult(pendingIntent.getIntentSender(),1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
			}

		} catch (Exception e) {
			Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();			
		}
	}
	
	/**
	 * Owned items are consumed only when the query returns response 0. Each entry is parsed as
	 * JSON to get its purchaseToken, and a JSON error skips that entry without stopping the loop.
	 */
	private void consumirCompras() throws RemoteException {
		//borrar compras: obtenemos los tokens de las compras y llamamos al método consumePurchase
		Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
		int response = ownedItems.getInt("RESPONSE_CODE");
		if (response == 0) {			
			ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");			

			for (int i = 0; i < purchaseDataList.size(); ++i) {
				try {
					String purchaseData = purchaseDataList.get(i);
					JSONObject o = new JSONObject(purchaseData);
					String purchaseToken = o.getString("purchaseToken");
					mService.consumePurchase(3, getPackageName(), purchaseToken);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
		
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
		if (resultCode == Activity.RESULT_OK) {    	
			try { 			        
				String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
				
				JSONObject jo = new JSONObject(purchaseData);
				jo.getString("productId"); 
				
				actualizarPagoPistas();
			}catch (Exception e) { 
				
			}
		}
	}
	
	@Override
	public void onDestroy() {
	   // Undoes the bind made in onCreate and frees any player still held.
	   if (this.mServiceConn != null) {
	    unbindService(this.mServiceConn);
	   }
	   if (mp != null) {
	    mp.release();
	   }
	   super.onDestroy();
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.solucionar_imagen);
			
		Bundle extras = getIntent().getExtras();
		nivel=extras.getInt("nivel");
		imagen=extras.getInt("imagen");
		
		im = new Operaciones().obtenerCancionNivelNumCancion(nivel,imagen,getApplicationContext());
		
		// Android 5.0 and later reject binding a service through an implicit intent, so the Play
		// Store package is set explicitly.
		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
		
		// The listener removes itself from the image so that a second tap cannot start a second
		// player during playback. It is put back on completion or after an IOException.
		ocl = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					mp = new MediaPlayer();									
					findViewById(R.id.imageView1).setOnClickListener(null);
					// The descriptor points into the packaged asset named by im.fichero. It can be
					// closed once setDataSource has taken its offset and length.
					afd = getAssets().openFd(im.fichero);
					mp.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
					afd.close();
					mp.prepare();
					final int duration = mp.getDuration();
					mp.start();
					
					//Regulador
					new Thread(new Runnable() { 
						public void run() {							
							
							try {
							while(mp.isPlaying()){
								// Maps elapsed time onto 20 steps. For example, 15000 ms of a
								// 60000 ms clip gives 15000*20/60000 = 5, which selects drawable
								// "aciertos5".
								final int position=(mp.getCurrentPosition()*20/duration);
								if (position!=lastPositionAvanceCancion) {
									runOnUiThread(new Runnable() {
										public void run() {
											((ImageView)findViewById(R.id.imageViewAvanceCancion)).setImageResource(getResources().getIdentifier("aciertos"+position, "drawable", getPackageName()));
										}
									});
									lastPositionAvanceCancion=position;
								}
								try {
									Thread.sleep(100);
								} catch (InterruptedException e) {}
							}
							} catch (IllegalStateException e) {} //el reproductor ya se ha liberado
							runOnUiThread(new Runnable() {
								public void run() {
									((ImageView)findViewById(R.id.imageViewAvanceCancion)).setImageResource(getResources().getIdentifier("aciertos0", "drawable", getPackageName()));
								}
							});
						}
					}).start();
														
					// On completion the tap listener is restored and the player is stopped and
					// released.
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							((ImageView)findViewById(R.id.imageView1)).setOnClickListener(ocl);
							mp.stop();
							mp.release();
						}
					});					
					
				} catch (IOException e) {
					//sin el fragmento, se puede volver a tocar
					mp.release();
					findViewById(R.id.imageView1).setOnClickListener(ocl);
				}
				
								
			}
		};
		
		
		// The hint count defaults to -1 when it was never stored. The button image name is built
		// from it, for example 3 gives "pedir_pista3".
		int num_pistas = this.getSharedPreferences("APDLL2013", Context.MODE_PRIVATE).getInt("PISTAS_RESTANTES", -1);
		((ImageView)findViewById(R.id.imageViewPedirPista)).setImageResource(getResources().getIdentifier("pedir_pista"+num_pistas, "drawable", getPackageName()));
		
		((ImageView)findViewById(R.id.imageView1)).setOnClickListener(ocl);

		((ImageView)findViewById(R.id.imageViewCabeceraCancion)).setImageResource(getResources().getIdentifier("cabecera_cancion_" + (im.numCancion + 1), "drawable", getPackageName()));
		
		((TextView)findViewById(R.id.textViewSolucionTituloYAutor)).setText((im.autor + " - " + im.titulo).toUpperCase(new Locale("es")));
		((TextView)findViewById(R.id.textViewSolucionTituloYAutor)).setSelected(true);
		((TextView)findViewById(R.id.textViewSolucionTituloYAutor)).setTypeface(Typeface.createFromAsset(getAssets(),"MyriadPro.ttf"));
		
		((TextView)findViewById(R.id.textViewSolucionTexto)).setText(im.fraseAnterior);
		((TextView)findViewById(R.id.textViewSolucionTexto)).setSelected(true);
		((TextView)findViewById(R.id.textViewSolucionTexto)).setTypeface(Typeface.createFromAsset(getAssets(),"MyriadPro.ttf"));
		
		EditText editTextSolucion = ((EditText)findViewById(R.id.editTextSolucion));
		// The hint text shows how many space-separated words the answer has, for example "no me
		// digas" gives "3 PALABRAS.".
		editTextSolucion.setHint(im.solucion.split(" ").length + " PALABRAS.");
		editTextSolucion.setTypeface(Typeface.createFromAsset(getAssets(),"BebasNeue.otf"));
					
		
		((ImageView)findViewById(R.id.imageViewPedirPista)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//mirar cuantas pistas quedan
				SharedPreferences prefs = SolucionarImagen.this.getSharedPreferences("APDLL2013", Context.MODE_PRIVATE);
				
				int num_pistas = prefs.getInt("PISTAS_RESTANTES", -1);

				// With a positive count, the count is decremented and committed before the dialog
				// opens, for example 3 becomes 2 with image "pedir_pista2". A count of 0 or -1
				// goes to comprar instead.
				if (num_pistas>0) {
					SharedPreferences.Editor ed=prefs.edit();
					ed.putInt("PISTAS_RESTANTES",(num_pistas-1));					
					ed.commit();
					
					((ImageView)findViewById(R.id.imageViewPedirPista)).setImageResource(getResources().getIdentifier("pedir_pista"+(num_pistas-1), "drawable", getPackageName()));
					
					final Dialog dialog = new Dialog(SolucionarImagen.this);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_pista);			
					dialog.setCancelable(true);
					
					((ImageView)dialog.findViewById(R.id.imageViewCerrarDialog)).setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
							
					((TextView)dialog.findViewById(R.id.textViewDialogPista1)).setTypeface(Typeface.createFromAsset(getAssets(),"BebasNeue.otf"));
					((TextView)dialog.findViewById(R.id.textViewDialogPista1)).setText(calcularPista(im.solucion).toUpperCase(new Locale("es")));
					dialog.show();
					// Records through Operaciones that a hint was used on this item.
					new Operaciones().pistaPedida(nivel, imagen, SolucionarImagen.this);										
				}else{
					comprar();					
				}				
			}
		});
		
		// An already solved item shows its answer, and the null key listener makes the field
		// read-only. No checking listeners are attached in that case.
		if(im.acertada==1){
			((EditText)findViewById(R.id.editTextSolucion)).setText(im.solucion);
			((EditText)findViewById(R.id.editTextSolucion)).setKeyListener(null);
		}else{
			((EditText)findViewById(R.id.editTextSolucion)).setOnKeyListener(new View.OnKeyListener() {
				
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Only the key-down of Enter triggers a check, and returning true consumes the
					// key so no newline is typed.
					if(event.getAction()==KeyEvent.ACTION_DOWN && keyCode==KeyEvent.KEYCODE_ENTER){
						comprobarSolucion();
						return true;
					}else{
						return false;
					}
				}
			});
			
			((ImageView)findViewById(R.id.imageViewOK)).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					comprobarSolucion();
				}
			});
		}
		
	}
	
	/**
	 * Keeps the first letter of each word, writes "_ " for every other letter and puts three
	 * spaces after each word. For example, "hola mundo" gives "h_ _ _    m_ _ _ _    ".
	 */
	protected String calcularPista(String solucion) {
		String salida="";
		String[] palabras = solucion.split(" ");
		for(int iPal=0;iPal<palabras.length;iPal++){
			for(int iLet=0;iLet<palabras[iPal].length();iLet++){		
				if(iLet==0){
					salida += palabras[iPal].charAt(iLet);
				}else{
					salida += "_ ";
				}				
			}
			salida+="   ";
		}		
		return salida;
	}

	protected void comprobarSolucion() {
		// Only lowercase acute-accented vowels are replaced. Case is dealt with later in
		// calcularNumAciertos.
		String cadenaEscrita=((EditText)findViewById(R.id.editTextSolucion)).getText().toString().replaceAll("\u00e1", "a").replaceAll("\u00e9", "e").replaceAll("\u00ed", "i").replaceAll("\u00f3", "o").replaceAll("\u00fa", "u");
		int numAciertos = calcularNumAciertos(cadenaEscrita,im.solucion); 
		// The answer succeeds only when the matched count equals the number of words in the
		// answer.
		if(numAciertos==im.solucion.split(" ").length){
			InputMethodManager imm = (InputMethodManager) SolucionarImagen.this.getSystemService(Context.INPUT_METHOD_SERVICE);			        	         
		    imm.hideSoftInputFromWindow(((EditText)findViewById(R.id.editTextSolucion)).getWindowToken(), 0);	           

			// The toast uses a custom layout whose image tells the user the outcome.
			View layout = getLayoutInflater().inflate(R.layout.toast,(ViewGroup) findViewById(R.id.toast_layout_root));
    		
    		((ImageView)layout.findViewById(R.id.image)).setImageResource(R.drawable.correctastodas);

    		Toast toast = new Toast(getApplicationContext());
    		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
    		toast.setDuration(Toast.LENGTH_SHORT);
    		toast.setView(layout);
    		toast.show();
    		new Operaciones().almacenarComoSolucionada(nivel,imagen,im,this.getApplicationContext());
    		// The Timer runs on its own thread. It finishes the activity after 2000 ms so the
    		// toast can be seen, then cancels itself so that thread ends.
    		final Timer t = new Timer();
			t.schedule(new TimerTask() {				
				@Override
				public void run() {
					SolucionarImagen.this.finish();
					t.cancel();
				}
			}, 2000);
		}else{
	    	  View layout = getLayoutInflater().inflate(R.layout.toast,(ViewGroup) findViewById(R.id.toast_layout_root));
	    		
	    		// Feedback for 0 to 4 matched words uses drawables "correctas0" to "correctas4",
	    		// and 5 or more uses correctasmas5.
	    		if(numAciertos<5){
	    			((ImageView)layout.findViewById(R.id.image)).setImageResource(getResources().getIdentifier("correctas"+numAciertos, "drawable", getPackageName()));
	    		}else{
	    			((ImageView)layout.findViewById(R.id.image)).setImageResource(R.drawable.correctasmas5);
	    		}
	    		
	    		Toast toast = new Toast(getApplicationContext());
	    		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
	    		toast.setDuration(Toast.LENGTH_SHORT);
	    		toast.setView(layout);
	    		toast.show();
	    		new Operaciones().almacenarError(nivel,imagen,im,this.getApplicationContext());
		}
	}
	/**
	 * A case-insensitive exact match returns the typed word count. Otherwise each lowercased
	 * answer word is counted if it appears anywhere among the typed words, and order is ignored.
	 * For example, answer "no me digas" and typed "digas no" gives 2.
	 */
	private int calcularNumAciertos(String cadenaEscrita,String cadenaCorrecta) {
		int palabrasOK=0;
		if(cadenaEscrita.equalsIgnoreCase(cadenaCorrecta)){
			palabrasOK=cadenaEscrita.split(" ").length;
		}else{
			List<String> arrayCadenaEscrita = Arrays.asList(cadenaEscrita.toLowerCase().split(" "));
			List<String> arrayCadenaCorrecta = Arrays.asList(cadenaCorrecta.toLowerCase().split(" "));
			for (Iterator<String> itCadenaCorrecta = arrayCadenaCorrecta.iterator(); itCadenaCorrecta.hasNext();) {
				String palabraCorrecta = itCadenaCorrecta.next();
				if(arrayCadenaEscrita.contains(palabraCorrecta)){
					palabrasOK++;
				}
			}			
		}
		return palabrasOK;
	}

	/**
	 * Sets the remaining hints to 10 and shows the matching button image, whether the pack was
	 * just bought or was already owned.
	 */
	private void actualizarPagoPistas() {
		((ImageView)SolucionarImagen.this.findViewById(R.id.imageViewPedirPista)).setImageResource(getResources().getIdentifier("pedir_pista10", "drawable", getPackageName()));
		SharedPreferences prefs = SolucionarImagen.this.getSharedPreferences("APDLL2013", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed=prefs.edit();
		ed.putInt("PISTAS_RESTANTES",10);					
		ed.commit();
	}
	
	
	/**
	 * Paired with onStart so the analytics tracker sees the activity's visible lifetime.
	 */
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}
}
