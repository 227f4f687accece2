/*
 * Decides whether it is night from sunrise and sunset times that SunTimesCalculator computes for
 * the device's last known location. getInstance keeps one process-wide instance built on the
 * application context. isNight reuses the cached State until nextUpdateMillis passes, then asks
 * the network and GPS providers for a last known location, each only with its permission granted,
 * and recomputes the state. With no location it falls back to a fixed clock-hour range and leaves
 * the cache as it was.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Calendar;

public class NightModeHelper {
    public static NightModeHelper instance;
    public final Context context;
    public final LocationManager locationManager;
    public final State state = new State();

    /**
     * Only the first call's context is used; once the instance exists, later contexts are ignored.
     */
    public static NightModeHelper getInstance(Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            instance = new NightModeHelper(applicationContext, (LocationManager) applicationContext.getSystemService("location"));
        }
        return instance;
    }

    public NightModeHelper(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public boolean isNight() {
        State state = this.state;
        // A fresh cache answers without any location lookup.
        if (isStateFresh()) {
            return state.night;
        }
        Location bestLocation = getBestLocation();
        if (bestLocation != null) {
            updateState(bestLocation);
            return state.night;
        }
        // Without a location, treat 22:00 to 06:00 as night.
        int hour = Calendar.getInstance().get(11);
        return hour < 6 || hour >= 22;
    }

    @SuppressLint({"MissingPermission"})
    public final Location getBestLocation() {
        Location coarseLocation;
        Location fineLocation;
        if (PermissionHelper.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            coarseLocation = getLocation("network");
        } else {
            coarseLocation = null;
        }
        if (PermissionHelper.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            fineLocation = getLocation("gps");
        } else {
            fineLocation = null;
        }
        // When both fixes exist the more recent one wins; otherwise whichever exists is returned,
        // or null when neither does.
        if (fineLocation == null || coarseLocation == null) {
            return fineLocation != null ? fineLocation : coarseLocation;
        }
        return fineLocation.getTime() > coarseLocation.getTime() ? fineLocation : coarseLocation;
    }

    public final Location getLocation(String provider) {
        try {
            if (this.locationManager.isProviderEnabled(provider)) {
                return this.locationManager.getLastKnownLocation(provider);
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    public final boolean isStateFresh() {
        // A nextUpdateMillis of 0, as in a new State, is never fresh, so the first isNight call
        // always looks up a location.
        return this.state.nextUpdateMillis > System.currentTimeMillis();
    }

    public final void updateState(Location location) {
        long nextUpdate;
        State state = this.state;
        long now = System.currentTimeMillis();
        SunTimesCalculator calculator = SunTimesCalculator.getInstance();
        // Each calculate call overwrites the calculator's result fields, so every needed value is
        // copied out before the next call.
        calculator.calculate(now - 86400000, location.getLatitude(), location.getLongitude());
        long yesterdaySunset = calculator.sunset;
        calculator.calculate(now, location.getLatitude(), location.getLongitude());
        // A calculator state of 1 is taken as night.
        boolean isNight = calculator.state == 1;
        long todaySunrise = calculator.sunrise;
        long todaySunset = calculator.sunset;
        calculator.calculate(now + 86400000, location.getLatitude(), location.getLongitude());
        long tomorrowSunrise = calculator.sunrise;
        // When today's sunrise or sunset is -1, the next check is set 12 hours (43,200,000 ms)
        // ahead.
        if (todaySunrise == -1 || todaySunset == -1) {
            nextUpdate = now + 43200000;
        } else {
            // Otherwise the next check is the next sun event after now, plus one minute:
            // tomorrow's sunrise once today's sunset has passed, today's sunset once only sunrise
            // has passed, else today's sunrise. Example: now 14:00, sunrise 06:00 and sunset 19:00
            // give 19:01.
            nextUpdate = 0 + now > todaySunset ? 0 + tomorrowSunrise : 0 + now > todaySunrise ? 0 + todaySunset : 0 + todaySunrise;
            nextUpdate += 60000;
        }
        state.night = isNight;
        state.nextUpdateMillis = nextUpdate;
    }

    private static class State {
        public boolean night;
        public long nextUpdateMillis;

        public State() {
        }
    }
}
