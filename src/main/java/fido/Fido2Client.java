/*
 * Play services client for the FIDO2 API. The static Api is built once, at class load, from the
 * name string, a new zzo and a new client key. The constructor passes every argument straight to
 * GoogleApi.
 */
package fido;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.fido.zzo;

public final class Fido2Client extends GoogleApi {
    public static final Api api;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        api = new Api("Fido.FIDO2_API", new zzo(), clientKey);
    }

    public Fido2Client(Context context, Activity activity, Api api, Api.ApiOptions options, GoogleApi.Settings requestOptions) {
        super(context, activity, api, options, requestOptions);
    }
}
