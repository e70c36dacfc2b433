package com.evmerel.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evmerel.alpiedelaletra.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Clase que comprueba y consulta la informacion introducida en el SharedPreferences y
 * en la url, para ver si hay algun "anuncio" pendiente para el usuario de la aplicación,
 * y si asi es, crea una ventana emergente informando de la noticia.
 */

public class GestorDialogIntersitial {

	/**
	 * Fields read later by the click listener and the icon thread, after limpiarInfo has already
	 * cleared the stored values.
	 */
	private Dialog d;
	private String urlDescarga, urlImageIcon;
	private Context ctx;
	private Activity act;
	/**
	 * These are static, so every new instance overwrites them for all instances.
	 */
	private static String urlInfo, packageName;
	Bitmap bmpIcon;

	/**
	 * @param _ctx, contexto donde se crea el objeto de esta clase
	 * @param _act, actividad en cuyo hilo de interfaz se pinta el icono
	 */
	public GestorDialogIntersitial(Context _ctx, Activity _act)
	{super();
	packageName = _ctx.getPackageName();
	act = _act;
	ctx = _ctx;
	// The query carries the package name and the default locale's language code, such as "es".
	urlInfo = "https://www.ads-server.example/GestorPubli/gestorPubli.php?packagename=" + packageName + "&language="+Locale.getDefault().getLanguage();
	}

	/**
	 * Método que hay que llamar para que la clase haga lo que tiene que hacer.
	 * Mira si hay algún anuncio para mostrar de los ya consultados y si lo hay lo muestra y 
	 * empieza a consultar en la URL por posibles nueva información.
	 */
	public void start()
	{try{
		//Obtengo el SharedPreferences:
		SharedPreferences prefs = ctx.getSharedPreferences(packageName+"Publi",Context.MODE_PRIVATE);
		//mirar si hay algún titulo pendiente de mostrar
		if(hayInfoPendiente(prefs))
		{crearDialog(prefs);
		}

		// Runs after the stored ad is shown. A newly fetched ad is only stored now and appears on
		// a later call to start().
		cargarInfo();
	}
	catch(Exception ex)
	{ex.printStackTrace();}
	}

	/**
	 * Método que lanza un hilo para conectarse a la url donde se puede estar ofreciendo algún anuncio.
	 */
	private void cargarInfo()
	{new Thread(new Runnable(){
		// Any exception here is discarded, including a failed download or a missing tag, and then
		// nothing is stored.
		public void run() {
			try
			{parse(getUrlInfo(urlInfo));}
			catch(Exception ex)
			{}

		}
	}).start();
	}

	/**
	 * Método encargado de obtener del String contenido toda la información del anuncio, que posteriormente
	 * se podra mostrar al usuario.
	 * Se guarda en el SharedPreferences.
	 * @param contenido, el contenido descargado de la url, con la información codificada con el <tag> correspondiente.
	 */
	private void parse(String contenido)
	{String tituloNuevo = contenido.substring(contenido.indexOf("<titulo>")+8, contenido.indexOf("</titulo>"));
	// The +8 skips the length of "<titulo>". A missing closing tag makes substring throw, and that
	// includes the empty string getUrlInfo returns on failure.
	SharedPreferences prefs = ctx.getSharedPreferences(packageName+"Publi",Context.MODE_PRIVATE);

	// The ad is stored only if its title differs from the last one shown, ignoring case, so the
	// same ad is shown at most once in a row.
	if(!tituloNuevo.equalsIgnoreCase(prefs.getString(packageName+"PubliTituloAnterior", "")))
	{SharedPreferences.Editor edPrefs;

	edPrefs = prefs.edit();
	edPrefs.putString(packageName+"PubliTitulo", tituloNuevo);
	// Each offset equals its opening tag's length: "<text1>", "<text2>" and "<urlGP>" are 7,
	// "<icon>" is 6 and "<textoBoton>" is 12.
	edPrefs.putString(packageName+"PubliText1", contenido.substring(contenido.indexOf("<text1>")+7, contenido.indexOf("</text1>")));
	edPrefs.putString(packageName+"PubliText2", contenido.substring(contenido.indexOf("<text2>")+7, contenido.indexOf("</text2>")));
	edPrefs.putString(packageName+"PubliIcon", contenido.substring(contenido.indexOf("<icon>")+6, contenido.indexOf("</icon>")));
	edPrefs.putString(packageName+"PubliURL", contenido.substring(contenido.indexOf("<urlGP>")+7, contenido.indexOf("</urlGP>")));
	edPrefs.putString(packageName+"PubliTextButton", contenido.substring(contenido.indexOf("<textoBoton>")+12, contenido.indexOf("</textoBoton>")));
	// commit writes synchronously. This is acceptable because parse runs on the background thread.
	edPrefs.commit();
	}
	}

	/**
	 * Método encargado de indicar si hay información anunciando que hay un anuncio nuevo para el usuario
	 * @param prefs, es el SharedPreference donde se guarda la información
	 * @return boolean, true si hay anuncio, false si no lo hay.
	 */
	private boolean hayInfoPendiente(SharedPreferences prefs)
	{if(!prefs.getString(packageName+"PubliTitulo", "").equalsIgnoreCase(""))
	return true;
	// An ad is pending while a non-empty title is stored. limpiarInfo resets it to "".
	return false;
	}

	/**
	 * Método que monta y muestra al usuario el anuncio nuevo.
	 * @param prefs, el Shared donde guardamos la infomación sobre posibles anuncios
	 */
	private void crearDialog(SharedPreferences prefs)
	{d = new Dialog(ctx);
	d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	// Android requires requestWindowFeature to be called before setContentView.
	d.requestWindowFeature(Window.FEATURE_NO_TITLE);
	d.setContentView(R.layout.dialog_gestor_dialog_intersitial);
	d.setCancelable(true);

	// Copied into fields before limpiarInfo clears the preferences at the end of this method.
	urlDescarga = prefs.getString(packageName+"PubliURL", "");
	urlImageIcon = prefs.getString(packageName+"PubliIcon", "");

	TextView title = (TextView) d.findViewById(R.id.textViewDialogIntersitialTitulo);
	Typeface font = Typeface.createFromAsset(ctx.getAssets(),"BebasNeue.otf"); 
	title.setTypeface(font);
	title.setText(prefs.getString(packageName+"PubliTitulo", ""));

	TextView text1 = (TextView) d.findViewById(R.id.textViewDialogIntersitialTexto1);
	font = Typeface.createFromAsset(ctx.getAssets(),"BebasNeue.otf"); 
	text1.setTypeface(font);
	text1.setText(prefs.getString(packageName+"PubliText1", ""));

	TextView text2 = (TextView) d.findViewById(R.id.textViewDialogIntersitialTexto2);
	font = Typeface.createFromAsset(ctx.getAssets(),"BebasNeue.otf"); 
	text2.setTypeface(font);
	text2.setText(prefs.getString(packageName+"PubliText2", ""));

	ImageView botonDescarga = (ImageView) d.findViewById(R.id.imageViewDialogIntersitialOK);
	botonDescarga.setOnClickListener(new View.OnClickListener(){
		public void onClick(View v) {
			d.dismiss();
			Intent i = new Intent(Intent.ACTION_VIEW);  
			i.setData(Uri.parse(urlDescarga));  
			ctx.startActivity(i); 
		}
	});

	ImageView imgIcon = (ImageView)  d.findViewById(R.id.imageViewDialogIntersitialIcon);
	// The icon stays hidden and the progress bar visible until the download finishes.
	imgIcon.setVisibility(View.GONE);

	//bajamos el icono del anuncio
	new Thread(new Runnable(){
		public void run() {
			try
			{URL url = new URL(urlImageIcon);
			// The download runs on its own thread because network access is not allowed on the
			// main thread.
			HttpURLConnection con = (HttpURLConnection)url.openConnection();
			try
			{InputStream is = con.getInputStream();
			bmpIcon = BitmapFactory.decodeStream(is); 
			is.close();}
			finally
			{con.disconnect();}
			// Views may only be touched on the UI thread. If decoding failed, bmpIcon is null and
			// no image is drawn.
			act.runOnUiThread(new Runnable() {
				public void run() {
					//una vez descargado lo pintamos
					((ImageView) d.findViewById(R.id.imageViewDialogIntersitialIcon)).setImageBitmap(bmpIcon);
					((ProgressBar) d.findViewById(R.id.progressBarDialogIntersitial)).setVisibility(View.GONE);
					((ImageView) d.findViewById(R.id.imageViewDialogIntersitialIcon)).setVisibility(View.VISIBLE);
				}
			});

			}
			catch(Exception ex)
			{ex.printStackTrace();
			}
		}
	}).start();

	// The dialog is shown before the icon has arrived. The background thread fills the icon in
	// later.
	d.show();

	//borramos la información ya mostrada para no volver a mostrarla
	limpiarInfo(prefs);
	}

	/**
	 * Método que copia el anuncio actual al "buffer" y borra la información que ya se ha mostrado al usuario.
	 * @param prefs, el SharedPreference donde se ha guardado la información
	 */
	private void limpiarInfo(SharedPreferences prefs)
	{//borrar los datos introducidos, sino se comprobaria otra vez
	SharedPreferences.Editor prefsEditor = prefs.edit();
	// The shown title must be copied before it is cleared, because parse compares new titles
	// against this value.
	prefsEditor.putString(packageName+"PubliTituloAnterior", prefs.getString(packageName+"PubliTitulo", ""));
	prefsEditor.putString(packageName+"PubliTitulo", "");
	prefsEditor.putString(packageName+"PubliText1", "");
	prefsEditor.putString(packageName+"PubliText2", "");
	prefsEditor.putString(packageName+"PubliIcon", "");
	prefsEditor.putString(packageName+"PubliTextButton", "");
	prefsEditor.putString(packageName+"PubliURL", "");
	prefsEditor.commit();
	}

	/**
	 * Método que me descarga el contenido de la URL informada.
	 * @param url, la URL
	 * @return String, el contenido de la URL
	 */
	public String getUrlInfo(String url)
	{String result = "";
	// The connection manager is shut down after the try, so it is released even when the request
	// throws.
	HttpClient httpclient = new DefaultHttpClient();
	HttpGet httpget = new HttpGet(url);
	try {
		//Obtenemos la respuesta del servidor
		HttpResponse response = httpclient.execute(httpget);
		//Obtenemos la Entity de la respuesta
		HttpEntity entity = response.getEntity();
		//Si hemos tenido suerte
		if (entity != null)
		{//Obtenemos un InputStream de la Entity
			InputStream instream = entity.getContent();
			//Convertimos el InputStream en String
			result = convertStreamToString(instream);

			instream.close();
		}

	}
	catch (Exception e) {
	}
	// Returns "" when the request fails or the response has no entity.
	httpclient.getConnectionManager().shutdown();
	//Retornamos el String con el contenido de la URL
	return result;
	}

	/**
	 * Método que convierte un InputStream en un String
	 * @param is, el InputStream
	 * @return String, el InputStream en String
	 */
	private String convertStreamToString(InputStream is)
	{BufferedReader reader = new BufferedReader(new InputStreamReader(is));
	// Each line is appended with "\n", so a tag value that spans lines keeps its line breaks. The
	// reader decodes with the platform default charset.
	StringBuilder sb = new StringBuilder();
	String line = null;
	try
	{while ((line = reader.readLine()) != null)
	{sb.append(line + "\n");}
	}
	catch (IOException e) {
	} 
	finally {
		try {
			is.close();
		} catch (IOException e) {
		}
	}
	return sb.toString();
	}


}
