/*
 * Implements AppMeasurementApi by passing each call on to the wrapped m1_2 object. Calls that only
 * send data build a task holding the service and their arguments and hand it to service.a without
 * waiting. Calls that read data also put an i0_2 request into the task, then take the answer from
 * request.h with a timeout argument and cast it through i0_2.i. When no answer comes, they return
 * null, an empty collection, a fixed number or a locally made value. setEventInterceptor first
 * tries the service's g field on the calling thread and queues a task only if that is not
 * possible.
 */
package app.measurement;

import android.os.BadParcelableException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.D0_2;
import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.F0_2;
import com.google.android.gms.internal.measurement.I0;
import com.google.android.gms.internal.measurement.J0_2;
import com.google.android.gms.internal.measurement.M0_2;
import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.O0_2;
import com.google.android.gms.internal.measurement.P0_2;
import com.google.android.gms.internal.measurement.R0_2;
import com.google.android.gms.internal.measurement.S0_2;
import com.google.android.gms.internal.measurement.V0_2;
import com.google.android.gms.internal.measurement.X0_2;
import com.google.android.gms.internal.measurement.Z0_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import sdk.AppMeasurementApi;
import events.EventInterceptor;
import events.OnEventListener;

public final class AppMeasurementBridge implements AppMeasurementApi {

    /**
     * The object every call goes to; the constructor stores it as given and nothing here replaces
     * it.
     */
    public final m1_2 service;

    public AppMeasurementBridge(m1_2 service) {
        this.service = service;
    }

    @Override
    public final void logEvent(Bundle bundle, String origin, String name) {
        m1_2 service = this.service;
        // The result of getClass() is not used; the call throws NullPointerException at once if
        // the bridge was built with a null service.
        service.getClass();
        // Queued with a null timestamp and flags true, true; logEventAtTime builds the same Z0_2
        // task with its timestamp and true, false, so the timestamp and last flag are what set the
        // two calls apart.
        service.a(new Z0_2(service, null, origin, name, bundle, true, true));
    }

    @Override
    public final String getCurrentScreenName() {
        m1_2 service = this.service;
        service.getClass();
        i0_2 request = new i0_2();
        service.a(new P0_2(service, request));
        // No default is given here, so if i0_2.i yields nothing from the 500 timeout the caller
        // gets null.
        return (String) i0_2.i(request.h(500L), String.class);
    }

    @Override
    public final String getCurrentScreenClass() {
        m1_2 service = this.service;
        service.getClass();
        i0_2 request = new i0_2();
        // Same shape as getCurrentScreenName, with an R0_2 task in place of P0_2.
        service.a(new R0_2(service, request));
        return (String) i0_2.i(request.h(500L), String.class);
    }

    @Override
    public final void setEventInterceptor(EventInterceptor s) {
        m1_2 service = this.service;
        service.getClass();
        // The b1_2 wrapper is made once, so the direct attempt and the queued retry hand over the
        // same object.
        b1_2 bridge = new b1_2(s);
        // When g is null the direct attempt is skipped and only the queued task sets the
        // interceptor.
        if (service.g != null) {
            try {
                service.g.setEventInterceptor(bridge);
                // Returning here keeps the queued task below from setting the interceptor a second
                // time.
                return;
            } catch (NullPointerException | UnsupportedOperationException | SecurityException | IllegalArgumentException | BadParcelableException | IllegalStateException | RemoteException | NetworkOnMainThreadException e) {
                // Only the listed exception types are logged and swallowed so control falls
                // through to the queue; any other exception reaches the caller.
                Log.w("FA", "Failed to set event interceptor on calling thread. Trying again on the dynamite thread.");
            }
        }
        service.a(new X0_2(service, bridge));
    }

    @Override
    public final void clearConditionalUserProperty(Bundle bundle, String name, String origin) {
        m1_2 service = this.service;
        service.getClass();
        service.a(new E0_2(service, name, origin, bundle));
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        m1_2 service = this.service;
        service.getClass();
        service.a(new D0_2(service, bundle));
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        m1_2 service = this.service;
        service.getClass();
        service.a(new J0_2(service, adUnitId));
    }

    @Override
    public final void logEventAtTime(String origin, String name, Bundle bundle, long timestampMillis) {
        // Boxed to fill the Long slot of Z0_2, where logEvent passes null.
        Long timestamp = timestampMillis;
        m1_2 service = this.service;
        service.getClass();
        service.a(new Z0_2(service, timestamp, origin, name, bundle, true, false));
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        m1_2 service = this.service;
        service.getClass();
        service.a(new I0(service, adUnitId));
    }

    @Override
    public final long generateEventId() {
        m1_2 service = this.service;
        service.getClass();
        i0_2 request = new i0_2();
        service.a(new O0_2(service, request));
        Long i = (Long) i0_2.i(request.h(500L), Long.class);
        if (i == null) {
            // No answer in time: fall back to a locally generated id
            final long nt = System.nanoTime();
            service.a.getClass();
            // The seed XORs nanoTime with wall-clock millis, and service.e is raised before it is
            // added, so the counter on the shared service changes on each fallback. Example: with
            // e at 4, the id is nextLong() + 5 and e is left at 5.
            return new Random(nt ^ System.currentTimeMillis()).nextLong() + ++service.e;
        }
        return i;
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        m1_2 service = this.service;
        service.getClass();
        i0_2 request = new i0_2();
        service.a(new F0_2(service, origin, name, request));
        // Waits with the longer timeout of 5000; a null answer becomes the immutable empty list,
        // so this method never returns null.
        List list = (List)i0_2.i(request.h(5000L), List.class);
        return list != null ? list : Collections.emptyList();
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        m1_2 service = this.service;
        service.getClass();
        i0_2 request = new i0_2();
        service.a(new V0_2(service, origin, request));
        Integer v = (Integer)i0_2.i(request.h(10000L), Integer.class);
        // If no Integer comes back within 10000, 25 is returned.
        return v == null ? 25 : v.intValue();
    }

    @Override
    public final String getAppInstanceId() {
        m1_2 service = this.service;
        service.getClass();
        i0_2 request = new i0_2();
        service.a(new N0_2(service, request));
        // The shortest timeout here, 50, and no fallback, so null is returned when no answer comes
        // in time.
        return (String) i0_2.i(request.h(50L), String.class);
    }

    @Override
    public final void registerOnMeasurementEventListener(OnEventListener listener) {
        // Unlike the other methods, this calls service.d directly with the listener instead of
        // queuing a task.
        service.d(listener);
    }

    @Override
    public final String getGmpAppId() {
        m1_2 service = this.service;
        service.getClass();
        i0_2 request = new i0_2();
        service.a(new M0_2(service, request));
        return (String) i0_2.i(request.h(500L), String.class);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        m1_2 service = this.service;
        service.getClass();
        i0_2 request = new i0_2();
        service.a(new S0_2(service, origin, name, includeInternal, request));
        // The raw bundle is kept here instead of being cast through i0_2.i, because its entries
        // are filtered below.
        BaseBundle bundle = request.h(5000L);
        // A null bundle and an empty one both return this immutable empty map.
        Map return_ = Collections.emptyMap();
        if (bundle != null) {
            if (bundle.size() == 0)
                return return_;
        } else
            return return_;
        return_ = new HashMap<>(bundle.size());
        // Only Double, Long and String values are copied
        for (String k : bundle.keySet()) {
            Object v = bundle.get(k);
            // Example: a bundle {a: 1L, b: true, c: "x", d: 3} gives a map of a and c only;
            // Boolean and Integer values are dropped because only Double, Long and String pass.
            if (!((v instanceof Double) || (v instanceof Long) || (v instanceof String)))
                continue;
            return_.put(k, v);
        }
        // The cast returns the same HashMap, typed as a raw Map.
        return Map.class.cast(return_);
    }
}
