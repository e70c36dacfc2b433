/*
 * Stand-in del servicio de facturación de la tienda (Google Play). Contesta sin pago: solo tiene
 * las compras que le da la llamada de una prueba (ninguna si no), y el BUY_INTENT que entrega no
 * devuelve resultado por sí mismo. Bajo Robolectric, una prueba lo pone tras la acción
 * com.android.vending.billing.InAppBillingService.BIND.
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingService extends IInAppBillingService.Stub {

	private final Context ctx;
	// token de compra -> producto
	private final Map<String, String> compras = new LinkedHashMap<String, String>();

	public InAppBillingService(Context _ctx) {
		ctx = _ctx;
	}

	/** Anota una compra hecha: solo la llamada de una prueba la hace. */
	public void anadirCompra(String productId, String purchaseToken) {
		compras.put(purchaseToken, productId);
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		ArrayList<String> datos = new ArrayList<String>();
		for (Map.Entry<String, String> compra : compras.entrySet()) {
			try {
				datos.add(new JSONObject().put("productId", compra.getValue()).put("purchaseToken", compra.getKey()).toString());
			} catch (JSONException e) {
			}
		}
		Bundle b = new Bundle();
		b.putInt("RESPONSE_CODE", 0);
		b.putStringArrayList("INAPP_PURCHASE_DATA_LIST", datos);
		return b;
	}

	@Override
	public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
		return compras.remove(purchaseToken) != null ? 0 : 8;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		Bundle b = new Bundle();
		if (compras.containsValue(sku)) {
			b.putInt("RESPONSE_CODE", 7);
		} else {
			Intent compra = new Intent("com.android.vending.billing.PURCHASE").putExtra("productId", sku);
			b.putInt("RESPONSE_CODE", 0);
			b.putParcelable("BUY_INTENT", PendingIntent.getActivity(ctx, 0, compra, PendingIntent.FLAG_IMMUTABLE));
		}
		return b;
	}
}
