/*
 * Holds one process-wide location record: a mutable city info object, the last coordinates and the
 * last reverse-geocoded address. Callers reach all of it through the eagerly created instance and
 * replace or mutate the values in place, so every reader sees the latest write.
 */
package manager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;

import model.CityInfo;

public class LocationManager {
    private static final LocationManager instance = new LocationManager();
    /**
     * Final, so callers change its fields rather than swapping the object.
     */
    private final CityInfo cityInfo = new CityInfo();
    /**
     * Starts at (0, 0), so getLatLng never returns null before the first setLatLng.
     */
    private LatLng latLng = new LatLng(0, 0);
    /**
     * Stays null until setRegeocodeAddress is called.
     */
    private RegeocodeAddress regeocodeAddress;

    public static LocationManager getInstance() {
        return instance;
    }

    public CityInfo getCityInfo() {
        return cityInfo;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }

    public void setRegeocodeAddress(RegeocodeAddress regeocodeAddress) {
        this.regeocodeAddress = regeocodeAddress;
    }
}
