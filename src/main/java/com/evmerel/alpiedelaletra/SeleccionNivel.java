/*
 * A level-selection screen that shows levels in a gallery and labels the selected one with its
 * points and hits. Tapping an unlocked level opens SeleccionImagen; tapping a locked one offers to
 * buy the unlock. onResume rebuilds three per-level arrays from Operaciones and the APDLL2013
 * preferences, and the gallery listeners read those arrays. Buying goes through the bound in-app
 * billing service. comprar consumes old purchases and requests a buy intent, then onActivityResult
 * or an immediate code-7 response calls actualizarPago, which stores a NIVEL_n_COMPRADO flag and
 * relaunches the screen so onResume picks it up.
 */
package com.evmerel.alpiedelaletra;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.evmerel.alpiedelaletra.interfaces.AdmobActivity;
import com.chartboost.sdk.Chartboost;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SeleccionNivel extends AdmobActivity {

	/**
	 * Per-level state indexed 0 to 8 for levels 1 to 9, replaced on each onResume: whether the
	 * level is open, its points, and its hits out of 20.
	 */
	boolean[] nivelSuperado;
	int[] puntosNivel;
	int[] aciertosNivel;
	TextView textPuntos;
	TextView textTry;
	ImageView ivAciertosNivel;
	private Chartboost cb;
	private IInAppBillingService mService;
	/**
	 * The 1-based level whose unlock is being bought, set by the dialog's YES button and read by
	 * actualizarPago to build the preference key; it stays 0 until a purchase is started.
	 */
	private int comprandoNivel = 0;
	/**
	 * A single in-app product ID unlocks any level, so the level being bought is carried only by
	 * comprandoNivel.
	 */
	private final String NOMBRE_PACK_COMPRAR_SIGUIENTE_NIVEL="apddl1_desbnivel";
	/**
	 * Keeps mService in step with the billing binding: it is null until onServiceConnected runs
	 * after bindService in onCreate, and again after a disconnect.
	 */
	private final ServiceConnection mServiceConn = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			mService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mService = IInAppBillingService.Stub.asInterface(service);
		}
	};

	public void onSubscriptionChecked(boolean isSubscribed){
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		cb.onDestroy(this);
		if (mServiceConn != null) {
			unbindService(mServiceConn);
		}
	}
	/**
	 * Asks billing API version 3 for the owned in-app items and consumes each one by its
	 * purchaseToken, so the single unlock product can be bought again for another level. A
	 * non-zero response code skips consumption, an entry that fails to parse as JSON is logged and
	 * the loop moves on, and RemoteException propagates to comprar.
	 */
	private void consumirCompras() throws RemoteException{
		Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
		
		int response = ownedItems.getInt("RESPONSE_CODE");
		if (response == 0) {
			   ArrayList<String> purchaseDataList =  ownedItems.	getStringArrayList("INAPP_PURCHASE_DATA_LIST");
			  	for (int i = 0; i < purchaseDataList.size(); ++i) {
			  		try {
			  			String purchaseData = purchaseDataList.get(i);
			  			JSONObject jo = new JSONObject(purchaseData);
			  			String token = jo.getString("purchaseToken");
	        	mService.consumePurchase(3, getPackageName(), token);
			  		} catch (JSONException e) {
							e.printStackTrace();
						}
		    	}
				
		   }
	}
	/**
	 * Runs after comprandoNivel is set. Any failure, including a remote error or an unbound
	 * service, ends in an Error toast and records nothing.
	 */
	private void comprar(){
		//Comprar Tier de tipo ITEM
		Bundle buyIntentBundle;
    try{
	    consumirCompras();
			buyIntentBundle = mService.getBuyIntent(3, getPackageName(),NOMBRE_PACK_COMPRAR_SIGUIENTE_NIVEL, "inapp", "");	
			int response = buyIntentBundle.getInt("RESPONSE_CODE");
			// Response code 7 is treated as a finished payment, so the unlock is stored at once
			// without showing the purchase UI. Otherwise the returned BUY_INTENT is launched with
			// request code 1001, and its result arrives in onActivityResult.
			if(response == 7){
				actualizarPago();
			}else{
				PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
				startIntentSenderForResult(pendingIntent.getIntentSender(),
			   1001, new Intent(), 0, 0, 0);
			}
    }catch(Exception e){
    	Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();
    }
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	   // Any RESULT_OK counts as a successful purchase of comprandoNivel because the request code
	   // is not checked; a cancelled flow leaves nothing stored.
	   if (resultCode == RESULT_OK) {
	   	try{
        	actualizarPago();
        }catch(Exception e){
        	Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();
        }
	   }
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seleccion_nivel);
		cb = Chartboost.sharedChartboost();
		String appId = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		// Chartboost is initialised with the app credentials, and an interstitial is requested
		// right away.
		cb.onCreate(this, appId, appSignature, null);
		cb.showInterstitial();
		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
    // The explicit com.android.vending package targets the billing service. bindService connects
    // asynchronously, so mService is not usable until onServiceConnected has run.
    serviceIntent.setPackage("com.android.vending");
    bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
		
		TextView tv = (TextView) findViewById(R.id.textViewSeleccionNivelPuntos);
		tv.setTypeface(Typeface.createFromAsset(getAssets(),
				"BebasNeue.otf"));
		tv = (TextView) findViewById(R.id.textViewSeleccionTryLevel);
		tv.setTypeface(Typeface.createFromAsset(getAssets(),
					"MyriadPro.ttf"));
		// textTry and textPuntos refer to the same views whose fonts were set above.
		textTry = (TextView) findViewById(R.id.textViewSeleccionTryLevel);
		ivAciertosNivel = (ImageView) findViewById(R.id.imageViewAciertosNivel);
		textPuntos = (TextView) findViewById(R.id.textViewSeleccionNivelPuntos);

	}

	@Override
	public void onResume() {
		super.onResume();
		nivelSuperado = new boolean[9];
		puntosNivel = new int[9];
		aciertosNivel = new int[9];
		Operaciones op = new Operaciones();
		SharedPreferences preferencias = getSharedPreferences("APDLL2013", 0);

		// Level 1 is always open. Level n (index n-1) opens if Operaciones reports it for level n
		// or if actualizarPago stored a NIVEL_n_COMPRADO flag; for example, index 3 reads
		// NIVEL_4_COMPRADO.
		nivelSuperado[0] = true;
		nivelSuperado[1] = op.nivelAnteriorSuperado(2, getApplicationContext())||preferencias.getBoolean("NIVEL_2_COMPRADO",false);
		nivelSuperado[2] = op.nivelAnteriorSuperado(3, getApplicationContext())||preferencias.getBoolean("NIVEL_3_COMPRADO",false);
		nivelSuperado[3] = op.nivelAnteriorSuperado(4, getApplicationContext())||preferencias.getBoolean("NIVEL_4_COMPRADO",false);
		nivelSuperado[4] = op.nivelAnteriorSuperado(5, getApplicationContext())||preferencias.getBoolean("NIVEL_5_COMPRADO",false);
		nivelSuperado[5] = op.nivelAnteriorSuperado(6, getApplicationContext())||preferencias.getBoolean("NIVEL_6_COMPRADO",false);
		nivelSuperado[6] = op.nivelAnteriorSuperado(7, getApplicationContext())||preferencias.getBoolean("NIVEL_7_COMPRADO",false);
		nivelSuperado[7] = op.nivelAnteriorSuperado(8, getApplicationContext())||preferencias.getBoolean("NIVEL_8_COMPRADO",false);
		nivelSuperado[8] = op.nivelAnteriorSuperado(9, getApplicationContext())||preferencias.getBoolean("NIVEL_9_COMPRADO",false);
		// Points and hits come from Operaciones for each level and feed only the selection label
		// below.
		puntosNivel[0] = op.puntosNivel(1, getApplicationContext());
		puntosNivel[1] = op.puntosNivel(2, getApplicationContext());
		puntosNivel[2] = op.puntosNivel(3, getApplicationContext());
		puntosNivel[3] = op.puntosNivel(4, getApplicationContext());
		puntosNivel[4] = op.puntosNivel(5, getApplicationContext());
		puntosNivel[5] = op.puntosNivel(6, getApplicationContext());
		puntosNivel[6] = op.puntosNivel(7, getApplicationContext());
		puntosNivel[7] = op.puntosNivel(8, getApplicationContext());
		puntosNivel[8] = op.puntosNivel(9, getApplicationContext());

		aciertosNivel[0] = op.aciertosNivel(1, getApplicationContext());
		aciertosNivel[1] = op.aciertosNivel(2, getApplicationContext());
		aciertosNivel[2] = op.aciertosNivel(3, getApplicationContext());
		aciertosNivel[3] = op.aciertosNivel(4, getApplicationContext());
		aciertosNivel[4] = op.aciertosNivel(5, getApplicationContext());
		aciertosNivel[5] = op.aciertosNivel(6, getApplicationContext());
		aciertosNivel[6] = op.aciertosNivel(7, getApplicationContext());
		aciertosNivel[7] = op.aciertosNivel(8, getApplicationContext());
		aciertosNivel[8] = op.aciertosNivel(9, getApplicationContext());

		Gallery galeria = (Gallery) findViewById(R.id.gallery1);
		ImageAdapter adaptadorGaleria = new ImageAdapter(this);
		galeria.setAdapter(adaptadorGaleria);
		galeria.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, final int pos, long id) {
					// pos is 0-based, so tapping the fifth item opens SeleccionImagen with nivel
					// 5.
					if(nivelSuperado[pos]){
						Intent seleccionImagen = new Intent(
								getApplicationContext(), SeleccionImagen.class);
						seleccionImagen.putExtra("nivel", pos + 1);
						startActivity(seleccionImagen);
					}else{
			   		// A locked level shows a non-cancellable unlock dialog that closes only
			   		// through its NO or YES image.
			   		final Dialog dialog =new Dialog(SeleccionNivel.this);
			   		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					 	dialog.setContentView(R.layout.dialogdesbloquearnivel);
					 	dialog.setCancelable(false);
					 	((TextView) dialog.findViewById(R.id.textViewDesbloquearTitulo)).setTypeface(Typeface.createFromAsset(
					 			getAssets(),"BebasNeue.otf"));
					 	((TextView) dialog.findViewById(R.id.textViewDesbloquearTexto)).setTypeface(Typeface.createFromAsset(
					 			getAssets(),"BebasNeue.otf"));
					 	((TextView) dialog.findViewById(R.id.textViewDesbloquearTitulo)).setText(getString(R.string.desbloquearNivelTitulo));
					 	((TextView) dialog.findViewById(R.id.textViewDesbloquearTexto)).setText(getString(R.string.desbloquearNivelTexto));
					 	ImageView buttonNO = (ImageView) dialog.findViewById(R.id.imageViewDesbloquearNO);
					 	buttonNO.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View v) {
									dialog.dismiss();
									
								}
					 	});
					 	ImageView buttonYES = (ImageView) dialog.findViewById(R.id.imageViewDesbloquearYES);
					 	buttonYES.setOnClickListener(new View.OnClickListener(){
		       		public void onClick(View v) {
		       			// Records the 1-based level before buying so that actualizarPago writes
		       			// the matching key; for example, pos 3 sets 4 and later stores
		       			// NIVEL_4_COMPRADO.
		       			comprandoNivel=pos+1;
		       			comprar();
							 	dialog.dismiss();
		       		}
		     		});
					 	dialog.show();
			   	}
			}      	
		});
		galeria.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position,long id) {
				try {
					// For position 2 with 150 points and 12 hits, this shows the Nivel string
					// followed by "3:   150 pts (12/20)".
					textPuntos.setText(getResources().getString(R.string.Nivel)+" "+
							(position + 1) + ":   " + puntosNivel[position]+ " pts ("+ aciertosNivel[position]+ "/20)");
					// Picks the drawable named aciertos plus the hit count, such as aciertos12.
					// Any exception in this block, such as a missing resource, is swallowed and
					// can leave the labels partly updated.
					ivAciertosNivel.setImageResource(getResources().getIdentifier("aciertos"+ aciertosNivel[position],"drawable", getPackageName()));
					if(!nivelSuperado[position]){
						// For a locked level, position equals the number of the level before it,
						// so item 3 (position 2) reads "Needs 2" in red.
						textTry.setText(getResources().getString(R.string.Needs)+" "+ position );
						textTry.setTextColor(Color.RED);
					}else{
						textTry.setText(getResources().getString(R.string.TryLevel));
						textTry.setTextColor(0xFF505050);
					}
				} catch (Exception e) {
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	@Override
	public void onStop() {
	  super.onStop();
	  // Chartboost and EasyTracker stop here, matching the start calls in onStart.
	  cb.onStop(this);
	  EasyTracker.getInstance(this).activityStop(this);  
	}
	protected void onStart() {
	  super.onStart();
	  cb.onStart(this);
	  cb.startSession();
	  // Together with the call in onCreate, this requests an interstitial on every start,
	  // including the relaunch done by actualizarPago.
	  cb.showInterstitial();
	  EasyTracker.getInstance(this).activityStart(this);  
	}
	public void onBackPressed() {
  	// If a Chartboost view exists, it handles the back press
  	if (!cb.onBackPressed())
    super.onBackPressed();
	}
	
	/**
	 * Persists the unlock flag for comprandoNivel with a synchronous commit. It then finishes and
	 * restarts this activity with its own intent, so the new instance rebuilds the arrays in
	 * onResume and shows the level as open.
	 */
	private void actualizarPago(){
  	SharedPreferences preferencias = getSharedPreferences("APDLL2013", 0);
  	SharedPreferences.Editor ed = preferencias.edit();
  	ed.putBoolean("NIVEL_"+comprandoNivel+"_COMPRADO",true);
  	ed.commit();
  	Intent intent = getIntent();
    finish();
    startActivity(intent);
	}

}
